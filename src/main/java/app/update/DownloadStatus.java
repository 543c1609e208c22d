/*
 * Stages an update download can report; AppUpdateDownloadState defaults to Idle.
 */
package app.update;

public enum DownloadStatus {
    Idle,
    Downloading,
    ReadyToInstall,
    Failed
}
