// Stand-in for androidx.core.util.Preconditions.checkArgument (invented name app.core.Checks, message first): handed on to Guava's Preconditions.
package app.core;

public final class Checks {
    public static void checkArgument(String message, boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression, message);
    }
}
