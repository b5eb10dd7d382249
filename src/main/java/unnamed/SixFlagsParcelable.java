/*
 * Carries six booleans through a parcel as fields 1 to 6. Each is written as an int, 1 or 0, after
 * its own header, and all sit inside an object header that is opened and closed around them.
 * CREATOR is a ParcelCreator built with 27, used to read instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SixFlagsParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<SixFlagsParcelable> CREATOR = new ParcelCreator(27);

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;

    public SixFlagsParcelable(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag,
            boolean fifthFlag, boolean sixthFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endObjectHeader is given the value beginObjectHeader returned, so the two calls must
        // enclose every field write.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // true is written as 1 and false as 0, in field order from firstFlag to sixthFlag.
        parcel.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.thirdFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.fourthFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fifthFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.sixthFlag ? 1 : 0);
        ParcelWriter.endObjectHeader(parcel, header);
    }
}
