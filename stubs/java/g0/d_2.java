// SKELETON
package g0;

public interface d_2 {
}
