/*
 * Serializes a JobManifest to JSON. Each input fingerprint becomes an object in an array, kept in
 * the manifest's iteration order, and the array sits under a top-level object with the job id and
 * input hash. The result is indented two spaces and passed with the target file to h4.k_2.m.
 */
package app.core;

import java.io.File;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jobstate.InputFingerprint;
import jobstate.JobManifest;
import kotlin.jvm.internal.Intrinsics;

public abstract class ManifestWriter {
    public static void writeManifest(File file, JobManifest manifest) throws JSONException {
        Intrinsics.checkNotNullParameter(file, "file");
        File destinationDirectory = file.getParentFile();
        // A bare file name has no parent, so no directory is created for it.
        if (destinationDirectory != null) {
            destinationDirectory.mkdirs();
        }
        JSONArray fingerprintList = new JSONArray();
        Iterable entries = (Iterable) manifest.fingerprints;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            InputFingerprint fingerprintEntry = (InputFingerprint) item;
            // Under org.json rules, putting a null value removes the key, so a null fingerprint
            // field is left out of its object rather than written as null.
            JSONObject fp = new JSONObject()
                .put("uri", fingerprintEntry.uri)
                .put("displayName", fingerprintEntry.displayName)
                .put("mediaType", fingerprintEntry.mediaType)
                .put("contentLength", fingerprintEntry.contentLength)
                .put("lastModified", fingerprintEntry.lastModified)
                .put("sha256", fingerprintEntry.sha256);
            fingerprintList.put(fp);
        }
        String jobId = manifest.jobId;
        String inputHash = manifest.inputHash;
        JSONObject json = new JSONObject()
            .put("jobId", jobId)
            .put("inputHash", inputHash)
            .put("fingerprints", fingerprintList);
        String formatted = json.toString(2);
        Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
        File destination = file;
        String text = formatted;
        h4.k_2.m(destination, text);
    }
}
