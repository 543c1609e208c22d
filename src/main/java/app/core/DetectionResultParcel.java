/*
 * Parcelable holding a format code, value and display strings, a value type and corner points. It
 * also holds several optional nested parcelables, raw bytes, a boolean and a double. writeToParcel
 * writes each field under a fixed id from 2 to 18, between a header opened by P4.g and closed by
 * P4.h. CREATOR is an a_2 made with argument 10.
 */
package app.core;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import V2.P4;

public final class DetectionResultParcel extends J2.a_2 {
    public static final Parcelable.Creator<DetectionResultParcel> CREATOR = new a_2(10);

    public int format;

    public String value;

    public String displayValue;

    public int valueType;

    public Point[] cornerPoints;

    public VersionedStrings summary;

    public IntStringParcel detail;

    public StringPairParcel attachment;

    public ParcelableItem extension;

    public ParcelableStringPair stringPair;

    public PointD supplement;

    public j2_2 appendix;

    public K2_2 addendum;

    public DeviceInfoParcel record;

    public byte[] rawBytes;

    public boolean flag;

    public double doubleValue;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value g returns is handed to h only after the last field, so every field must be
        // written before that call.
        int header = P4.g(parcel, 20293);
        // For fixed-size fields, i writes the id and a size before the raw value: 4 for the ints
        // at ids 2, 5 and 17, and 8 for the double at id 18.
        P4.i(parcel, 2, 4);
        parcel.writeInt(this.format);
        P4.c(parcel, 3, this.value);
        P4.c(parcel, 4, this.displayValue);
        P4.i(parcel, 5, 4);
        parcel.writeInt(this.valueType);
        // Object fields go through P4 helpers, which get the same flags. Each field keeps its own
        // id, so changing an id changes the written data even if the field is unchanged.
        P4.e(parcel, 6, this.cornerPoints, flags);
        P4.b(parcel, 7, this.summary, flags);
        P4.b(parcel, 8, this.detail, flags);
        P4.b(parcel, 9, this.attachment, flags);
        P4.b(parcel, 10, this.extension, flags);
        P4.b(parcel, 11, this.stringPair, flags);
        P4.b(parcel, 12, this.supplement, flags);
        P4.b(parcel, 13, this.appendix, flags);
        P4.b(parcel, 14, this.addendum, flags);
        P4.b(parcel, 15, this.record, flags);
        P4.a(parcel, 16, this.rawBytes);
        P4.i(parcel, 17, 4);
        // The boolean is written as int 1 for true and 0 for false.
        parcel.writeInt(this.flag ? 1 : 0);
        P4.i(parcel, 18, 8);
        parcel.writeDouble(this.doubleValue);
        P4.h(parcel, header);
    }
}
