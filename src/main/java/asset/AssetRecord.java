/*
 * Immutable record of one asset as stored in the index: id, name, creation time, preset, optional
 * plyPath and thumbnailPath, file size and status. The constructor rejects a null id, name, preset
 * or status; the two paths may be null. copy$default builds a modified copy. equals, hashCode and
 * toString cover all eight fields.
 */
package asset;

import app.util.hash.HashCombiner;

import support.HashBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class AssetRecord {
    public final String id;
    public final String name;
    public final long createdAtMillis;
    public final String preset;
    public final String plyPath;
    public final String thumbnailPath;
    public final long fileSizeBytes;
    public final AssetStatus status;

    public AssetRecord(
            String id,
            String name,
            long createdAtMillis,
            String preset,
            String plyPath,
            String thumbnailPath,
            long fileSizeBytes,
            AssetStatus status
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.createdAtMillis = createdAtMillis;
        this.preset = preset;
        this.plyPath = plyPath;
        this.thumbnailPath = thumbnailPath;
        this.fileSizeBytes = fileSizeBytes;
        this.status = status;
    }

    /**
     * Mask bits choose which fields are taken from the source instead of the arguments: 2 name, 16
     * plyPath, 32 thumbnailPath, 64 fileSizeBytes, 128 status. For example, mask 114 (2+16+32+64)
     * keeps everything except status, which comes from the argument.
     */
    public static AssetRecord copy$default(
            AssetRecord assetRecord,
            String name,
            String thumbnailPath,
            AssetStatus status,
            int mask
    ) {
        // id, createdAtMillis and preset have no parameter, so they always come from the source.
        String id = assetRecord.id;
        long createdAtMillis = assetRecord.createdAtMillis;
        String preset = assetRecord.preset;
        if ((mask & 2) != 0) {
            name = assetRecord.name;
        }
        // Without their mask bit, plyPath and fileSizeBytes are reset rather than copied.
        String plyPath = (mask & 16) != 0 ? assetRecord.plyPath : null;
        if ((mask & 32) != 0) {
            thumbnailPath = assetRecord.thumbnailPath;
        }
        long fileSizeBytes = (mask & 64) != 0 ? assetRecord.fileSizeBytes : 0L;
        if ((mask & 128) != 0) {
            status = assetRecord.status;
        }
        // A null name or status argument whose mask bit is clear fails here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(status, "status");
        return new AssetRecord(id, name, createdAtMillis, preset, plyPath, thumbnailPath, fileSizeBytes, status);
    }

    public final String getPlyPath() {
        return this.plyPath;
    }

    /**
     * Compares all eight fields; status is compared by reference, which is enough for an enum
     * constant.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AssetRecord)) return false;
        AssetRecord assetRecord = (AssetRecord) obj;
        if (!Intrinsics.areEqual(this.id, assetRecord.id)) return false;
        if (!Intrinsics.areEqual(this.name, assetRecord.name)) return false;
        if (this.createdAtMillis != assetRecord.createdAtMillis) return false;
        if (!Intrinsics.areEqual(this.preset, assetRecord.preset)) return false;
        if (!Intrinsics.areEqual(this.plyPath, assetRecord.plyPath)) return false;
        if (!Intrinsics.areEqual(this.thumbnailPath, assetRecord.thumbnailPath)) return false;
        if (this.fileSizeBytes != assetRecord.fileSizeBytes) return false;
        return this.status == assetRecord.status;
    }

    @Override
    public final int hashCode() {
        // Chains id, name and createdAtMillis with multiplier 31 through HashBuilder and
        // HashCombiner. Null paths below contribute 0, and status is added last without a
        // multiply.
        int withCreatedAt = HashCombiner.mixLong(HashBuilder.combineString(this.id.hashCode() * 31, 31, this.name), 31, this.createdAtMillis);
        int withPreset = HashBuilder.combineString(withCreatedAt, 31, this.preset);
        String plyPath = this.plyPath;
        int withPlyPath = (withPreset + (plyPath == null ? 0 : plyPath.hashCode())) * 31;
        String thumbnailPath = this.thumbnailPath;
        return this.status.hashCode()
                + HashCombiner.mixLong(
                        (withPlyPath + (thumbnailPath != null ? thumbnailPath.hashCode() : 0)) * 31,
                        31,
                        this.fileSizeBytes);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; null paths print as "null".
        return "AssetRecord(id="
                + this.id
                + ", name="
                + this.name
                + ", createdAtMillis="
                + this.createdAtMillis
                + ", preset="
                + this.preset
                + ", plyPath="
                + this.plyPath
                + ", thumbnailPath="
                + this.thumbnailPath
                + ", fileSizeBytes="
                + this.fileSizeBytes
                + ", status="
                + this.status
                + ")";
    }
}
