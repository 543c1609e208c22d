/*
 * A single function object that does one of four jobs, chosen by id, with payload as its context.
 * It can run a frame-index write task, write a text line to the job's pose pipeline log path,
 * return a stored value for any context, or merge a device credential into a JSON file of devices.
 * Each branch except id 2 returns Unit. Any throwable, checked ones included, reaches the caller
 * unchanged.
 */
package app.media.importer;

import V2.q6;

import V3.Failure;
import V3.Unit;

import app.sync.ReceiverDeviceCredential;
import app.util.hash.HashCombiner;

import android.content.Context;

import java.io.File;

import j4.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import reconstruction.JobPaths;

public final class FrameImportStep implements Function1 {
   public final int id;
   public final Object payload;

   public FrameImportStep(int id, Object payload) {
      this.id = id;
      this.payload = payload;
   }

   /**
    * Each id casts input and payload to its own pair of types, so a mismatched pair fails with
    * ClassCastException, which the outer catch rethrows as is.
    */
   public final Object k(Object input) {
      try {
         switch (this.id) {
            case 0: {
               Intrinsics.checkNotNullParameter((File)input, "it");
               ((FrameIndexWriteTask)this.payload).c();
               return Unit.INSTANCE;
            }
            case 1: {
               String line = (String)input;
               Intrinsics.checkNotNullParameter(line, "line");
               JobPaths paths = (JobPaths)this.payload;
               File parentFile = paths.posePipelineLogsTxt.getParentFile();
               // A null parent, as for a bare file name, skips mkdirs.
               if (parentFile != null) {
                  parentFile.mkdirs();
               }

               String text = HashCombiner.concat(line, System.lineSeparator());
               // The text passed here is built from the line and the platform line separator.
               h4.k_2.b(paths.posePipelineLogsTxt, text);
               return Unit.INSTANCE;
            }
            case 2:
               // The context is only checked for null; the same payload comes back for any
               // context.
               Intrinsics.checkNotNullParameter((Context)input, "it");
               return (O.j_2)this.payload;
            default: {
               ReceiverDeviceCredential credential = (ReceiverDeviceCredential)input;
               File file = (File)this.payload;
               Intrinsics.checkNotNullParameter(credential, "credential");
               Object parsed;
               try {
                  // A path that is not a file starts from an empty object rather than an error,
                  // and any read or parse failure is caught and passed to q6.a.
                  if (file.isFile()) {
                     parsed = new JSONObject(h4.k_2.k(file));
                  } else {
                     parsed = new JSONObject();
                  }
               } catch (Throwable e) {
                  parsed = q6.a(e);
               }

               // An unreadable file counts as an empty device list
               JSONObject empty = new JSONObject();
               JSONArray devices = ((JSONObject)(parsed instanceof Failure ? empty : parsed)).optJSONArray("devices");
               if (devices == null) {
                  devices = new JSONArray();
               }

               JSONArray merged = new JSONArray();
               int length = devices.length();
               boolean replaced = false;
               String deviceToken = credential.deviceToken;
               String deviceId = credential.deviceId;
               String baseUrl = credential.baseUrl;

               for(int index = 0; index < length; ++index) {
                  // optJSONObject gives null for elements that are not objects, so such elements
                  // are dropped from the rewritten list.
                  JSONObject device = devices.optJSONObject(index);
                  if (device != null) {
                     // Matching uses baseUrl alone, and every match is replaced, not just the
                     // first, by an object with only baseUrl, deviceId and deviceToken. For
                     // example, devices [{baseUrl x}, {baseUrl y}] with a credential for y gives
                     // [{x}, {y with the new id and token}].
                     if (Intrinsics.areEqual(device.optString("baseUrl"), baseUrl)) {
                        JSONObject updated = new JSONObject().put("baseUrl", baseUrl).put("deviceId", deviceId).put("deviceToken", deviceToken);
                        Intrinsics.checkNotNullExpressionValue(updated, "put(...)");
                        merged.put(updated);
                        replaced = true;
                     } else {
                        merged.put(device);
                     }
                  }
               }

               // With no match, the credential is appended at the end; a credential for z on the
               // list above gives three entries.
               if (!replaced) {
                  JSONObject added = new JSONObject().put("baseUrl", baseUrl).put("deviceId", deviceId).put("deviceToken", deviceToken);
                  Intrinsics.checkNotNullExpressionValue(added, "put(...)");
                  merged.put(added);
               }

               File parentFile = file.getParentFile();
               if (parentFile != null) {
                  parentFile.mkdirs();
               }

               // The file is rewritten with two-space indentation and devices as its only
               // top-level key, so other top-level keys of the old file are not carried over.
               String json = new JSONObject().put("devices", merged).toString(2);
               Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
               h4.k_2.m(file, json);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable e) {
         // Checked exceptions such as JSONException pass through unchanged
         throw sneakyThrow(e);
      }
   }

   /**
    * The cast to the type variable is erased at run time, so the original throwable, checked or
    * not, leaves unchanged while the compiler sees only a RuntimeException.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
