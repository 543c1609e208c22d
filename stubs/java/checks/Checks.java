// Stand-in for kotlin.jvm.internal.Intrinsics (invented alias checks.Checks): inherits k4.Intrinsics, which hands on to the real Intrinsics.
package checks;

public abstract class Checks extends k4.Intrinsics {}
