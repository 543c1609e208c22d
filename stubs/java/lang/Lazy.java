// Stand-in for kotlin.Lazy (invented alias lang.Lazy): it is a real Lazy.
package lang;

public interface Lazy extends kotlin.Lazy<Object> {
}
