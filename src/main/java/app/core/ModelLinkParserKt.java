/*
 * Validates a model sync link and turns it into a ModelResultSyncLink. The trimmed input must be a
 * URI with scheme gartevel and host model-result. Its raw query is split on '&', each part is
 * split at its '=', and both sides are URL-decoded into a map. The url parameter must exist and
 * use http or https, and the extension, taken from fileExt or else fileName, must be ply or sog.
 * Each failed check throws IllegalArgumentException, and a malformed URI throws
 * URISyntaxException.
 */
package app.core;

import app.base.NamedPair;
import app.collections.EmptyMap;
import app.collections.MapCapacities;
import kotlin.jvm.internal.Intrinsics;
import app.sync.ModelResultSyncLink;
import app.text.StringUtils;
import app.text.TextCharsets;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public abstract class ModelLinkParserKt {
    public static final ModelResultSyncLink parseModelLink(String input) throws UnsupportedEncodingException, URISyntaxException {
        Intrinsics.checkNotNullParameter(input, "input");
        String trimmed = StringUtils.trim(input).toString();
        // Whitespace-only input counts as empty.
        if (trimmed.length() <= 0) {
            throw new IllegalArgumentException("高清模型链接不能为空");
        }
        URI uri = new URI(trimmed);
        // Both are exact string comparisons, so a scheme or host in another letter case is
        // rejected.
        if (!Intrinsics.areEqual(uri.getScheme(), "gartevel") || !Intrinsics.areEqual(uri.getHost(), "model-result")) {
            throw new IllegalArgumentException("不是 GarteVel 高清模型同步链接");
        }
        String rawQuery = uri.getRawQuery();
        Map pairs;
        // A missing or blank query leaves an empty map, which then fails the url check below.
        if (rawQuery != null && !StringUtils.isBlank(rawQuery)) {
            Iterable parts = StringUtils.split(rawQuery, new String[]{"&"});
            ArrayList list = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                int separator = StringUtils.indexOf(part, "=", 0, false, 6);
                NamedPair pair;
                // Parts with no '=' or starting with '=' are dropped; the value keeps any further
                // '=' characters, e.g. a=b=c gives key a and value b=c.
                if (separator <= 0) {
                    pair = null;
                } else {
                    String rawKey = part.substring(0, separator);
                    Intrinsics.checkNotNullExpressionValue(rawKey, "substring(...)");
                    Charset charset = TextCharsets.DEFAULT;
                    // URLDecoder also turns '+' into a space.
                    String key = URLDecoder.decode(rawKey, charset.name());
                    Intrinsics.checkNotNullExpressionValue(key, "decode(...)");
                    String rawValue = part.substring(separator + 1);
                    Intrinsics.checkNotNullExpressionValue(rawValue, "substring(...)");
                    String value = URLDecoder.decode(rawValue, charset.name());
                    Intrinsics.checkNotNullExpressionValue(value, "decode(...)");
                    pair = new NamedPair(key, value);
                }
                if (pair != null) {
                    list.add(pair);
                }
            }
            pairs = MapCapacities.fromPairs(list);
        } else {
            pairs = EmptyMap.EMPTY;
        }
        String url = (String) pairs.get("url");
        if (url == null) {
            throw new IllegalArgumentException("高清模型链接缺少下载地址");
        }
        URI downloadUri = new URI(url);
        // A relative url has a null scheme and is rejected here.
        if (!Intrinsics.areEqual(downloadUri.getScheme(), "http") && !Intrinsics.areEqual(downloadUri.getScheme(), "https")) {
            throw new IllegalArgumentException("只支持 HTTP/HTTPS 下载地址");
        }
        String fileExt = (String) pairs.get("fileExt");
        String extension;
        // fileExt wins over fileName when both are present.
        if (fileExt != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale; e.g. ..PLY ends
            // as ply.
            String lowerCase = fileExt.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Drop leading dots
            int start = 0;
            while (start < lowerCase.length() && lowerCase.charAt(start) == '.') {
                start++;
            }
            extension = lowerCase.subSequence(start, lowerCase.length()).toString();
        } else {
            String fileName = (String) pairs.get("fileName");
            if (fileName != null) {
                // Takes the text after the last dot, or empty when there is none; e.g. scan.v2.SOG
                // gives sog.
                extension = StringUtils.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            } else {
                extension = "";
            }
        }
        // With neither parameter the extension stays empty and is rejected here.
        if (!extension.equals("ply") && !extension.equals("sog")) {
            throw new IllegalArgumentException("只支持 PLY 或 SOG 模型");
        }
        String uploadId = (String) pairs.get("uploadId");
        // A missing uploadId becomes an empty string, while fileName is passed on as given and may
        // be null.
        return new ModelResultSyncLink(url, uploadId != null ? uploadId : "", extension, (String) pairs.get("fileName"));
    }
}
