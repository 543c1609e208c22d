// Stand-in for androidx.emoji2.text.DefaultGlyphChecker (invented name glyphs.GlyphChecker): the shared instance.
package glyphs;

public final class GlyphChecker {
    public static final GlyphChecker INSTANCE = new GlyphChecker();
}
