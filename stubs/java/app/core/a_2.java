// Stand-in for the Play-services SafeParcelable CREATORs of the vision barcode parcels (obfuscated merged name app.core.a_2):
// kind names the class; createFromParcel reads its fields back by id as SafeParcelReader does (unknown ids are skipped).
package app.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    // Field type by id per kind: s String, i int, l long, d double, z boolean, b byte[], S String[],
    // P Point[], a typed array of kind NESTED[id], p parcelable of kind NESTED[id].
    private static String layout(int kind) {
        switch (kind) {
            case 4: case 5: return "  ss";
            case 6: return "  ssi";
            case 8: return "  iiili";
            case 9: return "  iS";
            case 10: return "  issiPpppppppppbzd";
            case 19: return " ssssssssssssss";
            case 20: return " isss";
            case 21: return " dd";
            case 22: return " sssssss";
            case 23: return " is";
            case 25: return " ss";
            case 27: return "  ssssssssssssss";
            default: throw new IllegalArgumentException("unknown parcel kind " + kind);
        }
    }

    // DetectionResultParcel's nested parcels: 7 email, 8 phone, 9 sms, 10 wifi, 11 url, 12 geo point,
    // 15 driver license (13 calendar event and 14 contact info are skipped).
    private static final int[] NESTED = {0, 0, 0, 0, 0, 0, 0, 20, 23, 4, 6, 5, 21, 0, 0, 27};

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >> 16 & 0xFFFF : parcel.readInt();
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String layout = layout(kind);
        Object[] f = new Object[layout.length()];
        int end = V2.O4.n(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            char type = id < layout.length() ? layout.charAt(id) : ' ';
            if (type == 's') {
                f[id] = V2.O4.c(parcel, header);
                continue;
            }
            if (type == ' ' || type == 'p' && NESTED[id] == 0) {
                V2.O4.m(parcel, header);
                continue;
            }
            // SafeParcelReader requires an int or boolean field to be 4 bytes and a long or double
            // field to be 8, and throws its ParseException otherwise; these reads check no size,
            // and only the seek to position + size below keeps later fields in step.
            int size = size(parcel, header);
            int position = parcel.dataPosition();
            switch (type) {
                case 'i': f[id] = parcel.readInt(); break;
                case 'l': f[id] = parcel.readLong(); break;
                case 'd': f[id] = parcel.readDouble(); break;
                case 'z': f[id] = parcel.readInt() != 0; break;
                // SafeParcelReader gives null for a zero-size byte array, string array, Point
                // array or nested parcel field; this stub reads that value from the bytes that
                // follow instead.
                case 'b': f[id] = parcel.createByteArray(); break;
                case 'S': f[id] = parcel.createStringArray(); break;
                case 'P': f[id] = parcel.createTypedArray(Point.CREATOR); break;
                case 'p': f[id] = new a_2(NESTED[id]).createFromParcel(parcel); break;
                default: break;
            }
            parcel.setDataPosition(position + size);
        }
        V2.O4.g(parcel, end);
        return build(f);
    }

    private static int i(Object v) { return v == null ? 0 : (Integer) v; }

    private static double d(Object v) { return v == null ? 0 : (Double) v; }

    private Object build(Object[] f) {
        switch (kind) {
            case 4: {
                StringPairParcel o = new StringPairParcel();
                o.primary = (String) f[2];
                o.secondary = (String) f[3];
                return o;
            }
            case 5: {
                ParcelableStringPair o = new ParcelableStringPair();
                o.first = (String) f[2];
                o.second = (String) f[3];
                return o;
            }
            case 6: {
                ParcelableItem o = new ParcelableItem();
                o.label = (String) f[2];
                o.detail = (String) f[3];
                o.count = i(f[4]);
                return o;
            }
            case 8:
                return new VersionInfo(i(f[2]), i(f[3]), i(f[4]), i(f[6]), f[5] == null ? 0 : (Long) f[5]);
            case 9: {
                TagsInfo o = new TagsInfo();
                o.version = i(f[2]);
                o.tags = (String[]) f[3];
                return o;
            }
            case 10: {
                DetectionResultParcel o = new DetectionResultParcel();
                o.format = i(f[2]);
                o.value = (String) f[3];
                o.displayValue = (String) f[4];
                o.valueType = i(f[5]);
                o.cornerPoints = (Point[]) f[6];
                o.summary = (VersionedStrings) f[7];
                o.detail = (IntStringParcel) f[8];
                o.attachment = (StringPairParcel) f[9];
                o.extension = (ParcelableItem) f[10];
                o.stringPair = (ParcelableStringPair) f[11];
                o.supplement = (PointD) f[12];
                o.record = (DeviceInfoParcel) f[15];
                o.rawBytes = (byte[]) f[16];
                o.flag = f[17] != null && (Boolean) f[17];
                o.doubleValue = d(f[18]);
                return o;
            }
            case 19:
                return new StringBundleParcel((String) f[1], (String) f[2], (String) f[3], (String) f[4], (String) f[5],
                        (String) f[6], (String) f[7], (String) f[8], (String) f[9], (String) f[10], (String) f[11],
                        (String) f[12], (String) f[13], (String) f[14]);
            case 20:
                return new VersionedStrings(i(f[1]), (String) f[2], (String) f[3], (String) f[4]);
            case 21:
                return new PointD(d(f[1]), d(f[2]));
            case 22:
                return new TextBundle((String) f[1], (String) f[2], (String) f[3], (String) f[4], (String) f[5],
                        (String) f[6], (String) f[7]);
            case 23:
                return new IntStringParcel((String) f[2], i(f[1]));
            case 25:
                return new StringPairParcelable((String) f[1], (String) f[2]);
            default: {
                DeviceInfoParcel o = new DeviceInfoParcel();
                o.arcName = (String) f[2];
                o.arcVersion = (String) f[3];
                o.layer = (String) f[4];
                o.rendererImpl = (String) f[5];
                o.pipelinePreset = (String) f[6];
                o.shaderPreset = (String) f[7];
                o.streamingPolicy = (String) f[8];
                o.shPolicy = (String) f[9];
                o.indexPreset = (String) f[10];
                o.cacheState = (String) f[11];
                o.webViewVersion = (String) f[12];
                o.webGlLimits = (String) f[13];
                o.chromeVer = (String) f[14];
                o.androidVer = (String) f[15];
                return o;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4: return new StringPairParcel[size];
            case 5: return new ParcelableStringPair[size];
            case 6: return new ParcelableItem[size];
            case 8: return new VersionInfo[size];
            case 9: return new TagsInfo[size];
            case 10: return new DetectionResultParcel[size];
            case 19: return new StringBundleParcel[size];
            case 20: return new VersionedStrings[size];
            case 21: return new PointD[size];
            case 22: return new TextBundle[size];
            case 23: return new IntStringParcel[size];
            case 25: return new StringPairParcelable[size];
            default: return new DeviceInfoParcel[size];
        }
    }
}
