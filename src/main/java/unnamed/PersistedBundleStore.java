/*
 * Stores one Bundle in a private preferences file as the Base64 of its parcel bytes, with an
 * expiry time kept beside it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

/**
 * Keeps one bundle in shared preferences, parcelled and Base64 encoded, with the time in
 * milliseconds at which it expires.
 */
public final class PersistedBundleStore {
    public final SharedPreferences preferences;

    public PersistedBundleStore(Context context) {
        this.preferences = context.getSharedPreferences("persisted_bundle", Context.MODE_PRIVATE);
    }

    public final void save(Bundle bundle, long expire) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // marshall copies the parcel's bytes, so the parcel can be recycled right after.
        String encoded = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT);
        parcel.recycle();
        // commit writes synchronously, saving the bundle and its expiry together in one edit.
        this.preferences.edit().putString("bundle", encoded).putLong("expire", expire).commit();
    }
}
