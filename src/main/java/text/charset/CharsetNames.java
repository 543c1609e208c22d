/*
 * Provides isUtf8Alias, which tells whether a name is UTF-8's canonical name or one of its
 * aliases, ignoring case. The static initializer touches CharsetStringDecoder and CodecDefaults
 * before checking the UTF-8 name.
 */
package text.charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import text.codec.CodecDefaults;

public abstract class CharsetNames {

   public static final int DEFAULT_FLAGS;

   public static boolean isUtf8Alias(String name) {
      Charset utf8 = StandardCharsets.UTF_8;
      // "utf-8" matches through the canonical name "UTF-8", and "utf8" through the aliases; null
      // matches neither and yields false.
      if (!utf8.name().equalsIgnoreCase(name) && !utf8.aliases().stream().anyMatch(new CaseInsensitiveMatcher(name))) {
         return false;
      } else {
         return true;
      }
   }

   static {
      DEFAULT_FLAGS = 0;
      Charset charset = StandardCharsets.UTF_8;
      // reading these statics makes sure the dependent classes are initialised
      Object replacement = CharsetStringDecoder.REPLACEMENT;
      int codecDefault = CodecDefaults.DEFAULT_VALUE;
      if (charset == null) {
         Charset.defaultCharset();
      }

      if (charset == null) {
         charset = Charset.defaultCharset();
      }

      String name = (charset == null ? Charset.defaultCharset() : charset).name();
      isUtf8Alias(name);
   }
}
