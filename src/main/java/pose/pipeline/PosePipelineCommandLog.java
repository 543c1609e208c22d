/*
 * Records the outcome of one executed command: the full command line, the exit code, text kept
 * from standard output and standard error, and the elapsed time in milliseconds. Instances compare
 * and hash by all five fields.
 */
package pose.pipeline;

import support.HashBuilder;

import app.util.hash.HashCombiner;

import java.util.ArrayList;

public final class PosePipelineCommandLog {
    public final ArrayList command;
    public final long durationMillis;
    public final int exitCode;
    public final String stderrTail;
    public final String stdoutTail;

    public PosePipelineCommandLog(ArrayList command, int exitCode, String stdoutTail, String stderrTail, long durationMillis) {
        super();
        this.command = command;
        this.exitCode = exitCode;
        this.stdoutTail = stdoutTail;
        this.stderrTail = stderrTail;
        this.durationMillis = durationMillis;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PosePipelineCommandLog)) {
            return false;
        }
        // Every reference field is dereferenced without a null check, so command and both tails
        // must be non-null for equals and hashCode.
        if(!this.command.equals(((PosePipelineCommandLog)other).command)) {
            return false;
        }
        if(this.exitCode != (((PosePipelineCommandLog)other).exitCode)) {
            return false;
        }
        if(!this.stdoutTail.equals(((PosePipelineCommandLog)other).stdoutTail)) {
            return false;
        }
        if(!this.stderrTail.equals(((PosePipelineCommandLog)other).stderrTail)) {
            return false;
        }
        return this.durationMillis == (((PosePipelineCommandLog)other).durationMillis);
    }

    @Override
    public int hashCode() {
        // Folds in command, exit code, stdout tail and stderr tail with multiplier 31, in that
        // order. The duration hash is added last.
        return Long.hashCode(this.durationMillis) + HashBuilder.addString(HashBuilder.addString(HashCombiner.addInt(this.exitCode, this.command.hashCode() * 0x1F, 0x1F), 0x1F, this.stdoutTail), 0x1F, this.stderrTail);
    }

    @Override
    public String toString() {
        return "PosePipelineCommandLog(command=" + this.command + ", exitCode=" + this.exitCode + ", stdoutTail=" + this.stdoutTail + ", stderrTail=" + this.stderrTail + ", durationMillis=" + this.durationMillis + ")";
    }
}
