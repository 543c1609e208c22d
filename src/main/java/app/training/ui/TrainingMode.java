/*
 * Two modes. Pose switches the panel's titles and button label.
 */
package app.training.ui;

public enum TrainingMode {
    Pose,
    Training
}
