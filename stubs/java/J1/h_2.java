// Stand-in for androidx.core.os.LocaleListCompat (obfuscated J1.h_2): wraps the platform wrapper a.
package J1;

public final class h_2 {
    public final i a;

    public h_2(i wrapper) {
        this.a = wrapper;
    }
}
