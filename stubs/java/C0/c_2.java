// SKELETON
package C0;

public interface c_2 {
}
