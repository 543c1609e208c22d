package app.jobs;

/**
 * Composable lambda singleton for the update card's download button.
 */
public abstract class DownloadButtonLabel {
    public static final y0.a_2 content = new y0.a_2(1627350731, new JobSource(2), false);
}
