// Stand-in for androidx.emoji2.text.TypefaceEmojiSpan (invented name emoji.EmojiSpanImpl): the span marks its emoji; drawing does nothing visible on the host.
package emoji;

public final class EmojiSpanImpl {
    public final EmojiInfo info;

    public EmojiSpanImpl(EmojiInfo info) {
        this.info = info;
    }
}
