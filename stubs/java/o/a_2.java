// Stand-in for androidx.arch.core.util.Function (obfuscated o.a_2): apply (a_3).
package o;

public interface a_2 {
    Object a_3(Object input);
}
