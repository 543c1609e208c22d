// Stand-in for the R8 outline class h0.H_2: a mixes a string into a generated hashCode as
// (acc + hash) * factor, e appends an int and a string and returns the text, b is the Compose step that
// ends the current group, starts the next replace group and reads its remembered slot.
package h0;

public final class H_2 {
    public static int a(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    public static String e(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static Object b(Object composer, boolean isNode, int key) {
        runtime.Composer c = (runtime.Composer) composer;
        c.p(isNode);
        c.U(key);
        return c.K();
    }
}
