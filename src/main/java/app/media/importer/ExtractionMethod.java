/*
 * Names how a video's frames were extracted, as recorded in extraction diagnostics.
 */
package app.media.importer;

public enum ExtractionMethod {
    SequentialCodec,
    RetrieverFallback
}
