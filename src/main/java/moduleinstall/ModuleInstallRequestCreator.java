/*
 * Parcelable creator that rebuilds a ModuleInstallRequest by reading tagged fields until the end
 * position returned by O4.n. It dispatches on the low 16 bits of each header, which the char cast
 * extracts.
 */
package moduleinstall;

import V2.O4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ModuleInstallRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = O4.n(parcel);
        ArrayList features = null;
        String secondTag = null;
        String firstTag = null;
        boolean requestFlag = false;
        // Ids 1 to 4 map to features, flag, first tag and second tag. Other ids go to O4.m, and a
        // field that never appears keeps its default of null or false.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            O4.m(parcel, header);
                        } else {
                            secondTag = O4.c(parcel, header);
                        }
                    } else {
                        firstTag = O4.c(parcel, header);
                    }
                } else {
                    requestFlag = O4.h(parcel, header);
                }
            } else {
                features = O4.f(parcel, header, F2.c_2.CREATOR);
            }
        }
        O4.g(parcel, end);
        // If field 1 is absent, features is still null when it reaches the constructor.
        return new ModuleInstallRequest(features, requestFlag, firstTag, secondTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallRequest[size];
    }
}
