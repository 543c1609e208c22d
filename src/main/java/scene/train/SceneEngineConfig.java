/*
 * Holds the training parameters for the scene engine and turns them into the JSON text that
 * SceneEngineRunner.trainViaCli passes after --config. The constructor takes seventeen caller
 * values plus defaults_mask. Six fields are fixed constants with no matching parameter, and two
 * fields can be replaced by defaults through mask bits. equals, hashCode and toString each visit
 * all 23 fields in declaration order, so configs built from equal arguments compare equal.
 */
package scene.train;

import app.util.hash.HashCombiner;

/** Scene Processing 引擎训练参数。 */
public final class SceneEngineConfig {
    public final int iterations;
    /**
     * Serialised twice by toJson, under both max_gaussians and max_splats.
     */
    public final int maxGaussians;
    public final int inputResolution;
    public final int shDegree;
    public final int refineEvery;
    /**
     * Compared with Float.compare in equals, like every float field here.
     */
    public final float growthGradThreshold;
    /**
     * Always 0.1; the constructor has no parameter for it.
     */
    public final float growthSelectFraction;
    public final int growthStopIter;
    public final float splitAtScreenSize;
    public final float opacDecay;
    public final float meanNoiseWeight;
    public final float backgroundNoiseStrength;
    public final float opacityPruneThreshold;
    /**
     * Always 0 because it is set in the constructor, not taken from an argument.
     */
    public final int opacityResetEvery;
    /**
     * Always 0.01 regardless of constructor arguments.
     */
    public final float opacityResetValue;
    public final int refineStartIter;
    public final int refineStopIter;
    /**
     * Fixed at 0; no argument sets it.
     */
    public final int pauseGrowthAfterReset;
    /**
     * Fixed at true; no argument sets it.
     */
    public final boolean replacePrunedSplats;
    public final float floaterRegWeight;
    /**
     * Either the caller's value or 500, depending on mask bit 0x100000.
     */
    public final int floaterRegStartIter;
    /**
     * Either the caller's value or 0.05, depending on mask bit 0x200000.
     */
    public final float floaterRegScaleThreshold;
    /**
     * Fixed at true, so the exported JSON always asks for a PLY export.
     */
    public final boolean exportPly;

    public SceneEngineConfig(
        int iterations,
        int max_gaussians,
        int input_resolution,
        int sh_degree,
        int refine_every,
        float growth_grad_threshold,
        int growth_stop_iter,
        float split_at_screen_size,
        float opac_decay,
        float mean_noise_weight,
        float background_noise_strength,
        float opacity_prune_threshold,
        int refine_start_iter,
        int refine_stop_iter,
        float floater_reg_weight,
        int floater_reg_start_iter,
        float floater_reg_scale_threshold,
        int defaults_mask
    ) {
        // 掩码中置位的参数改用默认值。
        int floaterRegStartIterValue = (defaults_mask & 0x100000) != 0 ? 500 : floater_reg_start_iter;
        // Only bits 0x100000 and 0x200000 of defaults_mask are read, so any other set bit has no
        // effect. Example: with mask 0x300000, start iter 100 and threshold 0.2, the config stores
        // 500 and 0.05; with mask 0 it keeps 100 and 0.2.
        float floaterRegScaleThresholdValue = (defaults_mask & 0x200000) != 0 ? 0.05f : floater_reg_scale_threshold;
        this.iterations = iterations;
        this.maxGaussians = max_gaussians;
        this.inputResolution = input_resolution;
        this.shDegree = sh_degree;
        this.refineEvery = refine_every;
        this.growthGradThreshold = growth_grad_threshold;
        // The fields assigned constants here are still included in toJson, equals and hashCode, so
        // every config built by this constructor sends and compares the same values for them.
        this.growthSelectFraction = 0.1f;
        this.growthStopIter = growth_stop_iter;
        this.splitAtScreenSize = split_at_screen_size;
        this.opacDecay = opac_decay;
        this.meanNoiseWeight = mean_noise_weight;
        this.backgroundNoiseStrength = background_noise_strength;
        this.opacityPruneThreshold = opacity_prune_threshold;
        this.opacityResetEvery = 0;
        this.opacityResetValue = 0.01f;
        this.refineStartIter = refine_start_iter;
        this.refineStopIter = refine_stop_iter;
        this.pauseGrowthAfterReset = 0;
        this.replacePrunedSplats = true;
        this.floaterRegWeight = floater_reg_weight;
        this.floaterRegStartIter = floaterRegStartIterValue;
        this.floaterRegScaleThreshold = floaterRegScaleThresholdValue;
        this.exportPly = true;
    }

