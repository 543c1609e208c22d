/*
 * Two modes, Pose and Training; their declaration order gives them ordinals 0 and 1.
 */
package app.jobs;

public enum TrainingMode {
    Pose,
    Training
}
