/*
 * A parcelable pair of strings. writeToParcel writes primary as field 2 and secondary as field 3,
 * between P4.g with 20293, which returns a position, and P4.h, which takes that position back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import V2.P4;

public final class StringPairParcel extends J2.a_2 {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new a_2(4);
    public String primary;
    public String secondary;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = P4.g(parcel, 20293);
        P4.c(parcel, 2, this.primary);
        P4.c(parcel, 3, this.secondary);
        P4.h(parcel, headerPosition);
    }
}
