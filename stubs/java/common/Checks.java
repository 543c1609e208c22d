// Stand-in for androidx.core.util.Preconditions.checkState (invented name common.Checks): handed on to Guava's Preconditions.
package common;

public abstract class Checks {
    public static void checkState(String message, boolean expression) {
        com.google.common.base.Preconditions.checkState(expression, message);
    }
}
