/*
 * Works out which stages of a job already have output on disk. It first parses the metadata JSON
 * into a JobManifest with its list of input fingerprints. Only when the manifest's inputHash
 * equals the expected hash does it inspect each stage's files; otherwise all four flags are false.
 * The flags go to StageCheckpoints in order: frame quality JSON, frames directory, sparse model
 * text files, preview PLY.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jobstate.InputFingerprint;
import jobstate.JobManifest;
import jobstate.StageCheckpoints;
import reconstruction.JobPaths;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobManifestReader {
    public static StageCheckpoints readManifest(JobPaths jobPaths, String expectedInputHash) throws JSONException {
        Intrinsics.checkNotNullParameter(jobPaths, "paths");
        File file = jobPaths.metadataJson;
        JobManifest manifest;
        // A missing or empty metadata file gives a null manifest. That passes the hash check below
        // only when expectedInputHash is also null. getString throws JSONException if jobId or
        // inputHash is absent.
        if (file.exists() && file.length() != 0L) {
            String text = h4.k_2.k(file);
            JSONObject jSONObject = new JSONObject(text);
            String jobId = jSONObject.getString("jobId");
            Intrinsics.checkNotNullExpressionValue(jobId, "getString(...)");
            String inputHash = jSONObject.getString("inputHash");
            Intrinsics.checkNotNullExpressionValue(inputHash, "getString(...)");
            JSONArray fingerprintArray = jSONObject.optJSONArray("fingerprints");
            List fingerprints;
            // A missing fingerprints array gives W3.u_2.J. Within the array, every entry must be a
            // JSON object with all six keys, or getJSONObject, getString or getLong throws.
            if (fingerprintArray == null) {
                fingerprints = W3.u_2.J;
            } else {
                p4.b_2 indices = W2.K_2.j(0, fingerprintArray.length());
                ArrayList fingerprintList = new ArrayList(W3.o_2.k(indices, 10));
                Iterator it = indices.iterator();
                while (((p4.c_2) it).L) {
                    JSONObject entry = fingerprintArray.getJSONObject(((W3.x_2) it).a());
                    String uri = entry.getString("uri");
                    Intrinsics.checkNotNullExpressionValue(uri, "getString(...)");
                    String displayName = entry.getString("displayName");
                    Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                    String mediaType = entry.getString("mediaType");
                    Intrinsics.checkNotNullExpressionValue(mediaType, "getString(...)");
                    long contentLength = entry.getLong("contentLength");
                    long lastModified = entry.getLong("lastModified");
                    String sha256 = entry.getString("sha256");
                    Intrinsics.checkNotNullExpressionValue(sha256, "getString(...)");
                    fingerprintList.add(new InputFingerprint(uri, displayName, mediaType, contentLength, lastModified, sha256));
                }
                fingerprints = fingerprintList;
            }
            manifest = new JobManifest(jobId, inputHash, fingerprints);
        } else {
            manifest = null;
        }
        // Example: a stored hash abc against an expected abd returns four false flags, so every
        // stage counts as not done.
        if (!Intrinsics.areEqual(manifest != null ? manifest.inputHash : null, expectedInputHash)) {
            return new StageCheckpoints(false, false, false, false);
        }
        File frameQuality = jobPaths.frameQualityJson;
        // The frame quality file must exist and be non-empty.
        boolean hasFrameQuality = frameQuality.exists() && frameQuality.length() > 0L;
        File[] frameFiles = jobPaths.framesDir.listFiles();
        boolean hasFrames = false;
        // One regular file is enough to count frames as present. A null listing, as for a missing
        // directory, counts as none.
        if (frameFiles != null) {
            for (File frameFile : frameFiles) {
                if (frameFile.isFile()) {
                    hasFrames = true;
                    break;
                }
            }
        }
        File imagesTxt = jobPaths.imagesTxt;
        // Only images.txt is checked for length. The cameras and points3D files only have to
        // exist, so an empty one still passes.
        boolean hasSparseModel = jobPaths.camerasTxt.exists() && imagesTxt.exists() && jobPaths.points3DTxt.exists() && imagesTxt.length() > 0L;
        File previewPly = jobPaths.previewPly;
        // The preview must be longer than 16 bytes, so a file of exactly 16 bytes counts as
        // absent.
        boolean hasPreview = previewPly.exists() && previewPly.length() > 16L;
        return new StageCheckpoints(hasFrameQuality, hasFrames, hasSparseModel, hasPreview);
    }
}
