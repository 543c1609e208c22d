// Stand-in for androidx.compose.ui.graphics.Color under the invented name app.graphics.Colors: same as
// graphics.Colors.
package app.graphics;

public final class Colors extends graphics.Colors {
}
