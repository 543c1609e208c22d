/*
 * Parcelable holder of two strings and an int, written as tagged fields through ParcelWriter.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends J2.a_2 {
    public String label;
    public String detail;
    public int count;

    public static final Parcelable.Creator<ParcelableItem> CREATOR = new a_2(6);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject needs the marker returned by beginObject to close the object. The fields
        // use ids 2, 3 and 4, and a reader must use the same ids.
        int beginYieldCall = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, label);
        ParcelWriter.writeString(parcel, 3, detail);
        // The int field gets an explicit header with size 4 before the raw writeInt.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(count);
        ParcelWriter.finishObject(parcel, beginYieldCall);
    }
}
