/*
 * Parcelable pair of strings, written as fields 2 and 3 between a P4.g header and the matching
 * P4.h call. CREATOR is an a_2 made with argument 5.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import V2.P4;

public final class ParcelableStringPair extends J2.a_2 {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new a_2(5);

    public String first;

    public String second;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = P4.g(parcel, 20293);
        P4.c(parcel, 2, this.first);
        P4.c(parcel, 3, this.second);
        P4.h(parcel, header);
    }
}
