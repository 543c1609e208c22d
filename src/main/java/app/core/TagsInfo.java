/*
 * Parcelable holder of an int version and a String array of tags. writeToParcel writes them as
 * fields 2 and 3 between ParcelWriter.begin and finish, and the int is preceded by a header giving
 * size 4.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagsInfo extends J2.a_2 {
    public static final Parcelable.Creator<TagsInfo> CREATOR;
    public int version;
    public String[] tags;

    static {
        CREATOR = new a_2(9);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int start = ParcelWriter.begin(parcel, 20293);
        final int version = this.version;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(version);
        ParcelWriter.writeStringArray(parcel, 3, this.tags);
        ParcelWriter.finish(parcel, start);
    }
}
