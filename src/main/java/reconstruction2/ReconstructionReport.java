/*
 * Holds one immutable snapshot of a reconstruction job: identity, stage and progress, registration
 * results, preview, output file and timing, plus an optional error. writeReport writes this
 * snapshot out as a JSON report. The masked constructor lets callers leave the optional message,
 * ratio, risk, preview, cache and list fields at their defaults. writeReport builds the whole JSON
 * text in memory before touching the disk, so a failure while building leaves any existing report
 * untouched. equals, hashCode and toString cover every field.
 */
package reconstruction2;

import app.core.JsonWriter;
import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import reconstruction.JobMode;
import reconstruction.JobStage;
import reconstruction.ReconstructionError;

import java.io.File;
import java.util.List;

public final class ReconstructionReport {
	public final String jobId;
	public final JobStage stage;
	/**
	 * Stored as given; neither constructor limits it to 0..100.
	 */
	public final int progressPercent;
	public final JobMode mode;
	public final Integer inputItems;
	public final Integer frameCount;
	public final String currentMessage;
	public final Integer registeredImageCount;
	public final Double registeredRatio;
	public final String matchBreakRisk;
	/**
	 * Written as a JSON array through JsonWriter.appendJsonArray; it is never null after
	 * construction.
	 */
	public final List failedImageNames;
	public final Integer iterations;
	public final Integer maxGaussians;
	public final String previewPlyPath;
	public final String previewLoadState;
	public final List suggestedActions;
	public final String cacheSummary;
	public final String plyPath;
	public final Long plySizeBytes;
	public final Long startedAtMillis;
	public final Long durationMillis;
	/**
	 * Null means the job has no error; writeReport then emits the JSON literal null.
	 */
	public final ReconstructionError error;

	/**
	 * Only jobId, stage, mode and the two lists are checked for null, and they fail fast with an
	 * exception. Every other object argument, including error, may be null.
	 */
	public ReconstructionReport(String jobId, JobStage stage, int progressPercent, JobMode mode, Integer inputItems, Integer frameCount, String currentMessage, Integer registeredImageCount, Double registeredRatio, String matchBreakRisk, List failedImageNames, Integer iterations, Integer maxGaussians, String previewPlyPath, String previewLoadState, List suggestedActions, String cacheSummary, String plyPath, Long plySizeBytes, Long startedAtMillis, Long durationMillis, ReconstructionError error) {
		Intrinsics.checkNotNullParameter(jobId, "jobId");
		Intrinsics.checkNotNullParameter(stage, "stage");
		Intrinsics.checkNotNullParameter(mode, "mode");
		Intrinsics.checkNotNullParameter(failedImageNames, "failedImageNames");
		Intrinsics.checkNotNullParameter(suggestedActions, "suggestedActions");
		this.jobId = jobId;
		this.stage = stage;
		this.progressPercent = progressPercent;
		this.mode = mode;
		this.inputItems = inputItems;
		this.frameCount = frameCount;
		this.currentMessage = currentMessage;
		this.registeredImageCount = registeredImageCount;
		this.registeredRatio = registeredRatio;
		this.matchBreakRisk = matchBreakRisk;
		this.failedImageNames = failedImageNames;
		this.iterations = iterations;
		this.maxGaussians = maxGaussians;
		this.previewPlyPath = previewPlyPath;
		this.previewLoadState = previewLoadState;
		this.suggestedActions = suggestedActions;
		this.cacheSummary = cacheSummary;
		this.plyPath = plyPath;
		this.plySizeBytes = plySizeBytes;
		this.startedAtMillis = startedAtMillis;
		this.durationMillis = durationMillis;
		this.error = error;
	}

