/*
 * Binder proxy whose detect call marshals a wrapper and an options object, sends them as
 * transaction code 1, and turns the returned binder into a c_2 detector.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BarcodeDetectorProxy extends S2.a_2 implements f_2 {
    public BarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public final c_2 detect(Q2.b_2 wrapper, b_2 options) throws RemoteException {
        Parcel data = e();
        s_2.a(data, wrapper);
        // The 1 written before the options marks a present parcelable. options must not be null,
        // since writeToParcel is called on it directly.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = f(data, 1);
        IBinder strongBinder = reply.readStrongBinder();
        c_2 detector = null;
        if (strongBinder != null) {
            // A binder whose local interface is already a c_2 is used as is. Any other binder is
            // wrapped in a new c_2, and a null binder makes detect return null.
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (localInterface instanceof c_2) {
                detector = (c_2) localInterface;
            } else {
                detector = new c_2(strongBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
            }
        }
        reply.recycle();
        return detector;
    }
}
