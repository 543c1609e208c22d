/*
 * A one-shot coroutine body: j makes a copy through f with the given completion and runs its l. l
 * checks the file and writes the state once, with no suspension point.
 */
package app.jobs;

import V2.q6;

import java.io.File;

/**
 * Checks whether the model file exists and publishes the answer to the checked state. A null file
 * publishes false.
 */
public final class FileCheckEffect extends c4.j_2 implements j4.e_2 {
    public final File $modelFile;
    public final q0.U_2 $checkedState;

    public FileCheckEffect(File modelFile, q0.U_2 checkedState, a4.d_2 continuation) {
        super(2, continuation);
        this.$modelFile = modelFile;
        this.$checkedState = checkedState;
    }

    @Override
    public final a4.d_2 f(a4.d_2 completion, Object value) {
        return new FileCheckEffect(this.$modelFile, this.$checkedState, completion);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((FileCheckEffect) this.f((a4.d_2) p2, p1)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object value) {
        q6.b(value);
        File modelFile = this.$modelFile;
        // isFile is false for a missing path and for a directory, so both publish false, as a null
        // file does.
        this.$checkedState.setValue(Boolean.valueOf(modelFile != null && modelFile.isFile()));
        return V3.o_2.a;
    }
}
