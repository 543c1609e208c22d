// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (obfuscated name k4.p_2): a captured mutable boolean, field element is J.
package k4;

public final class p_2 {
    public boolean J;
}
