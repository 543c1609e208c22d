// Stand-in for the LAN dataset receiver the app pairs with and syncs datasets to, and that serves HD models back.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/** java SyncReceiver.java PORT DATA_DIR [PAIRING_TOKEN]: PORT 0 picks a free port; without a token a random one is made. */
public class SyncReceiver {
    static final String API = "/api/sync/sessions", STR = "\"((?:\\\\.|[^\"\\\\])*)\"";
    static Path data;
    static String pairingToken;
    static final Map<String, String> devices = new ConcurrentHashMap<>(); // deviceId -> deviceToken
    static final Map<String, Session> sessions = new ConcurrentHashMap<>();

    record Entry(long size, String sha256) {}
    record Session(String id, String token, String jobId, Map<String, Entry> files) {}
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    public static void main(String[] args) throws Exception {
        Files.createDirectories(data = Paths.get(args[1]).toAbsolutePath().normalize());
        pairingToken = args.length > 2 ? args[2] : random(16);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext(API, ex -> handle(ex, true));
        server.createContext("/files/", ex -> handle(ex, false));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.out.println("SyncReceiver listening on " + base + " data " + data);
        System.out.println("pairing link: " + base + "/upload?token=" + pairingToken);
        System.out.println("pairing json: {\"computerName\":\"SyncReceiver\",\"uploadUrl\":\"" + base + "/upload\",\"token\":\"" + pairingToken + "\",\"expiresInSeconds\":600}");
        System.out.println("model link: gartevel://model-result?url=" + URLEncoder.encode(base + "/files/PATH_UNDER_DATA_DIR", StandardCharsets.UTF_8) + "&uploadId=ID&fileExt=ply");
    }

    static void handle(HttpExchange ex, boolean api) throws IOException {
        try {
            if (api) sync(ex); else serve(ex);
        } catch (Exception e) {
            send(ex, e instanceof Fail f ? f.code : 400, "{\"ok\":false,\"error\":" + q(e instanceof Fail ? e.getMessage() : e.toString()) + "}");
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + ex.getResponseCode());
    }

    static void sync(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod(), rest = ex.getRequestURI().getPath().substring(API.length()).replaceAll("^/+|/+$", "");
        if (rest.isEmpty() && method.equals("POST")) { open(ex); return; }
        String[] parts = rest.split("/");
        Session s = sessions.get(parts[0]);
        if (s == null) throw new Fail(404, "unknown session " + parts[0]);
        if (parts.length == 1 && method.equals("GET")) {
            Matcher token = Pattern.compile("(?:^|&)sessionToken=([^&]*)").matcher(Objects.toString(ex.getRequestURI().getRawQuery(), ""));
            checkToken(s, token.find() ? URLDecoder.decode(token.group(1), StandardCharsets.UTF_8) : null);
            send(ex, 200, status(s));
        } else if (parts.length == 2 && parts[1].equals("files") && (method.equals("PUT") || method.equals("POST"))) {
            upload(ex, s);
        } else if (parts.length == 2 && parts[1].equals("finalize") && method.equals("POST")) {
            checkToken(s, field(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "sessionToken"));
            finalizeSession(ex, s);
        } else throw new Fail(404, "no such endpoint");
    }

    static void open(HttpExchange ex) throws Exception {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String deviceId = field(body, "deviceId"), deviceToken = field(body, "deviceToken");
        boolean knownDevice = deviceId != null && deviceToken != null && deviceToken.equals(devices.get(deviceId));
        if (!knownDevice && !pairingToken.equals(field(body, "accessToken"))) throw new Fail(401, "bad access token or device credential");
        Session s = new Session("s" + random(6), random(16), Objects.toString(field(body, "jobId"), ""), new LinkedHashMap<>());
        Matcher list = Pattern.compile("\"files\"\\s*:\\s*\\[").matcher(body); // files: [{relativePath, sizeBytes, sha256}, ...]
        if (!list.find()) throw new Fail(400, "missing files");
        Matcher obj = Pattern.compile("\\{(?:" + STR + "|[^{}\"])*\\}|\\]").matcher(body);
        for (int at = list.end(); obj.find(at) && obj.group().startsWith("{"); at = obj.end()) {
            String f = obj.group(), path = field(f, "relativePath"), sha = field(f, "sha256"), size = field(f, "sizeBytes");
            safe(s, path);
            if (sha == null || !sha.matches("[0-9a-fA-F]{64}") || size == null || !size.matches("\\d+")) throw new Fail(400, "bad size or sha256 for " + path);
            if (s.files().put(path, new Entry(Long.parseLong(size), sha.toLowerCase(Locale.ROOT))) != null) throw new Fail(400, "duplicate " + path);
        }
        sessions.put(s.id(), s);
        String newId = "d" + random(6), newToken = random(16); // paired by access token: issue a device credential for later syncs
        if (!knownDevice) devices.put(newId, newToken);
        send(ex, 200, "{\"sessionId\":" + q(s.id()) + ",\"sessionToken\":" + q(s.token())
                + (knownDevice ? "" : ",\"deviceId\":" + q(newId) + ",\"deviceToken\":" + q(newToken)) + "}");
    }

    static String status(Session s) throws Exception {
        StringBuilder b = new StringBuilder("{\"sessionId\":" + q(s.id()) + ",\"jobId\":" + q(s.jobId()) + ",\"finalized\":" + finalized(s) + ",\"files\":{");
        for (Map.Entry<String, Entry> e : s.files().entrySet()) {
            boolean done = stored(s, e.getKey());
            b.append(b.charAt(b.length() - 1) == '{' ? "" : ",").append(q(e.getKey())).append(":{\"path\":").append(q(e.getKey()))
                    .append(",\"sizeBytes\":").append(e.getValue().size()).append(",\"sha256\":").append(q(e.getValue().sha256()))
                    .append(",\"status\":").append(q(done ? "completed" : "pending")).append(",\"shouldUpload\":").append(!done).append('}');
        }
        return b.append("}}").toString();
    }

