// Stand-in for androidx.compose.material3.ColorScheme under the invented name app.geometry.PoseSet: a type
// that n0.x_2 implements.
package app.geometry;

public interface PoseSet {
}
