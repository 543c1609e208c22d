/*
 * Removes low-opacity Gaussian splat vertices from a binary little-endian, vertex-only PLY file
 * and writes a JSON report describing the outcome, and also builds service intents and report
 * objects for reconstruction jobs. cleanPly reads the header byte by byte up to end_header and
 * derives each vertex property's offset and size. It then reopens the file, skips exactly that
 * many header bytes and decodes every fixed-size row through readProperty. A cleaned file is
 * written only when some rows are dropped and at least 65% remain. Every path that returns from
 * cleanPly first calls writeReport.
 */
package reconstruction2

import android.content.Context
import android.content.Intent
import com.gartevel.reconstruction.ReconstructionService
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt
import reconstruction.JobMode
import reconstruction.JobStage
import reconstruction.QualityTier
import reconstruction.ReconstructionError

object PlyCleaner {
    @JvmStatic
    fun cleanPly(
        inputPly: File,
        outputPly: File,
        reportFile: File
    ): FloaterCleanupResult {
        // Fails with IllegalArgumentException before any stream is opened if the path is missing
        // or is a directory.
        require(inputPly.isFile) { "PLY file does not exist: ${inputPly.absolutePath}" }
        val headerMarker = "end_header\n".toByteArray(Charsets.UTF_8)
        val headerBytes = ByteArrayOutputStream()
        // Sliding window over the last bytes read; it never grows past the 11-byte marker, so
        // detection needs constant memory whatever the header length.
        val window = ArrayDeque<Byte>()
        inputPly.inputStream().use { input ->
            while (true) {
                // Reading one byte at a time makes headerBytes end exactly after the newline of
                // end_header, and that count later becomes the skip distance to the vertex data.
                val value = input.read()
                require(value >= 0) { "PLY missing end_header: ${inputPly.absolutePath}" }
                headerBytes.write(value)
                window.addLast(value.toByte())
                if (window.size > headerMarker.size) window.removeFirst()
                // After reading the r and then the newline of end_header, the window holds exactly
                // the marker and the loop stops, so no vertex byte is consumed here.
                if (window.size == headerMarker.size && headerMarker.contentEquals(window.toByteArray())) break
            }
        }
        val headerText = String(headerBytes.toByteArray(), Charsets.UTF_8)
        val headerLines = headerText.lines()
        // Takes the second whitespace-separated token, so "format binary_little_endian 1.0" yields
        // binary_little_endian.
        val format = headerLines.firstOrNull { it.startsWith("format ") }
            ?.split(Regex("\\s+"))
            ?.getOrNull(1)
            ?: error("PLY missing format: ${inputPly.absolutePath}")
        // The third token of "element vertex 1200" gives 1200; a non-numeric count becomes null
        // and raises the same error as a missing line.
        val vertexCount = headerLines.firstOrNull { it.startsWith("element vertex ") }
            ?.split(Regex("\\s+"))
            ?.getOrNull(2)
            ?.toIntOrNull()
            ?: error("PLY missing vertex count: ${inputPly.absolutePath}")
        val properties = ArrayList<PlyProperty>()
        val otherElements = ArrayList<String>()
        var currentElement: String? = null
        var propertyOffset = 0
        // Only property lines after element vertex and before any other element are collected, and
        // each offset is the running sum of earlier sizes, so header order equals byte order
        // within a row.
        headerLines.forEach { line ->
            when {
                line.startsWith("element vertex ") -> currentElement = "vertex"
                line.startsWith("element ") -> {
                    currentElement = null
                    // Other elements are recorded only so the check below can reject the file.
                    if (!line.startsWith("element vertex ")) otherElements += line
                }
                currentElement == "vertex" && line.startsWith("property ") -> {
                    val parts = line.trim().split(Regex("\\s+"))
                    // List properties such as "property list uchar int vertex_indices" have more
                    // than three tokens and are rejected here.
                    require(parts.size == 3) { "Unsupported PLY vertex property: $line" }
                    val type = parts[1]
                    val size = when (type) {
                        "char", "uchar", "int8", "uint8" -> 1
                        "short", "ushort", "int16", "uint16" -> 2
                        "int", "uint", "float", "float32", "int32", "uint32" -> 4
                        "double", "float64" -> 8
                        else -> error("Unsupported PLY property type: $type")
                    }
                    // Example: x, y, z declared as float get offsets 0, 4 and 8, and the next
                    // property starts at 12.
                    properties += PlyProperty(propertyOffset, size, parts[2], type)
                    propertyOffset += size
                }
            }
        }
        val header = PlyHeader(
            headerText,
            headerBytes.size(),
            format,
            vertexCount,
            properties,
            otherElements
        )
        // These checks run after the whole header is parsed, so an unsupported property type is
        // reported before the format or element restriction.
        require(format == "binary_little_endian") {
            "Only binary_little_endian PLY cleanup is supported: ${inputPly.absolutePath}"
        }
        require(otherElements.isEmpty()) {
            "Only vertex-only PLY cleanup is supported: ${inputPly.absolutePath}"
        }
        val xProp = header.findProperty("x")
        val yProp = header.findProperty("y")
        val zProp = header.findProperty("z")
        val opacityProp = header.properties.filterIsInstance<PlyProperty>().firstOrNull { it.name == "opacity" }
        val scale0 = header.properties.filterIsInstance<PlyProperty>().firstOrNull { it.name == "scale_0" }
        val scale1 = header.properties.filterIsInstance<PlyProperty>().firstOrNull { it.name == "scale_1" }
        val scale2 = header.properties.filterIsInstance<PlyProperty>().firstOrNull { it.name == "scale_2" }

        // Non-Gaussian clouds return a skipped result without writing outputPly; passing NaN makes
        // the report's voxelSize null.
        if (opacityProp == null || scale0 == null || scale1 == null || scale2 == null) {
            return FloaterCleanupResult(
                vertexCount,
                vertexCount,
                0,
                true,
                "missing_gaussian_properties"
            ).also { writeReport(reportFile, it, Double.NaN) }
        }
        // Clouds under 64 vertices are left alone with the same skipped result shape.
        if (vertexCount < 64) {
            return FloaterCleanupResult(
                vertexCount,
                vertexCount,
                0,
                true,
                "too_few_vertices"
            ).also { writeReport(reportFile, it, Double.NaN) }
        }

        val rows = ArrayList<VertexRow>(vertexCount)
        // The file is reopened and the header byte count from the first pass is skipped, so
        // reading starts at the first vertex row.
        inputPly.inputStream().use { input ->
            var remainingHeaderBytes = header.headerByteCount.toLong()
            while (remainingHeaderBytes > 0) {
                // skip may return 0 before end of stream, so a single read both advances by one
                // byte and detects EOF.
                val skipped = input.skip(remainingHeaderBytes)
                if (skipped > 0) {
                    remainingHeaderBytes -= skipped
                } else {
                    if (input.read() < 0) error("Unexpected EOF while skipping PLY header")
                    remainingHeaderBytes -= 1
                }
            }
            val rowSize = header.propertyRowSize
            val rowBytes = ByteArray(rowSize)
            repeat(vertexCount) {
                var rowOffset = 0
                // One read can return fewer bytes than requested, so the loop continues until the
                // row is full or EOF throws.
                while (rowOffset < rowSize) {
                    val read = input.read(rowBytes, rowOffset, rowSize - rowOffset)
                    if (read < 0) error("Unexpected EOF while reading PLY vertex data: ${inputPly.absolutePath}")
                    rowOffset += read
                }
                // rowBytes is reused for every vertex, so each row keeps its own copy; without it
                // every row would hold the last vertex's bytes.
                val rowCopy = rowBytes.copyOf(rowSize)
                // Scales are stored as logarithms and exp turns them into extents, e.g. scale_0 =
                // -3 gives about 0.0498; the largest of the three axes is kept.
                val maxScale = maxOf(
                    exp(rowCopy.readProperty(scale0)),
                    exp(rowCopy.readProperty(scale1)),
                    exp(rowCopy.readProperty(scale2))
                )
                // Opacity passes through a logistic sigmoid: raw 0 gives 0.5 and raw -4 gives
                // about 0.018.
                rows += VertexRow(
                    rowCopy,
                    rowCopy.readProperty(xProp),
                    rowCopy.readProperty(yProp),
                    rowCopy.readProperty(zProp),
                    1.0 / (1.0 + exp(-rowCopy.readProperty(opacityProp))),
                    maxScale
                )
            }
        }

        val voxelSize = if (rows.isEmpty()) {
            1.0
        } else {
            val minX = rows.minOf { it.x }
            val minY = rows.minOf { it.y }
            val minZ = rows.minOf { it.z }
            val maxX = rows.maxOf { it.x }
            val maxY = rows.maxOf { it.y }
            val maxZ = rows.maxOf { it.z }
            // Diagonal of the axis-aligned bounding box of all vertex positions.
            val diagonal = sqrt(
                (maxX - minX).let { it * it } +
                    (maxY - minY).let { it * it } +
                    (maxZ - minZ).let { it * it }
            )
            // Median of the per-vertex maximum scale
            val scaleMaxes = rows.map { it.scaleMax }
            val medianScaleMax = if (scaleMaxes.isEmpty()) {
                Double.NaN
            } else {
                val sorted = scaleMaxes.sorted()
                // The index is lastIndex times 0.5, rounded: 5 values pick index 2, and 4 values
                // give 1.5, which roundToInt turns into 2, the upper middle.
                sorted[(sorted.lastIndex * 0.50.coerceIn(0.0, 1.0)).roundToInt()]
            }
            // Example: diagonal 64 and median extent 0.1 give max(2.0, 0.4) = 2.0; the 0.0001
            // floor keeps the size positive when all points coincide and extents are tiny.
            max(diagonal / 32.0, medianScaleMax * 4.0).coerceAtLeast(0.0001)
        }
        // Counts rows per voxel key; each row later looks up its own key, so the count includes
        // the row itself.
        val occupancy = rows.groupingBy { it.toVoxelKey(voxelSize) }.eachCount()
        val keepFlags = rows.map { row ->
            val nearbyCount = occupancy[row.toVoxelKey(voxelSize)] ?: 0
            val lowOpacity = row.opacity < 0.02
            val sparseAndLargeScale = lowOpacity && row.scaleMax > 0.05
            // Traced case by case, a row with opacity of at least 0.02 is always kept and one
            // below 0.02 is always dropped, so as written nearbyCount and scaleMax do not change
            // the outcome.
            !lowOpacity && !(nearbyCount <= 1 && sparseAndLargeScale)
        }
        val cleanedVertexCount = keepFlags.count { it }
        val removedVertexCount = rows.size - cleanedVertexCount
        val keepRatio = if (rows.isEmpty()) 0.0 else cleanedVertexCount.toDouble() / rows.size.toDouble()

        // When nothing would be dropped, any existing outputPly is deleted and the original counts
        // are reported as skipped.
        if (removedVertexCount == 0) {
            outputPly.delete()
            return FloaterCleanupResult(
                rows.size,
                rows.size,
                0,
                true,
                "no_candidates"
            ).also { writeReport(reportFile, it, voxelSize) }
        }
        // Example: 100 rows with 60 kept give 0.6, below the 0.65 floor, so no output is written;
        // the report still records the counts that cleaning would have produced.
        if (keepRatio < 0.65) {
            outputPly.delete()
            return FloaterCleanupResult(
                rows.size,
                cleanedVertexCount,
                removedVertexCount,
                true,
                "keep_ratio_below_safety_threshold"
            ).also { writeReport(reportFile, it, voxelSize) }
        }

        outputPly.parentFile?.mkdirs()
        outputPly.outputStream().use { output ->
            output.write(header.withVertexCount(cleanedVertexCount).toByteArray(Charsets.UTF_8))
            rows.forEachIndexed { index, row ->
                if (keepFlags[index]) output.write(row.bytes)
            }
        }

        return FloaterCleanupResult(
            rows.size,
            cleanedVertexCount,
            removedVertexCount,
            false,
            null
        ).also { writeReport(reportFile, it, voxelSize) }
    }

