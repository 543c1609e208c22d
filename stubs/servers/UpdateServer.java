// Stand-in for the app's update server: the update config JSON UpdateManager.fetchUpdateConfig reads, and the APK it names.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.time.Instant;
import java.util.HexFormat;

/** java UpdateServer.java PORT APK_FILE VERSION_CODE [VERSION_NAME]: PORT 0 picks a free port. */
public class UpdateServer {
    static final String CONFIG = "/static/android-latest.json";

    public static void main(String[] args) throws Exception {
        Path apk = Paths.get(args[1]).toAbsolutePath();
        int versionCode = Integer.parseInt(args[2]);
        String versionName = (args.length > 3 ? args[3] : "1.0." + versionCode).replace("\\", "\\\\").replace("\"", "\\\"");
        byte[] bytes = Files.readAllBytes(apk);
        String sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String apkPath = "/apk/" + URLEncoder.encode(apk.getFileName().toString(), StandardCharsets.UTF_8).replace("+", "%20");
        String config = "{\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionName + "\",\"apkUrl\":\"" + base + apkPath
                + "\",\"apkSizeBytes\":" + bytes.length + ",\"sha256\":\"" + sha256 + "\",\"publishedAt\":\"" + Instant.now()
                + "\",\"headline\":\"Version " + versionName + "\",\"changelog\":[\"Update served by UpdateServer\",\"APK size " + bytes.length + " bytes\"]}";
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getRawPath();
            if (!ex.getRequestMethod().equals("GET")) send(ex, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
            else if (path.equals(CONFIG)) send(ex, 200, "application/json; charset=utf-8", config.getBytes(StandardCharsets.UTF_8));
            else if (path.equals(apkPath)) send(ex, 200, "application/vnd.android.package-archive", bytes);
            else send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            System.out.println("GET " + path + " -> " + ex.getResponseCode());
        });
        server.start();
        System.out.println("UpdateServer listening on " + base + " apk " + apk + " size " + bytes.length + " sha256 " + sha256);
        System.out.println("config url: " + base + CONFIG);
        System.out.println("app setting: -Dgartevel.update.url=" + base + CONFIG);
        System.out.println("config: " + config);
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }
}
