/*
 * Round-trips safe-parcelable objects through an Android Parcel under Robolectric: each is written
 * with writeToParcel, rewound, and read back through its CREATOR. Account-accessor requests are
 * also compared for equality with a local and with a remote binder. A parcel built by hand with
 * ParcelWriter checks that the reader passes over a field it does not read.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    static Parcel written(SafeParcelableBase value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so without rewinding the CREATOR
        // would find nothing left to read.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void accessorRequestRoundTrip() {
        Binder binder = new Binder();
        AccountInfo account = new AccountInfo("a@b.c", "com.google");
        Parcel parcel = written(new AccountAccessorRequest(2, binder, account, true, false));
        AccountAccessorRequest back = AccountAccessorRequest.CREATOR.createFromParcel(parcel);
        assertEquals(2, back.version);
        assertSame(binder, back.accountBinder);
        assertEquals(account, back.account);
        assertTrue(back.flagOne && !back.flagTwo);
        // The reader must consume exactly the bytes that were written, which leaves the position
        // at the end of the data.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void accessorRequestEqualsByAccountAndAccessor() {
        Binder local = new Binder();
        // Attaching an interface under this descriptor makes the binder answer queryLocalInterface
        // with a local accessor; the remote binder below has none attached.
        local.attachInterface((AccountAccessorInterface) () -> local, "com.google.android.gms.common.internal.IAccountAccessor");
        AccountInfo account = new AccountInfo("a", "t");
        AccountAccessorRequest request = new AccountAccessorRequest(1, local, account, false, false);
        // Version and both flags differ here yet the requests are equal, so only the account and
        // the local accessor decide.
        assertEquals(request, new AccountAccessorRequest(2, local, new AccountInfo("a", "t"), true, true));
        assertNotEquals(request, new AccountAccessorRequest(1, local, new AccountInfo("b", "t"), false, false));
        Binder remote = new Binder();
        request = new AccountAccessorRequest(1, remote, account, false, false);
        // With no local accessor behind the binder, two requests with identical fields still
        // compare unequal.
        assertNotEquals(request, new AccountAccessorRequest(1, remote, account, false, false));
    }

    @Test
    public void sixFlagsRoundTripSkipsUnknownField() {
        SixFlagsParcelable back = SixFlagsParcelable.CREATOR.createFromParcel(
                written(new SixFlagsParcelable(true, false, true, true, false, true)));
        assertTrue(back.firstFlag && !back.secondFlag && back.thirdFlag && back.fourthFlag && !back.fifthFlag
                && back.sixthFlag);
        Parcel parcel = Parcel.obtain();
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 40 is followed by an 8-byte long that SixFlagsParcelable has to step over to reach
        // field 6, whose int 1 sets only the sixth flag.
        ParcelWriter.writeHeader(parcel, 40, 8);
        parcel.writeLong(-1L);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(1);
        ParcelWriter.endObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        back = SixFlagsParcelable.CREATOR.createFromParcel(parcel);
        assertTrue(back.sixthFlag && !back.firstFlag);
    }
}
