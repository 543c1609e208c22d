// Stand-in for com.google.android.gms.common.internal.BaseGmsClient (obfuscated a_2): q is getService.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public abstract android.os.IInterface q();
}
