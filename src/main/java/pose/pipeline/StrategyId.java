/*
 * Identifies the strategy kind recorded in PoseStrategy, which equality compares by identity.
 */
package pose.pipeline;

public enum StrategyId {
    Baseline,
    VideoSequentialPreview;
}
