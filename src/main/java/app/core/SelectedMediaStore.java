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
    /**
     * Reads the saved selection back as SelectedMedia entries, in file order.
     */
    public static List loadSelectedMedia(JobPaths jobPaths) {
        try {
            List finishBuilder;
            Long l;
            Double d;
            File file = jobPaths.selectedUrisJson;
            // A missing file is not an error. It logs a warning and returns an empty list.
            if (!file.exists()) {
                FileLogger.logJobWarning(jobPaths.mvpLogTxt, "selected_media_load_missing file=" + file.getAbsolutePath(), null);
                return EmptyList.INSTANCE;
            }
            JSONArray jSONArray = new JSONArray(FileUtils.readText(file));
            ListBuilder listBuilder = new ListBuilder(jSONArray.length());
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                // uri, type and displayName are required. getString throws JSONException if any is
                // absent.
                String string = jSONObject.getString("uri");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = jSONObject.getString("type");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // type must match a MediaType constant name exactly, or valueOf throws
                // IllegalArgumentException.
                MediaType valueOf = MediaType.valueOf(string2);
                String string3 = jSONObject.getString("displayName");
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // isNull is also true for an absent key, so an absent or null value becomes a null
                // field.
                if (jSONObject.isNull("durationMillis")) {
                    l = null;
                } else {
                    l = Long.valueOf(jSONObject.getLong("durationMillis"));
                }
                if (jSONObject.isNull("frameRateFps")) {
                    d = null;
                } else {
                    d = Double.valueOf(jSONObject.getDouble("frameRateFps"));
                }
                listBuilder.add(new SelectedMedia(string, valueOf, string3, l, d));
            }
            finishBuilder = listBuilder.build();
            FileLogger.logJobInfo(jobPaths.mvpLogTxt, "selected_media_load_finish count=" + finishBuilder.size() + " file=" + file.getAbsolutePath());
            return finishBuilder;
        } catch (Throwable throwable) {
            // Rethrows parse and I/O failures unchanged, without wrapping and without declaring
            // them.
            throw rethrow(throwable);
        }
    }

    /**
     * Persists URI read access, then writes the selection as JSON. The file layout must stay in
     * step with loadSelectedMedia.
     */
    public static void saveSelectedMedia(Context context, JobPaths jobPaths, List list) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jobPaths, "jobPaths");
        Intrinsics.checkNotNullParameter(list, "selectedMedia");
        int size = list.size();
        File file = jobPaths.selectedUrisJson;
        FileLogger.logJobInfo(jobPaths.mvpLogTxt, "selected_media_save_start count=" + size + " file=" + file.getAbsolutePath());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Uri parse = Uri.parse(((SelectedMedia) it.next()).uri);
            // Only content URIs can hold persistable grants. Flag 1 is read access.
            if (Intrinsics.areEqual(parse.getScheme(), "content")) {
                try {
                    context.getContentResolver().takePersistableUriPermission(parse, 1);
                    FileLogger.logInfo("selected_media_permission_persisted uri=" + parse);
                } catch (IllegalArgumentException e) {
                    FileLogger.logWarning("selected_media_permission_not_persistable_argument uri=" + parse, null);
                } catch (SecurityException e) {
                    FileLogger.logWarning("selected_media_permission_not_persistable_security uri=" + parse, null);
                }
            }
        }
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The temporary file sits in the target's directory, so the rename below stays within one
        // directory.
        File file2 = new File(file.getParentFile(), HashCombiner.withSuffix(file.getName(), ".tmp"));
        JSONArray jSONArray = new JSONArray();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            SelectedMedia selectedmedia = (SelectedMedia) it2.next();
            JSONObject put = new JSONObject().put("uri", selectedmedia.uri);
            MediaType mediatype = selectedmedia.type;
            JSONObject put2 = put.put("type", mediatype.name());
            JSONObject put3 = put2.put("displayName", selectedmedia.displayName);
            Intrinsics.checkNotNullExpressionValue(put3, "put(...)");
            Object obj = selectedmedia.durationMillis;
            // Null becomes JSONObject.NULL so the key is still written and loadSelectedMedia reads
            // it back as null.
            if (obj == null) {
                obj = JSONObject.NULL;
            }
            JSONObject put4 = put3.put("durationMillis", obj);
            Intrinsics.checkNotNullExpressionValue(put4, "put(...)");
            Object obj2 = selectedmedia.frameRateFps;
            if (obj2 == null) {
                obj2 = JSONObject.NULL;
            }
            JSONObject put5 = put4.put("frameRateFps", obj2);
            Intrinsics.checkNotNullExpressionValue(put5, "put(...)");
            jSONArray.put(put5);
        }
        String jSONArray2 = jSONArray.toString(2);
        Intrinsics.checkNotNullExpressionValue(jSONArray2, "toString(...)");
        FileUtils.writeText(file2, jSONArray2);
        // The target is replaced only after the full text is written, so a failed write leaves the
        // previous file in place. If the rename fails, the file is copied instead and the
        // temporary file removed.
        if (!file2.renameTo(file)) {
            FileUtils.copyFile(file2, file, true);
            file2.delete();
        }
        FileLogger.logJobInfo(jobPaths.mvpLogTxt, "selected_media_save_finish exists=" + file.exists() + " size=" + file.length());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
