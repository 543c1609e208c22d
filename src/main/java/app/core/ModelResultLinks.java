package app.core;

import app.sync.ModelResultSyncLink;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves the model a model-result link points at into a job's output folder as
 * cloud_result.<fileExt> (cloud_result.ply or cloud_result.sog), where the result page looks for
 * the HD model.
 */
public abstract class ModelResultLinks {

    /**
     * Downloads into a ".part" file first and renames it over any earlier HD model, so a failed
     * download never leaves a half-written model behind. Returns the saved file.
     */
    public static File save(File outputDir, ModelResultSyncLink link) throws IOException {
        outputDir.mkdirs();
        File target = new File(outputDir, "cloud_result." + link.fileExt);
        File temp = new File(outputDir, target.getName() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(link.downloadUrl).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(60000);
        connection.setRequestMethod("GET");
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                throw new IllegalStateException("下载高清模型失败：HTTP " + code);
            }
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    output.write(buffer, 0, read);
                }
            }
            if (temp.length() <= 0L) {
                throw new IllegalStateException("高清模型文件为空");
            }
            if (target.exists() && !target.delete()) {
                throw new IllegalStateException("无法替换旧的高清模型");
            }
            if (!temp.renameTo(target)) {
                throw new IllegalStateException("无法保存高清模型");
            }
            return target;
        } finally {
            connection.disconnect();
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}
