/*
 * One Function1 object holding thirty bodies, chosen by the id given at construction: ids 0 to 28
 * each have a case, and any other id runs the last, cursor-size body. Some bodies turn
 * whitespace-separated text lines into CameraRecord, ImageEntry, PointRecord or PosePreviewPoint
 * values, or null when a line does not fit. Others format bytes, numbers and file sizes as text,
 * test log lines for pipeline markers, read columns from a Cursor, or shut down a WebView. Each
 * call casts its argument to the type its case expects, and anything thrown inside, checked
 * exceptions included, leaves through sneakyThrow unchanged.
 */
package app.update;

import app.core.RecordFileParser;
import app.jobs.PosePreviewPoint;
import app.media.importer.SelectedMedia;
import app.ui.model.UiAssetItem;
import app.ui.model.UiMaterialItem;

import sfm.CameraRecord;
import sfm.ImageEntry;
import sfm.PointRecord;

import V3.Pair;
import V3.Unit;

import W2.K_2;

import W3.C_2;
import W3.m_2;

import g2.NavOptionsBuilder;

import util.logging.FileLogger;

import j4.Function1;

import kotlin.jvm.internal.Intrinsics;

import s4.Regex;
import s4.h_2;
import s4.n_2;
import s4.o_2;

import android.database.Cursor;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

// Several one-argument functions in one class; the id picks the body.
public final class LineParsers implements Function1 {
    /**
     * Fixed at construction; invoke switches on it on every call, so one instance always runs the
     * same body.
     */
    public final int id;

