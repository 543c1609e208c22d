/*
 * The two kinds of frame source an entry can record: a video frame or an image anchor.
 */
package app.media.importer;

public enum FrameSourceKind {
   VideoFrame,
   ImageAnchor;
}
