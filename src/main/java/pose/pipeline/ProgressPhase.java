/*
 * Marks whether a stage progress event reports the stage starting or finishing.
 */
package pose.pipeline;

public enum ProgressPhase {
    Started,
    Finished;
}
