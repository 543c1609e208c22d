// SKELETON
package C0;

public interface f_2 {
}