    /**
     * Targets ReconstructionService with the cancel action and carries the job id as an extra.
     */
    @JvmStatic
    fun cancelIntent(context: Context, jobId: String): Intent =
        Intent(context, ReconstructionService::class.java)
            .setAction("com.gartevel.reconstruction.action.CANCEL")
            .putExtra("com.gartevel.reconstruction.extra.JOB_ID", jobId)

    /**
     * Carries no action; mode and tier are sent as their enum name strings.
     */
    @JvmStatic
    fun buildStartIntent(context: Context, jobId: String, mode: JobMode, presetType: QualityTier): Intent =
        Intent(context, ReconstructionService::class.java)
            .putExtra("com.gartevel.reconstruction.extra.JOB_ID", jobId)
            .putExtra("com.gartevel.reconstruction.extra.MODE", mode.name)
            .putExtra("com.gartevel.reconstruction.extra.PRESET_TYPE", presetType.name)

    /**
     * Builds a terminal report with stage Failed, progress 0, the error's userMessage as the
     * current message and the error in the last slot. Every other slot is null or an empty list.
     */
    @JvmStatic
    fun failedJob(jobId: String, error: ReconstructionError, mode: JobMode): ReconstructionReport =
        ReconstructionReport(
            jobId,
            JobStage.Failed,
            0,
            mode,
            null,
            null,
            error.userMessage,
            null,
            null,
            null,
            emptyList<Any>(),
            null,
            null,
            null,
            null,
            emptyList<Any>(),
            null,
            null,
            null,
            null,
            null,
            error
        )

