// Stand-in for firebase-encoders-proto's AtProtobuf value under the name app.core.TagValue: the TagAnnotation property (tag) of a field.
package app.core;

public final class TagValue {
    public final int tag;

    public TagValue(int tag) {
        this.tag = tag;
    }
}
