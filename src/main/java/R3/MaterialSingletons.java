package R3;

/**
 * Shared composable lambdas of the material picker. editDialogTitle is the title of the dialog that
 * edits a material's frame rate.
 */
public final class MaterialSingletons {
    public static final y0.a_2 editDialogTitle = new y0.a_2(-1441540716, (j4.e_2) (composerObj, changedObj) -> {
        q0.o_2 composer = (q0.o_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            app.geometry.B1_2.b("\u8bbe\u7f6e\u62bd\u5e27\u5e27\u7387", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070);
        }
        return V3.o_2.a;
    }, false);
}
