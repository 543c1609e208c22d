// SKELETON
package C0;

public interface Modifier {
}
