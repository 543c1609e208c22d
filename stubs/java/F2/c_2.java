// Stand-in for com.google.android.gms.common.Feature (obfuscated F2.c_2): a named feature with its old
// int version and its long version (-1 when unset, then the old one counts); safe-parcelled as fields 1-3.
package F2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike Play services' Feature, which compares name and getVersion() in equals and hashCode, this
 * stub keeps Object identity, so equal features read from two parcels compare unequal.
 */
public final class c_2 extends J2.a_2 {
    public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel parcel) {
            int end = V2.O4.n(parcel);
            String name = null;
            int oldVersion = 0;
            long version = -1L;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        name = V2.O4.c(parcel, header);
                        break;
                    case 2:
                        oldVersion = V2.O4.readInt(parcel, header);
                        break;
                    case 3:
                        version = V2.O4.readLong(parcel, header);
                        break;
                    default:
                        V2.O4.m(parcel, header);
                }
            }
            V2.O4.g(parcel, end);
            return new c_2(name, oldVersion, version);
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };

    public final String name;
    public final int oldVersion;
    public final long version;

    public c_2(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    public long getVersion() {
        return version == -1L ? oldVersion : version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = V2.P4.g(parcel, 20293);
        V2.P4.c(parcel, 1, name);
        V2.P4.i(parcel, 2, 4);
        parcel.writeInt(oldVersion);
        V2.P4.i(parcel, 3, 8);
        parcel.writeLong(getVersion());
        V2.P4.h(parcel, start);
    }
}
