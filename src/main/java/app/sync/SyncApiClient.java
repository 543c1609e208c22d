package app.sync;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP client of the LAN receiver's sync API: opens an upload session for a dataset and sends
 * JSON requests. Uploads and status reads go through ReconstructionHelper.syncUploadSession.
 */
public final class SyncApiClient {

    /**
     * POSTs the dataset's file list to {baseUrl}/api/sync/sessions. A paired device sends its
     * deviceId/deviceToken; otherwise the pairing's access token is sent.
     */
    public DatasetSyncSessionResponse openSession(String baseUrl, String accessToken,
            ReceiverDeviceCredential credential, UploadPackage manifest) throws IOException, JSONException {
        JSONArray files = new JSONArray();
        for (UploadEntry entry : manifest.files) {
            files.put(new JSONObject().put("relativePath", entry.path)
                    .put("sizeBytes", entry.size).put("sha256", entry.sha256));
        }
        JSONObject body = new JSONObject()
                .put("accessToken", accessToken)
                .put("jobId", manifest.jobId)
                .put("datasetName", manifest.datasetName)
                .put("files", files);
        if (credential != null) {
            body.put("deviceId", credential.deviceId).put("deviceToken", credential.deviceToken);
        }
        JSONObject response = requestJson(baseUrl + "/api/sync/sessions", "POST", body.toString());
        return new DatasetSyncSessionResponse(response.getString("sessionId"),
                response.getString("sessionToken"),
                response.optString("deviceId", null), response.optString("deviceToken", null));
    }

    /** Sends an optional JSON body and returns the JSON reply; a non-2xx status throws. */
    public static JSONObject requestJson(String url, String method, String body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Accept", "application/json");
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
            String text = readAll(in);
            if (code < 200 || code >= 300) {
                throw new IllegalStateException("HTTP " + code + " " + method + " " + url + ": " + text);
            }
            return new JSONObject(text.isEmpty() ? "{}" : text);
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = stream.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        }
    }
}