    public LineParsers(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0) {
        // A wrong argument type for the chosen id fails in the cast with ClassCastException, which
        // the catch passes on unchanged.
        try {
            switch (id) {
                case 0:
                    {
                        Byte value = (Byte) p0;
                        // Two-digit hex; Formatter treats a negative Byte as unsigned, so 10 gives
                        // "0a" and -1 gives "ff".
                        return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                    }
                case 1:
                    {
                        File file = (File) p0;
                        Intrinsics.checkNotNullParameter(file, "it");
                        return file.isFile();
                    }
                case 2:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "line");
                        String trimmed = h_2.D(line).toString();
                        // Empty lines, and lines for which o_2.h(trimmed, "#") holds, give null
                        // before any splitting.
                        if (trimmed.length() != 0 && !o_2.h(trimmed, "#")) {
                            List parts = new Regex("\\s+").split(trimmed, 0);
                            // Needs at least five tokens: 0 is the frame index, 1 is a text field
                            // kept as is, 2 and 3 are width and height, and every token from 4 on
                            // is a value. A null from any conversion, including a single bad value
                            // token, makes the whole line null rather than skipping that token.
                            if (parts.size() >= 5) {
                                Long frameIndex = o_2.j((String) parts.get(0));
                                if (frameIndex != null) {
                                    Integer width = o_2.i((String) parts.get(2));
                                    if (width != null) {
                                        Integer height = o_2.i((String) parts.get(3));
                                        if (height != null) {
                                            Iterable valueTokens = m_2.q(4, parts);
                                            ArrayList values = new ArrayList<>(W3.o_2.k(valueTokens, 10));
                                            for (String token : (Iterable<String>) valueTokens) {
                                                Double value = n_2.c(token);
                                                if (value == null) {
                                                    return null;
                                                }
                                                values.add(value);
                                            }
                                            return new CameraRecord(frameIndex.longValue(), (String) parts.get(1), width.intValue(),
                                                    height.intValue(), values);
                                        }
                                    }
                                }
                            }
                        }
                        return null;
                    }
                case 3:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "line");
                        String trimmed = h_2.D(line).toString();
                        if (trimmed.length() != 0 && !o_2.h(trimmed, "#")) {
                            List parts = new Regex("\\s+").split(trimmed, 0);
                            // RecordFileParser.isValidRecord decides validity. On success, the
                            // entry gets the full token list plus the tokens from index 9 on,
                            // passed through m_2.y with a single-space separator argument.
                            if (RecordFileParser.isValidRecord(parts)) {
                                return new ImageEntry(parts, m_2.y(m_2.q(9, parts), " ", null, null, 0, null, 62));
                            }
                        }
                        return null;
                    }
                case 4:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "line");
                        String trimmed = h_2.D(line).toString();
                        if (trimmed.length() != 0 && !o_2.h(trimmed, "#")) {
                            List parts = new Regex("\\s+").split(trimmed, 0);
                            // Needs eight tokens. Tokens 0 to 3 must convert, tokens 4 to 6 are
                            // not read here, and token 7 is accepted either when it converts or
                            // when it is the literal "nan".
                            if (parts.size() >= 8) {
                                Long frameIndex = o_2.j((String) parts.get(0));
                                if (frameIndex != null) {
                                    Double x = n_2.c((String) parts.get(1));
                                    if (x != null) {
                                        Double y = n_2.c((String) parts.get(2));
                                        if (y != null) {
                                            Double z = n_2.c((String) parts.get(3));
                                            if (z != null) {
                                                Double error = n_2.c((String) parts.get(7));
                                                if (Intrinsics.areEqual(parts.get(7), "nan") || error != null) {
                                                    // Counts the tokens past the eighth and passes half
                                                    // of them, rounded down: 13 tokens leave 5 extra and
                                                    // give 2.
                                                    int extraCount = parts.size() - 8;
                                                    int remaining = extraCount >= 0 ? extraCount : 0;
                                                    return new PointRecord(frameIndex.longValue(), x.doubleValue(), y.doubleValue(),
                                                            z.doubleValue(), error, remaining / 2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return null;
                    }
                case 5:
                    // Same two-digit hex as case 0, but the byte is first widened with & 0xff to
                    // an Integer, so -1 becomes 255 and prints "ff".
                    return String.format("%02x",
                            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) p0).byteValue() & 0xff)}, 1));
                case 6:
                    {
                        // Masks local file paths.
                        s4.d_2 match = (s4.d_2) p0;
                        Intrinsics.checkNotNullParameter(match, "match");
                        Matcher matcher = match.a;
                        // The matched text comes back unchanged unless one of the three h_2.k
                        // tests with the listed fragments holds; in that case "<path>" replaces
                        // it.
                        if (!h_2.k(matcher.group(), "gartevel", false) && !h_2.k(matcher.group(), "/storage/", false)
                                && !h_2.k(matcher.group(), "/data/", false)) {
                            return matcher.group();
                        }
                        return "<path>";
                    }
                case 7:
                    {
                        File file = (File) p0;
                        Intrinsics.checkNotNullParameter(file, "it");
                        return file.getName();
                    }
                case 8:
                    {
                        Pair pair = (Pair) p0;
                        Intrinsics.checkNotNullParameter(pair, "pair");
                        // Joins both elements with one space; a null element prints as "null".
                        return pair.first + " " + pair.second;
                    }
                case 9:
                    {
                        double value = (Double) p0;
                        // Whole-valued doubles print without a fraction: 3.0 gives "3" and 2.5
                        // gives "2.5". The long cast saturates, so 1e19 differs from
                        // Long.MAX_VALUE and prints "1.0E19"; NaN casts to 0, fails the test and
                        // prints "NaN".
                        long whole = (long) value;
                        return value == whole ? String.valueOf(whole) : String.valueOf(value);
                    }
                case 10:
                    {
                        double value = (Double) p0;
                        // Same body as case 9.
                        long whole = (long) value;
                        return value == whole ? String.valueOf(whole) : String.valueOf(value);
                    }
                case 11:
                    {
                        SelectedMedia media = (SelectedMedia) p0;
                        Intrinsics.checkNotNullParameter(media, "it");
                        String typeName = media.type.name();
                        Double fps = media.frameRateFps;
                        // A missing frame rate becomes an empty string rather than null before the
                        // four strings are handed to m_2.y with "|".
                        String frameRate = fps != null ? fps.toString() : null;
                        if (frameRate == null) {
                            frameRate = "";
                        }
                        return m_2.y(W3.n_2.f(new String[]{media.uri, typeName, media.displayName, frameRate}), "|", null, null, 0, null, 62);
                    }
                case 12:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "line");
                        String trimmed = h_2.D(line).toString();
                        if (trimmed.length() != 0 && !o_2.h(trimmed, "#")) {
                            // Here split is given a limit of 10, where the other parsers pass 0,
                            // and at least ten tokens are required.
                            List parts = new Regex("\\s+").split(trimmed, 10);
                            if (parts.size() >= 10) {
                                Set imageExtensions = C_2.b(new String[]{"jpg", "jpeg", "png"});
                                String fileName = (String) parts.get(9);
                                // The text from h_2.z is lowercased with Locale.ROOT so the result
                                // does not depend on the device language, which lets "JPG" match
                                // "jpg". Only jpg, jpeg and png pass, and the token itself, not
                                // the lowercased text, is returned.
                                String extension = h_2.z(fileName, '.', fileName).toLowerCase(Locale.ROOT);
                                if (imageExtensions.contains(extension)) {
                                    return parts.get(9);
                                }
                            }
                        }
                        return null;
                    }
                case 13:
                    // Blocks the calling thread for the given number of milliseconds; an
                    // InterruptedException leaves through sneakyThrow.
                    Thread.sleep(((Long) p0).longValue());
                    return Unit.INSTANCE;
                case 14:
                    // The test is strictly below 0.02, so 0.02 itself gives false.
                    return (Double) p0 < 0.02;
                case 15:
                    {
                        Byte value = (Byte) p0;
                        // Same body as case 0.
                        return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                    }
                case 16:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "it");
                        // True when either o_2.h(line, "#") or h_2.p(line) holds; the line is not
                        // trimmed first.
                        return o_2.h(line, "#") || h_2.p(line);
                    }
                case 17:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "line");
                        String trimmed = h_2.D(line).toString();
                        // Unlike the other line parsers, this one has no empty or "#" check, but a
                        // line with fewer than eight tokens still yields null. Token 0 is not
                        // read.
                        List parts = new Regex("\\s+").split(trimmed, 0);
                        if (parts.size() >= 8) {
                            Double x = n_2.c((String) parts.get(1));
                            if (x != null) {
                                Double y = n_2.c((String) parts.get(2));
                                if (y != null) {
                                    Double z = n_2.c((String) parts.get(3));
                                    if (z != null) {
                                        Integer redValue = o_2.i((String) parts.get(4));
                                        // Each channel goes through K_2.f with bounds 0 and 255. A
                                        // channel that does not convert falls back to 0 for red,
                                        // 122 for green and 104 for blue.
                                        int red = redValue != null ? K_2.f(redValue.intValue(), 0, 255) : 0;
                                        Integer greenValue = o_2.i((String) parts.get(5));
                                        int green = greenValue != null ? K_2.f(greenValue.intValue(), 0, 255) : 122;
                                        Integer blueValue = o_2.i((String) parts.get(6));
                                        int blue = blueValue != null ? K_2.f(blueValue.intValue(), 0, 255) : 104;
                                        // Opaque ARGB color.
                                        return new PosePreviewPoint(x.doubleValue(), y.doubleValue(), z.doubleValue(),
                                                (long) red << 16 | 0xff000000L | (long) green << 8 | blue);
                                    }
                                }
                            }
                        }
                        return null;
                    }
                case 18:
                    {
                        I0.d_2 bounds = (I0.d_2) p0;
                        Intrinsics.checkNotNullParameter(bounds, "bounds");
                        // Insets by 16 percent of bounds.c() on one axis and of bounds.b() on the
                        // other: with c() 100 and b() 50, the four values passed are 16, 8, 84 and
                        // 42.
                        float padX = bounds.c() * 0.16F;
                        float padY = bounds.b() * 0.16F;
                        return new I0.d_2(padX, padY, bounds.c() - padX, bounds.b() - padY);
                    }
                case 19:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "it");
                        // && binds tighter than ||, so the line matches on the first h_2.k test
                        // alone or on all three of the others together.
                        return h_2.k(line, "pipeline_scene_start", false) || h_2.k(line, "pipeline_emit", false)
                                && h_2.k(line, "stage=TrainingScene", false) && h_2.k(line, "percent=55", false);
                    }
                case 20:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "it");
                        // Same grouping as case 19: the first test alone, or all three of the
                        // others.
                        return h_2.k(line, "pipeline_scene_finished", false) || h_2.k(line, "pipeline_emit", false)
                                && h_2.k(line, "stage=TrainingScene", false) && h_2.k(line, "percent=90", false);
                    }
                case 21:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "it");
                        // All three parts must hold; the parentheses make either percent fragment
                        // enough for the last part.
                        return h_2.k(line, "pipeline_emit", false) && h_2.k(line, "stage=Step03", false)
                                && (h_2.k(line, "percent=18", false) || h_2.k(line, "percent=25", false));
                    }
                case 22:
                    {
                        String line = (String) p0;
                        Intrinsics.checkNotNullParameter(line, "it");
                        // Same grouping as case 19: the first test alone, or all three of the
                        // others.
                        return h_2.k(line, "pipeline_pose_finished", false) || h_2.k(line, "pipeline_emit", false)
                                && h_2.k(line, "stage=Step03", false) && h_2.k(line, "percent=45", false);
                    }
                case 23:
                    {
                        UiAssetItem item = (UiAssetItem) p0;
                        Intrinsics.checkNotNullParameter(item, "it");
                        return item.assetId;
                    }
                case 24:
                    {
                        UiMaterialItem item = (UiMaterialItem) p0;
                        Intrinsics.checkNotNullParameter(item, "it");
                        return item.id;
                    }
                case 25:
                    {
                        WebView view = (WebView) p0;
                        Intrinsics.checkNotNullParameter(view, "webView");
                        // Teardown order: loading stops and about:blank replaces the page, the
                        // chrome client is cleared, a plain WebViewClient replaces any custom one,
                        // and child views are removed. destroy comes last because a destroyed
                        // WebView must not receive further calls.
                        FileLogger.logInfo("viewer_release");
                        view.stopLoading();
                        view.loadUrl("about:blank");
                        view.setWebChromeClient(null);
                        view.setWebViewClient(new WebViewClient());
                        view.removeAllViews();
                        view.destroy();
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        Float value = (Float) p0;
                        // Locale.US fixes the decimal point as '.', so 1.5 prints "1.5000" on any
                        // device.
                        return String.format(Locale.US, "%.4f", Arrays.copyOf(new Object[]{value}, 1));
                    }
                case 27:
                    {
                        NavOptionsBuilder builder = (NavOptionsBuilder) p0;
                        Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                        builder.b = true;
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        Cursor cursor = (Cursor) p0;
                        Intrinsics.checkNotNullParameter(cursor, "cursor");
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        // getColumnIndex returns -1 for a missing column; a missing column and a
                        // null value both give null.
                        return columnIndex >= 0 && !cursor.isNull(columnIndex) ? cursor.getString(columnIndex) : null;
                    }
                default:
                    {
                        Cursor cursor = (Cursor) p0;
                        Intrinsics.checkNotNullParameter(cursor, "cursor");
                        int columnIndex = cursor.getColumnIndex("_size");
                        Long size;
                        // A missing or null _size column gives null, not "0 KB".
                        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                            size = cursor.getLong(columnIndex);
                        } else {
                            size = null;
                        }
                        if (size == null) {
                            return null;
                        }
                        long bytes = size;
                        // Zero and negative sizes both read "0 KB".
                        if (bytes <= 0L) {
                            return "0 KB";
                        }
                        // Units step by 1024 and show one decimal: 1536 bytes give "1.5 KB" and
                        // 1048576 give "1.0 MB". 1048575 stays in KB and rounds up to "1024.0 KB".
                        double kilobytes = bytes / 1024.0;
                        double megabytes = kilobytes / 1024.0;
                        return megabytes >= 1.0
                                ? String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1))
                                : String.format(Locale.US, "%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(kilobytes)}, 1));
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown as is; invoke declares no checked
            // exceptions, which is why it goes through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original object is thrown. The declared
        // RuntimeException return only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
