/*
 * Runs the upload off the main thread and turns its outcome into UI state. upload runs on
 * Dispatchers.IO inside runCatching, so any exception, including a missing address or a bad
 * status, becomes a failure result. Back on the caller's context, success writes the link to
 * messageState and opens a share chooser, while failure writes and toasts the error text.
 */
package app.jobs

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.compose.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Uploads a .ply or .sog model to the cloud share service and offers the returned view link.
 * The service address is the gartevel.share.url system property. Request: POST <address>/models as
 * multipart/form-data with parts "title", "description" and "file"; answer: JSON {id, url, status}.
 * Launched from Java (t4.w.p); the trailing continuation argument of that call is not used.
 */
class ShareFileTask(
    private val file: File,
    private val titleState: MutableState,
    private val descriptionState: MutableState,
    private val busyState: MutableState,
    private val context: Context,
    private val dialogState: MutableState,
    private val messageState: MutableState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: a title of only spaces trims to empty, so a file scan.ply is shared as "scan".
        val title = (titleState.value as String?)?.trim().orEmpty().ifEmpty { file.nameWithoutExtension }
        val description = (descriptionState.value as String?)?.trim().orEmpty()
        val result = withContext(Dispatchers.IO) { runCatching { upload(title, description) } }
        // busyState is cleared before either branch runs, so it is reset on success and on failure
        // alike.
        busyState.value = false
        result.onSuccess { response ->
            messageState.value = "云端链接：" + response.url
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, response.url)
            context.startActivity(Intent.createChooser(intent, "分享模型链接"))
        }
        result.onFailure { error ->
            val message = "云端分享失败：" + (error.message ?: error.javaClass.simpleName)
            messageState.value = message
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun upload(title: String, description: String): ModelShareUploadResponse {
        // Surrounding spaces and trailing slashes are removed, so "/models" is never joined after
        // a slash; an unset or blank property throws here, before any connection opens.
        val base = System.getProperty("gartevel.share.url")?.trim()?.trimEnd('/')?.ifEmpty { null }
            ?: throw IllegalStateException("未配置云端分享地址")
        // A random boundary per request keeps the delimiter unlikely to occur inside the file
        // bytes.
        val boundary = "----gartevel" + UUID.randomUUID()
        val connection = URL("$base/models").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 15000
            connection.readTimeout = 120000
            connection.doOutput = true
            // Chunk length 0 means the default chunk size, so the file streams out without its
            // length being known first.
            connection.setChunkedStreamingMode(0)
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
            connection.outputStream.use { out ->
                for ((name, value) in listOf("title" to title, "description" to description)) {
                    // Each text part is the delimiter line, its disposition header, a blank line
                    // and the value; toByteArray encodes it as UTF-8.
                    out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n".toByteArray())
                }
                out.write(("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"${file.name}\"\r\n" +
                        "Content-Type: application/octet-stream\r\n\r\n").toByteArray())
                file.inputStream().use { it.copyTo(out) }
                // The CRLF ends the file bytes, and the delimiter with a trailing "--" closes the
                // body.
                out.write("\r\n--$boundary--\r\n".toByteArray())
            }
            // Reading responseCode sends the request; any status outside 200 to 299 fails with
            // "HTTP" and the code.
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IllegalStateException("HTTP $code")
            }
            val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            val url = json.optString("url")
            // optString gives an empty string for a missing key, so an answer without url fails
            // here, while a missing id or status just becomes empty.
            if (url.isEmpty()) {
                throw IllegalStateException("服务器未返回链接")
            }
            return ModelShareUploadResponse(json.optString("id"), url, json.optString("status"))
        } finally {
            // Runs after a return and after every throw, so the connection is released either way.
            connection.disconnect()
        }
    }
}
