/*
 * True when both are the same reference, including both null, or a.equals(b).
 */
package app.core;

public abstract class ObjectsUtil {
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
