// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (J0.g_2): an ImageBitmap over a Bitmap.
package J0;

public final class g_2 {
    public final android.graphics.Bitmap a;

    public g_2(android.graphics.Bitmap bitmap) {
        a = bitmap;
    }
}
