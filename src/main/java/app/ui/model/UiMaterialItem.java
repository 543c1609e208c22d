/*
 * Immutable description of one input item: an id, URI text, a MaterialType, a display name, and
 * optional duration, detail and frame-rate values. Besides the plain constructor, there is a
 * mask-taking constructor. A static copy helper rebuilds an item with a new detailText and
 * frameRateFps while keeping the other five fields. Equality and hashing tolerate null in type and
 * in the three trailing fields.
 */
package app.ui.model;

import support.HashBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class UiMaterialItem {
    public final String id;
    public final String uriText;
    public final MaterialType type;
    public final String displayName;
    public final String durationText;
    public final String detailText;
    public final Double frameRateFps;

    /**
     * Only id, uriText and displayName are null-checked here, so type and the three trailing
     * fields may arrive as null.
     */
    public UiMaterialItem(String id, String uriText, MaterialType type, String displayName, String durationText, String detailText, Double frameRateFps) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uriText, "uriText");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.id = id;
        this.uriText = uriText;
        this.type = type;
        this.displayName = displayName;
        this.durationText = durationText;
        this.detailText = detailText;
        this.frameRateFps = frameRateFps;
    }

    // Bits 16, 32 and 64 of the mask replace durationText, detailText and frameRateFps with null.
    public UiMaterialItem(String id, String uriText, MaterialType type, String displayName, String durationText, String detailText, Double frameRateFps, int defaultsMask) {
        this(id, uriText, type, displayName, (defaultsMask & 16) != 0 ? null : durationText, (defaultsMask & 32) != 0 ? null : detailText, (defaultsMask & 64) != 0 ? null : frameRateFps);
    }

    /**
     * frameRateFps is always taken from the argument. Only bit 32 of the mask matters: it restores
     * the source's detailText in place of the argument. Example: copy$default(item, null, 30.0,
     * 32) keeps item.detailText and sets frameRateFps to 30.0. With mask 0, the null argument
     * becomes the new detailText.
     */
    public static UiMaterialItem copy$default(UiMaterialItem uiMaterialItem, String detailText, Double frameRateFps, int mask) {
        String id = uiMaterialItem.id;
        String uriText = uiMaterialItem.uriText;
        UiMaterialItem source = uiMaterialItem;
        MaterialType materialType = source.type;
        String displayName = source.displayName;
        String durationText = source.durationText;
        if ((mask & 32) != 0) {
            detailText = source.detailText;
        }
        String detail = detailText;
        // Unlike the plain constructor, this path also rejects a null type, so copying an item
        // whose type is null throws.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uriText, "uriText");
        Intrinsics.checkNotNullParameter(materialType, "type");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        return new UiMaterialItem(id, uriText, materialType, displayName, durationText, detail, frameRateFps);
    }

    /**
     * type is compared by identity and the other fields with null-tolerant equality, so a null
     * frame rate and a non-null one are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiMaterialItem)) {
            return false;
        }
        UiMaterialItem uiMaterialItem = (UiMaterialItem) obj;
        return Intrinsics.areEqual(this.id, uiMaterialItem.id) && Intrinsics.areEqual(this.uriText, uiMaterialItem.uriText) && this.type == uiMaterialItem.type && Intrinsics.areEqual(this.displayName, uiMaterialItem.displayName) && Intrinsics.areEqual(this.durationText, uiMaterialItem.durationText) && Intrinsics.areEqual(this.detailText, uiMaterialItem.detailText) && Intrinsics.areEqual(this.frameRateFps, uiMaterialItem.frameRateFps);
    }

    public final int hashCode() {
        // A null type contributes 0. Each null among the
        // three trailing fields contributes 0.
        int baseHash = HashBuilder.addStringHash(((this.type == null ? 0 : this.type.hashCode()) + HashBuilder.addStringHash(this.id.hashCode() * 31, 31, this.uriText)) * 31, 31, this.displayName);
        // The remaining fields follow in declaration order, each followed by a multiply by 31. The
        // exception is frameRateFps, which is added last without a trailing multiply.
        String duration = this.durationText;
        int withDurationHash = (baseHash + (duration == null ? 0 : duration.hashCode())) * 31;
        String detail = this.detailText;
        int withDetailHash = (withDurationHash + (detail == null ? 0 : detail.hashCode())) * 31;
        Double fps = this.frameRateFps;
        return withDetailHash + (fps != null ? fps.hashCode() : 0);
    }

    /**
     * Absent optional fields, and a null type, print as the word null.
     */
    public final String toString() {
        return "UiMaterialItem(id=" + this.id + ", uriText=" + this.uriText + ", type=" + this.type + ", displayName=" + this.displayName + ", durationText=" + this.durationText + ", detailText=" + this.detailText + ", frameRateFps=" + this.frameRateFps + ")";
    }
}
