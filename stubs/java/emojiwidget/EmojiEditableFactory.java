// Stand-in for androidx.emoji2.viewsintegration.EmojiEditableFactory (invented name emojiwidget.EmojiEditableFactory): the shared factory, its lock and the optional watcher class.
package emojiwidget;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class watcherClass;
}
