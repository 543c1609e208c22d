// Stand-in for com.google.android.gms.internal.base.zac (obfuscated S2.c_2): c writes a parcelable
// argument as a presence flag followed by it.
package S2;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
    private c_2() {
    }

    public static void c(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        if (value instanceof Parcelable) {
            ((Parcelable) value).writeToParcel(parcel, 0);
        }
    }
}
