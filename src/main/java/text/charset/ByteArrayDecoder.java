/*
 * Turns a byte array into a String and may throw CharacterCodingException; CharsetStringDecoder
 * implements it.
 */
package text.charset;

import java.nio.charset.CharacterCodingException;

public interface ByteArrayDecoder {

   String decode(byte[] data) throws CharacterCodingException;
}
