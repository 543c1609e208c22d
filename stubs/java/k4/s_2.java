// Stand-in for kotlin.jvm.internal.Ref.LongRef (obfuscated name k4.s_2): a captured mutable long, field element is J.
package k4;

public final class s_2 {
    public long J;
}
