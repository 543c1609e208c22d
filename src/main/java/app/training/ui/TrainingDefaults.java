package app.training.ui;

/**
 * Composable lambda singleton for the confirm button of the material duration dialog.
 */
public abstract class TrainingDefaults {
    public static final y0.a_2 Default = new y0.a_2(-1292478201, new app.jobs.JobSource(3), false);
}
