// Stand-in for the vision Barcode.ContactInfo parcel (Play services; obfuscated name app.core.K2_2): name, organization, title, phones, emails, urls, addresses under ids 2-8.
package app.core;

import android.os.Parcel;

public final class K2_2 extends J2.a_2 {
    public TextBundle name;
    public String organization;
    public String title;
    public IntStringParcel[] phones;
    public VersionedStrings[] emails;
    public String[] urls;
    public TagsInfo[] addresses;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = V2.P4.g(parcel, 20293);
        V2.P4.b(parcel, 2, name, flags);
        V2.P4.c(parcel, 3, organization);
        V2.P4.c(parcel, 4, title);
        V2.P4.e(parcel, 5, phones, flags);
        V2.P4.e(parcel, 6, emails, flags);
        ParcelWriter.writeStringArray(parcel, 7, urls);
        V2.P4.e(parcel, 8, addresses, flags);
        V2.P4.h(parcel, header);
    }
}
