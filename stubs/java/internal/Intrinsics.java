// Stand-in for kotlin.jvm.internal.Intrinsics (invented alias internal.Intrinsics): inherits k4.Intrinsics, which hands on to the real Intrinsics.
package internal;

public abstract class Intrinsics extends k4.Intrinsics {
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
