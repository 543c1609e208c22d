// Stand-in for the firebase-encoders-proto data encoder context (ProtobufDataEncoderContext) as a value context's delegate.
package app.encoding;

public interface EncoderTarget {
}
