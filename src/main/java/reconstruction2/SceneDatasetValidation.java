/*
 * Result of checking a scene dataset: a pass/fail flag, the number of registered images and a
 * technical message, with all three used for equality and hashing.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class SceneDatasetValidation {
    public final boolean isValid;
    public final int registeredImageCount;
    public final String technicalMessage;

    /**
     * Parameters come in a different order from the fields: count, then message, then ok, which is
     * stored as isValid.
     */
    public SceneDatasetValidation(int registeredImageCount, String technicalMessage, boolean ok) {
        // A null message is rejected, which lets hashCode call technicalMessage.hashCode() without
        // a check.
        Intrinsics.checkNotNullParameter(technicalMessage, "technicalMessage");
        this.isValid = ok;
        this.registeredImageCount = registeredImageCount;
        this.technicalMessage = technicalMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneDatasetValidation)) {
            return false;
        }
        SceneDatasetValidation that = (SceneDatasetValidation) other;
        if (this.isValid != that.isValid) {
            return false;
        }
        if (this.registeredImageCount != that.registeredImageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.technicalMessage, that.technicalMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; that is the seed before the
        // count and message are mixed in.
        int result = Boolean.hashCode(this.isValid);
        return this.technicalMessage.hashCode() + HashCombiner.combineInt(this.registeredImageCount, result * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SceneDatasetValidation(isValid=").append(this.isValid);
        sb.append(", registeredImageCount=").append(this.registeredImageCount);
        sb.append(", technicalMessage=");
        return HashCombiner.finishString(sb, this.technicalMessage, ")");
    }
}
