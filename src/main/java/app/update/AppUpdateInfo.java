/*
 * Immutable description of one published app update: version code and name, APK download URL,
 * optional size, SHA-256 text, publish time, headline and a changelog. The constructor refuses
 * null for versionName, apkUrl and changelog, so those three fields are always non-null. equals
 * and hashCode compare all eight fields as a value.
 */
package app.update;

import support.HashBuilder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final Long apkSizeBytes;
    public final String sha256;
    public final String publishedAt;
    public final String headline;
    /**
     * Declared as Object but set only from the List constructor parameter, so equality and hashing
     * follow that list's own equals and hashCode.
     */
    public final Object changelog;

    /**
     * apkSizeBytes, sha256, publishedAt and headline may be null; the other three references throw
     * if null.
     */
    public AppUpdateInfo(int _versionCode, String _versionName, String _apkUrl, Long _apkSizeBytes, String _sha256, String _publishedAt, String _headline, List _changelog) {
        Intrinsics.checkNotNullParameter(_versionName, "versionName");
        Intrinsics.checkNotNullParameter(_apkUrl, "apkUrl");
        Intrinsics.checkNotNullParameter(_changelog, "changelog");
        this.versionCode = _versionCode;
        this.versionName = _versionName;
        this.apkUrl = _apkUrl;
        this.apkSizeBytes = _apkSizeBytes;
        this.sha256 = _sha256;
        this.publishedAt = _publishedAt;
        this.headline = _headline;
        this.changelog = _changelog;
    }

    @Override 
    public String toString() {
        // The changelog is printed through its own toString, so every entry appears in the text.
        return "AppUpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", apkUrl=" + this.apkUrl + ", apkSizeBytes=" + this.apkSizeBytes + ", sha256=" + this.sha256 + ", publishedAt=" + this.publishedAt + ", headline=" + this.headline + ", changelog=" + this.changelog + ")";
    }

    @Override 
    public int hashCode() {
        // versionCode seeds the hash, then versionName and apkUrl are folded in through
        // HashBuilder.combine. The nullable fields add 0 when null, and changelog is added last
        // without a further multiply. Calling changelog.hashCode() directly relies on the
        // constructor's null check.
        int result = HashBuilder.combine(HashBuilder.combine(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.apkUrl);
        result = (result + (this.apkSizeBytes == null ? 0 : this.apkSizeBytes.hashCode())) * 31;
        result = (result + (this.sha256 == null ? 0 : this.sha256.hashCode())) * 31;
        result = (result + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31;
        result = (result + (this.headline != null ? this.headline.hashCode() : 0)) * 31;
        return this.changelog.hashCode() + result;
    }

    @Override 
    public boolean equals(Object _other) {
        boolean equal_flag;
        if (this == _other) {
            equal_flag = true;
        } else if (_other instanceof AppUpdateInfo) {
            AppUpdateInfo other = (AppUpdateInfo) _other;
            // versionCode is an int and is compared with ==; every reference field, including the
            // changelog list, goes through Intrinsics.areEqual, which accepts two nulls as equal.
            if (this.versionCode == other.versionCode) {
                if (Intrinsics.areEqual(this.versionName, other.versionName)) {
                    if (Intrinsics.areEqual(this.apkUrl, other.apkUrl)) {
                        if (Intrinsics.areEqual(this.apkSizeBytes, other.apkSizeBytes)) {
                            if (Intrinsics.areEqual(this.sha256, other.sha256)) {
                                if (Intrinsics.areEqual(this.publishedAt, other.publishedAt)) {
                                    if (Intrinsics.areEqual(this.headline, other.headline)) {
                                        if (Intrinsics.areEqual(this.changelog, other.changelog)) {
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
        } else {
            equal_flag = false;
        }
        return equal_flag;
    }
}
