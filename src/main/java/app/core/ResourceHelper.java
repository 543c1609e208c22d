/*
 * Provides resource-loading helpers plus a lazily created shared cache. loadColorStateList first
 * checks a per-key SparseArray in the F1.n_2.b map under the F1.n_2.c lock and inflates from XML
 * on a miss, storing the result; failing that it falls back to F1.k_2.b. loadDrawable delegates to
 * l.m0_2, and getCachedInstance looks a key object up in the static cache field.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import V2.g8;

public abstract class ResourceHelper {

    /**
     * Stays null until the first getCachedInstance call creates it while holding the class lock.
     */
    public static U2.s_2 cache;

    public static ColorStateList loadColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        F1.m_2 key = new F1.m_2(resources, theme);
        ColorStateList inflated = null;
        ColorStateList result = null;
        synchronized (F1.n_2.c) {
            SparseArray entries = (SparseArray) F1.n_2.b.get(key);
            if (entries != null && entries.size() > 0) {
                F1.l_2 entry = (F1.l_2) entries.get(id);
                if (entry != null) {
                    // A cached entry is used only if entry.b equals the current configuration and
                    // entry.c is the theme's hashCode, or 0 when there is no theme; otherwise it
                    // is removed so the slow path below replaces it.
                    if (entry.b.equals(resources.getConfiguration()) && (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())) {
                        result = entry.a;
                    } else {
                        entries.remove(id);
                    }
                }
            }
        }

        if (result == null) {
            // The per-thread TypedValue is reused, so each thread allocates one only on its first
            // lookup.
            ThreadLocal typedValueHolder = F1.n_2.a;
            TypedValue value = (TypedValue) typedValueHolder.get();
            if (value == null) {
                value = new TypedValue();
                typedValueHolder.set(value);
            }

            // Passing true resolves references, so value.type describes the final value rather
            // than a reference.
            resources.getValue(id, value, true);
            int type = value.type;
            // Plain color values (types 28..31) are left to the framework
            if (type < 28 || type > 31) {
                // Other types are parsed as XML; an inflation failure is logged and leaves
                // inflated null, which sends control to the F1.k_2.b fallback.
                XmlResourceParser parser = resources.getXml(id);
                try {
                    inflated = F1.c_2.a(resources, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }

            if (inflated != null) {
                // Writes take the same lock as the lookup above, and the new entry records the
                // configuration and theme current at insertion.
                synchronized (F1.n_2.c) {
                    WeakHashMap caches = F1.n_2.b;
                    SparseArray entries = (SparseArray) caches.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(key, entries);
                    }

                    entries.append(id, new F1.l_2(inflated, key.a.getConfiguration(), theme));
                    result = inflated;
                }
            } else {
                result = F1.k_2.b(resources, id, theme);
            }
        }

        return result;
    }

    public static Drawable loadDrawable(Context context, int id) {
        return l.m0_2.b().c(context, id);
    }

    /**
     * static synchronized already holds the class monitor, so the inner synchronized block
     * re-enters it; the cache is created with U2.s_2(1) on first use, and the value it returns for
     * a MLKitLoggingOptions key of (1, name, true) is cast to g8.
     */
    public static synchronized g8 getCachedInstance(String name) {
        byte flags = (byte)0;
        flags = (byte)(flags | 1);
        flags = (byte)(flags | 2);
        if (flags == 3) {
            MLKitLoggingOptions key = new MLKitLoggingOptions(1, name, true);
            synchronized (ResourceHelper.class) {
                if(ResourceHelper.cache == null) {
                    ResourceHelper.cache = new U2.s_2(1);
                }
                return (g8)cache.b(key);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            if ((flags & 1) == 0) {
                sb.append(" enableFirelog");
            }

            if ((flags & 2) == 0) {
                sb.append(" firelogEventType");
            }

            throw new IllegalStateException("Missing required properties:" + sb);
        }
    }
}
