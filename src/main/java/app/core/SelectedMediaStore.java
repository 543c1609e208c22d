/*
 * Saves a job's selected media as a JSON array in its selectedUrisJson file and loads it back.
 * Each entry holds uri, type (a MediaType name), displayName, and nullable durationMillis and
 * frameRateFps. Saving first tries to keep read access to content URIs, then writes a .tmp sibling
 * and renames it over the target, copying and deleting if the rename fails. Both methods write
 * start or finish lines to the job's mvpLogTxt.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.media.importer.MediaType;
import app.media.importer.SelectedMedia;
import app.util.hash.HashCombiner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fileio.FileUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import reconstruction.JobPaths;
import util.logging.FileLogger;

public abstract class SelectedMediaStore {
    public static List loadSelectedMedia(JobPaths jobPaths) {
        try {
            List loaded;
            Long durationMillis;
            Double frameRateFps;
            File file = jobPaths.selectedUrisJson;
            // A missing file is not an error: it logs a warning and returns an empty list.
            if (!file.exists()) {
                FileLogger.logJobWarning(jobPaths.mvpLogTxt, "selected_media_load_missing file=" + file.getAbsolutePath(), null);
                return EmptyList.INSTANCE;
            }
            // Malformed JSON, a missing uri, type or displayName, or an unknown type name throws.
            // The exception is passed on unchecked through rethrow.
            JSONArray entries = new JSONArray(FileUtils.readText(file));
            ListBuilder listBuilder = new ListBuilder(entries.length());
            int length = entries.length();
            for (int i = 0; i < length; i++) {
                JSONObject entry = entries.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(entry, "getJSONObject(...)");
                String uri = entry.getString("uri");
                Intrinsics.checkNotNullExpressionValue(uri, "getString(...)");
                String typeName = entry.getString("type");
                Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
                MediaType type = MediaType.valueOf(typeName);
                String displayName = entry.getString("displayName");
                Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                // isNull is true both for an explicit JSON null and for a missing key, so either
                // case loads as null.
                if (entry.isNull("durationMillis")) {
                    durationMillis = null;
                } else {
                    durationMillis = Long.valueOf(entry.getLong("durationMillis"));
                }
                if (entry.isNull("frameRateFps")) {
                    frameRateFps = null;
                } else {
                    frameRateFps = Double.valueOf(entry.getDouble("frameRateFps"));
                }
                listBuilder.add(new SelectedMedia(uri, type, displayName, durationMillis, frameRateFps));
            }
            loaded = listBuilder.build();
            FileLogger.logJobInfo(jobPaths.mvpLogTxt, "selected_media_load_finish count=" + loaded.size() + " file=" + file.getAbsolutePath());
            return loaded;
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged without wrapping.
            throw rethrow(throwable);
        }
    }

    public static void saveSelectedMedia(Context context, JobPaths jobPaths, List list) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jobPaths, "jobPaths");
        Intrinsics.checkNotNullParameter(list, "selectedMedia");
        int size = list.size();
        File file = jobPaths.selectedUrisJson;
        FileLogger.logJobInfo(jobPaths.mvpLogTxt, "selected_media_save_start count=" + size + " file=" + file.getAbsolutePath());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Uri uri = Uri.parse(((SelectedMedia) it.next()).uri);
            // Only content URIs get a persisted grant. Flag 1 is the read-permission grant. A
            // failure is logged and skipped, so one unpersistable URI does not stop the save.
            if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                try {
                    context.getContentResolver().takePersistableUriPermission(uri, 1);
                    FileLogger.logInfo("selected_media_permission_persisted uri=" + uri);
                } catch (IllegalArgumentException e) {
                    FileLogger.logWarning("selected_media_permission_not_persistable_argument uri=" + uri, null);
                } catch (SecurityException e) {
                    FileLogger.logWarning("selected_media_permission_not_persistable_security uri=" + uri, null);
                }
            }
        }
        // The parent directory is created if needed. The mkdirs result is not checked; a failure
        // would surface when the temp file is written.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The temp file sits in the same directory as the target, with ".tmp" added to its name.
        File tempFile = new File(file.getParentFile(), HashCombiner.withSuffix(file.getName(), ".tmp"));
        JSONArray entries = new JSONArray();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            SelectedMedia media = (SelectedMedia) it2.next();
            JSONObject withUri = new JSONObject().put("uri", media.uri);
            MediaType mediaType = media.type;
            JSONObject withType = withUri.put("type", mediaType.name());
            JSONObject withName = withType.put("displayName", media.displayName);
            Intrinsics.checkNotNullExpressionValue(withName, "put(...)");
            Object durationMillis = media.durationMillis;
            // Null fields are written as JSONObject.NULL, so the key stays present. The loader's
            // isNull check turns them back into null.
            if (durationMillis == null) {
                durationMillis = JSONObject.NULL;
            }
            JSONObject withDuration = withName.put("durationMillis", durationMillis);
            Intrinsics.checkNotNullExpressionValue(withDuration, "put(...)");
            Object frameRateFps = media.frameRateFps;
            if (frameRateFps == null) {
                frameRateFps = JSONObject.NULL;
            }
            JSONObject entry = withDuration.put("frameRateFps", frameRateFps);
            Intrinsics.checkNotNullExpressionValue(entry, "put(...)");
            entries.put(entry);
        }
        // Pretty-printed with an indent of 2.
        String json = entries.toString(2);
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        FileUtils.writeText(tempFile, json);
        // If the rename fails, the content is copied over the target and the temp file is then
        // deleted.
        if (!tempFile.renameTo(file)) {
            FileUtils.copyFile(tempFile, file, true);
            tempFile.delete();
        }
        // Logs whether the target exists, and its length, after the write.
        FileLogger.logJobInfo(jobPaths.mvpLogTxt, "selected_media_save_finish exists=" + file.exists() + " size=" + file.length());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable propagates.
        // The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
