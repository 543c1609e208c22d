// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Stop under the alias name app.jobs.Remove:
// key is the Add (DragInteraction.Start) it ends.
package app.jobs;

public final class Remove {
    public final Add key;

    public Remove(Add key) {
        this.key = key;
    }
}
