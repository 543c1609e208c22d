// Stand-in for firebase-encoders' ObjectEncoder under the name encoding.TypeAdapter: encode(value, context) encodes value.
package encoding;

public interface TypeAdapter {
    void encode(Object value, Object context);
}
