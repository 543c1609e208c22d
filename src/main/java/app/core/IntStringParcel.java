/*
 * Parcelable holder of a label string and an int version, created through a_2 with 23.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcel extends J2.a_2 {
    public static final Parcelable.Creator<IntStringParcel> CREATOR = new a_2(23);
    public final String label;
    public final int version;

    public IntStringParcel(String label, int version) {
        this.version = version;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The version is written as field 1: a header from writeFieldHeader, then the raw int. The
        // label is written as field 2 via writeString, and endHeader receives the value
        // beginHeader returned.
        int header = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelHelper.writeString(parcel, 2, this.label);
        ParcelHelper.endHeader(parcel, header);
    }
}
