/*
 * Turns pasted receiver input into a ReceiverPairing, choosing between two forms by the first
 * character after trimming. Input starting with '{' is scanned as JSON text for uploadUrl, token,
 * computerName and expiresInSeconds. Anything else is parsed as an http or https URI whose query
 * must carry a token. Both paths derive the callback URL through UrlUtils.normalizeCallbackUrl and
 * the origin from that callback URL. Missing or bad parts raise IllegalArgumentException, and a
 * malformed URI raises URISyntaxException.
 */
package app.core;

import app.sync.ReceiverPairing;
import app.util.CollectionUtils;
import app.util.MapCapacities;
import app.util.NamedPair;
import app.util.text.StringChecks;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class ConnectionUrlParser {
   public static ReceiverPairing parseConnectionInput(String input) throws URISyntaxException {
      // Whitespace-only input trims to empty and is rejected here, so later branches never see
      // blank text.
      String value = StringUtils.trim(input).toString();
      if (value.length() <= 0) {
         throw new IllegalArgumentException("接收链接不能为空");
      } else {
         ReceiverPairing result;
         if (StringChecks.startsWith(value, "{")) {
            // The object is not parsed as a whole; each field is looked up by name in the raw
            // text, and uploadUrl and token are required before anything else is read.
            String uploadUrl = UrlUtils.findJsonString(value, "uploadUrl");
            if (uploadUrl == null) {
               throw new IllegalArgumentException("配对信息缺少 uploadUrl");
            } else {
               String token = UrlUtils.findJsonString(value, "token");
               if (token == null) {
                  throw new IllegalArgumentException("配对信息缺少 token");
               } else {
                  String callbackUrl = UrlUtils.normalizeCallbackUrl(uploadUrl);
                  String computerName = UrlUtils.findJsonString(value, "computerName");
                  String origin = UrlUtils.getOrigin(callbackUrl);
                  String quotedKey = Pattern.quote("expiresInSeconds");
                  // The key is quoted so it matches literally, and only an unquoted run of digits
                  // after the colon matches, so "expiresInSeconds": "300" or -5 gives no match.
                  Regex expiresPattern = new Regex("\"" + quotedKey + "\"\\s*:\\s*(\\d+)");
                  MatchResult match = expiresPattern.find(value, 0);
                  String expiresText;
                  Integer expires;
                  // Any failed step leaves expires null, and so does a zero value: 300 stays 300,
                  // while 0 becomes null.
                  if (match == null || (expiresText = (String)CollectionUtils.getOrNull(1, match.getGroupValues())) == null || (expires = StringChecks.toIntOrNull(expiresText)) == null || expires <= 0) {
                     expires = null;
                  }

                  Integer poll = expires;
                  result = new ReceiverPairing(computerName, origin, callbackUrl, token, poll);
               }
            }
         } else {
            URI uri = new URI(value);
            // The scheme comparison uses exact equality, so schemes other than lowercase http and
            // https are refused, and so is a string with no scheme.
            if (!Intrinsics.areEqual(uri.getScheme(), "http") && !Intrinsics.areEqual(uri.getScheme(), "https")) {
               throw new IllegalArgumentException("只支持 HTTP/HTTPS 接收链接");
            } else {
               String rawQuery = uri.getRawQuery();
               Map params;
               // Query keys and values are kept raw; percent-escapes in the token are not decoded
               // here.
               if (rawQuery != null && !StringUtils.isEmpty(rawQuery)) {
                  // Collect key=value pairs; parts without a key are skipped.
                  Iterable parts = (Iterable)StringUtils.split(rawQuery, new String[]{"&"});
                  ArrayList pairs = new ArrayList<>();
                  for (String part : (Iterable<String>)parts) {
                     int separator = StringUtils.indexOf(part, "=", 0, false, 6);
                     NamedPair pair;
                     // An index of -1 (no '=') or 0 (empty key, as in "=abc") drops the part,
                     // while "token=" keeps an empty value.
                     if (separator <= 0) {
                        pair = null;
                     } else {
                        String key = part.substring(0, separator);
                        String paramValue = part.substring(separator + 1);
                        pair = new NamedPair(key, paramValue);
                     }

                     if (pair != null) {
                        pairs.add(pair);
                     }
                  }

                  params = (Map)MapCapacities.toMap(pairs);
               } else {
                  params = Collections.emptyMap();
               }

               // A query with no token key fails here, and so does a link with no query at all.
               String token = (String)params.get("token");
               if (token == null) {
                  throw new IllegalArgumentException("接收链接缺少 token");
               } else {
                  String scheme = uri.getScheme();
                  String userInfo = uri.getUserInfo();
                  String host = uri.getHost();
                  int port = uri.getPort();
                  String path = uri.getPath();
                  String uploadUrl = (new URI(scheme, userInfo, host, port, path == null || StringUtils.isEmpty(path) ? "/upload" : uri.getPath(), (String)null, (String)null)).toString();
                  String callbackUrl = UrlUtils.normalizeCallbackUrl(uploadUrl);
                  String origin = UrlUtils.getOrigin(callbackUrl);
                  // Links carry no computer name or expiry, so both stay null.
                  result = new ReceiverPairing((String)null, origin, callbackUrl, token, (Integer)null);
               }
            }
         }

         return result;
      }
   }
}
