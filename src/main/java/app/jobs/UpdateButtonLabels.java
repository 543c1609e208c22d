package app.jobs;

/**
 * Composable lambda singletons for the two buttons of the update download dialog.
 */
public abstract class UpdateButtonLabels {
    public static final y0.a_2 installLabel = new y0.a_2(-1510328614, new JobSource(0), false);
    public static final y0.a_2 actionLabel = new y0.a_2(-2113614355, new JobSource(1), false);
}
