/*
 * Account subclass that Parcel readers can rebuild as AccountInfo rather than as a plain Account.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountInfo extends Account {
    /**
     * CREATOR goes through the Parcel constructor, so Account's own constructor reads name and
     * type from the parcel; newArray gives an array of nulls of the requested length.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel parcel) {
            return new AccountInfo(parcel);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    public AccountInfo(String name, String type) {
        super(name, type);
    }

    public AccountInfo(Parcel parcel) {
        super(parcel);
    }
}
