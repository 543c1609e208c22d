/*
 * Two-valued choice between Local and Cloud, passed to the crop preview and crop editor
 * composables.
 */
package app.jobs;

public enum StorageLocation {
    Local,
    Cloud
}
