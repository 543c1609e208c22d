package app.jobs;

/**
 * Composable lambda singleton for the spacer item that ends the About list.
 */
public abstract class ListSpacers {
    public static final y0.a_2 Spacer = new y0.a_2(-1183297394, new JobSource(20), false);
}
