// SKELETON
package Z0;

public interface F_2 {
}
