// SKELETON
package C0;

public interface e_2 {
}
