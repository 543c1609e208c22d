/*
 * Runnable that does one of two jobs, chosen by kind. Each constructor fixes kind and decides how
 * run casts the four Object fields. Kind 0 fills a D7 record for a logger event: it tags the
 * connection with the event type and takes a version or NA. It then attaches the shared language
 * tags and other logger values, stores the record on the event and passes the event to the
 * logger's c. Kind 1 calls c(false) on a holder's b while the owner's i0 flag is set, then may
 * pass an item to a menu.
 */
package app.core;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleUploadTask implements Runnable {

    /**
     * Set to 0 by the logger constructor and 1 by the menu constructor. The default branch of run
     * handles 1.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public LocaleUploadTask(g8 logger, A0.E_2 event, M5 eventType, String detail) {
        this.kind = 0;
        this.first = logger;
        this.second = event;
        this.third = eventType;
        this.fourth = detail;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                g8 logger = (g8) this.first;
                A0.E_2 event = (A0.E_2) this.second;
                M5 eventType = (M5) this.third;
                String detail = (String) this.fourth;
                logger.getClass();
                r.U_2 connection = (r.U_2) event.K;
                connection.K = eventType;
                E7 info = (E7) connection.J;
                String version;
                // A null info, a null version or an empty version all fall back to NA. A present
                // version is first passed to I2.s_2.e.
                if (info != null && (version = info.d) != null && !version.isEmpty()) {
                    I2.s_2.e(version);
                } else {
                    version = "NA";
                }
                D7 record = new D7();
                record.a = logger.a;
                record.b = logger.b;
                G_2 languageTags;
                // The language tags of the system locales are built once and cached.
                synchronized (g8.class) {
                    languageTags = g8.k;
                    // The null check sits inside the g8 class lock, so two tasks running at once
                    // cannot both build and store the list.
                    if (languageTags == null) {
                        LocaleList localeList = J1.e_2.a(Resources.getSystem().getConfiguration());
                        J1.h_2 locales = new J1.h_2(new J1.i(localeList));
                        z_2 builder = new z_2();
                        // Tags are added in the order the system LocaleList gives them.
                        for (int index = 0; index < locales.a.a.size(); index++) {
                            Locale locale = locales.a.a.get(index);
                            D3.f_2 tagFormat = o3.c_2.a;
                            builder.a(locale.toLanguageTag());
                        }
                        languageTags = builder.c();
                        g8.k = languageTags;
                    }
                }
                record.k = languageTags;
                record.g = Boolean.TRUE;
                record.d = version;
                record.c = detail;
                // Uses the value of f when f.f() is true, otherwise the result of d.a().
                record.e = logger.f.f() ? (String) logger.f.d() : logger.d.a();
                record.i = 10;
                record.j = logger.h;
                // The record must be set on the event before c.a receives it.
                event.L = record;
                logger.c.a(event);
                return;
            default:
                k.d_2 holder = (k.d_2) this.first;
                // A null holder skips only the c(false) call; the sub-menu check below still runs.
                if (holder != null) {
                    Z1.a_2 owner = (Z1.a_2) this.fourth;
                    ((k.e_2) owner.K).i0 = true;
                    // i0 on the owner's K is set to true just before this call and back to false
                    // just after it.
                    holder.b.c(false);
                    ((k.e_2) owner.K).i0 = false;
                }
                k.i item = (k.i) this.second;
                // Only an enabled item that has a sub-menu reaches p, with flag 4.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((k.h_2) this.third).p(item, null, 4);
                }
                return;
        }
    }

    /**
     * The owner goes into fourth and the holder into first, matching the casts in the default
     * branch of run.
     */
    public LocaleUploadTask(Z1.a_2 owner, k.d_2 holder, k.i item, k.h_2 menu) {
        this.kind = 1;
        this.fourth = owner;
        this.first = holder;
        this.second = item;
        this.third = menu;
    }
}