	// Substitutes defaults for the arguments whose bit is set in mask.
	public ReconstructionReport(String jobId, JobStage stage, int progressPercent, JobMode mode, Integer inputItems, Integer frameCount, String currentMessage, Integer registeredImageCount, Double registeredRatio, String matchBreakRisk, List failedImageNames, Integer iterations, Integer maxGaussians, String previewPlyPath, String previewLoadState, List suggestedActions, String cacheSummary, String plyPath, Long plySizeBytes, Long startedAtMillis, Long durationMillis, ReconstructionError error, int mask) {
		// Bit 1 << i of mask stands for the argument at position i, counting jobId as 0. Bits 64,
		// 256, 512, 8192, 16384 and 65536 replace currentMessage, registeredRatio, matchBreakRisk,
		// previewPlyPath, previewLoadState and cacheSummary with null. Bits 1024 and 32768 replace
		// failedImageNames and suggestedActions with W3.u_2.J. For example, mask 1088 is 64 plus
		// 1024, so currentMessage becomes null and failedImageNames becomes W3.u_2.J, whatever
		// values were passed. Other bits change nothing.
		this(jobId, stage, progressPercent, mode, inputItems, frameCount, (mask & 64) != 0 ? null : currentMessage, registeredImageCount, (mask & 256) != 0 ? null : registeredRatio, (mask & 512) != 0 ? null : matchBreakRisk, (mask & 1024) != 0 ? W3.u_2.J : failedImageNames, iterations, maxGaussians, (mask & 8192) != 0 ? null : previewPlyPath, (mask & 16384) != 0 ? null : previewLoadState, (mask & 32768) != 0 ? W3.u_2.J : suggestedActions, (mask & 65536) != 0 ? null : cacheSummary, plyPath, plySizeBytes, startedAtMillis, durationMillis, error);
	}

	/**
	 * Writes the report as JSON, with the fields in declaration order and the error as a nested
	 * object or null.
	 */
	public final void writeReport(File reportJson) {
		Intrinsics.checkNotNullParameter(reportJson, "reportJson");
		File parentFile = reportJson.getParentFile();
		// The result of mkdirs is ignored; it also returns false when the directories already
		// exist.
		if (parentFile != null) parentFile.mkdirs();
		// The temporary file sits in the target's directory and is named from the report name and
		// ".tmp". A report path with no parent puts both files in the working directory.
		File tempFile = new File(reportJson.getParentFile(), HashCombiner.concat(reportJson.getName(), ".tmp"));
		StringBuilder sb = new StringBuilder();
		sb.append("{\n");
		JsonWriter.appendJsonString(sb, "jobId", this.jobId);
		// Enums are written by name(), so renaming a JobStage or JobMode constant changes the
		// value that readers of the JSON see.
		JsonWriter.appendJsonString(sb, "stage", this.stage.name());
		JsonWriter.appendJsonNumber(sb, "progressPercent", this.progressPercent);
		JsonWriter.appendJsonString(sb, "mode", this.mode.name());
		JsonWriter.appendJsonNumber(sb, "inputItems", this.inputItems);
		JsonWriter.appendJsonNumber(sb, "frameCount", this.frameCount);
		JsonWriter.appendJsonString(sb, "currentMessage", this.currentMessage);
		JsonWriter.appendJsonNumber(sb, "registeredImageCount", this.registeredImageCount);
		JsonWriter.appendJsonNumber(sb, "registeredRatio", this.registeredRatio);
		JsonWriter.appendJsonString(sb, "matchBreakRisk", this.matchBreakRisk);
		JsonWriter.appendJsonArray(sb, "failedImageNames", this.failedImageNames);
		JsonWriter.appendJsonNumber(sb, "iterations", this.iterations);
		JsonWriter.appendJsonNumber(sb, "maxGaussians", this.maxGaussians);
		JsonWriter.appendJsonString(sb, "previewPlyPath", this.previewPlyPath);
		JsonWriter.appendJsonString(sb, "previewLoadState", this.previewLoadState);
		JsonWriter.appendJsonArray(sb, "suggestedActions", this.suggestedActions);
		JsonWriter.appendJsonString(sb, "cacheSummary", this.cacheSummary);
		JsonWriter.appendJsonString(sb, "plyPath", this.plyPath);
		JsonWriter.appendJsonNumber(sb, "plySizeBytes", this.plySizeBytes);
		JsonWriter.appendJsonNumber(sb, "startedAtMillis", this.startedAtMillis);
		JsonWriter.appendJsonNumber(sb, "durationMillis", this.durationMillis);
		// The error is written by hand after the last JsonWriter field. Its code is written as the
		// enum name and both messages pass through escapeJson. It is the last member, so no comma
		// follows it.
		sb.append("  \"error\": ");
		ReconstructionError reconstructionError = this.error;
		if (reconstructionError == null) sb.append("null");
		else {
			sb.append("{\n");
			sb.append("    \"code\": \"");
			sb.append(JsonWriter.escapeJson(reconstructionError.code.name()));
			sb.append("\",\n");
			sb.append("    \"technicalMessage\": \"");
			sb.append(JsonWriter.escapeJson(reconstructionError.technicalMessage));
			sb.append("\",\n");
			sb.append("    \"userMessage\": \"");
			sb.append(JsonWriter.escapeJson(reconstructionError.userMessage));
			sb.append("\"\n");
			sb.append("  }");
		}
		// This newline ends the error line; the outer brace and a trailing newline close the
		// document.
		sb.append("\n");
		sb.append("}\n");
		String json = sb.toString();
		Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
		// Write to a temporary file first, then move it into place.
		h4.k_2.m(tempFile, json);
		// renameTo reports failure by returning false, not by throwing. In that case h4.k_2.d is
		// given the temp file, the target and true, and the temp file is removed afterwards. Only
		// the rename path replaces the report in a single step.
		if (!tempFile.renameTo(reportJson)) {
			h4.k_2.d(tempFile, reportJson, true);
			tempFile.delete();
		}
	}

