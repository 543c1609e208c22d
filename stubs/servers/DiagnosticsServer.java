// Stand-in for the maker's diagnostics endpoint: issue bundle uploads and run diagnostics events.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.*;
import java.util.zip.*;

/**
 * java DiagnosticsServer.java PORT DATA_DIR: PORT 0 picks a free port. POST /issues (multipart: meta JSON and
 * file, a zip) stores DATA_DIR/issues/N.zip and N.json; POST /events (a JSON object) stores DATA_DIR/events/N.json.
 */
public class DiagnosticsServer {
    static Path data;
    static final AtomicInteger count = new AtomicInteger();

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    public static void main(String[] args) throws Exception {
        Files.createDirectories(data = Paths.get(args[1]).toAbsolutePath().normalize());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", DiagnosticsServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("DiagnosticsServer listening on http://127.0.0.1:" + server.getAddress().getPort() + " data " + data);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!ex.getRequestMethod().equals("POST")) throw new Fail(405, "POST only");
            if (path.equals("/issues")) issue(ex);
            else if (path.equals("/events")) event(ex);
            else throw new Fail(404, "no such endpoint");
        } catch (Exception e) {
            send(ex, e instanceof Fail f ? f.code : 400, "{\"ok\":false,\"error\":" + q(e instanceof Fail ? e.getMessage() : e.toString()) + "}");
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + ex.getResponseCode());
    }

    static void issue(HttpExchange ex) throws Exception {
        Map<String, byte[]> form = multipart(ex);
        byte[] zip = form.get("file"), meta = form.get("meta");
        if (zip == null || meta == null) throw new Fail(400, "missing meta or file part");
        String metaText = new String(meta, StandardCharsets.UTF_8).trim();
        if (!metaText.startsWith("{") || !metaText.endsWith("}")) throw new Fail(400, "meta is not a JSON object");
        List<String> entries = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) { entries.add(e.getName()); in.transferTo(OutputStream.nullOutputStream()); }
        }
        if (entries.isEmpty()) throw new Fail(400, "file is not a zip with entries");
        String id = "issue" + count.incrementAndGet();
        Path dir = Files.createDirectories(data.resolve("issues"));
        Files.write(dir.resolve(id + ".zip"), zip);
        Files.writeString(dir.resolve(id + ".json"), metaText);
        send(ex, 200, "{\"ok\":true,\"id\":" + q(id) + ",\"entries\":" + entries.size() + "}");
    }

    static void event(HttpExchange ex) throws Exception {
        if (!Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "").startsWith("application/json")) throw new Fail(415, "expected application/json");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!body.startsWith("{") || !body.endsWith("}")) throw new Fail(400, "event is not a JSON object");
        String id = "event" + count.incrementAndGet();
        Files.writeString(Files.createDirectories(data.resolve("events")).resolve(id + ".json"), body);
        send(ex, 200, "{\"ok\":true,\"id\":" + q(id) + "}");
    }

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

    static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }
}
