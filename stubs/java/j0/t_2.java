// Stand-in for androidx.documentfile.provider.TreeDocumentFile (obfuscated j0.t_2, merged by kind): kind 22 is
// a document of a tree (L its Context, K its Uri) whose s() is listFiles(), the tree's child documents read
// through DocumentsContract like androidx does. Kind 3 (the (3, false) constructor) is
// androidx.core.app.NotificationCompat.BigTextStyle, its big text kept in K.
package j0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.util.ArrayList;

public final class t_2 {
    public final int kind;
    public Object L;
    public Object K;

    public t_2(int kind, Object context, Object uri, boolean unused) {
        this.kind = kind;
        this.L = context;
        this.K = uri;
    }

    public t_2(int kind, boolean unused) {
        this.kind = kind;
    }

    /** listFiles: the child documents of this tree document, none when the query fails. */
    public t_2[] s() {
        Context context = (Context) L;
        Uri uri = (Uri) K;
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<t_2> result = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(children,
                new String[] {DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                result.add(new t_2(kind, context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)), false));
            }
        } catch (Exception e) {
            android.util.Log.w("DocumentFile", "Failed query: " + e);
        }
        return result.toArray(new t_2[0]);
    }
}
