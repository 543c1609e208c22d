// SKELETON
package unit;

public interface Density {
}
