/*
 * Pairs an error code with a technical message and a user-facing message as an immutable value.
 * equals, hashCode and toString cover all three fields.
 */
package reconstruction;

import support.HashBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.util.hash.HashCombiner;

public final class ReconstructionError {
    public final ReconstructionErrorCode code;
    public final String technicalMessage;
    public final String userMessage;

    /**
     * Nothing is null-checked here, yet hashCode dereferences code and userMessage directly, so a
     * null in either makes hashCode throw while equals still works.
     */
    public ReconstructionError(ReconstructionErrorCode code, String technicalMessage, String userMessage) {
        this.code = code;
        this.technicalMessage = technicalMessage;
        this.userMessage = userMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconstructionError)) {
            return false;
        }
        ReconstructionError reconstructionError = (ReconstructionError) obj;
        return this.code == reconstructionError.code && Intrinsics.areEqual(this.technicalMessage, reconstructionError.technicalMessage) && Intrinsics.areEqual(this.userMessage, reconstructionError.userMessage);
    }

    @Override
    public final int hashCode() {
        // Seeds with code's hash times 31, folds technicalMessage in through HashBuilder.mixString
        // with multiplier 31, then adds userMessage's hash.
        return this.userMessage.hashCode() + HashBuilder.mixString(this.code.hashCode() * 31, 31, this.technicalMessage);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReconstructionError(code=");
        sb.append(this.code);
        sb.append(", technicalMessage=");
        sb.append(this.technicalMessage);
        sb.append(", userMessage=");
        // Hands userMessage and the closing parenthesis to HashCombiner.appendAndClose and returns
        // its String result.
        return HashCombiner.appendAndClose(sb, this.userMessage, ")");
    }
}
