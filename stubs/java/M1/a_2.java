// Stand-in for androidx.core.util.Consumer (obfuscated M1.a_2): accept (a).
package M1;

public interface a_2 {
    void a(Object value);
}
