package app.media;

import app.media.importer.MediaType;
import app.media.importer.SelectedMedia;
import app.ui.model.MaterialType;
import app.ui.model.UiMaterialItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the material rows of the UI into the SelectedMedia list that is saved for the job and
 * read back by the reconstruction service.
 */
public final class MediaUriMapper {
    private MediaUriMapper() {
    }

    /**
     * One entry per row, in order. A video keeps its own frame rate and otherwise takes
     * videoFrameFps from the advanced params; other types carry no rate. Camera captures are
     * photos.
     */
    public static ArrayList mapToUris(List materials, double videoFrameFps) {
        ArrayList result = new ArrayList<>(materials.size());
        for (UiMaterialItem item : (List<UiMaterialItem>) materials) {
            MediaType type = toMediaType(item.type);
            Double fps = null;
            if (type == MediaType.Video) {
                fps = item.frameRateFps != null ? item.frameRateFps : Double.valueOf(videoFrameFps);
            }
            // Mask 8 leaves durationMillis unset; it is not known from the row.
            result.add(new SelectedMedia(item.uriText, type, item.displayName, fps, 8));
        }
        return result;
    }

    public static MediaType toMediaType(MaterialType type) {
        if (type == MaterialType.Video) {
            return MediaType.Video;
        }
        if (type == MaterialType.Folder) {
            return MediaType.Folder;
        }
        if (type == MaterialType.Capture) {
            return MediaType.CapturedImage;
        }
        // Image, and rows without a type, are read as images.
        return MediaType.Image;
    }

    public static MaterialType toMaterialType(MediaType type) {
        switch (type) {
            case Video:
                return MaterialType.Video;
            case Folder:
                return MaterialType.Folder;
            case CapturedImage:
            case CapturedVideo:
                return MaterialType.Capture;
            default:
                return MaterialType.Image;
        }
    }
}
