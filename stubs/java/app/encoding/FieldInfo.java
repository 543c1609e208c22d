// Stand-in for firebase-encoders' FieldDescriptor under the name app.encoding.FieldInfo (only passed on here).
package app.encoding;

public final class FieldInfo {
}
