package sfm;

import java.util.List;

/**
 * The header line of an image in a COLMAP images.txt, as its tokens and the image name (tokens
 * from index 9 on, joined with single spaces).
 */
public final class ImageEntry {
    public final List tokens;
    public final String name;

    public ImageEntry(List tokens, String name) {
        this.tokens = tokens;
        this.name = name;
    }
}
