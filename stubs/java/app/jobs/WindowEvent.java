// Stand-in for androidx.compose.foundation.interaction.PressInteraction under the alias name app.jobs.WindowEvent;
// PreviewStart/PreviewStop/PreviewPause are its Press/Release/Cancel.
package app.jobs;

public interface WindowEvent {
}
