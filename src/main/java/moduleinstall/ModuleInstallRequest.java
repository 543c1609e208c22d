/*
 * Parcelable request that lists the features to install, plus a flag and two optional tags.
 * fromApiList merges the features of several APIs into one ordered list without duplicates.
 * writeToParcel serializes fields 1 to 4, and ModuleInstallRequestCreator reads them back by the
 * same field ids. Equality and hashing both cover all four fields.
 */
package moduleinstall;

import G2.k_2;

import I2.s_2;

import J2.a_2;

import V2.P4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class ModuleInstallRequest extends a_2 {
    public static final Parcelable.Creator<ModuleInstallRequest> CREATOR = new ModuleInstallRequestCreator();
    public final ArrayList features;
    public final boolean requestFlag;
    public final String firstTag;
    public final String secondTag;

    public ModuleInstallRequest(ArrayList features, boolean requestFlag, String firstTag, String secondTag) {
        s_2.e(features);
        this.features = features;
        this.requestFlag = requestFlag;
        this.firstTag = firstTag;
        this.secondTag = secondTag;
    }

    public static ModuleInstallRequest fromApiList(List list, boolean requestFlag) {
        // The TreeSet orders features with FeatureComparator.INSTANCE and drops any that the
        // comparator judges equal, so a feature offered by two APIs appears once.
        TreeSet treeSet = new TreeSet(FeatureComparator.INSTANCE);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Collections.addAll(treeSet, ((k_2) it.next()).c());
        }
        // fromApiList always leaves both tags null.
        return new ModuleInstallRequest(new ArrayList(treeSet), requestFlag, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModuleInstallRequest)) {
            return false;
        }
        ModuleInstallRequest moduleInstallRequest = (ModuleInstallRequest) obj;
        return this.requestFlag == moduleInstallRequest.requestFlag && s_2.h(this.features, moduleInstallRequest.features) && s_2.h(this.firstTag, moduleInstallRequest.firstTag) && s_2.h(this.secondTag, moduleInstallRequest.secondTag);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null tags, and the order of flag, features and tags here is
        // independent of the field order in equals.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.requestFlag), this.features, this.firstTag, this.secondTag});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = P4.g(parcel, 20293);
        // Field numbers 1 to 4 here must stay in step with the ids checked in
        // ModuleInstallRequestCreator.
        P4.f(parcel, 1, this.features);
        P4.i(parcel, 2, 4);
        // The flag is written as the int 1 or 0.
        parcel.writeInt(this.requestFlag ? 1 : 0);
        P4.c(parcel, 3, this.firstTag);
        P4.c(parcel, 4, this.secondTag);
        // The header value from P4.g is handed back to P4.h only after every field has been
        // written.
        P4.h(parcel, header);
    }
}
