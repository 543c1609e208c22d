// Stand-in for androidx.emoji2.text.EmojiCompat.SpanFactory (invented name glyphs.SpanFactory); only checked for null.
package glyphs;

public class SpanFactory {
}
