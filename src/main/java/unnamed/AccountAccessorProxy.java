/*
 * Wraps a remote IBinder together with the descriptor that names its interface; asBinder hands the
 * wrapped binder back unchanged, and the descriptor stays readable for callers.
 */
package unnamed;

import android.os.IBinder;

/**
 * Accessor for a binder in another process, named by its interface descriptor.
 */
public final class AccountAccessorProxy implements AccountAccessorInterface {
    public final IBinder remote;
    public final String descriptor;

    public AccountAccessorProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
