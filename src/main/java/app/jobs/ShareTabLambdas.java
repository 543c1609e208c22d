/*
 * Two shared y0.a_2 values, built once at class initialization from TextBlockComposable ENTRY_25
 * and ENTRY_26, each under its own int key.
 */
package app.jobs;

public abstract class ShareTabLambdas {
    public static final y0.a_2 tabLambda01;
    public static final y0.a_2 tabLambda02;

    static {
        TextBlockComposable entry25Content = TextBlockComposable.ENTRY_25;
        tabLambda01 = new y0.a_2(-1030814001, entry25Content, false);

        TextBlockComposable entry26Content = TextBlockComposable.ENTRY_26;
        tabLambda02 = new y0.a_2(-1760915735, entry26Content, false);
    }
}
