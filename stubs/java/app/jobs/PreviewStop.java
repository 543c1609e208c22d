// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Release under the alias name app.jobs.PreviewStop.
package app.jobs;

public final class PreviewStop implements WindowEvent {
}
