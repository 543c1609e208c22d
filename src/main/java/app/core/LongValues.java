/*
 * Copies fields J through O of an r.U_2 into six final Long fields in that order; each cast throws
 * ClassCastException on a non-Long value, while null passes through unchanged.
 */
package app.core;

public final class LongValues {
    public final Long firstValue;
    public final Long secondValue;
    public final Long thirdValue;
    public final Long fourthValue;
    public final Long fifthValue;
    public final Long sixthValue;

    public LongValues(r.U_2 inputs) {
        this.firstValue = (Long) inputs.J;
        this.secondValue = (Long) inputs.K;
        this.thirdValue = (Long) inputs.L;
        this.fourthValue = (Long) inputs.M;
        this.fifthValue = (Long) inputs.N;
        this.sixthValue = (Long) inputs.O;
    }
}
