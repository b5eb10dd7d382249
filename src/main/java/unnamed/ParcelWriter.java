/*
 * Writes safe-parcel field headers and object-valued fields that ParcelCreator reads back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Safe-parcel layout: each field starts with an int header, id in the low 16 bits and size in the
 * high 16; size 0xFFFF means the size follows as an int. Objects and variable fields use that
 * long form, with the size patched in once their content is written.
 */
public final class ParcelWriter {
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        // Returns where content starts, just after the zero placeholder for the size.
        return parcel.dataPosition();
    }

    public static void endObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder: if the header begins at 0, start is 8, and content ending
        // at 24 writes size 16 there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Short form: the size must be below 0xFFFF; for example, id 4 with size 4 gives
        // 0x00040004.
        parcel.writeInt((size << 16) | id);
    }

    // A null binder or parcelable is left out; the reader keeps its default.
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeStrongBinder(binder);
            endObjectHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            endObjectHeader(parcel, start);
        }
    }
}
