// Stand-in for firebase-encoders-proto's AtProtobuf value under the name app.core.FieldSpec: a field's MessageType or NotificationType property (tag).
package app.core;

public final class FieldSpec {
    public final int tag;

    public FieldSpec(int tag) {
        this.tag = tag;
    }
}
