// Stand-in for kotlin.Pair (obfuscated name V3.g_2): first is J, second is K; equality, hash and text are the real Pair's.
package V3;

public class g_2 implements java.io.Serializable {
    public final Object J;
    public final Object K;
    public final Object first;
    public final Object second;

    public g_2(Object first, Object second) {
        this.J = first;
        this.K = second;
        this.first = first;
        this.second = second;
    }

    public final kotlin.Pair toPair() {
        return new kotlin.Pair(J, K);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && toPair().equals(((g_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
