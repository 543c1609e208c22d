// Stand-in for androidx.core.app.NotificationCompat.Builder (obfuscated D1.e_2): hands on to
// android.app.Notification.Builder. q holds the small icon, e/f title/text, g the content intent,
// k/l progress max/value, h priority; c sets a flag (2 ongoing, 8 only alert once); d the style
// (j0.t_2 kind 3, BigTextStyle with its text in K); a builds.
package D1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class e_2 {
    public final Context a0;
    public final String channelId;
    public final Notification q = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public int k;
    public int l;
    public int flags;
    public j0.t_2 style;

    public e_2(Context context, String channelId) {
        this.a0 = context;
        this.channelId = channelId;
    }

    /** Caps a text at 5120 characters, as NotificationCompat does. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void c(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public void d(j0.t_2 style) {
        this.style = style;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(a0, channelId)
                .setSmallIcon(q.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(h)
                .setProgress(k, l, false)
                .setOngoing((flags & 2) != 0)
                .setOnlyAlertOnce((flags & 8) != 0);
        if (style != null && style.K != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText((CharSequence) style.K));
        }
        return builder.build();
    }
}
