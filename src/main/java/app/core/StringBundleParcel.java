/*
 * Parcelable holder of fourteen strings written as one framed block. writeToParcel opens the block
 * with P4.g, writes each string with P4.c under field ids 1 to 14 in field order, and closes the
 * block with P4.h using the value P4.g returned.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import V2.P4;

public final class StringBundleParcel extends J2.a_2 {
    public static final Parcelable.Creator<StringBundleParcel> CREATOR = new a_2(19);

    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;
    public final String value8;
    public final String value9;
    public final String value10;
    public final String value11;
    public final String value12;
    public final String value13;
    public final String value14;

    /**
     * Positional: the n-th argument becomes value n, and nulls are kept as given.
     */
    public StringBundleParcel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {
        this.value1 = str;
        this.value2 = str2;
        this.value3 = str3;
        this.value4 = str4;
        this.value5 = str5;
        this.value6 = str6;
        this.value7 = str7;
        this.value8 = str8;
        this.value9 = str9;
        this.value10 = str10;
        this.value11 = str11;
        this.value12 = str12;
        this.value13 = str13;
        this.value14 = str14;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int header = P4.g(parcel, 20293);
        // Ids run 1 to 14 in field order; keep them stable, since they are what is written next to
        // each string.
        P4.c(parcel, 1, this.value1);
        P4.c(parcel, 2, this.value2);
        P4.c(parcel, 3, this.value3);
        P4.c(parcel, 4, this.value4);
        P4.c(parcel, 5, this.value5);
        P4.c(parcel, 6, this.value6);
        P4.c(parcel, 7, this.value7);
        P4.c(parcel, 8, this.value8);
        P4.c(parcel, 9, this.value9);
        P4.c(parcel, 10, this.value10);
        P4.c(parcel, 11, this.value11);
        P4.c(parcel, 12, this.value12);
        P4.c(parcel, 13, this.value13);
        P4.c(parcel, 14, this.value14);
        // Must run after every field is written, and takes the value from P4.g, so each close
        // pairs with its own open.
        P4.h(parcel, header);
    }
}
