// Stand-in for kotlin.jvm.internal.Intrinsics (invented alias app.intrinsics.Intrinsics): inherits k4.Intrinsics, which hands on to the real Intrinsics.
package app.intrinsics;

public abstract class Intrinsics extends k4.Intrinsics {}
