/*
 * Keeps the list of asset records in a JSON file under a given directory and serializes access per
 * file. Each instance looks up one shared lock object for its normalized absolute path, so
 * instances that point at the same directory within this process exclude each other. findById and
 * put read through loadAll, which parses and sorts the file and moves a corrupt one aside. put
 * then rewrites the whole list through saveAll, which builds the JSON by hand and writes it to a
 * temporary file before replacing the index.
 */
package asset;

import app.util.hash.HashCombiner;

import app.core.AssetJson;
import app.core.ResultUtil;

import app.media.importer.FrameSortComparator;

import util.logging.FileLogger;

import h4.k_2;

import s4.h_2;

import V3.j_2;
import V3.o_2;

import W3.m_2;
import W3.n_2;
import W3.u_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * JSON index kept at <dir>/gartevel/assets.json. findById and put hold the per-path lock for their
 * whole read or read-modify-write. loadAll and saveAll take no lock themselves, so direct callers
 * get no exclusion.
 */
public final class AssetIndex {
    // One lock object per normalized index path, shared by all instances.
    public static final ConcurrentHashMap lockByPath = new ConcurrentHashMap<>();
    /**
     * Shared with every other instance for the same normalized path.
     */
    public final Object lock;
    public final File indexFile;

    public AssetIndex(File file) {
        this.indexFile =
                new File(new File(file, "gartevel"), "assets.json");
        ConcurrentHashMap locks = lockByPath;
        // Absolute and normalized, so /a/b/../c and /a/c resolve to one key and one lock.
        String path =
                this.indexFile
                        .getAbsoluteFile()
                        .toPath()
                        .normalize()
                        .toString();
        // The fast path is a plain get. If two threads both miss, putIfAbsent stores only the
        // first object and the other thread adopts it, so each path ends up with a single lock.
        Object sharedLock = locks.get(path);
        if (sharedLock == null) {
            sharedLock = new Object();
            Object existing = locks.putIfAbsent(path, sharedLock);
            if (existing != null) {
                sharedLock = existing;
            }
        }
        this.lock = sharedLock;
    }

