// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (invented name
// app.interaction.InteractionSourceHandle): only handed on to Modifier.scrollable here.
package app.interaction;

public interface InteractionSourceHandle {
}
