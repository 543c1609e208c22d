/*
 * Base for building Typefaces. Subclasses supply creation from font-file arrays and from font
 * info. Shared helpers load a typeface through a temporary file and pick the closest-scoring entry
 * from an array.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypefaceLoader {
    public TypefaceLoader() {
        new ConcurrentHashMap();
    }

    public abstract Typeface createFromFontFamilyFiles(Context context, K1.f_2[] fontFileArr, int i2);

    public abstract Typeface createFromFontInfo(Context context, F1.g_2 fontInfo, Resources resources, int i2);

    public Typeface loadFromTempFile(Context context, Resources resources, int i2, String str, int i3) {
        File fileCreateTempFile = TempFiles.createTempFile(context);
        if (fileCreateTempFile == null) {
            return null;
        }
        Typeface typefaceCreateFromFile;
        try {
            // The temp file is deleted on every exit. A false copy result gives null, a
            // RuntimeException gives null, and any other Throwable is rethrown after deletion.
            if (!TempFiles.copyResource(fileCreateTempFile, resources, i2)) {
                typefaceCreateFromFile = null;
            } else {
                typefaceCreateFromFile = Typeface.createFromFile(fileCreateTempFile.getPath());
            }
        } catch (RuntimeException unused) {
            fileCreateTempFile.delete();
            return null;
        } catch (Throwable th) {
            fileCreateTempFile.delete();
            throw th;
        }
        fileCreateTempFile.delete();
        return typefaceCreateFromFile;
    }

    public K1.f_2 findBestMatch(K1.f_2[] fontFileArr, int i2) {
        new m3.a_2(2);
        // The target is 400 when bit 0 of i2 is clear and 700 when it is set; bit 1 gives the
        // wanted d.
        int i3 = (i2 & 1) == 0 ? 400 : 700;
        boolean z2 = (i2 & 2) != 0;
        K1.f_2 fontFile = null;
        int iIntValue = Integer.MAX_VALUE;
        for (K1.f_2 fontFile2 : fontFileArr) {
            // The score is twice the distance of c from the target, plus 1 when d differs. The
            // lowest score wins, ties keep the earlier entry, and an empty array gives null. For
            // example, with i2 = 3, an entry with c 400 and d true scores 600, and one with c 700
            // and d false scores 1, so the second is chosen.
            int iIntValue2 = Math.abs(fontFile2.c - i3) * 2;
            if (fontFile2.d != z2) {
                iIntValue2++;
            }
            Integer numValueOf = Integer.valueOf(iIntValue2);
            if (fontFile == null) {
                fontFile = fontFile2;
                iIntValue = ((Number) numValueOf).intValue();
            } else if (iIntValue > ((Number) numValueOf).intValue()) {
                fontFile = fontFile2;
                iIntValue = ((Number) numValueOf).intValue();
            }
        }
        return fontFile;
    }
}