    // 序列化为 JSON 配置字符串。
    public final String toJson() {
        // Builds the object by plain concatenation in a fixed key order. Numbers and booleans use
        // Java's default formatting, so 0.1f is written as 0.1 and true as true. Every value is an
        // int, float or boolean, so no value is quoted or escaped. The keys are snake_case and
        // differ from the Java field names, so renaming a field leaves the JSON unchanged, but
        // renaming a key changes what the engine receives.
        return "{"
            + "\"iterations\":" + iterations
            + ",\"max_gaussians\":" + maxGaussians
            + ",\"max_splats\":" + maxGaussians
            + ",\"input_resolution\":" + inputResolution
            + ",\"sh_degree\":" + shDegree
            + ",\"refine_every\":" + refineEvery
            + ",\"growth_grad_threshold\":" + growthGradThreshold
            + ",\"growth_select_fraction\":" + growthSelectFraction
            + ",\"growth_stop_iter\":" + growthStopIter
            + ",\"split_at_screen_size\":" + splitAtScreenSize
            + ",\"opac_decay\":" + opacDecay
            + ",\"mean_noise_weight\":" + meanNoiseWeight
            + ",\"background_noise_strength\":" + backgroundNoiseStrength
            + ",\"opacity_prune_threshold\":" + opacityPruneThreshold
            + ",\"opacity_reset_every\":" + opacityResetEvery
            + ",\"opacity_reset_value\":" + opacityResetValue
            + ",\"refine_start_iter\":" + refineStartIter
            + ",\"refine_stop_iter\":" + refineStopIter
            + ",\"pause_growth_after_reset\":" + pauseGrowthAfterReset
            + ",\"replace_pruned_splats\":" + replacePrunedSplats
            + ",\"floater_reg_weight\":" + floaterRegWeight
            + ",\"floater_reg_start_iter\":" + floaterRegStartIter
            + ",\"floater_reg_scale_threshold\":" + floaterRegScaleThreshold
            + ",\"export_ply\":" + exportPly
            + "}";
    }

