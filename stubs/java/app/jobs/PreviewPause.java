// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Cancel under the alias name app.jobs.PreviewPause.
package app.jobs;

public final class PreviewPause implements WindowEvent {
}
