// Stand-in for kotlin.jvm.internal.Ref.IntRef (invented alias k4.IntRef; k4.r_2 is the same thing): a captured mutable int, field element is J.
package k4;

public class IntRef {
    public int J;
}
