/*
 * Parcelable record of three version ints, a flags int and a long timestamp. writeToParcel writes
 * them as fields 2 through 6 between ParcelWriter.begin and finish.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo extends J2.a_2 {
    public static final Parcelable.Creator<VersionInfo> CREATOR;
    public int majorVersion;
    public final int minorVersion;
    public final int patchVersion;
    public final long timestamp;
    public final int flags;

    static {
        CREATOR = new a_2(8);
    }

    /**
     * The argument order puts flags before timestamp, the reverse of their field numbers 6 and 5
     * in writeToParcel.
     */
    public VersionInfo(final int majorVersion, final int minorVersion, final int patchVersion, final int flags, final long timestamp) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.patchVersion = patchVersion;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // begin returns the position that finish needs, so every field write must sit between
        // these two calls.
        final int start = ParcelWriter.begin(parcel, 20293);
        final int majorVersion = this.majorVersion;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(majorVersion);
        final int minorVersion = this.minorVersion;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(minorVersion);
        final int patchVersion = this.patchVersion;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(patchVersion);
        final long timestamp = this.timestamp;
        // Each header's size matches the write after it: 4 for the writeInt fields and 8 for this
        // writeLong.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timestamp);
        final int flags = this.flags;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(flags);
        ParcelWriter.finish(parcel, start);
    }
}
