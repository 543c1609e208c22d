// Stand-in for kotlin.jvm.internal.Intrinsics (invented alias checks.Preconditions): inherits k4.Intrinsics, which hands on to the real Intrinsics.
package checks;

public abstract class Preconditions extends k4.Intrinsics {
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
