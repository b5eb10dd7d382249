/*
 * Parses a safe-parcel object: it reads the object's header, then walks field headers up to the
 * object's end, reading the fields this kind knows and jumping past the rest.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the ParcelWriter layout back; kind 7 builds an AccountAccessorRequest, kind 27 a
 * SixFlagsParcelable. Unknown fields are skipped by their size.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    // Reads the size of the header just read and gives the position where its content ends.
    public static int contentEnd(Parcel parcel, int header) {
        // The size sits in the high 16 bits; header 0x00040004 gives size 4, so the content ends 4
        // bytes past the current position.
        int size = header >>> 16;
        if (size == 0xFFFF) {
            size = parcel.readInt();
        }
        return parcel.dataPosition() + size;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = contentEnd(parcel, parcel.readInt());
        int version = 0;
        IBinder binder = null;
        AccountInfo account = null;
        boolean[] flags = new boolean[7];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int fieldEnd = contentEnd(parcel, header);
            if (this.kind == 7 && id == 1) {
                version = parcel.readInt();
            } else if (this.kind == 7 && id == 2) {
                binder = parcel.readStrongBinder();
            } else if (this.kind == 7 && id == 3) {
                account = AccountInfo.CREATOR.createFromParcel(parcel);
            } else if (id < flags.length) {
                flags[id] = parcel.readInt() != 0;
            }
            // Jumping to fieldEnd keeps the reader aligned even when a field was read short or not
            // read at all.
            parcel.setDataPosition(fieldEnd);
        }
        // Leaves the position just past this object, so a caller reading a larger parcel continues
        // from there.
        parcel.setDataPosition(end);
        if (this.kind == 7) {
            return new AccountAccessorRequest(version, binder, account, flags[4], flags[5]);
        }
        return new SixFlagsParcelable(flags[1], flags[2], flags[3], flags[4], flags[5], flags[6]);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.kind == 7 ? new AccountAccessorRequest[size] : new SixFlagsParcelable[size];
    }
}
