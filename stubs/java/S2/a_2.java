// Stand-in for com.google.android.gms.internal.base.zaa (obfuscated S2.a_2): a binder proxy with
// its remote binder c and interface descriptor d.
package S2;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
    public final IBinder c;
    public final String d;

    public a_2(IBinder remote, String descriptor) {
        c = remote;
        d = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return c;
    }
}
