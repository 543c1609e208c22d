/*
 * Builds one fixed sample UiReconstructionProgress once, in the static initializer. The
 * initializer walks JobStage.entries in declaration order and wraps each stage in a
 * UiProgressStageItem whose completed and active flags depend only on its position. It then packs
 * those items, with a constant percent and constant texts, into mockProgress.
 */
package app.ui.model;

import reconstruction.JobStage;
import iteration.EntryIterator;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import java.util.ArrayList;

public abstract class MockUiData {
    public static final UiReconstructionProgress mockProgress;

    static {
        CollectionsKt.listOf(new UiMaterialItem[]{
                new UiMaterialItem("mock-video", "content://gartevel/mock/living-room.mp4", MaterialType.Video, "living-room.mp4", "00:42", null, null, 96),
                new UiMaterialItem("mock-folder", "content://gartevel/mock/photo-set", MaterialType.Folder, "photo-set", null, null, null, 112)});
        EnumEntries stageEntries = JobStage.entries;
        // Presizes the list from the stage count, since EnumEntries is a collection.
        ArrayList stageItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stageEntries, 10));
        EntryIterator iterator = new EntryIterator(1, stageEntries);
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // index can only be negative after an int overflow. In that case the loop throws
            // before building an item for that position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // If JobStage has fewer than five entries, no stage is marked active.
            JobStage stage = (JobStage) element;
            // The first four stages are done and the fifth one is running.
            stageItems.add(new UiProgressStageItem(stage, index < 4, index == 4));
            index = nextIndex;
        }
        // stageItems is the list built above, so stages follows JobStage declaration order. The
        // percent of 46 and all texts are constants.
        mockProgress = new UiReconstructionProgress(46, "训练进行中，请保持 App 前台运行", stageItems, "CPU 68%", "FPS 24", "内存 1.8 GB", "预计剩余 12 分钟", "正在优化 Gaussian 参数");
        CollectionsKt.listOf(new UiAssetItem[]{
                new UiAssetItem("mock-asset-1", "客厅预览", "今天 16:20", TaskSource.Standard.label, "82 MB", AssetStatus.Ready, null),
                new UiAssetItem("mock-asset-2", "桌面摆件", "昨天 21:08", TaskSource.Fast.label, "训练中", AssetStatus.Processing, null)});
    }
}