    /**
     * Compares fields in declaration order and stops at the first one that differs.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SceneEngineConfig)) {
            return false;
        }
        SceneEngineConfig other = (SceneEngineConfig) o;
        if (iterations != other.iterations) {
            return false;
        }
        if (maxGaussians != other.maxGaussians) {
            return false;
        }
        if (inputResolution != other.inputResolution) {
            return false;
        }
        if (shDegree != other.shDegree) {
            return false;
        }
        if (refineEvery != other.refineEvery) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f; this
        // keeps equals consistent with the float mixing in hashCode.
        if (Float.compare(growthGradThreshold, other.growthGradThreshold) != 0) {
            return false;
        }
        if (Float.compare(growthSelectFraction, other.growthSelectFraction) != 0) {
            return false;
        }
        if (growthStopIter != other.growthStopIter) {
            return false;
        }
        if (Float.compare(splitAtScreenSize, other.splitAtScreenSize) != 0) {
            return false;
        }
        if (Float.compare(opacDecay, other.opacDecay) != 0) {
            return false;
        }
        if (Float.compare(meanNoiseWeight, other.meanNoiseWeight) != 0) {
            return false;
        }
        if (Float.compare(backgroundNoiseStrength, other.backgroundNoiseStrength) != 0) {
            return false;
        }
        if (Float.compare(opacityPruneThreshold, other.opacityPruneThreshold) != 0) {
            return false;
        }
        if (opacityResetEvery != other.opacityResetEvery) {
            return false;
        }
        if (Float.compare(opacityResetValue, other.opacityResetValue) != 0) {
            return false;
        }
        if (refineStartIter != other.refineStartIter) {
            return false;
        }
        if (refineStopIter != other.refineStopIter) {
            return false;
        }
        if (pauseGrowthAfterReset != other.pauseGrowthAfterReset) {
            return false;
        }
        if (replacePrunedSplats != other.replacePrunedSplats) {
            return false;
        }
        if (Float.compare(floaterRegWeight, other.floaterRegWeight) != 0) {
            return false;
        }
        if (floaterRegStartIter != other.floaterRegStartIter) {
            return false;
        }
        if (Float.compare(floaterRegScaleThreshold, other.floaterRegScaleThreshold) != 0) {
            return false;
        }
        return exportPly == other.exportPly;
    }

    /**
     * Starts from iterations times 31 and folds in each further field in the same order that
     * equals checks them.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(iterations) * 31;
        result = HashCombiner.mixInt(maxGaussians, result, 31);
        result = HashCombiner.mixInt(inputResolution, result, 31);
        result = HashCombiner.mixInt(shDegree, result, 31);
        result = HashCombiner.mixInt(refineEvery, result, 31);
        result = HashCombiner.mixFloat(growthGradThreshold, result, 31);
        result = HashCombiner.mixFloat(growthSelectFraction, result, 31);
        result = HashCombiner.mixInt(growthStopIter, result, 31);
        result = HashCombiner.mixFloat(splitAtScreenSize, result, 31);
        result = HashCombiner.mixFloat(opacDecay, result, 31);
        result = HashCombiner.mixFloat(meanNoiseWeight, result, 31);
        result = HashCombiner.mixFloat(backgroundNoiseStrength, result, 31);
        result = HashCombiner.mixFloat(opacityPruneThreshold, result, 31);
        result = HashCombiner.mixInt(opacityResetEvery, result, 31);
        result = HashCombiner.mixFloat(opacityResetValue, result, 31);
        result = HashCombiner.mixInt(refineStartIter, result, 31);
        result = HashCombiner.mixInt(refineStopIter, result, 31);
        // pauseGrowthAfterReset and replacePrunedSplats are folded in one nested call: the int is
        // mixed first and the boolean is mixed into that result.
        result = HashCombiner.mixBoolean(HashCombiner.mixInt(pauseGrowthAfterReset, result, 31), 31,
                replacePrunedSplats);
        result = HashCombiner.mixFloat(floaterRegWeight, result, 31);
        result = HashCombiner.mixInt(floaterRegStartIter, result, 31);
        result = HashCombiner.mixFloat(floaterRegScaleThreshold, result, 31);
        // exportPly is added last without another multiplication by 31.
        return Boolean.hashCode(exportPly) + result;
    }

    @Override
    public final String toString() {
        // Lists every field with its Java name, unlike toJson, which uses snake_case keys.
        return "SceneEngineConfig(iterations=" + iterations + ", maxGaussians=" + maxGaussians
                + ", inputResolution=" + inputResolution + ", shDegree=" + shDegree + ", refineEvery=" + refineEvery
                + ", growthGradThreshold=" + growthGradThreshold + ", growthSelectFraction=" + growthSelectFraction
                + ", growthStopIter=" + growthStopIter + ", splitAtScreenSize=" + splitAtScreenSize
                + ", opacDecay=" + opacDecay + ", meanNoiseWeight=" + meanNoiseWeight
                + ", backgroundNoiseStrength=" + backgroundNoiseStrength
                + ", opacityPruneThreshold=" + opacityPruneThreshold + ", opacityResetEvery=" + opacityResetEvery
                + ", opacityResetValue=" + opacityResetValue + ", refineStartIter=" + refineStartIter
                + ", refineStopIter=" + refineStopIter + ", pauseGrowthAfterReset=" + pauseGrowthAfterReset
                + ", replacePrunedSplats=" + replacePrunedSplats + ", floaterRegWeight=" + floaterRegWeight
                + ", floaterRegStartIter=" + floaterRegStartIter
                + ", floaterRegScaleThreshold=" + floaterRegScaleThreshold + ", exportPly=" + exportPly + ")";
    }
}
