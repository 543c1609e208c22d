/*
 * Shared type adapter whose encode always throws the unsupported-type exception HashCombiner
 * builds for the value. Loading the class nests TagValue(1) in five TagAnnotation annotate calls,
 * wrapping it with tags 2, 3, 4 and 5 between them, then passes the result to finish and discards
 * what finish returns.
 */
package app.core;

import app.encoding.TypeAdapter;
import app.util.hash.HashCombiner;

public final class ThrowingEncoderDepth4 implements TypeAdapter {
    public static final ThrowingEncoderDepth4 INSTANCE = new ThrowingEncoderDepth4();

    static {
        Class<TagAnnotation> level1Type = TagAnnotation.class;
        Class<TagAnnotation> level2Type = TagAnnotation.class;
        Class<TagAnnotation> level3Type = TagAnnotation.class;
        Class<TagAnnotation> level4Type = TagAnnotation.class;
        HashCombiner.finish(HashCombiner.annotate(TagAnnotation.class,
                HashCombiner.withTag(HashCombiner.annotate(level4Type,
                HashCombiner.withTag(HashCombiner.annotate(level3Type,
                HashCombiner.withTag(HashCombiner.annotate(level2Type,
                HashCombiner.withTag(HashCombiner.annotate(level1Type, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        throw HashCombiner.unsupportedType(value);
    }
}
