/*
 * Parcelable holding an int and three strings, written as a block framed by P4.g and P4.h. The int
 * goes under id 1 and the strings under ids 2 to 4.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import V2.P4;

public final class VersionedStrings extends J2.a_2 {
    public static final Parcelable.Creator<VersionedStrings> CREATOR = new a_2(20);

    public final int version;
    public final String first;
    public final String second;
    public final String third;

    public VersionedStrings(int version, String first, String second, String third) {
        this.version = version;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = P4.g(parcel, 20293);
        // P4.i gets id 1 and the value 4 just before writeInt, which writes the int as four bytes.
        // Keep the pair together and in this order.
        P4.i(parcel, 1, 4);
        parcel.writeInt(version);
        P4.c(parcel, 2, first);
        P4.c(parcel, 3, second);
        P4.c(parcel, 4, third);
        P4.h(parcel, header);
    }
}
