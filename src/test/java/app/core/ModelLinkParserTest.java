/*
 * Unit tests of parseModelLink. They check what it decodes from a model-result deep link and which
 * links it refuses with IllegalArgumentException.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.sync.ModelResultSyncLink;
import org.junit.Test;

public class ModelLinkParserTest {
    @Test
    public void parsesModelResultLink() throws Exception {
        // The surrounding spaces are trimmed, the url parameter is percent-decoded, and fileExt
        // "..PLY" loses its dots and upper case to become "ply".
        ModelResultSyncLink link = ModelLinkParserKt.parseModelLink(
                " gartevel://model-result?url=http%3A%2F%2F127.0.0.1%3A8080%2Fm.ply&uploadId=u1&fileExt=..PLY ");
        assertEquals("http://127.0.0.1:8080/m.ply", link.downloadUrl);
        assertEquals("u1", link.uploadId);
        assertEquals("ply", link.fileExt);
    }

    @Test
    public void extensionComesFromFileNameAndIsChecked() throws Exception {
        // With no fileExt, the extension comes from the part of fileName after its last dot, so
        // "a.b.SOG" gives "sog".
        assertEquals("sog", ModelLinkParserKt.parseModelLink(
                "gartevel://model-result?url=https://h/x&fileName=a.b.SOG").fileExt);
        // An extension other than PLY or SOG is refused with this exact message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () ->
                ModelLinkParserKt.parseModelLink("gartevel://model-result?url=https://h/x&fileExt=glb"));
        assertEquals("只支持 PLY 或 SOG 模型", e.getMessage());
    }

    @Test
    public void rejectsOtherLinks() {
        // Each of these is refused: another scheme, a link without url, and a url with the ftp
        // scheme.
        assertThrows(IllegalArgumentException.class, () -> ModelLinkParserKt.parseModelLink("https://model-result/?url=http://h"));
        assertThrows(IllegalArgumentException.class, () -> ModelLinkParserKt.parseModelLink("gartevel://model-result?uploadId=1"));
        assertThrows(IllegalArgumentException.class, () -> ModelLinkParserKt.parseModelLink("gartevel://model-result?url=ftp://h/m.ply"));
    }
}
