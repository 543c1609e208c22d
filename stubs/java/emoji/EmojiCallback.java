// Stand-in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback (invented name emoji.EmojiCallback): handle one emoji span, then the result.
package emoji;

public interface EmojiCallback {
    boolean addSpan(CharSequence text, int start, int end, EmojiInfo info);

    Object getSpannable();
}
