/*
 * Implements several interfaces in one class, with c() picking its behaviour by kind: kind 1
 * encodes linear light into sRGB, kind 2 decodes sRGB back to linear, other kinds pass the value
 * through. m() gives a g0_2 request a Surface backed by a detached SurfaceTexture together with a
 * callback that frees both. validateReconstruction turns COLMAP dataset statistics into a
 * SceneDatasetValidation.
 */
package render.surface;

import pose.pipeline.ColmapRunner;
import pose.pipeline.DatasetStats;

import reconstruction2.SceneDatasetValidation;

import reconstruction.JobPaths;

import V.y_2;

import V2.f0_2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.gartevel.reconstruction.ReconstructionService;

import java.io.FileNotFoundException;
import java.util.List;

import y.W_2;
import y.g0_2;

public final class ReconstructionHelper implements W_2, K0.i, a3.d_2, y_2, o.a_2 {

   public final int kind;


   public ReconstructionHelper(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * The second argument is ignored; only kind is stored.
    */
   public ReconstructionHelper(int kind, Object unusedOwner) {
      super();
      this.kind = kind;
   }

   @Override
   public Object a_3(Object input) {
      List items = (List) input;
      return null;
   }

   @Override
   public float b(float v) {
      return v;
   }


   @Override
   public double c(double linear) {
      switch (kind) {
         case 1: {
            // linear -> sRGB encoded
            double sign = linear < 0.0 ? -linear : linear;
            double gammaCorrected;
            // Standard sRGB curve: 0.41666 is 1/2.4, 0.9479 is 1/1.055, 0.0521 is 0.055/1.055 and
            // 0.0774 is 1/12.92, so the power branch equals 1.055·L^(1/2.4) − 0.055. Worked: 0.5
            // gives about 0.735, while 0.001 falls below the threshold and gives 0.01292.
            if (sign >= 0.0031308049535603718) {
               gammaCorrected = (Math.pow(sign, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
            } else {
               gammaCorrected = sign / 0.07739938080495357;
            }
            // The curve runs on the magnitude and the input's sign is restored, so −0.5 maps to
            // about −0.735.
            return Math.copySign(gammaCorrected, linear);
         }
         case 2: {
            // sRGB encoded -> linear
            double sign = linear < 0.0 ? -linear : linear;
            double linearized;
            // Inverse of kind 1: ((s + 0.055) / 1.055)^2.4 above 0.04045, s / 12.92 below it, so
            // 0.735 comes back to about 0.5.
            if (sign >= 0.04045) {
               linearized = Math.pow(0.9478672985781991 * sign + 0.05213270142180095, 2.4);
            } else {
               linearized = sign * 0.07739938080495357;
            }
            return Math.copySign(linearized, linear);
         }
         default:
            // bypass
            return linear;
      }
   }


   @Override
   public void l(Exception exception) { }

   @Override
   public void m(g0_2 config)
   {
      // The texture is created with name 0, sized from config.b, detached from the GL context and
      // wrapped in a Surface; ownership of both passes to the SurfaceReleaseCallback (kind 0)
      // given to config.a, which releases them.
      SurfaceTexture surfaceTexture = new SurfaceTexture(0);
      surfaceTexture.setDefaultBufferSize(
              config.b.getWidth(),
              config.b.getHeight()
      );
      surfaceTexture.detachFromGLContext();
      Surface surface = new Surface(surfaceTexture);
      config.a(
              surface,
              f0_2.a(),
              new SurfaceReleaseCallback(surface, 0, surfaceTexture)
      );
   }


   /**
    * Reads stats from sceneDatasetDir, and a FileNotFoundException from that read propagates. The
    * message starts with a training-data-check-failed label and is built even when the stats are
    * valid, so callers must check the satisfied flag; a typical message tail is "cameras=true,
    * images=true, points3D=false, registered=12".
    */
   public SceneDatasetValidation validateReconstruction(JobPaths jobs) throws FileNotFoundException {
      int NO_FLAGS = ReconstructionService.NO_FLAGS;
      JobPaths firstJobPaths = jobs;
      DatasetStats stats = ColmapRunner.readDatasetStats(firstJobPaths.sceneDatasetDir);

      boolean isSatisfied = stats.isValid();
      String message = "训练数据校验失败：cameras=" + stats.hasCameras;
      message += ", images=" + stats.hasImages;
      message += ", points3D=" + stats.hasPoints3D;
      message += ", registered=" + stats.registeredImages;

      int registeredCount = stats.registeredImages;

      return new SceneDatasetValidation(
              registeredCount,
              message,
              isSatisfied
      );
   }

}
