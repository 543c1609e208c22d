// Stand-in for the androidx.activity.result.contract.ActivityResultContracts merged as g.a_2 by kind:
// 0 CaptureVideo (output Uri -> Boolean), 1 OpenDocumentTree (initial Uri -> tree Uri), 2 RequestPermission
// (permission -> Boolean granted), 3 TakePicture (output Uri -> Boolean). Intents as androidx builds them.
package g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class a_2 extends ActivityResultContract {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
            case 1: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                // Added on every API level; androidx adds the initial Uri only from API 26, where
                // this extra exists.
                if (input != null) intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
                return intent;
            }
            case 2:
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {(String) input});
            default:
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, (Uri) input);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 1:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 2: {
                int[] results = intent == null ? null
                        : intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (resultCode != Activity.RESULT_OK || results == null) return Boolean.FALSE;
                for (int r : results) if (r == 0) return Boolean.TRUE;
                return Boolean.FALSE;
            }
            default:
                return resultCode == Activity.RESULT_OK;
        }
    }

    @Override
    public String permission(Object input) {
        return kind == 2 ? (String) input : null;
    }
}
