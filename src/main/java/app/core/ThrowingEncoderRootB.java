/*
 * Shared type adapter whose encode always throws HashCombiner's unsupported-type exception;
 * loading the class passes TagValue(1), annotated with TagAnnotation, to finish.
 */
package app.core;

import app.encoding.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ThrowingEncoderRootB implements TypeAdapter {
    public static final ThrowingEncoderRootB INSTANCE = new ThrowingEncoderRootB();

    static {
        HashCombiner.finish(HashCombiner.annotate(TagAnnotation.class, new TagValue(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw HashCombiner.unsupportedType(value);
    }
}
