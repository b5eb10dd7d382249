/*
 * Holds an account, an optional account-accessor binder, a version and two flags, and writes them
 * as numbered parcel fields 1 to 5. Equality first compares the accounts, then turns each binder
 * into an accessor and hands both to CalendarEntityMapper.isEqual. Each binder becomes either the
 * in-process object it returns for the accessor descriptor, or a proxy around the raw binder.
 * CREATOR is a ParcelCreator built with 7, the Parcelable.Creator used to read instances back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountAccessorRequest> CREATOR = new ParcelCreator(7);
    public final int version;
    public final IBinder accountBinder;
    public final AccountInfo account;
    public final boolean flagOne;
    public final boolean flagTwo;

    public AccountAccessorRequest(int version, IBinder accountBinder, AccountInfo account, boolean flagOne,
            boolean flagTwo) {
        this.version = version;
        this.accountBinder = accountBinder;
        this.account = account;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AccountAccessorRequest)) {
                return false;
            } else {
                AccountAccessorRequest that = (AccountAccessorRequest) other;
                // The account is compared first with its own equals, so this.account must be
                // non-null. A differing account returns false before either binder is looked at.
                if (!this.account.equals(that.account)) {
                    return false;
                } else {
                    // Both binders are wrapped as accessors before they are compared.
                    AccountAccessorInterface ownAccessor;
                    IBinder binder = this.accountBinder;
                    // A null binder becomes a null accessor, and that null is what reaches
                    // isEqual.
                    if (binder == null) {
                        ownAccessor = null;
                    } else {
                        // queryLocalInterface gives the in-process implementation when there is
                        // one. Only when the result is not an AccountAccessorInterface is a proxy
                        // wrapped around the binder.
                        IInterface local = binder
                                .queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        ownAccessor = local instanceof AccountAccessorInterface ? (AccountAccessorInterface) local
                                : new AccountAccessorProxy(binder,
                                        "com.google.android.gms.common.internal.IAccountAccessor");
                    }

                    AccountAccessorInterface otherAccessor = null;
                    IBinder otherBinder = that.accountBinder;
                    if (otherBinder != null) {
                        IInterface local = otherBinder
                                .queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        otherAccessor = local instanceof AccountAccessorInterface ? (AccountAccessorInterface) local
                                : new AccountAccessorProxy(otherBinder,
                                        "com.google.android.gms.common.internal.IAccountAccessor");
                    }

                    // The result depends only on the account and the two accessors, so version,
                    // flagOne and flagTwo never affect equality.
                    return CalendarEntityMapper.isEqual(ownAccessor, otherAccessor);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write sits between beginObjectHeader and endObjectHeader, which is given the
        // value begin returned, so new fields must be written before the end call.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Ints and booleans get an explicit header with their field number and 4, then the raw
        // int, so flagOne and flagTwo are stored as 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeBinder(parcel, 2, this.accountBinder);
        // The parcel flags are passed on, so the account is written with the same flags the caller
        // used.
        ParcelWriter.writeParcelable(parcel, 3, this.account, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flagOne ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.flagTwo ? 1 : 0);
        ParcelWriter.endObjectHeader(parcel, header);
    }
}
