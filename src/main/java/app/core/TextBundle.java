/*
 * Parcelable holder of seven strings, created through a_2 with 22, that writes each string as its
 * own numbered field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextBundle extends J2.a_2 {
    public static final Parcelable.Creator<TextBundle> CREATOR = new a_2(22);
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;

    public TextBundle(String text1, String text2, String text3, String text4, String text5, String text6, String text7) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers 1 to 7 follow constructor argument order, text1 through text7, all written
        // with writeString between beginHeader and the endHeader that receives its return value.
        // Renumbering or reordering these calls changes the parcel layout.
        int header = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeString(parcel, 1, this.text1);
        ParcelHelper.writeString(parcel, 2, this.text2);
        ParcelHelper.writeString(parcel, 3, this.text3);
        ParcelHelper.writeString(parcel, 4, this.text4);
        ParcelHelper.writeString(parcel, 5, this.text5);
        ParcelHelper.writeString(parcel, 6, this.text6);
        ParcelHelper.writeString(parcel, 7, this.text7);
        ParcelHelper.endHeader(parcel, header);
    }
}
