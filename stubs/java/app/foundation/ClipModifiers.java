// Stand-in for androidx.compose.foundation.ClipScrollableContainerKt under the alias name
// app.foundation.ClipModifiers: the vertical and horizontal scroll clips (drawing only).
package app.foundation;

public final class ClipModifiers {
    public static final C0.Element VERTICAL = new C0.Element("clipScrollableContainer", "Vertical"),
            HORIZONTAL = new C0.Element("clipScrollableContainer", "Horizontal");
}
