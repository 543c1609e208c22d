/*
 * Kinds of selected media; MediaItemImportTask switches on their ordinals, so order matters.
 */
package app.media.importer;

public enum MediaType {
    Image,
    Video,
    Folder,
    CapturedImage,
    CapturedVideo
}
