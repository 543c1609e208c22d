// SKELETON
package b0;

public interface d_2 {
}
