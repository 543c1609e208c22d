/*
 * Checks QR pairing with a SyncReceiver process run through StandIn. The receiver prints its
 * pairing link; the test renders it as a PNG QR code and points the camera at that image through a
 * system property. Scanning it must start a sync that creates exactly one session folder in the
 * receiver's data directory. With the camera image cleared, cancelling the scan must show the
 * paste prompt, and a pasted non-HTTP link must be refused with an error.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import host.AppHost;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import support.FinishedJob;
import support.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ScanPairingTest {
    /**
     * Holds the receiver's data folder and the QR image; JUnit deletes it after the test.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void scanningTheReceiverQrStartsTheSyncAndABadPastedLinkShowsTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FinishedJob.write(app, "job1");
        File data = dir.newFolder("receiver");
        try (StandIn receiver = new StandIn("SyncReceiver", data.getPath(), "pairtoken123")) {
            File qr = qrImage(receiver.printed("pairing link:"), dir.newFile("qr.png"));
            // Points the camera at this image file; finally clears it again so that other tests
            // are not affected.
            System.setProperty("gartevel.camera.image", qr.getPath());
            FinishedJob.openResult("job1");
            AppHost.tap("扫一扫");
            AppHost.permit(true);
            // String.valueOf turns a missing toast into the text "null", so the check stays false
            // instead of throwing before the first toast appears.
            AppHost.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("同步完成"));
            File[] sessions = data.listFiles(File::isDirectory);
            assertEquals(1, sessions.length);
            assertEquals("同步完成：" + sessions[0].getPath(), ShadowToast.getTextOfLatestToast());
            assertTrue(AppHost.screen(), !AppHost.screen().contains("扫描电脑接收链接二维码"));

            System.clearProperty("gartevel.camera.image");
            AppHost.tap("扫一扫");
            AppHost.tap("取消");
            assertTrue(AppHost.screen().contains("扫码已取消，请粘贴电脑接收链接。"));
            // An ftp link is used because only HTTP and HTTPS receiver links are accepted.
            AppHost.type("上传链接", "ftp://127.0.0.1/upload?token=x");
            AppHost.tap("开始上传");
            assertTrue(AppHost.screen(), AppHost.screen().contains("只支持 HTTP/HTTPS 接收链接"));
        } finally {
            System.clearProperty("gartevel.camera.image");
        }
    }

    /**
     * Encodes text as a 300×300 QR matrix and writes it as PNG: set modules are black (0) and the
     * others white (0xFFFFFF).
     */
    static File qrImage(String text, File file) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ImageIO.write(image, "png", file);
        return file;
    }
}
