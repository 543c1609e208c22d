// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer (invented name emoji.EmojiInfo): only its flags are read.
package emoji;

public class EmojiInfo {
    public int flags;
}
