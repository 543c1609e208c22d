// SKELETON
package app.unit;

public interface Density {
}
