// SKELETON
package b0;

public interface b_2 {
}
