// Stand-in for kotlin.jvm.internal.Intrinsics (invented alias app.lang.Intrinsics): inherits k4.Intrinsics, which hands on to the real Intrinsics.
package app.lang;

public abstract class Intrinsics extends k4.Intrinsics {}
