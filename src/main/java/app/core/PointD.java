/*
 * Parcelable pair of doubles, created through a_2 with 21.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointD extends J2.a_2 {
    public static final Parcelable.Creator<PointD> CREATOR = new a_2(21);
    public final double xCoord;
    public final double yCoord;

    public PointD(double xCoord, double yCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelHelper.beginHeader(parcel, 20293);
        // Each coordinate is written as a header from writeFieldHeader followed by the raw double,
        // x under field 1 and y under field 2, all between beginHeader and endHeader.
        ParcelHelper.writeFieldHeader(parcel, 1, 8);
        parcel.writeDouble(this.xCoord);
        ParcelHelper.writeFieldHeader(parcel, 2, 8);
        parcel.writeDouble(this.yCoord);
        ParcelHelper.endHeader(parcel, header);
    }
}
