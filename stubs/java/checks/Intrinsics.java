// Stand-in for kotlin.jvm.internal.Intrinsics (invented alias checks.Intrinsics): inherits k4.Intrinsics, which hands on to the real Intrinsics.
package checks;

public abstract class Intrinsics extends k4.Intrinsics {
    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
