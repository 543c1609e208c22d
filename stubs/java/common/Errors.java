// Stand-in for Compose's throwIllegalStateException (invented name common.Errors): always throws.
package common;

public abstract class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
