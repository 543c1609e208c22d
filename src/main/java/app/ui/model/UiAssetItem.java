/*
 * Immutable row describing one saved asset: its id, its name, display texts for creation time,
 * preset and file size, a status and a thumbnail path. Only id, name, presetText and fileSizeText
 * are null-checked on construction. Equality and hashing cover all seven fields.
 */
package app.ui.model;

import support.HashBuilder;
import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class UiAssetItem {
    public final String assetId;
    public final String name;
    public final String createdAtText;
    public final String presetText;
    public final String fileSizeText;
    public final AssetStatus status;
    public final String thumbnailPath;

    /**
     * The parameter named id is stored in assetId, while toString still prints it as id=.
     */
    public UiAssetItem(String id, String name, String createdAtText, String presetText, String fileSizeText, AssetStatus status, String thumbnailPath) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(presetText, "presetText");
        Intrinsics.checkNotNullParameter(fileSizeText, "fileSizeText");
        this.assetId = id;
        this.name = name;
        this.createdAtText = createdAtText;
        this.presetText = presetText;
        this.fileSizeText = fileSizeText;
        this.status = status;
        this.thumbnailPath = thumbnailPath;
    }

    /**
     * Compares every field, using null-tolerant equality for the strings and identity for the
     * status enum.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiAssetItem)) {
            return false;
        }
        UiAssetItem uiAssetItem = (UiAssetItem) obj;
        return Intrinsics.areEqual(this.assetId, uiAssetItem.assetId) && Intrinsics.areEqual(this.name, uiAssetItem.name) && Intrinsics.areEqual(this.createdAtText, uiAssetItem.createdAtText) && Intrinsics.areEqual(this.presetText, uiAssetItem.presetText) && Intrinsics.areEqual(this.fileSizeText, uiAssetItem.fileSizeText) && this.status == uiAssetItem.status && Intrinsics.areEqual(this.thumbnailPath, uiAssetItem.thumbnailPath);
    }

    /**
     * Chains the five strings through addStringHash with multiplier 31, adds the status hash and
     * multiplies by 31 once more. A null thumbnailPath then contributes 0 to the final sum.
     */
    public final int hashCode() {
        int textHash = HashBuilder.addStringHash(HashBuilder.addStringHash(HashBuilder.addStringHash(HashBuilder.addStringHash(this.assetId.hashCode() * 31, 31, this.name), 31, this.createdAtText), 31, this.presetText), 31, this.fileSizeText);
        int hashCode = (this.status.hashCode() + textHash) * 31;
        String thumbnail = this.thumbnailPath;
        return hashCode + (thumbnail == null ? 0 : thumbnail.hashCode());
    }

    /**
     * Field labels follow declaration order. The thumbnail path and the closing parenthesis are
     * handed to HashCombiner.closeWithString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiAssetItem(id=");
        sb.append(this.assetId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", createdAtText=");
        sb.append(this.createdAtText);
        sb.append(", presetText=");
        sb.append(this.presetText);
        sb.append(", fileSizeText=");
        sb.append(this.fileSizeText);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", thumbnailPath=");
        return HashCombiner.closeWithString(sb, this.thumbnailPath, ")");
    }
}
