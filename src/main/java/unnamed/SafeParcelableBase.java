/*
 * Supplies describeContents for subclasses; 0 declares that the parcel holds no file descriptors.
 */
package unnamed;

import android.os.Parcelable;

/**
 * Parcelable written in the safe-parcel layout (see ParcelWriter).
 */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
