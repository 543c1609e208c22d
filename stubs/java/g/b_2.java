// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia (g.b_2):
// the system photo picker (MediaStore.ACTION_PICK_IMAGES) for a PickVisualMediaRequest (f.g_2); the
// result is the list of picked Uris (data and clip data, in order, without repeats), empty if cancelled.
package g;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class b_2 extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        String type = input instanceof f.g_2 ? ((f.g_2) input).mimeType() : null;
        if (type != null) intent.setType(type);
        try {
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MediaStore.getPickImagesMaxLimit());
        } catch (RuntimeException | LinkageError e) {
            // the limit is the picker's own default then
        }
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Set<Uri> uris = new LinkedHashSet<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getData() != null) uris.add(intent.getData());
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        return new ArrayList<>(uris);
    }
}
