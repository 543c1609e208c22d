/*
 * Asset states, stored by constant name; renaming one changes stored JSON.
 */
package asset;

public enum AssetStatus {
    Training,
    Completed,
    Failed
}
