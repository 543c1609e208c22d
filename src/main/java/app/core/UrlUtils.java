/*
 * String helpers for URLs and JSON text. getOrigin reduces a URL to its scheme, host and optional
 * port. findJsonString pulls one string value out of raw JSON with a regular expression instead of
 * a parser. normalizeCallbackUrl parses a URL, accepts only http and https, and passes the string
 * form of the parsed URI to h_2.A. The URL methods propagate URISyntaxException from the URI
 * constructor.
 */
package app.core;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

import support.HashBuilder;
import kotlin.jvm.internal.Intrinsics;
import s4.d_2;
import s4.e_2;
import s4.h_2;
import s4.o_2;
import W3.m_2;

public abstract class UrlUtils {
   public static final String getOrigin(String url) throws URISyntaxException {
      URI uri = new URI(url);
      String port;
      if (uri.getPort() >= 0) {
         port = HashBuilder.concat(":", uri.getPort());
      } else {
         port = "";
      }

      return uri.getScheme() + "://" + uri.getHost() + port;
   }

   // Extracts the string value of the given key from JSON text and unescapes quotes and backslashes.
   public static final String findJsonString(String json, String key) {
      String quotedKey = Pattern.quote(key);
      Intrinsics.checkNotNullExpressionValue(quotedKey, "quote(...)");
      // The key is quoted literally, whitespace is allowed around the colon, and the capture group
      // takes either a backslash plus any character or any non-quote character. An escaped quote
      // therefore does not end the value. Only the first match counts, and non-string values such
      // as numbers never match, which leaves the result null.
      String pattern = "\"" + quotedKey + "\"\\s*:\\s*\"((?:\\\\.|[^\"])*)\"";
      d_2 match = e_2.a(new e_2(pattern), json);
      String result = null;
      if (match != null) {
         int groupIndex = 1;
         String value = (String)m_2.u(groupIndex, match.a());
         if (value != null) {
            // Quotes are unescaped before backslashes.
            String unescaped = o_2.g(o_2.g(value, "\\\"", "\""), "\\\\", "\\");
            if (!h_2.p(unescaped)) {
               result = unescaped;
            }
         }
      }

      return result;
   }

   public static final String normalizeCallbackUrl(String url) throws URISyntaxException {
      URI uri = new URI(url);
      boolean supported;
      // The comparison is exact and case-sensitive, so an upper-case scheme is rejected, and a
      // relative URI with a null scheme is also rejected.
      if (Intrinsics.areEqual(uri.getScheme(), "http") || Intrinsics.areEqual(uri.getScheme(), "https")) {
         supported = true;
      } else {
         supported = false;
      }

      if (!supported) {
         throw new IllegalArgumentException("只支持 HTTP/HTTPS 接收链接");
      } else {
         String uriString = uri.toString();
         Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
         return h_2.A(uriString, "?", uriString);
      }
   }
}
