// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (Play services; invented name app.core.ParcelWriter): hands on to V2.P4; writeStringArray as writeStringArray lays it out.
package app.core;

import android.os.Parcel;

public final class ParcelWriter {
    public static int begin(Parcel parcel, int id) {
        return V2.P4.g(parcel, id);
    }

    public static int beginObject(Parcel parcel, int id) {
        return V2.P4.g(parcel, id);
    }

    public static void finish(Parcel parcel, int start) {
        V2.P4.h(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        V2.P4.h(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        V2.P4.i(parcel, id, size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        V2.P4.c(parcel, id, value);
    }

    /**
     * A null array writes nothing here, as SafeParcelWriter does with writeNull false; no argument
     * writes an empty field instead.
     */
    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value == null) return;
        int start = V2.P4.g(parcel, id);
        parcel.writeStringArray(value);
        V2.P4.h(parcel, start);
    }
}
