// Stand-in for ML Kit's BarcodeScannerImpl (invented name scanning.ScannerClient). Detection hands on
// to ZXing (com.google.zxing:core): the frame's pixels are decoded as QR codes on the scanner's
// executor; each code found becomes a Barcode (scanning.LinkItem) whose raw value is the decoded text.
package scanning;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.ResultTask;
import usecase.Frame;

public final class ScannerClient extends u3.c_2 implements q3.a_2, barcode.CodeScanner {
    public final Object options;
    public final Executor executor;

    public ScannerClient(Object options, Object task, Executor executor, Object library) {
        this.options = options;
        this.executor = executor;
    }

    @Override
    public ResultTask process(Frame frame) {
        ResultTask task = new ResultTask();
        if (closed) {
            task.finish(null, new IllegalStateException("This detector is already closed!"));
            return task;
        }
        executor.execute(() -> {
            List<LinkItem> barcodes = new ArrayList<>();
            if (frame.width > 0 && frame.height > 0) {
                Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
                hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(frame.width, frame.height, frame.pixels)));
                try {
                    for (Result result : new QRCodeMultiReader().decodeMultiple(bitmap, hints)) {
                        barcodes.add(LinkItem.of(result));
                    }
                } catch (NotFoundException none) {
                    // no code in this frame: an empty list, as ML Kit reports it
                }
            }
            task.finish(barcodes, null);
        });
        return task;
    }
}
