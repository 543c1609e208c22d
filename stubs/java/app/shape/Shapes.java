// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the invented name
// app.shape.Shapes: same as shape.Shapes.
package app.shape;

public final class Shapes extends shape.Shapes {
}
