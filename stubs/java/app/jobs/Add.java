// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Start under the alias name app.jobs.Add:
// a drag that has begun (StateCollector mode 1 keeps it until its Remove arrives).
package app.jobs;

public final class Add {
}