    /**
     * Merges a progress snapshot's job id, stage, percent and message with caller-supplied
     * details; the error slot is always null.
     */
    @JvmStatic
    fun copyJob(
        snapshot: ReconstructionProgress,
        mode: JobMode,
        inputItems: Int?,
        frameCount: Int?,
        registeredImageCount: Int?,
        registeredRatio: Double?,
        matchBreakRisk: String?,
        failedImageNames: List<*>?,
        iterations: Int?,
        maxGaussians: Int?,
        previewPlyPath: String?,
        previewLoadState: String?,
        suggestedActions: List<*>?,
        cacheSummary: String?,
        plyPath: String?,
        plySizeBytes: Long?,
        startedAtMillis: Long?,
        durationMillis: Long?
    ): ReconstructionReport =
        ReconstructionReport(
            snapshot.jobId,
            snapshot.stage,
            snapshot.progressPercent,
            mode,
            inputItems,
            frameCount,
            snapshot.currentMessage,
            registeredImageCount,
            registeredRatio,
            matchBreakRisk,
            failedImageNames,
            iterations,
            maxGaussians,
            previewPlyPath,
            previewLoadState,
            suggestedActions,
            cacheSummary,
            plyPath,
            plySizeBytes,
            startedAtMillis,
            durationMillis,
            null
        )

