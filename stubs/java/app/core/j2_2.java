// Stand-in for the vision Barcode.CalendarEvent parcel (Play services; obfuscated name app.core.j2_2): its text fields under ids 2-6 (start/end dates left out).
package app.core;

import android.os.Parcel;

public final class j2_2 extends J2.a_2 {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = V2.P4.g(parcel, 20293);
        V2.P4.c(parcel, 2, summary);
        V2.P4.c(parcel, 3, description);
        V2.P4.c(parcel, 4, location);
        V2.P4.c(parcel, 5, organizer);
        V2.P4.c(parcel, 6, status);
        V2.P4.h(parcel, header);
    }
}