	/**
	 * Two reports are equal only when all 22 fields match. Enums compare by identity, and boxed
	 * values, lists and error compare by equals, with two nulls counting as equal. registeredRatio
	 * goes through Double.equals, so NaN equals NaN.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ReconstructionReport)) return false;
		ReconstructionReport that = (ReconstructionReport) other;
		if (!Intrinsics.areEqual(this.jobId, that.jobId)) return false;
		if (this.stage != that.stage) return false;
		if (this.progressPercent != that.progressPercent) return false;
		if (this.mode != that.mode) return false;
		if (!Intrinsics.areEqual(this.inputItems, that.inputItems)) return false;
		if (!Intrinsics.areEqual(this.frameCount, that.frameCount)) return false;
		if (!Intrinsics.areEqual(this.currentMessage, that.currentMessage)) return false;
		if (!Intrinsics.areEqual(this.registeredImageCount, that.registeredImageCount)) return false;
		if (!Intrinsics.areEqual(this.registeredRatio, that.registeredRatio)) return false;
		if (!Intrinsics.areEqual(this.matchBreakRisk, that.matchBreakRisk)) return false;
		if (!Intrinsics.areEqual(this.failedImageNames, that.failedImageNames)) return false;
		if (!Intrinsics.areEqual(this.iterations, that.iterations)) return false;
		if (!Intrinsics.areEqual(this.maxGaussians, that.maxGaussians)) return false;
		if (!Intrinsics.areEqual(this.previewPlyPath, that.previewPlyPath)) return false;
		if (!Intrinsics.areEqual(this.previewLoadState, that.previewLoadState)) return false;
		if (!Intrinsics.areEqual(this.suggestedActions, that.suggestedActions)) return false;
		if (!Intrinsics.areEqual(this.cacheSummary, that.cacheSummary)) return false;
		if (!Intrinsics.areEqual(this.plyPath, that.plyPath)) return false;
		if (!Intrinsics.areEqual(this.plySizeBytes, that.plySizeBytes)) return false;
		if (!Intrinsics.areEqual(this.startedAtMillis, that.startedAtMillis)) return false;
		if (!Intrinsics.areEqual(this.durationMillis, that.durationMillis)) return false;
		if (!Intrinsics.areEqual(this.error, that.error)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order, multiplying the running value by 31 after each
		// one. A nullable field adds 0 when null. jobId, stage, mode and the two lists are hashed
		// directly because the constructor rejects null for them.
		int result = this.jobId.hashCode() * 31;
		result = (this.stage.hashCode() + result) * 31;
		result = HashCombiner.combineInt(this.progressPercent, result, 31);
		result = (this.mode.hashCode() + result) * 31;
		result = (result + (this.inputItems == null ? 0 : this.inputItems.hashCode())) * 31;
		result = (result + (this.frameCount == null ? 0 : this.frameCount.hashCode())) * 31;
		result = (result + (this.currentMessage == null ? 0 : this.currentMessage.hashCode())) * 31;
		result = (result + (this.registeredImageCount == null ? 0 : this.registeredImageCount.hashCode())) * 31;
		result = (result + (this.registeredRatio == null ? 0 : this.registeredRatio.hashCode())) * 31;
		result = (result + (this.matchBreakRisk == null ? 0 : this.matchBreakRisk.hashCode())) * 31;
		// List.hashCode depends on element order, so the same names in a different order give a
		// different hash, matching equals.
		result = (this.failedImageNames.hashCode() + result) * 31;
		result = (result + (this.iterations == null ? 0 : this.iterations.hashCode())) * 31;
		result = (result + (this.maxGaussians == null ? 0 : this.maxGaussians.hashCode())) * 31;
		result = (result + (this.previewPlyPath == null ? 0 : this.previewPlyPath.hashCode())) * 31;
		result = (result + (this.previewLoadState == null ? 0 : this.previewLoadState.hashCode())) * 31;
		result = (this.suggestedActions.hashCode() + result) * 31;
		result = (result + (this.cacheSummary == null ? 0 : this.cacheSummary.hashCode())) * 31;
		result = (result + (this.plyPath == null ? 0 : this.plyPath.hashCode())) * 31;
		result = (result + (this.plySizeBytes == null ? 0 : this.plySizeBytes.hashCode())) * 31;
		result = (result + (this.startedAtMillis == null ? 0 : this.startedAtMillis.hashCode())) * 31;
		result = (result + (this.durationMillis == null ? 0 : this.durationMillis.hashCode())) * 31;
		// error is added last, without the final multiply by 31.
		return result + (this.error != null ? this.error.hashCode() : 0);
	}

	/**
	 * Prints every field as name=value in declaration order. Nulls print as null, and the error
	 * prints through its own toString.
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ReconstructionReport(jobId=");
		sb.append(this.jobId);
		sb.append(", stage=");
		sb.append(this.stage);
		sb.append(", progressPercent=");
		sb.append(this.progressPercent);
		sb.append(", mode=");
		sb.append(this.mode);
		sb.append(", inputItems=");
		sb.append(this.inputItems);
		sb.append(", frameCount=");
		sb.append(this.frameCount);
		sb.append(", currentMessage=");
		sb.append(this.currentMessage);
		sb.append(", registeredImageCount=");
		sb.append(this.registeredImageCount);
		sb.append(", registeredRatio=");
		sb.append(this.registeredRatio);
		sb.append(", matchBreakRisk=");
		sb.append(this.matchBreakRisk);
		sb.append(", failedImageNames=");
		sb.append(this.failedImageNames);
		sb.append(", iterations=");
		sb.append(this.iterations);
		sb.append(", maxGaussians=");
		sb.append(this.maxGaussians);
		sb.append(", previewPlyPath=");
		sb.append(this.previewPlyPath);
		sb.append(", previewLoadState=");
		sb.append(this.previewLoadState);
		sb.append(", suggestedActions=");
		sb.append(this.suggestedActions);
		sb.append(", cacheSummary=");
		sb.append(this.cacheSummary);
		sb.append(", plyPath=");
		sb.append(this.plyPath);
		sb.append(", plySizeBytes=");
		sb.append(this.plySizeBytes);
		sb.append(", startedAtMillis=");
		sb.append(this.startedAtMillis);
		sb.append(", durationMillis=");
		sb.append(this.durationMillis);
		sb.append(", error=");
		sb.append(this.error);
		sb.append(')');
		return sb.toString();
	}
}
