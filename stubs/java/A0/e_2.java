// Stand-in for androidx.compose.runtime.internal.SnapshotThreadLocal (obfuscated A0.e_2): the current
// snapshot of each thread; get() reads it, L(value) sets it.
package A0;

public final class e_2 {
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public Object get() {
        return value.get();
    }

    public void L(Object newValue) {
        value.set(newValue);
    }
}
