/*
 * Marker interface for binder-backed accessors; it adds no members to IInterface, so implementers
 * supply only asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface AccountAccessorInterface extends IInterface {
}
