/*
 * Immutable snapshot of an app update download: whether it is shown, its DownloadStatus, optional
 * progress and total size, bytes received, an optional APK file and an optional message. The
 * seven-argument constructor stores values as given. The masked constructor fills defaults chosen
 * by bit flags, and copy derives a new snapshot from an existing one. equals and hashCode both
 * cover all seven fields, so two snapshots with the same values compare equal and hash alike.
 */
package app.update;

import app.util.hash.HashCombiner;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateDownloadState {
    public final boolean visible;
    public final DownloadStatus status;
    /**
     * Nullable; null is also what the masked constructor uses when bit 4 is set.
     */
    public final Integer progressPercent;
    public final long downloadedBytes;
    /**
     * Nullable, unlike downloadedBytes, which the masked constructor defaults to 0 rather than
     * null.
     */
    public final Long totalBytes;
    public final File apkFile;
    public final String message;

    public AppUpdateDownloadState(boolean _visible, DownloadStatus _status, Integer _progressPercent, long _downloadedBytes,
            Long _totalBytes, File _apkFile, String _message) {
        // status is the only parameter checked, and a null status throws before any field is set;
        // every other reference field may be null.
        Intrinsics.checkNotNullParameter(_status, "status");
        this.visible = _visible;
        this.status = _status;
        this.progressPercent = _progressPercent;
        this.downloadedBytes = _downloadedBytes;
        this.totalBytes = _totalBytes;
        this.apkFile = _apkFile;
        this.message = _message;
    }

    // Bits of _mask select the default value for the matching parameter; apkFile is always null.
    public AppUpdateDownloadState(boolean _visible, DownloadStatus _status, Integer _progressPercent, long _downloadedBytes,
            Long _totalBytes, String _message, int _mask) {
        // Flag bits: 1 makes visible false, 2 makes status Idle, 4 makes progressPercent null, 8
        // makes downloadedBytes 0, 16 makes totalBytes null and 64 makes message null; bit 32 is
        // never read. For example, a mask of 74 (64+8+2) gives status Idle, 0 bytes and no
        // message, and keeps the passed visible, progressPercent and totalBytes.
        this((_mask & 1) != 0 ? false : _visible, (_mask & 2) != 0 ? DownloadStatus.Idle : _status,
                (_mask & 4) != 0 ? null : _progressPercent, (_mask & 8) != 0 ? 0L : _downloadedBytes, (_mask & 16) != 0 ? null : _totalBytes,
                        null, (_mask & 64) != 0 ? null : _message);
    }

    /**
     * visible is always taken from the argument. status and message take the argument unless bit 2
     * or bit 64 is set, in which case the receiver's value is kept. The four other fields always
     * come from the receiver. With mask 64, for example, the result has the new visibility and
     * status but the old message.
     */
    public static AppUpdateDownloadState copy(AppUpdateDownloadState _receiver, boolean _visible, DownloadStatus _status, String _message, int _mask) {
        DownloadStatus status = (_mask & 2) != 0 ? _receiver.status : _status;
        Integer progressPercent = _receiver.progressPercent;
        long downloadedBytes = _receiver.downloadedBytes;
        Long totalBytes = _receiver.totalBytes;
        File apkFile = _receiver.apkFile;
        String message = (_mask & 64) != 0 ? _receiver.message : _message;
        // The same File reference is reused, so both snapshots point at one File object.
        return new AppUpdateDownloadState(_visible, status, progressPercent, downloadedBytes, totalBytes, apkFile, message);
    }

    @Override 
    public String toString() {
        // The builder holds every field except message; HashCombiner.appendTail receives it
        // together with the message and the closing parenthesis to finish the text.
        return HashCombiner.appendTail(new StringBuilder("AppUpdateDownloadState(visible=").append(this.visible).append(", status=").append(this.status)
                .append(", progressPercent=").append(this.progressPercent).append(", downloadedBytes=").append(this.downloadedBytes).append(", totalBytes=")
                .append(this.totalBytes).append(", apkFile=").append(this.apkFile).append(", message="), this.message, ")");
    }

    @Override 
    public int hashCode() {
        // Multiply-by-31 chain in field declaration order, with each null field contributing 0;
        // downloadedBytes is folded in through HashCombiner.combineLong. Any field added to equals
        // must be added here too, or equal objects could hash differently.
        int result = Boolean.hashCode(this.visible) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = HashCombiner.combineLong((result + (this.progressPercent == null ? 0 : this.progressPercent.hashCode())) * 31, 31, this.downloadedBytes);
        result = (result + (this.totalBytes == null ? 0 : this.totalBytes.hashCode())) * 31;
        result = (result + (this.apkFile == null ? 0 : this.apkFile.hashCode())) * 31;
        return result + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override 
    public boolean equals(Object _other) {
        boolean equal_flag;
        // Fields are compared in declaration order and the first difference decides. status uses
        // == because enum constants are singletons, and the nullable fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this == _other) {
            equal_flag = true;
        } else if (_other instanceof AppUpdateDownloadState) {
            AppUpdateDownloadState other = (AppUpdateDownloadState) _other;
            if (this.visible == other.visible) {
                if (this.status == other.status) {
                    if (Intrinsics.areEqual(this.progressPercent, other.progressPercent)) {
                        if (this.downloadedBytes == other.downloadedBytes) {
                            if (Intrinsics.areEqual(this.totalBytes, other.totalBytes)) {
                                if (Intrinsics.areEqual(this.apkFile, other.apkFile)) {
                                    if (Intrinsics.areEqual(this.message, other.message)) {
                                        equal_flag = true;
                                    } else {
                                        equal_flag = false;
                                    }
                                } else {
                                    equal_flag = false;
                                }
                            } else {
                                equal_flag = false;
                            }
                        } else {
                            equal_flag = false;
                        }
                    } else {
                        equal_flag = false;
                    }
                } else {
                    equal_flag = false;
                }
            } else {
                equal_flag = false;
            }
        } else {
            equal_flag = false;
        }
        return equal_flag;
    }
}
