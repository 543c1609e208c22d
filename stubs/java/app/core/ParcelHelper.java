// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (Play services; invented name app.core.ParcelHelper): hands on to V2.P4.
package app.core;

import android.os.Parcel;

public final class ParcelHelper {
    public static int beginHeader(Parcel parcel, int id) {
        return V2.P4.g(parcel, id);
    }

    public static void endHeader(Parcel parcel, int start) {
        V2.P4.h(parcel, start);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        V2.P4.i(parcel, id, size);
    }

    /**
     * Takes no mayWriteNull flag, unlike SafeParcelWriter.writeString, whose fourth argument
     * decides whether a null string is written.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        V2.P4.c(parcel, id, value);
    }
}
