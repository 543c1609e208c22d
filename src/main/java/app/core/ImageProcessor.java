/*
 * Loads one image, corrects its EXIF orientation, shrinks it to a preset size and writes it as a
 * numbered JPEG. exportPresetFrame drives this path: toFileUri normalizes the string, the content
 * resolver decodes a bitmap, a second stream reads the orientation tag, downscaleBitmap limits the
 * longest side and saveFrameAsJpeg writes frame 1. Intermediate bitmaps are compared by identity,
 * so each distinct bitmap is recycled once at the end.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import app.util.Indexes;
import reconstruction.ReconstructionPreset;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

public abstract class ImageProcessor {
   /**
    * A string with a file scheme or with no scheme becomes a file URI built from its decoded path,
    * so "/sdcard/a%20b.jpg" points at the file "/sdcard/a b.jpg". Other schemes, such as content,
    * are returned as parsed.
    */
   public static Uri toFileUri(String uri) {
      Uri u = Uri.parse(uri);
      String scheme = u.getScheme();
      if (scheme != null) {
         if (scheme.equals("file")) {
            String path = u.getPath();
            if (path == null) {
               // A file URI with no path falls back to the whole input string.
               path = uri;
            }

            u = Uri.fromFile(new File(Uri.decode(path)));
         }
      } else {
         u = Uri.fromFile(new File(Uri.decode(uri)));
      }

      return u;
   }

   public static Bitmap downscaleBitmap(int resolution, Bitmap bitmap) {
      if (resolution <= 0) {
         throw new IllegalArgumentException("Input resolution must be positive.");
      } else {
         // Only the longest side is compared, and both sides are scaled by the same factor, so the
         // aspect ratio is kept.
         int w = Math.max(bitmap.getWidth(), bitmap.getHeight());
         if (w <= resolution) {
            // Returning the same instance lets callers tell by identity that no new bitmap was
            // made.
            return bitmap;
         } else {
            // For example, 4000x3000 with resolution 1000 gives a scale of 0.25 and a 1000x750
            // result, and Math.max keeps a very thin image at least 1 pixel on each side.
            float scale = (float)resolution / (float)w;
            int targetWidth = Math.max(1, Indexes.round((float)bitmap.getWidth() * scale));
            int targetHeight = Math.max(1, Indexes.round((float)bitmap.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            return scaled;
         }
      }
   }

   public static File saveFrameAsJpeg(Bitmap bitmap, File outputDir, int frameIndex) {
      try {
         if (frameIndex <= 0) {
            throw new IllegalArgumentException("Frame index must be positive.");
         } else {
            // The index is zero-padded to six digits, so index 1 gives frame_000001.jpg.
            File output = new File(outputDir, String.format(Locale.US, "frame_%06d.jpg", Arrays.copyOf(new Object[]{frameIndex}, 1)));
            File parent = output.getParentFile();
            if (parent != null) {
               // The result of mkdirs is not checked, so a failure to create the directory shows
               // up when the stream opens.
               parent.mkdirs();
            }

            FileOutputStream stream = new FileOutputStream(output);

            try {
               // compress returns false when encoding fails, and that is turned into an
               // IOException that names the file.
               if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                  throw new IOException("Failed to encode JPG frame: " + output.getAbsolutePath());
               }
            } catch (Throwable error) {
               // The stream is closed with the pending error before that error propagates, and it
               // is closed normally on success, so it is released on both paths.
               try {
                  throw error;
               } finally {
                  CloseableHelper.close(stream, error);
               }
            }

            CloseableHelper.close(stream, null);
            return output;
         }
      } catch (Throwable thrown) {
         // This lets checked exceptions such as IOException leave a method whose signature
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   public static void exportPresetFrame(Context context, String imageUri, File outputDir, ReconstructionPreset preset) throws IOException {
      Uri sourceUri = toFileUri(imageUri);
      ContentResolver resolver = context.getContentResolver();
      // This first stream is consumed by decoding, so reading the orientation needs a second
      // stream.
      InputStream input = resolver.openInputStream(sourceUri);

      Bitmap bitmap;
      try {
         // A null stream is reported inside the try, so the close-with-error path still runs.
         if (input == null) {
            throw new IOException("Cannot open image URI: " + sourceUri);
         }

         bitmap = BitmapFactory.decodeStream(input);
         if (bitmap == null) {
            throw new IOException("Cannot decode image URI: " + sourceUri);
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            CloseableHelper.close(input, error);
         }
      }

      CloseableHelper.close(input, null);
      ContentResolver resolver2 = context.getContentResolver();
      // Unreadable EXIF data falls back to the normal orientation.
      int orientation;
      try {
         InputStream stream = resolver2.openInputStream(sourceUri);

         try {
            if (stream == null) {
               // A null stream also counts as orientation 1, which leaves the bitmap unchanged.
               orientation = 1;
            } else {
               orientation = (new ExifInterface(stream)).getAttributeInt("Orientation", 1);
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               CloseableHelper.close(stream, error);
            }
         }

         CloseableHelper.close(stream, null);
      } catch (IOException | RuntimeException readError) {
         orientation = 1;
      }

      Matrix transform = new Matrix();
      Bitmap oriented;
      // Each case redraws the bitmap through a matrix: 2 and 4 mirror horizontally and vertically,
      // 3 rotates by 180, 6 and 8 rotate by 90 and -90, and 5 and 7 rotate and then mirror
      // horizontally. Any other value keeps the decoded bitmap.
      switch(orientation) {
      case 2:
         transform.setScale(-1.0F, 1.0F);
         oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
         break;
      case 3:
         transform.setRotate(180.0F);
         oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
         break;
      case 4:
         transform.setScale(1.0F, -1.0F);
         oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
         break;
      case 5:
         transform.setRotate(90.0F);
         transform.postScale(-1.0F, 1.0F);
         oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
         break;
      case 6:
         transform.setRotate(90.0F);
         oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
         break;
      case 7:
         transform.setRotate(-90.0F);
         transform.postScale(-1.0F, 1.0F);
         oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
         break;
      case 8:
         transform.setRotate(-90.0F);
         oriented = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), transform, true);
         break;
      default:
         oriented = bitmap;
      }

      // inputResolution must be positive, or downscaleBitmap throws before any file is written.
      Bitmap small = downscaleBitmap(preset.inputResolution, oriented);

      try {
         saveFrameAsJpeg(small, outputDir, 1);
      } finally {
         // Identity checks stop a bitmap from being recycled twice when a step returned its input
         // unchanged.
         if (small != oriented) {
            small.recycle();
         }

         if (oriented != bitmap) {
            oriented.recycle();
         }

         bitmap.recycle();
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged, and the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
