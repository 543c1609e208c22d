/*
 * Fetches and validates the JSON update configuration, downloads update packages and checks their
 * SHA-256. fetchUpdateConfig reads the config URL and hands the body to parseUpdateConfig, which
 * turns it into AppUpdateInfo. A caller can then pass apkUrl to downloadFile and the resulting
 * file plus sha256 to verifySha256. Downloads stream into a .part file beside the target, and the
 * target is replaced only after the whole body has been read, so an interrupted transfer leaves
 * the target untouched.
 */
package app.update

import app.capture.ProgressReporter
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.security.MessageDigest

object UpdateManager {

    @JvmStatic
    fun downloadFile(targetFile: File, apkUrl: String, reporter: ProgressReporter) {
        targetFile.parentFile?.mkdirs()
        // The temporary name adds a suffix in the same directory; for example, update.apk becomes
        // update.apk.part.
        val tempFile = File(targetFile.parentFile, "${targetFile.name}.part")
        val connection = (URL(apkUrl).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15000
            readTimeout = 60000
            requestMethod = "GET"
        }

        try {
            // Any status outside 200–299 throws IllegalStateException through error() before
            // anything is written.
            if (connection.responseCode !in 200..299) {
                error("下载更新失败：HTTP ${connection.responseCode}")
            }
            // Total is null when the server sends no length (contentLengthLong is -1) or sends 0,
            // so the reporter gets an unknown total rather than a wrong one.
            val total = connection.contentLengthLong.takeIf { it > 0L }
            var downloadedBytes = 0L
            connection.inputStream.use { input ->
                FileOutputStream(tempFile).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        downloadedBytes += read
                        // The reporter gets the running byte count after every chunk, for example
                        // 8192 and then 16384 when reads fill the buffer, with the same total each
                        // time.
                        reporter(downloadedBytes, total)
                    }
                }
            }
            // The old package is deleted first because renameTo can fail when the target exists;
            // if the delete fails, the download is discarded.
            if (targetFile.exists() && !targetFile.delete()) {
                error("无法替换旧安装包")
            }
            if (!tempFile.renameTo(targetFile)) {
                error("无法保存安装包")
            }
        } finally {
            connection.disconnect()
            // This also runs on success; after a successful rename the .part file no longer
            // exists, so only leftovers from failures are removed.
            if (tempFile.exists()) tempFile.delete()
        }
    }

    @JvmStatic
    fun verifySha256(file: File, sha256: String?): Boolean {
        // With no expected hash, the check is skipped and the file is accepted.
        if (sha256.isNullOrBlank()) return true
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Hex-encodes the 32 digest bytes as 64 lowercase characters; %02x keeps leading zeros, so
        // byte 0x0a becomes "0a".
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        // The expected value is trimmed and compared ignoring case, so a space-padded or uppercase
        // hash still matches.
        return actual.equals(sha256.trim().lowercase(), ignoreCase = true)
    }

    // The system property (or GARTEVEL_UPDATE_URL) points runs at another server; the default stays.
    fun updateConfigUrl(): String =
        System.getProperty("gartevel.update.url")?.trim()?.ifEmpty { null }
            ?: System.getenv("GARTEVEL_UPDATE_URL")?.trim()?.ifEmpty { null }
            ?: "https://updates.example/static/android-latest.json"

    @JvmStatic
    fun fetchUpdateConfig(): AppUpdateInfo {
        val connection = (URL(updateConfigUrl()).openConnection() as HttpURLConnection).apply {
            connectTimeout = 15000
            readTimeout = 30000
            requestMethod = "GET"
        }
        try {
            if (connection.responseCode !in 200..299) {
                error("获取更新配置失败：HTTP ${connection.responseCode}")
            }
            val body = connection.inputStream.use { stream ->
                stream.bufferedReader().use { reader -> reader.readText() }
            }
            // Malformed JSON or a failed require propagates to the caller as an exception.
            return parseUpdateConfig(body)
        } finally {
            connection.disconnect()
        }
    }

    fun parseUpdateConfig(body: String): AppUpdateInfo {
        val json = JSONObject(body)
        // The default of -1 makes a missing or non-numeric versionCode fail the require below, as
        // 0 or a negative value does.
        val versionCode = json.optInt("versionCode", -1)
        require(versionCode > 0) { "更新配置缺少有效 versionCode" }
        val versionName = json.optString("versionName").trim()
        require(versionName.isNotEmpty()) { "更新配置缺少 versionName" }
        val apkUrl = json.optString("apkUrl").trim()
        require(apkUrl.isNotEmpty()) { "更新配置缺少 apkUrl" }
        // Only http and https pass: a schemeless or relative URL has a null scheme and fails, and
        // a malformed one makes URI throw URISyntaxException.
        require(URI(apkUrl).scheme == "http" || URI(apkUrl).scheme == "https") { "apkUrl 只支持 HTTP/HTTPS" }
        val changelogArray = json.optJSONArray("changelog")
        val changelog: List<String> = if (changelogArray == null) {
            emptyList()
        } else {
            buildList {
                for (index in 0 until changelogArray.length()) {
                    // Entries are trimmed and blank ones dropped, so [" Fix ", ""] yields ["Fix"].
                    val value = changelogArray.optString(index).trim()
                    if (value.isNotEmpty()) add(value)
                }
            }
        }
        // Java constructor: arguments by position (versionCode, versionName, apkUrl, apkSizeBytes,
        // sha256, publishedAt, headline, changelog).
        return AppUpdateInfo(
            versionCode,
            versionName,
            apkUrl,
            json.optLong("apkSizeBytes").takeIf { it > 0L },
            json.optString("sha256").trim().ifEmpty { null }?.lowercase(),
            json.optString("publishedAt").trim().ifEmpty { null },
            json.optString("headline").trim().ifEmpty { null },
            changelog
        )
    }
}