    /**
     * Returns the first record whose id equals the argument, or null when none matches or the
     * index is missing or corrupt.
     */
    public final AssetRecord findById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (this.lock) {
            Iterator it = loadAll().iterator();
            while (true) {
                Object next;
                if (it.hasNext()) {
                    next = it.next();
                    if (!Intrinsics.areEqual(((AssetRecord) next).id, id)) {
                        continue;
                    }
                } else {
                    next = null;
                }
                return (AssetRecord) next;
            }
        }
    }

    /**
     * Returns the records sorted by FrameSortComparator(4). Returns the empty list u_2.J when the
     * file does not exist, when h_2.p accepts its text, or when parsing or sorting fails.
     */
    public final List loadAll() {
        File file = this.indexFile;
        boolean exists = file.exists();
        u_2 emptyList = u_2.J;
        Object result = emptyList;
        if (!exists) {
            return emptyList;
        }
        // Read outside the try, so an error here reaches the caller and does not trigger
        // quarantine.
        String text = k_2.k(file);
        if (h_2.p(text)) {
            return emptyList;
        }
        Object parsed;
        try {
            // Parsing and sorting share one try; any Throwable becomes a failure value, which
            // j_2.a extracts below.
            parsed = m_2.I(AssetJson.parseAssetList(text), new FrameSortComparator(4));
        } catch (Throwable th) {
            parsed = ResultUtil.createFailure(th);
        }
        Throwable failure = j_2.a(parsed);
        if (failure == null) {
            result = parsed;
        } else {
            // Move the unreadable index aside; an empty list is returned instead.
            File quarantineFile = new File(
                    file.getParentFile(),
                    file.getName() + ".corrupt-" + System.currentTimeMillis());
            FileLogger.logError(
                    "asset_index_corrupt file="
                            + file.getAbsolutePath()
                            + " quarantine="
                            + quarantineFile.getAbsolutePath(),
                    failure);
            Object moveResult;
            try {
                // When the rename fails, the file is copied with overwrite and the original
                // deleted. A failure here is only logged, and the empty list is still returned.
                if (!file.renameTo(quarantineFile)) {
                    k_2.d(file, quarantineFile, true);
                    file.delete();
                }
                moveResult = o_2.a;
            } catch (Throwable th) {
                moveResult = ResultUtil.createFailure(th);
            }
            Throwable moveFailure = j_2.a(moveResult);
            if (moveFailure != null) {
                FileLogger.logError(
                        "asset_index_quarantine_failed file=" + file.getAbsolutePath(), moveFailure);
            }
        }
        return (List) result;
    }

    /**
     * Drops every record with the same id, duplicates included, appends the new entry and writes
     * the full list back while holding the lock. Concurrent puts on one path in this process
     * therefore cannot interleave their read and write.
     */
    public final void put(AssetRecord entry) {
        synchronized (this.lock) {
            List<AssetRecord> records = loadAll();
            ArrayList remaining = new ArrayList();
            for (Object obj : records) {
                if (!Intrinsics.areEqual(((AssetRecord) obj).id, entry.id)) {
                    remaining.add(obj);
                }
            }
            saveAll((ArrayList) m_2.F(remaining, entry));
        }
    }

    public final void saveAll(ArrayList entries) {
        File file = this.indexFile;
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        File tempFile = new File(file.getParentFile(), HashCombiner.concat(file.getName(), ".tmp"));
        // The order in the file comes from FrameSortComparator(5), not from the order of the list
        // passed in.
        List sorted = m_2.I(entries, new FrameSortComparator(5));
        StringBuilder sb = new StringBuilder();
        sb.append("[\n");
        int index = 0;
        for (Object obj : sorted) {
            int nextIndex = index + 1;
            if (index < 0) {
                n_2.j();
                throw null;
            }
            AssetRecord assetRecord = (AssetRecord) obj;
            sb.append("  {");
            sb.append("\"id\":");
            AssetJson.appendJsonString(sb, assetRecord.id);
            sb.append(',');
            sb.append("\"name\":");
            AssetJson.appendJsonString(sb, assetRecord.name);
            sb.append(',');
            sb.append("\"createdAtMillis\":");
            sb.append(assetRecord.createdAtMillis);
            sb.append(',');
            sb.append("\"preset\":");
            AssetJson.appendJsonString(sb, assetRecord.preset);
            sb.append(',');
            sb.append("\"plyPath\":");
            String plyPath = assetRecord.plyPath;
            // Optional paths are written as JSON null rather than skipped, so every object carries
            // the same eight keys.
            if (plyPath == null) {
                sb.append("null");
            } else {
                AssetJson.appendJsonString(sb, plyPath);
            }
            sb.append(',');
            sb.append("\"thumbnailPath\":");
            String thumbnailPath = assetRecord.thumbnailPath;
            if (thumbnailPath == null) {
                sb.append("null");
            } else {
                AssetJson.appendJsonString(sb, thumbnailPath);
            }
            sb.append(',');
            sb.append("\"fileSizeBytes\":");
            sb.append(assetRecord.fileSizeBytes);
            sb.append(',');
            sb.append("\"status\":");
            // Status is stored by enum constant name, for example "Completed".
            AssetJson.appendJsonString(sb, assetRecord.status.name());
            sb.append("}");
            // n_2.e gives the last index, so with three records commas follow entries 0 and 1
            // only. An empty list writes just the two brackets, each followed by a newline.
            if (index != n_2.e(sorted)) {
                sb.append(',');
            }
            sb.append('\n');
            index = nextIndex;
        }
        String json = sb.append("]\n").toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        // Write to a temporary file first, then replace the index.
        k_2.m(tempFile, json);
        // If the rename over the existing index fails, the temporary file is copied with overwrite
        // and then deleted.
        if (!tempFile.renameTo(file)) {
            k_2.d(tempFile, file, true);
            tempFile.delete();
        }
    }
}
