/*
 * Loads a list of frame sources from a JSON file whose top-level object may hold a "frames" array,
 * turning each array element into a FrameSourceEntry inside a FrameSourceManifest. A path that is
 * not a regular file short-circuits to a manifest over u_2.J without reading anything. Otherwise
 * entries are collected into a b_2 sized to the array length, finished by
 * CollectionUtils.finishBuilder and then wrapped. Any failure, checked or unchecked, leaves
 * through rethrow unchanged, so callers see the original JSONException or I/O error rather than a
 * wrapper.
 */
package app.core;

import java.io.File;

import app.media.importer.FrameSourceEntry;
import app.media.importer.FrameSourceKind;
import app.media.importer.FrameSourceManifest;
import h4.k_2;
import kotlin.jvm.internal.Intrinsics;
import W3.u_2;
import X3.b_2;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FrameListLoader {
   public static FrameSourceManifest parseFrames(File file) {
      try {
         Intrinsics.checkNotNullParameter(file, "file");
         if (!file.isFile()) {
            u_2 list = u_2.J;
            return new FrameSourceManifest(list);
         }

         // The text from k_2.k is parsed as one JSON object; optJSONArray gives null both when
         // "frames" is absent and when it is not an array, and the empty array below makes the
         // loop run zero times in either case.
         JSONArray frames = (new JSONObject(k_2.k(file))).optJSONArray("frames");
         if (frames == null) {
            frames = new JSONArray();
         }

         int capacity = frames.length();
         b_2 entries = new b_2(capacity);
         int count = frames.length();

         for(int index = 0; index < count; ++index) {
            JSONObject item = frames.getJSONObject(index);
            Intrinsics.checkNotNullExpressionValue(item, "getJSONObject(...)");
            // frameName, sourceKind and sourceItemIndex are mandatory: getString and getInt throw
            // JSONException when a key is missing, which aborts the whole load rather than
            // skipping the element.
            String frameName = item.getString("frameName");
            Intrinsics.checkNotNullExpressionValue(frameName, "getString(...)");
            String kindName = item.getString("sourceKind");
            Intrinsics.checkNotNullExpressionValue(kindName, "getString(...)");
            // valueOf needs an exact, case-sensitive constant name and throws
            // IllegalArgumentException otherwise.
            FrameSourceKind kind = FrameSourceKind.valueOf(kindName);
            int itemIndex = item.getInt("sourceItemIndex");
            Integer frameIndex;
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves frameIndex null.
            if (item.isNull("sourceFrameIndex")) {
               frameIndex = null;
            } else {
               frameIndex = item.getInt("sourceFrameIndex");
            }

            String displayName = item.optString("displayName");
            Intrinsics.checkNotNullExpressionValue(displayName, "optString(...)");
            entries.add(new FrameSourceEntry(frameName, kind, itemIndex, frameIndex, displayName));
         }

         b_2 built = CollectionUtils.finishBuilder(entries);
         return new FrameSourceManifest(built);
      } catch (Throwable thrown) {
         // Throwing the call's result satisfies the compiler; rethrow itself never returns.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
