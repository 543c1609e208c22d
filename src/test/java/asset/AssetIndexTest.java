/*
 * Tests of AssetIndex on a temporary root. They check that records are replaced by id and persist
 * to disk, and that an unreadable index file is renamed and then reads as empty.
 */
package asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AssetIndexTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void putReplacesTheRecordWithTheSameIdAndFindsIt() {
        AssetIndex index = new AssetIndex(dir.getRoot());
        index.put(new AssetRecord("a", "Chair", 1L, "Standard", null, null, 0L, AssetStatus.Training));
        index.put(new AssetRecord("b", "Lamp", 2L, "Fast", null, null, 0L, AssetStatus.Training));
        // Uses the same id "a" as the first put, so it replaces that record, and loadAll still
        // finds 2.
        index.put(new AssetRecord("a", "Chair", 1L, "Standard", "/m.ply", null, 42L, AssetStatus.Completed));
        // A new AssetIndex on the same root sees the replacement, so put has written it to disk.
        AssetRecord found = new AssetIndex(dir.getRoot()).findById("a");
        assertEquals(AssetStatus.Completed, found.status);
        assertEquals("/m.ply", found.plyPath);
        assertEquals(2, index.loadAll().size());
        assertNull(index.findById("c"));
    }

    @Test
    public void corruptIndexIsMovedAsideAndReadsEmpty() throws Exception {
        // The index file lives at gartevel/assets.json under the root given to AssetIndex.
        File file = new File(dir.getRoot(), "gartevel/assets.json");
        file.getParentFile().mkdirs();
        // This text is not valid JSON.
        Files.writeString(file.toPath(), "[{not json");
        AssetIndex index = new AssetIndex(dir.getRoot());
        assertTrue(index.loadAll().isEmpty());
        // Loading renames the bad file, so no file remains at the original name, and exactly one
        // assets.json.corrupt- file remains.
        assertTrue(!file.exists());
        assertEquals(1, file.getParentFile().listFiles((d, n) -> n.startsWith("assets.json.corrupt-")).length);
    }
}
