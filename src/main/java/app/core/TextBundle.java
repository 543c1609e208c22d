package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Seven strings written as parcel fields 1 to 7, in constructor order.
 */
public final class TextBundle extends J2.a_2 {
    public static final Parcelable.Creator<TextBundle> CREATOR = new a_2(22);
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;

    public TextBundle(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.text1 = str;
        this.text2 = str2;
        this.text3 = str3;
        this.text4 = str4;
        this.text5 = str5;
        this.text6 = str6;
        this.text7 = str7;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // Each id stays bound to its text field. Changing an id changes which field a value is
        // written under.
        int i3 = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 1, this.text1);
        ParcelHelper.writeString(parcel, 2, this.text2);
        ParcelHelper.writeString(parcel, 3, this.text3);
        ParcelHelper.writeString(parcel, 4, this.text4);
        ParcelHelper.writeString(parcel, 5, this.text5);
        ParcelHelper.writeString(parcel, 6, this.text6);
        ParcelHelper.writeString(parcel, 7, this.text7);
        ParcelHelper.endHeader(parcel, i3);
    }
}
