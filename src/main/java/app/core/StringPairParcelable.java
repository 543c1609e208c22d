/*
 * Parcelable holder for two strings, written as numbered fields 1 and 2 of one object.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends J2.a_2 {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new a_2(25);
    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the position returned by beginObject, so the fields must be written
        // between the two calls.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
