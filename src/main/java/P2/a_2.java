package P2;

import java.util.Locale;

/**
 * Byte sizes of the update download for display, e.g. 512 B, 3.4 KB, 12.3 MB or 1.2 GB. An unknown
 * size (null) gives null, so listOfNotNull callers simply leave it out.
 */
public final class a_2 {
    public static String a(Long bytes) {
        if (bytes == null) {
            return null;
        }
        long value = bytes;
        if (value < 1024L) {
            return value + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = value / 1024.0;
        int unit = 0;
        while (size >= 1024.0 && unit < units.length - 1) {
            size /= 1024.0;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
