// The host's part (a user's hands and eyes, and the system apps): starts MainActivity in Robolectric
// the way Android does, prints the node tree the Compose stand-in records (then the toasts shown
// and activities started), and takes user steps:
//   tap TEXT | type FIELD=VALUE | back | pick FILE... | grant | deny | cancel | wait SECONDS
// Steps come from -Dsteps="tap 关于; back" or -DstepsFile=FILE (one a line). Run it with the
// README's start command; tests use its static helpers.
package host;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import com.gartevel.MainActivity;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    public static MainActivity activity;

    /** Installs the app's outside programs and starts MainActivity with the given intent (or none). */
    public static MainActivity start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        File nativeDir = new File(app.getFilesDir().getParentFile(), "lib");
        nativeDir.mkdirs();
        File[] stages = new File("stubs/pose").listFiles();
        for (File stage : stages == null ? new File[0] : stages) {
            copy(stage, new File(nativeDir, stage.getName())).setExecutable(true);
        }
        app.getApplicationInfo().nativeLibraryDir = nativeDir.getPath();
        Robolectric.setupContentProvider(com.android.externalstorage.ExternalStorageProvider.class,
                com.android.externalstorage.ExternalStorageProvider.AUTHORITY);
        if (System.getProperty("gartevel.diagnostics.url") == null) {
            System.setProperty("gartevel.diagnostics.url", "http://127.0.0.1:9/diagnostics");
        }
        if (System.getProperty("gartevel.scene.cli") == null) {
            System.setProperty("gartevel.scene.cli", "python3 " + new File("stubs/engine/scene_engine_cli.py").getAbsolutePath());
        }
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static String screen() {
        return q0.ComposeHost.current.print();
    }

    /** Runs what is due on the main looper and starts each service the app asked for. */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service == null) return;
            startService(service);
        }
    }

    static final java.util.Map<Class<?>, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
    static Application servicesApp;
    static int startId;

    static void startService(Intent intent) {
        try {
            Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(android.app.Service.class);
            // One instance per service class while the app lives, as Android keeps a started service.
            Application app = RuntimeEnvironment.getApplication();
            if (servicesApp != app) {
                services.clear();
                servicesApp = app;
            }
            org.robolectric.android.controller.ServiceController<?> service = services.get(type);
            if (service == null) services.put(type, service = Robolectric.buildService(type, intent).create());
            // startId is one counter shared by every service class and kept when the map is
            // cleared, unlike Android, where each started service numbers its own start requests
            // from 1.
            service.withIntent(intent).startCommand(0, ++startId);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void tap(String text) {
        q0.Node node = first(text);
        if (!node.click()) throw new IllegalStateException("nothing to tap at " + text);
        idle();
    }

    public static void type(String field, String value) {
        if (!first(field).type(value)) throw new IllegalStateException("no field " + field);
        idle();
    }

    public static void back() {
        activity.onBackPressed();
        idle();
    }

    static q0.Node first(String text) {
        List<q0.Node> found = q0.ComposeHost.current.tree().find(text);
        if (found.isEmpty()) throw new IllegalStateException("not on screen: " + text + "\n" + screen());
        return found.get(0);
    }

    /** Answers the pending picker, document tree, camera or video request with the given files. */
    public static void answer(File... files) {
        if (files.length == 0) {
            cancel();
            return;
        }
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) throw new IllegalStateException("no pending request");
        Intent data = new Intent();
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (InputStream in = Files.newInputStream(files[0].toPath());
                 OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                in.transferTo(out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            data.setData(output);
            if (files[0].getName().endsWith(".mp4")) registerVideo(activity, output, files[0]);
        } else if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction())) {
            data.setData(com.android.externalstorage.ExternalStorageProvider.tree(files[0]));
        } else {
            ClipData clip = null;
            for (File file : files) {
                Uri uri = com.android.externalstorage.ExternalStorageProvider.document(file);
                ClipData.Item item = new ClipData.Item(uri);
                if (file.getName().endsWith(".mp4")) registerVideo(activity, uri, file);
                if (clip == null) clip = new ClipData("media", new String[] {"*/*"}, item);
                else clip.addItem(item);
            }
            data.setClipData(clip);
            data.setData(clip.getItemAt(0).getUri());
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
    }

    /**
     * The device's decoder: decodes the video with ffmpeg at 10 frames a second and serves its
     * metadata and frames (the closest one for a time, as OPTION_CLOSEST) to MediaMetadataRetriever.
     * A file ffmpeg cannot read gets nothing, as a device's decoder would give nothing.
     */
    public static void registerVideo(Context context, Uri uri, File video) {
        try {
            File dir = Files.createTempDirectory("frames").toFile();
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                    "stream=width,height:format=duration", "-of", "default=nw=1", video.getPath()).redirectErrorStream(true).start();
            String info = new String(probe.getInputStream().readAllBytes(), "UTF-8");
            Process decode = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getPath(), "-vf", "fps=10",
                    new File(dir, "f%05d.png").getPath()).redirectErrorStream(true).start();
            decode.getInputStream().readAllBytes();
            if (probe.waitFor() != 0 || decode.waitFor() != 0) return;
            DataSource source = DataSource.toDataSource(context, uri);
            java.util.Map<String, String> values = new java.util.HashMap<>();
            for (String line : info.split("\n")) if (line.contains("=")) values.put(line.split("=")[0], line.split("=")[1].trim());
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                    String.valueOf(Math.round(Double.parseDouble(values.get("duration")) * 1000)));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, values.get("width"));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, values.get("height"));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
            java.util.TreeMap<Long, Bitmap> frames = new java.util.TreeMap<Long, Bitmap>() {
                @Override
                public Bitmap get(Object key) {
                    long time = (Long) key;
                    Long before = floorKey(time), after = ceilingKey(time);
                    return super.get(before == null || after != null && after - time < time - before ? after : before);
                }
            };
            File[] pngs = dir.listFiles();
            Arrays.sort(pngs);
            // Frames exist only every 100,000 microseconds, the 10 fps samples, so a request
            // between them gets the nearest sample rather than the exact frame a real decoder
            // would return.
            for (int i = 0; i < pngs.length; i++) frames.put(i * 100_000L, BitmapFactory.decodeFile(pngs[i].getPath()));
            java.lang.reflect.Field served = ShadowMediaMetadataRetriever.class.getDeclaredField("frames");
            served.setAccessible(true);
            ((java.util.Map<DataSource, java.util.Map<Long, Bitmap>>) served.get(null)).put(source, frames);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void cancel() {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) throw new IllegalStateException("no pending request");
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
    }

    /** Answers the last permission request. */
    public static void permit(boolean granted) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        ShadowActivity.IntentForResult pending = Shadows.shadowOf(activity).peekNextStartedActivityForResult();
        if (pending != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(pending.intent.getAction())) {
            Shadows.shadowOf(activity).getNextStartedActivityForResult();
        }
        // Grants or denies every requested permission at once, unlike Android's dialog, where the
        // user answers each permission in a multi-permission request separately.
        if (granted) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** Lets background work run for up to the given time, handling the main looper meanwhile. */
    public static void waitFor(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Lets background work run until the condition holds, for at most twenty seconds; returns whether it holds. */
    public static boolean waitUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) waitFor(0.1);
        return condition.getAsBoolean();
    }

    static File copy(File from, File to) {
        try {
            Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return to;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        String file = System.getProperty("stepsFile");
        if (file != null) steps.addAll(Files.readAllLines(new File(file).toPath()));
        String inline = System.getProperty("steps");
        if (inline != null) steps.addAll(Arrays.asList(inline.split(";")));
        start(null);
        System.out.println(screen());
        printEvents();
        for (String raw : steps) {
            String step = raw.trim();
            if (step.isEmpty()) continue;
            String word = step.split(" ", 2)[0];
            String rest = step.length() > word.length() ? step.substring(word.length() + 1).trim() : "";
            System.out.println("> " + step);
            switch (word) {
                case "tap": tap(rest); break;
                case "type": type(rest.substring(0, rest.indexOf('=')), rest.substring(rest.indexOf('=') + 1)); break;
                case "back": back(); break;
                case "pick": answer(files(rest)); break;
                case "cancel": cancel(); break;
                case "grant": permit(true); break;
                case "deny": permit(false); break;
                case "wait": waitFor(Double.parseDouble(rest)); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println(screen());
            printEvents();
        }
    }

    static int toastsShown;

    /** Prints the toasts shown and the activities started since the last call, a line each. */
    static void printEvents() {
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (; toastsShown < app.getShownToasts().size(); toastsShown++) {
            System.out.println("toast: " + org.robolectric.util.ReflectionHelpers.getField(Shadows.shadowOf(app.getShownToasts().get(toastsShown)), "text"));
        }
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = app.getNextStartedActivity()) != null; ) started.add(0, intent);
        for (Intent intent : started) System.out.println("started: " + describe(intent));
    }

    /** Action (or component), type, data, EXTRA_STREAM, EXTRA_TEXT and a chooser's EXTRA_INTENT. */
    static String describe(Intent intent) {
        StringBuilder line = new StringBuilder(intent.getAction() != null ? intent.getAction() : String.valueOf(intent.getComponent()));
        if (intent.getType() != null) line.append(" type=").append(intent.getType());
        if (intent.getData() != null) line.append(" data=").append(intent.getData());
        for (String key : new String[] {Intent.EXTRA_STREAM, Intent.EXTRA_TEXT, Intent.EXTRA_INTENT}) {
            Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
            if (value != null) line.append(' ').append(key.substring(key.lastIndexOf('.') + 1)).append('=')
                    .append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
        }
        return line.toString();
    }

    static File[] files(String list) {
        List<File> files = new ArrayList<>();
        for (String name : list.split("\\s+")) if (!name.isEmpty()) files.add(new File(name).getAbsoluteFile());
        return files.toArray(new File[0]);
    }
}