    static void upload(HttpExchange ex, Session s) throws Exception {
        Map<String, byte[]> form = multipart(ex);
        checkToken(s, text(form, "sessionToken"));
        if (finalized(s)) throw new Fail(409, "session already finalized");
        String path = text(form, "relativePath");
        Entry want = s.files().get(path);
        if (want == null) throw new Fail(404, "not in session manifest: " + path);
        byte[] bytes = form.get("file");
        if (bytes == null) throw new Fail(400, "missing file part");
        String actual = sha256(bytes); // the content must match both the part's own fields and the session manifest
        if (bytes.length != want.size() || !text(form, "sizeBytes").equals(String.valueOf(bytes.length)))
            throw new Fail(400, "size mismatch for " + path + ": got " + bytes.length + ", manifest " + want.size() + ", field " + text(form, "sizeBytes"));
        if (!actual.equals(want.sha256()) || !actual.equalsIgnoreCase(text(form, "sha256"))) throw new Fail(400, "sha256 mismatch for " + path + ": got " + actual);
        Files.createDirectories(safe(s, path).getParent());
        Files.write(safe(s, path), bytes); // checked above, so only verified files are stored
        send(ex, 200, "{\"ok\":true,\"path\":" + q(path) + ",\"sizeBytes\":" + bytes.length + ",\"sha256\":" + q(actual) + ",\"status\":\"completed\"}");
    }

    /** Checks every file is stored; the reply's sha256 is over the sorted lines "path size sha256\n". */
    static void finalizeSession(HttpExchange ex, Session s) throws Exception {
        List<String> missing = new ArrayList<>();
        MessageDigest all = MessageDigest.getInstance("SHA-256");
        for (String path : new TreeSet<>(s.files().keySet())) {
            if (!stored(s, path)) missing.add(path);
            all.update((path + " " + s.files().get(path).size() + " " + s.files().get(path).sha256() + "\n").getBytes(StandardCharsets.UTF_8));
        }
        if (!missing.isEmpty()) throw new Fail(409, "files not uploaded yet: " + missing);
        String reply = "{\"ok\":true,\"uploadId\":" + q(s.id()) + ",\"sha256\":" + q(hex(all.digest()))
                + ",\"savePath\":" + q(data.resolve(s.id()).toString()) + ",\"fileCount\":" + s.files().size() + "}";
        Files.writeString(data.resolve(s.id() + ".finalized.json"), reply);
        send(ex, 200, reply);
    }

    static void serve(HttpExchange ex) throws Exception {
        Path file = data.resolve(ex.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) throw new Fail(404, "no such file");
        send(ex, 200, Files.readAllBytes(file));
    }

    static boolean stored(Session s, String path) throws Exception {
        Path file = safe(s, path);
        return Files.isRegularFile(file) && Files.size(file) == s.files().get(path).size()
                && sha256(Files.readAllBytes(file)).equals(s.files().get(path).sha256());
    }

    static Path safe(Session s, String path) {
        Path dir = data.resolve(s.id()), p = dir.resolve(path == null ? "" : path).normalize();
        if (path == null || path.isEmpty() || path.startsWith("/") || path.contains("\\") || !p.startsWith(dir) || p.equals(dir))
            throw new Fail(400, "bad relativePath " + path);
        return p;
    }

    static void checkToken(Session s, String token) { if (!s.token().equals(token)) throw new Fail(403, "bad session token"); }
    static boolean finalized(Session s) { return Files.exists(data.resolve(s.id() + ".finalized.json")); }

    static String text(Map<String, byte[]> form, String name) { return new String(form.getOrDefault(name, new byte[0]), StandardCharsets.UTF_8); }

    /** Parses a multipart/form-data body into name -> bytes (ISO-8859-1 keeps one char per byte). */
    static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/form-data") || !bm.find()) throw new Fail(400, "expected multipart/form-data");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1), delim = "\r\n--" + bm.group(1);
        Map<String, byte[]> form = new HashMap<>();
        int pos = body.startsWith(delim.substring(2)) ? 0 : body.indexOf(delim) < 0 ? -1 : body.indexOf(delim) + 2, headEnd, end;
        while (pos >= 0 && !body.startsWith("--", pos + delim.length() - 2)) {
            if ((headEnd = body.indexOf("\r\n\r\n", pos)) < 0 || (end = body.indexOf(delim, headEnd + 4)) < 0) throw new Fail(400, "malformed multipart body");
            Matcher nm = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(body.substring(pos, headEnd));
            if (nm.find()) form.put(nm.group(1), body.substring(headEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
            pos = end + 2;
        }
        return form;
    }

    /** A top-level string or integer member of a JSON object text, unescaped; null when absent. */
    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(?:" + STR + "|(-?\\d+))").matcher(json);
        return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1).replace("\\/", "/").replace("\\\"", "\"").replace("\\\\", "\\"); // org.json writes "/" as "\/"
    }

    /** Sends a JSON text (String) or a stored file's bytes (byte[]). */
    static void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] b ? b : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static String hex(byte[] bytes) { return HexFormat.of().formatHex(bytes); }
    static String sha256(byte[] bytes) throws NoSuchAlgorithmException { return hex(MessageDigest.getInstance("SHA-256").digest(bytes)); }
    static String random(int n) { byte[] b = new byte[n]; new SecureRandom().nextBytes(b); return hex(b); }

    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }
}
