// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (Play services; obfuscated
// name V2.P4): g begins an object header, h finishes it, i writes a field header of a given size, c writes a
// String field, f a typed list field (each item prefixed with its size), b a Parcelable field, e a typed array
// field, a a byte array field, as Play services lays them out.
package V2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public final class P4 {
    public static int g(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void h(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void i(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void c(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = g(parcel, id);
        parcel.writeString(value);
        h(parcel, start);
    }

    public static void f(Parcel parcel, int id, List list) {
        if (list == null) return;
        int start = g(parcel, id);
        parcel.writeInt(list.size());
        for (Object item : list) {
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            int sizePosition = parcel.dataPosition();
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            ((Parcelable) item).writeToParcel(parcel, 0);
            int itemEnd = parcel.dataPosition();
            parcel.setDataPosition(sizePosition);
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
        }
        h(parcel, start);
    }

    public static void b(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) return;
        int start = g(parcel, id);
        value.writeToParcel(parcel, flags);
        h(parcel, start);
    }

    public static void e(Parcel parcel, int id, Parcelable[] array, int flags) {
        if (array == null) return;
        int start = g(parcel, id);
        parcel.writeInt(array.length);
        for (Parcelable item : array) {
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            int sizePosition = parcel.dataPosition();
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            item.writeToParcel(parcel, flags);
            int itemEnd = parcel.dataPosition();
            parcel.setDataPosition(sizePosition);
            parcel.writeInt(itemEnd - itemStart);
            parcel.setDataPosition(itemEnd);
        }
        h(parcel, start);
    }

    public static void a(Parcel parcel, int id, byte[] value) {
        if (value == null) return;
        int start = g(parcel, id);
        parcel.writeByteArray(value);
        h(parcel, start);
    }
}
