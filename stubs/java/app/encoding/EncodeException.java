// Stand-in for firebase-encoders' EncodingException under the name app.encoding.EncodeException.
package app.encoding;

public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
