// Stand-in for firebase-encoders' ObjectEncoder under the name adapter.TypeAdapter: write(value, context) encodes value.
package adapter;

public interface TypeAdapter {
    void write(Object value, Object context);
}
