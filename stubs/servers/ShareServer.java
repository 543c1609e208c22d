// Stand-in for the cloud model-share service the app uploads a .ply/.sog to for a view link.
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

/**
 * java ShareServer.java PORT DATA_DIR: PORT 0 picks a free port. POST /models (multipart title, description,
 * file) stores DATA_DIR/ID/FILE_NAME and ID/meta.json and answers {id, url, status}; GET /view/ID is the link's
 * page and GET /models/ID/FILE_NAME the stored model.
 */
public class ShareServer {
    static Path data;
    static String base;

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    public static void main(String[] args) throws Exception {
        Files.createDirectories(data = Paths.get(args[1]).toAbsolutePath().normalize());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", ShareServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.out.println("ShareServer listening on " + base + " data " + data);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (method.equals("POST") && path.equals("/models")) upload(ex);
            else if (method.equals("GET") && path.startsWith("/view/")) view(ex, path.substring("/view/".length()));
            else if (method.equals("GET") && path.startsWith("/models/")) serve(ex, path.substring("/models/".length()));
            else throw new Fail(404, "no such endpoint");
        } catch (Exception e) {
            send(ex, e instanceof Fail f ? f.code : 400, "{\"status\":\"failed\",\"error\":" + q(e instanceof Fail ? e.getMessage() : e.toString()) + "}", "application/json");
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + ex.getResponseCode());
    }

    static void upload(HttpExchange ex) throws Exception {
        Map<String, String> names = new HashMap<>();
        Map<String, byte[]> form = multipart(ex, names);
        byte[] bytes = form.get("file");
        String fileName = names.get("file");
        if (bytes == null || bytes.length == 0 || fileName == null) throw new Fail(400, "missing file part");
        if (!fileName.matches("[^/\\\\]+\\.(?i)(ply|sog)")) throw new Fail(415, "only .ply or .sog models: " + fileName);
        if (!form.containsKey("title") || !form.containsKey("description")) throw new Fail(400, "missing title or description");
        String title = text(form, "title").trim();
        if (title.isEmpty()) throw new Fail(400, "empty title");
        String id = "m" + random(6);
        Path dir = Files.createDirectories(data.resolve(id));
        Files.write(dir.resolve(fileName), bytes);
        Files.writeString(dir.resolve("meta.json"), "{\"title\":" + q(title) + ",\"description\":" + q(text(form, "description"))
                + ",\"fileName\":" + q(fileName) + ",\"sizeBytes\":" + bytes.length + ",\"sha256\":" + q(sha256(bytes)) + "}");
        send(ex, 200, "{\"id\":" + q(id) + ",\"url\":" + q(base + "/view/" + id) + ",\"status\":\"ready\"}", "application/json");
    }

    static void view(HttpExchange ex, String id) throws Exception {
        Path meta = safe(id).resolve("meta.json");
        if (!Files.isRegularFile(meta)) throw new Fail(404, "no such model " + id);
        String json = Files.readString(meta);
        Matcher name = Pattern.compile("\"fileName\":\"([^\"]*)\"").matcher(json);
        name.find();
        send(ex, 200, "<!doctype html><meta charset=\"utf-8\"><pre>" + json.replace("<", "&lt;") + "</pre><a href=\"/models/" + id + "/"
                + name.group(1) + "\">model</a>", "text/html; charset=utf-8");
    }

    static void serve(HttpExchange ex, String rest) throws Exception {
        Path file = data.resolve(rest).normalize();
        if (!file.startsWith(data) || file.getFileName().toString().equals("meta.json") || !Files.isRegularFile(file)) throw new Fail(404, "no such file");
        send(ex, 200, Files.readAllBytes(file), "application/octet-stream");
    }

    static Path safe(String id) {
        if (!id.matches("m[0-9a-f]+")) throw new Fail(404, "no such model " + id);
        return data.resolve(id);
    }

    static String text(Map<String, byte[]> form, String name) { return new String(form.getOrDefault(name, new byte[0]), StandardCharsets.UTF_8); }

    /** Parses a multipart/form-data body into name -> bytes, and name -> filename where a part has one. */
    static Map<String, byte[]> multipart(HttpExchange ex, Map<String, String> fileNames) throws IOException {
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/form-data") || !bm.find()) throw new Fail(400, "expected multipart/form-data");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1), delim = "\r\n--" + bm.group(1);
        Map<String, byte[]> form = new HashMap<>();
        int pos = body.startsWith(delim.substring(2)) ? 0 : body.indexOf(delim) < 0 ? -1 : body.indexOf(delim) + 2, headEnd, end;
        while (pos >= 0 && !body.startsWith("--", pos + delim.length() - 2)) {
            if ((headEnd = body.indexOf("\r\n\r\n", pos)) < 0 || (end = body.indexOf(delim, headEnd + 4)) < 0) throw new Fail(400, "malformed multipart body");
            String head = new String(body.substring(pos, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Matcher nm = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(head), fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (nm.find()) {
                form.put(nm.group(1), body.substring(headEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
                if (fm.find()) fileNames.put(nm.group(1), fm.group(1));
            }
            pos = end + 2;
        }
        return form;
    }

    static void send(HttpExchange ex, int code, Object body, String type) throws IOException {
        byte[] bytes = body instanceof byte[] b ? b : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static String sha256(byte[] bytes) throws NoSuchAlgorithmException { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes)); }
    static String random(int n) { byte[] b = new byte[n]; new SecureRandom().nextBytes(b); return HexFormat.of().formatHex(b); }

    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }
}
