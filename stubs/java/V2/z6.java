// Stand-in for androidx.documentfile.provider.DocumentsContractApi (obfuscated name V2.z6): a is queryForString,
// one column of one document read through the content resolver, null when absent or the query fails.
package V2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class z6 {
    public static String a(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
