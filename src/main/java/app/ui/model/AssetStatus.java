/*
 * Enumerates the three states that a UiAssetItem's status field can hold.
 */
package app.ui.model;

public enum AssetStatus {
    Processing,
    Ready,
    Failed
}
