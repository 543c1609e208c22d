/*
 * Coroutine body that passes result to onResult only when initialResult is null and result is
 * non-null. f makes a fresh copy bound to a new continuation, and j builds that copy and runs its
 * l at once with the unit value, so each j call can report at most once.
 */
package app.jobs;

public final class LoadDetectionCoroutine extends c4.j_2 implements j4.e_2 {
    public final I0.d_2 initialResult;
    public final I0.d_2 result;
    public final j4.c_2 onResult;

    public LoadDetectionCoroutine(I0.d_2 initialResult, I0.d_2 result,
            j4.c_2 onResult, a4.d_2 continuation) {
        super(2, continuation);
        this.initialResult = initialResult;
        this.result = result;
        this.onResult = onResult;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object obj) {
        I0.d_2 rectBounds = this.result;
        return new LoadDetectionCoroutine(this.initialResult, rectBounds, this.onResult, continuation);
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        LoadDetectionCoroutine create = (LoadDetectionCoroutine) f((a4.d_2) continuation,
                (t4.v_2) coroutineScope);
        V3.o_2 unit = V3.o_2.a;
        create.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        // V2.q6.b runs on the incoming value before any field is checked.
        V2.q6.b(obj);
        // For example, a non-null initialResult suppresses the report even when result holds a
        // rect, and a null result also reports nothing.
        if (this.initialResult == null) {
            I0.d_2 rectBounds = this.result;
            if (rectBounds != null) {
                this.onResult.k(rectBounds);
            }
        }
        return V3.o_2.a;
    }
}
