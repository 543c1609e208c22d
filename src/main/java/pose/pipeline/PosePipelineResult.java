/*
 * The final outcome of a pose pipeline run. It holds a success flag, the failing error code if
 * any, the working and dataset directories, the logs of the commands that ran, and optional
 * validation statistics and strategy report. Equality and hashing cover all seven fields. The
 * error code, validation result and report may be null and are handled as such. The two
 * directories and the log list are dereferenced directly, so they must be present.
 */
package pose.pipeline;

import app.util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class PosePipelineResult {
    public final List commandLogs;
    /**
     * Null when no error code is recorded. It is compared by identity, which is enough for enum
     * constants.
     */
    public final PoseErrorCode errorCode;
    public final File posePipelineDir;
    public final File sceneDatasetDir;
    public final DatasetStats sceneDatasetValidationResult;
    public final PoseReport strategyReport;
    public final boolean success;

    public PosePipelineResult(boolean success, PoseErrorCode errorCode, File posePipelineDir, File sceneDatasetDir, List commandLogs, DatasetStats sceneDatasetValidationResult, PoseReport strategyReport) {
        super();
        this.success = success;
        this.errorCode = errorCode;
        this.posePipelineDir = posePipelineDir;
        this.sceneDatasetDir = sceneDatasetDir;
        this.commandLogs = commandLogs;
        this.sceneDatasetValidationResult = sceneDatasetValidationResult;
        this.strategyReport = strategyReport;
    }

    public final List getCommandLogs() {
        return this.commandLogs;
    }

    public final PoseReport getStrategyReport() {
        return this.strategyReport;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PosePipelineResult)) {
            return false;
        }
        if(this.success != (((PosePipelineResult)other).success)) {
            return false;
        }
        if(this.errorCode != (((PosePipelineResult)other).errorCode)) {
            return false;
        }
        if(!this.posePipelineDir.equals(((PosePipelineResult)other).posePipelineDir)) {
            return false;
        }
        if(!this.sceneDatasetDir.equals(((PosePipelineResult)other).sceneDatasetDir)) {
            return false;
        }
        if(!this.commandLogs.equals(((PosePipelineResult)other).commandLogs)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sceneDatasetValidationResult, ((PosePipelineResult)other).sceneDatasetValidationResult)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.strategyReport, ((PosePipelineResult)other).strategyReport)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order, where each null field contributes 0. For example,
        // success=true starts the hash at Boolean.hashCode(true)*31, and a null errorCode then
        // adds 0 before the next multiplication.
        int hash = Boolean.hashCode(this.success) * 0x1F;
        PoseErrorCode code = this.errorCode;
        hash = (hash + (code == null ? 0 : code.hashCode())) * 0x1F;
        hash = HashCombiner.addObject(this.posePipelineDir, hash, 0x1F);
        hash = HashCombiner.addObject(this.sceneDatasetDir, hash, 0x1F);
        hash = (this.commandLogs.hashCode() + hash) * 0x1F;
        DatasetStats validationResult = this.sceneDatasetValidationResult;
        hash = (hash + (validationResult == null ? 0 : validationResult.hashCode())) * 0x1F;
        PoseReport report = this.strategyReport;
        // The last field is added without a final multiplication, in the same way as the other
        // value classes in this package.
        return hash + (report != null ? report.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PosePipelineResult(success=" + this.success + ", errorCode=" + this.errorCode + ", posePipelineDir=" + this.posePipelineDir + ", sceneDatasetDir=" + this.sceneDatasetDir + ", commandLogs=" + this.commandLogs + ", sceneDatasetValidationResult=" + this.sceneDatasetValidationResult + ", strategyReport=" + this.strategyReport + ")";
    }
}
