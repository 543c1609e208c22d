/*
 * Returns a stable identifier string for a root directory, generating a random UUID whenever the
 * file at the fixed relative path is absent or its trimmed contents are blank. The new UUID is
 * handed to h4.k_2.m with that file, after creating its parent directories, so later calls return
 * the same value.
 */
package app.core;

import java.io.File;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ClientIdStore {

    /**
     * Returns the id kept in gartevel/diag/client_id.txt under rootDirectory. A new random UUID is
     * written when the file is missing or blank.
     */
    public static String getClientId(File rootDirectory) {

        File idFile = new File(rootDirectory, "gartevel/diag/client_id.txt");
        String newUuid;
        // A directory at that path fails isFile, so it takes the else branch like a missing file.
        if (idFile.isFile()) {
            // Trimming strips surrounding whitespace and a trailing newline before the blank test,
            // and the trimmed text is what gets returned.
            newUuid = StringsKt.trim(h4.k_2.k(idFile)).toString();
            if (StringsKt.isBlank(newUuid)) {
                newUuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(newUuid, "toString(...)");
                File parent = idFile.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }

                h4.k_2.m(idFile, newUuid);
            }
        } else {
            newUuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(newUuid, "toString(...)");

            // 디렉터리 필요하면 생성
            File parent = idFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }

            h4.k_2.m(idFile, newUuid);
        }

        return newUuid;
    }

}
