// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press under the alias name app.jobs.PreviewStart.
package app.jobs;

public final class PreviewStart implements WindowEvent {
}
