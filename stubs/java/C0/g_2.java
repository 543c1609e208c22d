// SKELETON
package C0;

public interface g_2 {
}