    // Reads one little-endian property value from a vertex row
    fun ByteArray.readProperty(property: PlyProperty): Double {
        // The view starts at the property's offset within the row; ByteBuffer.wrap throws
        // IndexOutOfBoundsException if offset plus size exceed the array.
        val buffer = ByteBuffer.wrap(this, property.offset, property.size).order(ByteOrder.LITTLE_ENDIAN)
        val type = property.type
        return when (type) {
            "double" -> buffer.double
            "uint16" -> (buffer.short.toInt() and 0xffff).toDouble()
            "uint32" -> (buffer.int.toLong() and 0xffffffffL).toDouble()
            "ushort" -> (buffer.short.toInt() and 0xffff).toDouble()
            "float32" -> buffer.float.toDouble()
            "float64" -> buffer.double
            "int" -> buffer.int.toDouble()
            "char" -> buffer.get().toDouble()
            "int8" -> buffer.get().toDouble()
            "uint" -> (buffer.int.toLong() and 0xffffffffL).toDouble()
            "float" -> buffer.float.toDouble()
            "int16" -> buffer.short.toDouble()
            "int32" -> buffer.int.toDouble()
            "short" -> buffer.short.toDouble()
            "uchar" -> (buffer.get().toInt() and 0xff).toDouble()
            "uint8" -> (buffer.get().toInt() and 0xff).toDouble()
            else -> error("Unsupported PLY property type: $type")
        }
    }

    /**
     * Writes hand-built JSON with a fixed key order and overwrites the file on every call.
     */
    fun writeReport(
        reportFile: File,
        result: FloaterCleanupResult,
        voxelSize: Double
    ) {
        reportFile.parentFile?.mkdirs()
        reportFile.writeText(
            buildString {
                append("{\n")
                append("  \"schemaVersion\": 1,\n")
                append("  \"originalVertexCount\": ").append(result.originalVertexCount).append(",\n")
                append("  \"cleanedVertexCount\": ").append(result.cleanedVertexCount).append(",\n")
                append("  \"removedVertexCount\": ").append(result.removedVertexCount).append(",\n")
                // keepRatio is recomputed from the result, so early skips with identical original
                // and cleaned counts report 1.0, and a zero original count reports 0.0.
                append("  \"keepRatio\": ")
                    .append(
                        if (result.originalVertexCount == 0) 0.0
                        else result.cleanedVertexCount.toDouble() / result.originalVertexCount.toDouble()
                    )
                    .append(",\n")
                append("  \"skipped\": ").append(result.skipped).append(",\n")
                // A null reason becomes the JSON null literal; any other reason is wrapped in
                // quotes.
                append("  \"skipReason\": ")
                    .append(if (result.skipReason == null) "null" else "\"${result.skipReason}\"")
                    .append(",\n")
                // NaN and infinities are not valid JSON numbers, so they are written as null; the
                // early skips in cleanPly pass NaN and end up here.
                append("  \"voxelSize\": ")
                    .append(if (voxelSize.isInfinite() || voxelSize.isNaN()) "null" else voxelSize.toString())
                    .append("\n")
                append("}\n")
            }
        )
    }

}
