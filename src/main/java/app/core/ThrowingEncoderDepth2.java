/*
 * Shared type adapter whose encode always throws the unsupported-type exception HashCombiner
 * builds for the value. Loading the class nests TagValue(1) in TagAnnotation annotate calls with
 * tags 2 and 3, passes the result to finish and discards what finish returns.
 */
package app.core;

import app.encoding.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ThrowingEncoderDepth2 implements TypeAdapter {
    public static final ThrowingEncoderDepth2 INSTANCE = new ThrowingEncoderDepth2();

    static {
        Class<TagAnnotation> level1Type = TagAnnotation.class;
        Class<TagAnnotation> level2Type = TagAnnotation.class;
        HashCombiner.finish(HashCombiner.annotate(TagAnnotation.class,
                HashCombiner.withTag(HashCombiner.annotate(level2Type,
                HashCombiner.withTag(HashCombiner.annotate(level1Type, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw HashCombiner.unsupportedType(value);
    }
}
