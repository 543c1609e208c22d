package app.media;

import app.media.importer.SelectedMedia;
import app.ui.model.UiMaterialItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a job's saved selection back into material rows. Subtitles are left empty for the caller
 * to rebuild from the content behind each URI.
 */
public final class SelectedMediaReader {
    private SelectedMediaReader() {
    }

    public static ArrayList read(List selectedMedia) {
        ArrayList items = new ArrayList<>(selectedMedia.size());
        for (SelectedMedia media : (List<SelectedMedia>) selectedMedia) {
            // Same id rule as newly picked rows: the URI text plus a nanosecond stamp.
            items.add(new UiMaterialItem(media.uri + "-" + System.nanoTime(), media.uri,
                    MediaUriMapper.toMaterialType(media.type), media.displayName, null, null, media.frameRateFps));
        }
        return items;
    }
}
