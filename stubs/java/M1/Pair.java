// Stand-in for androidx.core.util.Pair (obfuscated package M1): first and second of a pair.
package M1;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
