/*
 * Decodes byte arrays with one fixed Charset in strict or lenient mode: strict mode throws
 * CharacterCodingException on malformed or unmappable input, lenient mode puts "?" in its place. A
 * new CharsetDecoder is built on every call, so no decoder state carries between calls.
 */
package text.charset;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public final class CharsetStringDecoder implements ByteArrayDecoder {

   /**
    * Also read by CharsetNames' static initializer.
    */
   public static final String REPLACEMENT = String.valueOf('?');

   public final Charset charset;

   public final boolean replaceInvalid;

   public CharsetStringDecoder(Charset charset, boolean replaceInvalid) {
      super();
      this.charset = charset;
      this.replaceInvalid = replaceInvalid;
   }

   @Override
   public final String decode(byte[] bytes) throws CharacterCodingException {
      CharsetDecoder decoder;
      if (!this.replaceInvalid) {
         decoder = this.charset.newDecoder();
         decoder = decoder.onMalformedInput(CodingErrorAction.REPORT);
         decoder = decoder.onUnmappableCharacter(CodingErrorAction.REPORT);
      } else {
         decoder = this.charset.newDecoder();
         decoder = decoder.onMalformedInput(CodingErrorAction.REPLACE);
         decoder = decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
         // Each bad sequence becomes one "?"; with UTF-8 the bytes 0x41 0xFF 0x42 decode to "A?B".
         decoder = decoder.replaceWith(REPLACEMENT);
      }

      // An empty array decodes to "".
      return decoder.decode(ByteBuffer.wrap(bytes)).toString();
   }
}
