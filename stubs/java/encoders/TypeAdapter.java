// Stand-in for firebase-encoders' ObjectEncoder under the name encoders.TypeAdapter: encode(value, context) encodes value.
package encoders;

public interface TypeAdapter {
    void encode(Object value, Object context);
}
