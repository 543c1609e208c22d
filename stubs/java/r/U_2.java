// Stand-in for an ML Kit builder (obfuscated r.U_2) whose settable slots J to O LongValues copies; all
// unset (null) at first.
package r;

public final class U_2 {
    public Object J;
    public Object K;
    public Object L;
    public Object M;
    public Object N;
    public Object O;
}
