package support;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts a stubs/servers program as a subprocess on a free port and keeps what it prints. */
public final class StandIn implements AutoCloseable {
    public final Process process;
    public final String base;
    public final List<String> lines = new ArrayList<>();

    public StandIn(String name, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(), "stubs/servers/" + name + ".java", "0"));
        command.addAll(Arrays.asList(args));
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String found = null;
        // Stops at the first matching line. If the output ends first, the constructor throws with
        // everything read so far.
        for (String line; found == null && (line = out.readLine()) != null; ) {
            lines.add(line);
            Matcher m = Pattern.compile("listening on (http://127\\.0\\.0\\.1:\\d+)").matcher(line);
            if (m.find()) found = m.group(1);
        }
        if (found == null) throw new IllegalStateException(name + " did not start: " + lines);
        base = found;
        // Started only once the URL is found, so the constructor's own unlocked adds happen before
        // any concurrent ones.
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = out.readLine()) != null; ) synchronized (lines) { lines.add(line); }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** The first printed line that starts with the prefix, without it. */
    public String printed(String prefix) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, so it waits about five seconds before giving up.
        for (int i = 0; i < 100; i++) {
            synchronized (lines) {
                for (String line : lines) if (line.startsWith(prefix)) return line.substring(prefix.length()).trim();
            }
            Thread.sleep(50);
        }
        throw new IllegalStateException("not printed: " + prefix + " in " + lines);
    }

    @Override
    public void close() {
        process.destroy();
    }
}
