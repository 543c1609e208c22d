// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play services;
// obfuscated name J2.a_2): the base of the safe-parcelable classes; describeContents is 0.
package J2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
