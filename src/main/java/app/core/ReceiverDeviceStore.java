package app.core;

import app.sync.ReceiverDeviceCredential;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the receiver credentials saved in receiver_devices.json ({"devices": [{baseUrl, deviceId,
 * deviceToken}, ...]}), the file the sync flow rewrites after each pairing.
 */
public abstract class ReceiverDeviceStore {

    /**
     * The saved credential for baseUrl, or null when the file is missing or unreadable, or holds
     * no complete entry for that address.
     */
    public static ReceiverDeviceCredential load(File file, String baseUrl) {
        if (!file.isFile()) {
            return null;
        }
        JSONArray devices;
        try {
            devices = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).optJSONArray("devices");
        } catch (Exception e) {
            return null;
        }
        if (devices == null) {
            return null;
        }
        for (int index = 0; index < devices.length(); index++) {
            JSONObject device = devices.optJSONObject(index);
            if (device == null || !baseUrl.equals(device.optString("baseUrl"))) {
                continue;
            }
            String deviceId = device.optString("deviceId");
            String deviceToken = device.optString("deviceToken");
            if (!deviceId.trim().isEmpty() && !deviceToken.trim().isEmpty()) {
                return new ReceiverDeviceCredential(baseUrl, deviceId, deviceToken);
            }
        }
        return null;
    }
}
