package app.training.ui;

import app.jobs.TrainingPanelContent;

/** Fixed composable lambdas of the add-source sheet. */
public abstract class SourcePickerComposables {
    /** Label of the button that shows the two camera options. */
    public static final y0.a_2 expandButtonContent = new y0.a_2(-1174215539, new TrainingPanelContent(2, "\u4f7f\u7528\u76f8\u673a\u62cd\u6444"), false);
}
