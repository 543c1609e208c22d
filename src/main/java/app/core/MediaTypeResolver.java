/*
 * Maps a MIME type to Image when it is in the supported image list, which is checked first, else
 * to Video, else to null.
 */
package app.core;

import app.media.importer.MediaImporter;
import app.media.importer.MediaType;
import app.util.CollectionUtils;

public abstract class MediaTypeResolver {
   public static MediaType resolveMediaType(String mimeType) {
      return (MediaType)(CollectionUtils.contains((Iterable)MediaImporter.SUPPORTED_IMAGE_TYPES, mimeType) ? MediaType.Image : (CollectionUtils.contains((Iterable)MediaImporter.SUPPORTED_VIDEO_TYPES, mimeType) ? MediaType.Video : null));
   }
}
