// Stand-in for a Compose foundation drag delta event under the alias name app.jobs.DragEvent: amount is the delta.
package app.jobs;

public final class DragEvent {
    public final float amount;

    public DragEvent(float amount) {
        this.amount = amount;
    }
}
