/*
 * Holds many unrelated roles in one class: each constructor fixes an Int kind and puts the object
 * that role works on into state, and most methods cast state to the type they need, so a method
 * called on an instance built for another role fails with a ClassCastException. The roles shown
 * include building arrays of V.s_2 from times and value rows, forwarding calls to a D3.b_2,
 * pairing pointer changes with the previous event, running the pose pipeline on a job's frames,
 * canvas transforms, hiding the soft keyboard, handling y.g0_2 requests for an O.j_2, writing a
 * diagnostics zip, keeping a bounded text log and posting reconstruction progress notifications.
 * The companion object uploads a job's dataset through a resumable sync session over HTTP, and
 * parses path data strings into node objects using a helper's FloatArray state as a growable
 * argument buffer.
 */
package app.util.hash

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Rational
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.sync.DatasetSyncContinuation
import app.sync.DatasetSyncSessionResponse
import app.sync.DatasetSyncStatus
import app.sync.DatasetSyncResult
import app.sync.ReceiverDeviceCredential
import app.sync.ProgressListener
import app.sync.ReceiverPairing
import app.sync.RemoteFileStatus
import app.sync.SyncApiClient
import app.sync.UploadPackage
import app.sync.UploadProgressTracker
import app.sync.UploadEntry
import com.gartevel.MainActivity
import com.gartevel.reconstruction.ReconstructionService
import diagnostics.DiagLogReader
import app.media.importer.FrameImportStep
import pose.pipeline.PosePipelineResult
import pose.pipeline.PoseRunner
import pose.pipeline.PoseStrategy
import util.logging.FileLogger
import reconstruction.JobPaths
import reconstruction.JobStage
import reconstruction2.ReconstructionProgress
import app.core.MultipartWriter
import app.core.StageStatusMapper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements several interfaces at once, but each interface method only works for the kinds whose
 * state has the type that method casts to; the caller must pick the constructor that matches the
 * methods it will call.
 */
class ReconstructionHelper : A.n0_2, B1.j_2, D.a_2, H2.h_2, y.W_2, V.r_2, V.J0_2 {

    /**
     * Role selector fixed by every constructor; toString, get and e branch on it. Values set here
     * include 12, 14, 23, 24, 25 and 27, plus whatever a caller passes to the Int constructors.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because parsePathNodes replaces a full FloatArray with a larger copy; other roles
     * assign it once in the constructor and only read it afterwards.
     */
    @JvmField
    var state: Any? = null

    /**
     * Lets the caller choose both kind and state directly, as the View constructor does with
     * ReconstructionHelper(13, view). For parsePathNodes, state must be a FloatArray of length at
     * least 1: with length 1 the first value goes into slot 0, count becomes 1, and the buffer is
     * replaced by one of length 2.
     */
    constructor(kind: Int, state: Any?) {
        this.kind = kind
        this.state = state
    }

    /**
     * The flag is not stored and state stays null, so show and hide return at once on such an
     * instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 23 keeps a U.N_2 built from U.S_2.a and the given b.
     */
    constructor(b: w1.b_2) {
        kind = 23
        state = U.N_2(U.S_2.a, b)
    }

    /**
     * Builds kind 24. With n entries in times there are n - 1 segments; segment i spans times[i]
     * to times[i + 1] and pairs row values[i] with row values[i + 1], so values needs at least as
     * many rows as times and each next row must be at least as long as the current one.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        kind = 24
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<V.s_2?>>(segmentCount)
        var lastLinearMode = 1
        var mode = 1
        for (segment in 0 until segmentCount) {
            // Maps each mode code to the mode passed to V.s_2: 0 gives 3, 4 and 5 pass through,
            // and 1 or 2 set both mode and lastLinearMode. A code outside 0 to 5 keeps the mode
            // used by the previous segment.
            when (modes[segment]) {
                0 -> mode = 3
                1 -> {
                    lastLinearMode = 1
                    mode = lastLinearMode
                }
                2 -> {
                    lastLinearMode = 2
                    mode = lastLinearMode
                }
                // lastLinearMode starts at 1, so a run of code 3 yields 2, 1, 2 and so on; a code
                // 1 or 2 in between restarts the alternation from that value.
                3 -> {
                    // Alternates between the two linear modes.
                    lastLinearMode = if (lastLinearMode != 1) 1 else 2
                    mode = lastLinearMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[segment]
            // Half the row length rounded up; a row of 4 values gives 2 arcs, reading offsets 0
            // and 2 as x,y pairs.
            val arcCount = points.size / 2 + points.size % 2
            val arcs = arrayOfNulls<V.s_2>(arcCount)
            for (arc in 0 until arcCount) {
                val offset = arc * 2
                // Each arc takes its start pair from the current row and its end pair from the
                // next row at the same offset, together with the segment's start and end times.
                arcs[arc] = V.s_2(
                    mode, times[segment], times[segment + 1],
                    values[segment][offset], values[segment][offset + 1],
                    values[segment + 1][offset], values[segment + 1][offset + 1]
                )
            }
            segments[segment] = arcs
        }
        // state becomes an Array of per-segment V.s_2 arrays indexed by segment.
        state = segments
    }

    /**
     * Kind 14. On API 30 and above state is an N1.n_2 of kind 13 whose L is set to the view; below
     * that state is a nested kind-13 ReconstructionHelper whose state is the view, which is what
     * show and hide read.
     */
    constructor(view: View) {
        kind = 14
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = N1.n_2(13, view)
            controller.L = view
            state = controller
        } else {
            state = ReconstructionHelper(13, view)
        }
    }

    /**
     * Kind 12 keeps a CopyOnWriteArrayList as state.
     */
    constructor(runnable: Runnable) {
        kind = 12
        state = CopyOnWriteArrayList<Any?>()
        HashMap<Any?, Any?>()
    }

    /**
     * Chooses state by kind: 19 gets an O1.j_2 built around this instance, 21 a SyncApiClient
     * (which syncUploadSession requires), 28 an S.m_2, and every other kind a StringBuilder, which
     * appendLog and the kind-10 branch of toString read.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> state = O1.j_2(this)
            21 -> state = SyncApiClient()
            28 -> state = S.m_2(null)
            else -> state = StringBuilder()
        }
    }

    /**
     * Kind 27 wraps a delegate in D3.b_2: an A.x0_2 when threshold is given, otherwise a kind-25
     * helper with the same damping ratio and stiffness. The methods c, d, h and l all forward to
     * that D3.b_2.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: V.q_2?) {
        kind = 27
        val delegate: Any = if (threshold != null) A.x0_2(dampingRatio, stiffness, threshold) else ReconstructionHelper(dampingRatio, stiffness)
        state = D3.b_2(delegate)
    }

    /**
     * Kind 25 holds one V.C_2 built with the fixed third argument 0.01f; get returns that same
     * object for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 25
        state = V.C_2(dampingRatio, stiffness, 0.01f)
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Pairs each pointer change in the event with the record kept from the previous call. state
     * must be an S.m_2 keyed by change id; it is read for the previous values and then updated, so
     * calls must come in event order on one instance.
     */
    fun produce(event: j0.t_2, density: c1.w): H0.u_2 {
        val changes = event.L as ArrayList<*>
        val size = changes.size
        val result = S.m_2(size)
        val count = changes.size
        for (index in 0 until count) {
            val change = changes[index] as V0.v_2
            val id = change.a
            val previous = state as S.m_2
            // A negative slot means the id has no record; a stored S.n_2.a is also treated as
            // absent below.
            val slot = T.a_2.b(previous.K, previous.M, id)
            var entry: Any? = if (slot < 0) null else previous.L[slot]
            if (entry === S.n_2.a) {
                entry = null
            }
            val previousData = entry as V0.u_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // With no record the previous time and position are copied from the change itself and
            // previousDown is false, so the first event for a pointer reports no movement.
            if (previousData == null) {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            } else {
                // The stored position goes through density.C before use, while time and pressed
                // state are taken as stored.
                previousPosition = density.C(previousData.b)
                previousTime = previousData.a
                previousDown = previousData.c
            }
            val historical = change.i
            val scrollDelta = change.j
            val originalEventPosition = change.k
            val changeId = change.a
            val uptime = change.b
            val position = change.d
            val down = change.e
            val pressure = change.f
            val type = change.g
            // Each output entry carries the current fields of the change plus the previous time,
            // position and pressed state found above.
            result.b(
                changeId,
                V0.t_2(
                    changeId, uptime, position, down, pressure, previousTime, previousPosition,
                    previousDown, type, historical, scrollDelta, originalEventPosition
                )
            )
            val currentId = change.a
            val currentDown = change.e
            // Only pressed pointers are remembered; a released pointer's record is removed, so its
            // next change starts again with no previous data. The stored record keeps change.c,
            // not change.d.
            if (currentDown) {
                previous.b(currentId, V0.u_2(change.b, change.c, currentDown))
            } else {
                previous.c(currentId)
            }
        }
        return H0.u_2(result, event)
    }

    /**
     * `state` must be a PoseRunner. The same frame count is used for both originalFrames and
     * poseInputFrames, so the config describes no frame reduction.
     */
    suspend fun runPoseInput(job: JobPaths, config: PoseStrategy, listener: j4.c_2): PosePipelineResult {
        // Creates the job root before anything is logged or written under it.
        job.root.mkdirs()
        val framesDir = job.framesDir
        // Counts only regular files in the frames directory; a missing or unreadable directory
        // gives null from listFiles and so a count of 0.
        val size = framesDir.listFiles()?.count { it.isFile } ?: 0
        val poseConfig = PoseStrategy.copy(config, size, size, null, null, null, 0xE0)
        val absolutePath = framesDir.absolutePath
        val message = "pipeline_pose_input strategy=" + poseConfig.id + " originalFrames=" + size +
            " poseInputFrames=" + size + " framesDir=" + absolutePath
        FileLogger.logJobInfo(job.mvpLogTxt, message)
        // FrameImportStep receives each log line from the pipeline through its k method; the
        // second callback passes values on to listener.
        val onLog = FrameImportStep(1, job)
        // The job id passed to the pipeline is the fixed string "1".
        return (state as PoseRunner).runPipeline(framesDir, job.posePipelineDir, job.sceneDatasetDir, "1", poseConfig, { onLog.k(it) }, { listener.invoke(it) })
    }

    /**
     * Translates to the pivot, scales, then translates back, so the point at the pivot stays in
     * place and everything else scales around it rather than around the origin.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (state as C.e_2).l()
        canvas.s(I0.c_2.e(pivot), I0.c_2.f(pivot))
        canvas.f(scaleX, scaleY)
        canvas.s(-I0.c_2.e(pivot), -I0.c_2.f(pivot))
    }

    fun show() {
        // A null state makes show a no-op.
        val view = state as View? ?: return
        var focused: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            // Uses whatever view already has focus in the window; only an edit-mode view or one
            // that reports itself as a text editor asks for focus itself.
            focused = view.rootView.findFocus()
        } else {
            view.requestFocus()
            focused = view
        }
        // Falls back to the window's content view when nothing has focus.
        if (focused == null) {
            focused = view.rootView.findViewById<View>(android.R.id.content)
        }
        // Posts A.E_2 only when the chosen view's window has focus; otherwise nothing is posted.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(A.E_2(15, focused))
        }
    }

    fun translate(left: Float, top: Float) {
        (state as C.e_2).l().s(left, top)
    }

    override fun a(o1: Any?): c3.a_2 {
        return D.i.c((state as o.a_2).a_3(o1))
    }

    override fun b(): Boolean {
        state as D3.b_2
        return false
    }

    /**
     * c, d, h and l all pass their arguments unchanged to the D3.b_2 that the kind-27 constructor
     * built.
     */
    override fun c(initial: V.q_2, target: V.q_2, velocity: V.q_2): Long {
        return (state as D3.b_2).c(initial, target, velocity)
    }

    override fun d(time: Long, initial: V.q_2, target: V.q_2, velocity: V.q_2): V.q_2 {
        return (state as D3.b_2).d(time, initial, target, velocity)
    }

    /**
     * Stores the completer exactly once. For kind 1 state is a D.d_2 and the check receives
     * chain.K == null, so it passes only while K is unset; every other kind treats state as a
     * D.m_2 and checks O the same way. The returned string only labels the future.
     */
    override fun e(completer: B1.i): Any? {
        when (kind) {
            1 -> {
                val chain = state as D.d_2
                common.Checks.checkState("The result can only set once!", chain.K == null)
                chain.K = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val future = state as D.m_2
                common.Checks.checkState("The result can only set once!", future.O == null)
                future.O = completer
                return "ListFuture[$this]"
            }
        }
    }

    /**
     * Logs the throwable and returns; nothing is rethrown to the caller.
     */
    override fun g(e1: Throwable) {
        util.Logger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", e1)
    }

    /**
     * The index is ignored: kind 25 returns its single V.C_2, and any other kind returns state
     * itself cast to V.B_2.
     */
    override fun get(index: Int): V.B_2 {
        return when (kind) {
            25 -> state as V.C_2
            else -> state as V.B_2
        }
    }

    override fun h(initial: V.q_2, target: V.q_2, velocity: V.q_2): V.q_2 {
        return (state as D3.b_2).h(initial, target, velocity)
    }

    /**
     * Writes the interface token and the TelemetryRequest held in state into a fresh Parcel and
     * sends it as transaction 1 with flags 1 and no reply parcel. The parcel is recycled in
     * finally whether or not transact throws; completion.h(null) runs only after transact returns.
     */
    override fun i(o1: Any?, o2: Any?) {
        val client: com.google.android.gms.common.internal.a_2 = o1 as K2.d_2
        val completion = o2 as a3.g_2
        val service: S2.a_2 = client.q() as K2.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.d)
        S2.c_2.c(parcel, state as reporting.TelemetryRequest)
        try {
            service.c.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        completion.h(null)
    }

    override fun j(o1: Any?) {
        (state as M1.a_2).a(o1)
    }

    override fun l(time: Long, initial: V.q_2, target: V.q_2, velocity: V.q_2): V.q_2 {
        return (state as D3.b_2).l(time, initial, target, velocity)
    }

    /**
     * Handles a request on the main thread; when V2.X_2.b() is false the same call is posted to
     * the main executor and this call returns, so every later step runs there. state must be an
     * O.j_2 throughout.
     */
    override fun m(request: y.g0_2) {
        if (!V2.X_2.b()) {
            common.MainExecutors.get().execute(A.P_2(this, 11, request))
            return
        }
        util.Logger.isEnabled("PreviewView", 3)
        val camera = request.d
        (state as O.j_2).R = camera.f()
        val layout = (state as O.j_2).Q_3
        val rect = camera.k().c()
        Rational(rect.width(), rect.height())
        // The rectangle is written while holding the layout object's lock.
        synchronized(layout) {
            layout.b = rect
        }
        // Registers A.U_2 on the request, run on the main executor.
        request.b(common.MainExecutors.get(), A.U_2(this, camera, request, 4))
        val preview = state as O.j_2
        val implementation = preview.K
        val mode = preview.J
        // Keeps the current implementation only when it is already an O.r_2 and O.j_2.b(request,
        // mode) is false; otherwise it is replaced.
        if (implementation !is O.r_2 || O.j_2.b(request, mode)) {
            val target = state as O.j_2
            val replacement: O.k_2
            // When O.j_2.b holds the replacement is an O.t_2 with i cleared and a fresh empty
            // AtomicReference in k; otherwise it is an O.r_2. Both are built from the owner and
            // its M.
            if (O.j_2.b(request, target.J)) {
                val owner = state as O.j_2
                val textureImplementation = O.t_2(owner, owner.M)
                replacement = textureImplementation
                textureImplementation.i = false
                textureImplementation.k = AtomicReference<Any?>()
            } else {
                val owner = state as O.j_2
                replacement = O.r_2(owner, owner.M)
            }
            target.K = replacement
        }
        val current = state as O.j_2
        // The observer is built after K may have been replaced, so it receives the implementation
        // in use from here on; it is kept in P and registered on camera.j() on the main executor.
        val observer = H2.o_2(camera.f(), current.O_3, current.K)
        (state as O.j_2).P.set(observer)
        camera.j().b(common.MainExecutors.get(), observer)
        (state as O.j_2).K.e(request, A.U_2(this, observer, camera, 5))
        // Adds L as a child only when it is missing, so repeated requests do not add it twice.
        val container = state as O.j_2
        if (container.indexOfChild(container.L) == -1) {
            val parent = state as O.j_2
            parent.addView(parent.L)
        }
    }

    fun addExtraData(virtualViewId: Int, info: O1.i?, extraDataKey: String?, arguments: Bundle?) {}

    @Throws(IOException::class)
    fun addTextEntry(stream: ZipOutputStream, name: String, file: File, isLog: Boolean) {
        // A missing file, or a path that is not a regular file, adds no entry at all, so the zip
        // lists only files that exist.
        if (!file.isFile) {
            return
        }
        // state must be the File passed as root to both DiagLogReader calls.
        val root = state as File
        // Log files go through readLogSnapshot, and a null result still writes an empty entry;
        // other files are read whole and passed through sanitizePaths.
        val text: String = if (isLog) {
            DiagLogReader.readLogSnapshot(file, root) ?: ""
        } else {
            DiagLogReader.sanitizePaths(root, file.readText())
        }
        // Each entry is opened, written as UTF-8 bytes and closed before the next putNextEntry,
        // which ZipOutputStream requires.
        stream.putNextEntry(ZipEntry(name))
        val bytes = text.toByteArray(Charsets.UTF_8)
        stream.write(bytes)
        stream.closeEntry()
    }

    /**
     * Synchronized on this instance, the same lock the kind-10 branch of toString takes, so a
     * reader never sees the buffer between append and trim.
     */
    @Synchronized
    fun appendLog(value: String) {
        (state as StringBuilder).append(value)
        val builder = state as StringBuilder
        // Keep only the most recent 4000 characters.
        val overflow = builder.length - 4000
        // For example a 3990-character buffer given 25 more characters reaches 4015; overflow is
        // 15 and the first 15 characters are dropped, leaving 4000.
        if (overflow > 0) {
            builder.delete(0, overflow)
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun exportBundle(job: JobPaths): File {
        // Creates the diagnostics directory so the FileOutputStream below can create the zip.
        job.diagDir.mkdirs()
        val file = job.diagIssueZip
        // An earlier zip is deleted first so the result holds only this export.
        if (file.exists()) {
            file.delete()
        }
        // use closes the zip stream even when a write or JSON step throws, but a failed export can
        // leave a partial zip at this path.
        ZipOutputStream(FileOutputStream(file)).use { stream ->
            val manifest = buildManifest(job).toString()
            stream.putNextEntry(ZipEntry("manifest.json"))
            val bytes = manifest.toByteArray(Charsets.UTF_8)
            stream.write(bytes)
            stream.closeEntry()
            // The manifest is always the first entry; the entries after it appear only for files
            // that exist, in this fixed order.
            addTextEntry(stream, "summary.json", job.diagSummaryJson, false)
            addTextEntry(stream, "logs/app_tail.log", job.mvpLogTxt, true)
            addTextEntry(stream, "logs/scene_tail.log", job.sceneEngineLogsTxt, true)
            addTextEntry(stream, "reports/reconstruction_report.json", job.reportJson, false)
            addTextEntry(stream, "reports/quality_summary.json", job.poseQualityReportJson, false)
            addTextEntry(stream, "reports/pose_summary.json", job.poseSummaryJson, false)
            addTextEntry(stream, "reports/training_metrics.json", job.trainingMetricsJson, false)
        }
        return file
    }

    fun createNodeInfo(virtualViewId: Int): O1.i? {
        return null
    }

    /**
     * state must be the ReconstructionService. The channel is created only when the manager does
     * not already have it, so later calls reuse its name, description and importance 2.
     */
    fun buildNotification(progress: ReconstructionProgress): Notification {
        val context: Context = state as ReconstructionService
        val manager = context.getSystemService(NotificationManager::class.java)!!
        if (manager.getNotificationChannel("gartevel_reconstruction") == null) {
            val channel = NotificationChannel("gartevel_reconstruction", "\u91cd\u5efa\u8fdb\u5ea6", 2)
            channel.description = "GarteVel \u672c\u673a\u91cd\u5efa\u8fdb\u5ea6"
            manager.createNotificationChannel(channel)
        }
        // Percent, message and stage are combined by StageStatusMapper into one object whose
        // display text fills both the content text and the expanded style text.
        val percent = progress.progressPercent
        val message = progress.currentMessage
        val stage = progress.stage
        val display = StageStatusMapper.buildStageStatus(stage, percent, message)
        // The intent opens MainActivity with extras asking for the reconstruction detail of this
        // job id.
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = 603979776
        intent.putExtra("com.gartevel.extra.OPEN_RECONSTRUCTION_DETAIL", true)
        intent.putExtra("com.gartevel.extra.JOB_ID", progress.jobId)
        // Request code 0 is used for every job, so every notification from here shares one
        // PendingIntent slot; which job opens depends on the extras of the latest call.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592)
        val builder = D1.e_2(context, "gartevel_reconstruction")
        builder.q.icon = android.R.drawable.stat_sys_upload
        // Picks the title from the stage's ordinal; ordinals 0 and 1 share a title, and any
        // ordinal above 8 throws NoWhenBranchMatchedException.
        val title = when (stage.ordinal) {
            0, 1 -> "GarteVel \u6b63\u5728\u91cd\u5efa"
            2 -> "GarteVel \u6b63\u5728\u51c6\u5907\u7d20\u6750"
            3 -> "GarteVel \u7a7a\u4e09\u8ba1\u7b97\u4e2d"
            4 -> "GarteVel \u6b63\u5728\u6784\u5efa\u8bad\u7ec3\u6570\u636e"
            5 -> "GarteVel 3D \u8bad\u7ec3\u4e2d"
            6 -> "GarteVel \u6b63\u5728\u5bfc\u51fa\u7ed3\u679c"
            7 -> "GarteVel \u91cd\u5efa\u5b8c\u6210"
            8 -> "GarteVel \u91cd\u5efa\u5931\u8d25"
            else -> throw NoWhenBranchMatchedException()
        }
        builder.e = D1.e_2.b(title)
        builder.f = D1.e_2.b(display.toDisplayText())
        val style = j0.t_2(3, false)
        style.K = D1.e_2.b(display.toDisplayText())
        builder.d(style)
        builder.g = pendingIntent
        // Flag 2 is set only while the stage is neither Completed nor Failed, and cleared once the
        // job ends; flag 8 is always set.
        builder.c(2, stage != JobStage.Completed && stage != JobStage.Failed)
        builder.c(8, true)
        // The maximum is 100 and the current value is the percent from the display object, not the
        // raw progressPercent read above.
        builder.k = 100
        builder.l = display.progressPercent
        builder.h = -1
        return builder.a()
    }

    fun findFocusedNode(): O1.i? {
        return null
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 10 the buffer is read under the same lock as appendLog; every other kind
            // uses the default Object string.
            10 -> synchronized(this) {
                (state as StringBuilder).toString()
            }
            else -> super.toString()
        }
    }

    /**
     * A null state makes hide a no-op; otherwise the keyboard is hidden for the view's window
     * token.
     */
    fun hide() {
        val view = state as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawScope = state as C.e_2
        val canvas = drawScope.l()
        // The new size is the current one minus the insets on each axis; for a 100 by 50 area with
        // insets 10, 5, 20 and 5 it becomes 70 by 40.
        val size = V2.K0_2.a(I0.f_2.d(drawScope.x()) - (right + left), I0.f_2.b(drawScope.x()) - (bottom + top))
        // Rejects insets that add up to more than the available size; a negative or NaN dimension
        // both fail the >= 0 test.
        if (!(I0.f_2.d(size) >= 0.0f) || !(I0.f_2.b(size) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        // The size is set before translating by left and top, so later drawing is offset into the
        // inset area.
        drawScope.Q(size)
        canvas.s(left, top)
    }

    fun notifyProgress(progress: ReconstructionProgress) {
        try {
            // state must be the ReconstructionService; only a SecurityException is swallowed, and
            // any other exception, including a wrong state type, reaches the caller.
            val service = state as ReconstructionService
            D1.s_2(service).a(buildNotification(progress))
        } catch (e: SecurityException) {
            // Posting the notification is best-effort.
        }
    }

    companion object {

        /**
         * Opens or reuses a sync session, asks the server which files it already has, uploads only
         * the others one at a time as multipart PUTs, then finalizes. helper.state must be the
         * SyncApiClient of a kind-21 helper. An existing session skips opening and the callbacks,
         * so passing the session given to continuation resumes an interrupted sync.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun syncUploadSession(
            helper: ReconstructionHelper,
            pairing: ReceiverPairing,
            manifest: UploadPackage,
            existingSession: DatasetSyncSessionResponse?,
            credential: ReceiverDeviceCredential?,
            continuation: DatasetSyncContinuation,
            onCredential: (ReceiverDeviceCredential) -> Unit,
        ): DatasetSyncResult {
            val progress = UploadProgressTracker()
            val client = helper.state as SyncApiClient
            val baseUrl = pairing.baseUrl
            // With a stored credential, opening is tried first with an empty token and that
            // credential; any failure is caught by runCatching and the pairing token is tried
            // without a credential. Failures of that second attempt propagate.
            val session: DatasetSyncSessionResponse = if (existingSession == null) {
                var opened: DatasetSyncSessionResponse? = null
                if (credential != null) {
                    opened = runCatching { client.openSession(baseUrl, "", credential, manifest) }.getOrNull()
                }
                opened ?: client.openSession(baseUrl, pairing.token, null, manifest)
            } else {
                existingSession
            }
            // Only a newly opened session is reported through continuation. A credential is passed
            // to onCredential only when both deviceId and deviceToken are present and not blank.
            if (existingSession == null) {
                continuation.invoke(session)
                val deviceId = session.deviceId
                if (deviceId != null && !deviceId.isBlank()) {
                    val deviceSecret = session.deviceToken
                    if (deviceSecret != null && !deviceSecret.isBlank()) {
                        onCredential(ReceiverDeviceCredential(baseUrl, deviceId, deviceSecret))
                    }
                }
            }
            val sessionId = session.sessionId
            val sessionToken = session.sessionToken
            // The session token is URL-encoded because it travels as a query parameter.
            val encodedToken = URLEncoder.encode(sessionToken, "UTF-8")
            val response = SyncApiClient.requestJson(
                "$baseUrl/api/sync/sessions/$sessionId?sessionToken=$encodedToken", "GET", null
            )
            // A response with no files object leaves the map empty, so every file in the package
            // is uploaded. Missing fields default to the map key for path, 0 for sizeBytes, empty
            // strings for sha256 and status, and true for shouldUpload.
            val filesJson = response.optJSONObject("files") ?: JSONObject()
            val remoteFiles = LinkedHashMap<String, RemoteFileStatus>()
            val keys = filesJson.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val entry = filesJson.getJSONObject(key)
                val path = entry.optString("path", key)
                val sizeBytes = entry.optLong("sizeBytes")
                val sha256 = entry.optString("sha256")
                val fileStatus = entry.optString("status")
                val shouldUpload = entry.optBoolean("shouldUpload", true)
                remoteFiles[key] = RemoteFileStatus(path, sizeBytes, sha256, fileStatus, shouldUpload)
            }
            val status = DatasetSyncStatus(response.getString("sessionId"), remoteFiles)
            val files = manifest.files
            var totalBytes = 0L
            for (file in files) {
                totalBytes += file.size
            }
            var uploadedBytes = 0L
            // Progress starts at the bytes already on the server: with files of 100, 200 and 300
            // bytes where the 200-byte file matches, the first update is 200 of 600.
            val skipped = files.filter { isFileUploaded(it, status) }
            var skippedBytes = 0L
            for (file in skipped) {
                skippedBytes += file.size
            }
            uploadedBytes = skippedBytes
            progress.update(skippedBytes, totalBytes)
            // isFileUploaded is evaluated again here with the same status, so the files skipped
            // are the ones counted above.
            for (file in files) {
                val alreadyUploaded = isFileUploaded(file, status)
                val size = file.size
                if (!alreadyUploaded) {
                    // The lambda reads uploadedBytes at call time, so while a file is sent
                    // progress is the bytes finished before it plus the bytes of this file written
                    // so far.
                    val listener = ProgressListener { written, _ -> progress.update(uploadedBytes + written, totalBytes) }
                    // A new boundary is made from the current time for each file.
                    val boundary = "GarteVelDatasetBoundary" + System.currentTimeMillis()
                    val uploadUrl = "$baseUrl/api/sync/sessions/$sessionId/files"
                    val connection = URL(uploadUrl).openConnection() as HttpURLConnection
                    try {
                        connection.requestMethod = "PUT"
                        connection.doOutput = true
                        // Connecting may take up to 15 seconds and each read up to 120 seconds
                        // before the call throws.
                        connection.connectTimeout = 15000
                        connection.readTimeout = 120000
                        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                        // Form fields come before the file part and the closing boundary ends the
                        // body; the stream is closed before responseCode is read.
                        connection.outputStream.use { out ->
                            MultipartWriter.writeFormField(out, boundary, "sessionToken", sessionToken)
                            MultipartWriter.writeFormField(out, boundary, "relativePath", file.path)
                            MultipartWriter.writeFormField(out, boundary, "sha256", file.sha256)
                            MultipartWriter.writeFormField(out, boundary, "sizeBytes", size.toString())
                            MultipartWriter.writeFilePart(out, boundary, file, listener)
                            MultipartWriter.writeString(out, "--$boundary--\r\n")
                        }
                        val responseCode = connection.responseCode
                        // Any status outside 200 to 299 throws with the error body, which ends the
                        // whole sync; files already uploaded are skipped on a later call only if
                        // the server then reports them as matching.
                        if (200 > responseCode || responseCode >= 300) {
                            val errorStream = connection.errorStream
                            val errorBody: String? = errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
                            throw IllegalStateException(
                                "\u6587\u4ef6\u4e0a\u4f20\u5931\u8d25 HTTP $responseCode\uff1a" + (errorBody ?: "")
                            )
                        }
                        // The success body is read fully and discarded before disconnect in
                        // finally.
                        connection.inputStream.use { it.readBytes() }
                    } finally {
                        connection.disconnect()
                    }
                    // A file's size is added only after its upload succeeds, so a failed file
                    // never counts towards progress.
                    uploadedBytes += size
                    progress.update(uploadedBytes, totalBytes)
                }
            }
            // The token is sent in a JSON body here, not in the query string.
            val finalized = SyncApiClient.requestJson(
                "$baseUrl/api/sync/sessions/$sessionId/finalize", "POST",
                JSONObject().put("sessionToken", sessionToken).toString()
            )
            // Missing fields default to the session id for uploadId, empty strings for sha256 and
            // savePath, and true for ok.
            val uploadId = finalized.optString("uploadId", sessionId)
            val sha256 = finalized.optString("sha256")
            val savePath = finalized.optString("savePath")
            val ok = finalized.optBoolean("ok", true)
            return DatasetSyncResult(uploadId, sha256, savePath, ok)
        }

        @JvmStatic
        fun isFileUploaded(file: UploadEntry, status: DatasetSyncStatus): Boolean {
            // The server's map must contain the exact relative path as a key; otherwise the file
            // counts as not uploaded.
            val remote = status.files[file.path] ?: return false
            // All four must hold: status completed, shouldUpload false, same size and a sha256
            // equal when case is ignored. A completed file the server still flags with
            // shouldUpload is sent again.
            return remote.status == "completed" && !remote.shouldUpload &&
                remote.sizeBytes == file.size && remote.sha256.equals(file.sha256, ignoreCase = true)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun buildManifest(job: JobPaths): JSONObject {
            // rid is the hash code of the job directory's name written as a decimal string, which
            // can be negative; createdAt is the current time in milliseconds.
            return JSONObject()
                .put("schemaVersion", 1)
                .put("rid", job.root.name.hashCode().toString())
                .put("createdAt", System.currentTimeMillis())
        }

        /**
         * Turns path data into a list of nodes, one per command segment. helper.state must be a
         * non-empty FloatArray; it collects each command's numbers and may be replaced by a larger
         * array, which later calls keep using.
         */
        @JvmStatic
        fun parsePathNodes(helper: ReconstructionHelper, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var index = 0
            // Leading and trailing characters with codes up to 32, such as spaces, tabs and
            // newlines, are trimmed before parsing.
            while (index < end && pathData[index].code <= 32) {
                index++
            }
            while (end > index && pathData[end - 1].code <= 32) {
                end--
            }
            var count = 0
            while (index < end) {
                var next = 0
                var command = '\u0000'
                // Skip ahead to the next command letter; 'e' belongs to numbers.
                while (true) {
                    next = index + 1
                    command = pathData[index]
                    val lower = command.code or 0x20
                    // 97 and 122 are the codes of 'a' and 'z', so with the case bit added the
                    // product is positive for any non-letter; 101 is 'e'. Such characters are
                    // stepped over, and reaching the end without a letter yields NUL, which ends
                    // the outer loop.
                    if ((lower - 122) * (lower - 97) > 0 || lower == 101) {
                        if (next < end) {
                            index = next
                            continue
                        }
                        command = '\u0000'
                    }
                    break
                }
                if (command != '\u0000') {
                    // 'z' and 'Z' take no numbers, so argument parsing is skipped for them.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            // Whitespace before each number is skipped; commas after it are
                            // skipped further down.
                            while (next < end && pathData[next].code <= 32) {
                                next++
                            }
                            // High 32 bits: index after the number; low 32 bits: float bits (NaN when none).
                            var packed = 0L
                            var slot = count
                            run parse@{
                                if (next != end) {
                                    var ch = pathData[next]
                                    // A leading '-' must be followed by a digit or '.'; otherwise
                                    // the result is NaN, which ends this command's argument list.
                                    // A leading '+' is not read as a sign, so it gives no digits
                                    // and also yields NaN.
                                    val negative = ch == '-'
                                    var start: Int
                                    if (negative) {
                                        start = next + 1
                                        if (start == end) {
                                            packed = (start.toLong() shl 32) or
                                                (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                            slot = count
                                            return@parse
                                        }
                                        ch = pathData[start]
                                        // Subtracting 48 and comparing as an unsigned char against
                                        // 10 accepts only '0' to '9'; anything else wraps to a
                                        // large value.
                                        if ((ch.code - 48).toChar() >= '\n' && ch != '.') {
                                            packed = (start.toLong() shl 32) or
                                                (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                            slot = count
                                            return@parse
                                        }
                                    } else {
                                        start = next
                                    }
                                    val length1 = pathData.length
                                    var signBits = 0L
                                    var position = start
                                    var significand = 0L
                                    // Integer digits are collected into significand; digitCount is
                                    // the number read before any '.'.
                                    while (position != end) {
                                        val digit = ch.code - 48
                                        if (digit.toChar() >= '\n') {
                                            break
                                        }
                                        significand = significand * 10L + digit
                                        if (++position < length1) {
                                            ch = pathData[position]
                                            continue
                                        }
                                        ch = '\u0000'
                                    }
                                    var digitCount = position - start
                                    var fractionEnd = 0
                                    var exponent = 0
                                    var fractionStart = 0
                                    if (position != end && ch == '.') {
                                        fractionStart = position + 1
                                        fractionEnd = fractionStart
                                        // Consume fraction digits four at a time while possible.
                                        while (true) {
                                            // Fewer than four characters left ends the block loop;
                                            // those digits are handled one at a time below.
                                            if (end - fractionEnd < 4) {
                                                slot = count
                                                break
                                            }
                                            val first = pathData[fractionEnd]
                                            slot = count
                                            val word = first.code.toLong() or
                                                (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                                (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                                (pathData[fractionEnd + 3].code.toLong() shl 48)
                                            val shifted = word - 13511005043687472L
                                            val fourDigits: Int
                                            if ((((word + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                                fourDigits = -1
                                            } else {
                                                fourDigits = ((shifted * 281475406208040961L) ushr 48).toInt()
                                            }
                                            // A negative fourDigits ends the block loop, and
                                            // whatever fraction digits remain are read one at a
                                            // time in the next loop.
                                            if (fourDigits < 0) {
                                                break
                                            }
                                            significand = significand * 10000L + fourDigits
                                            fractionEnd += 4
                                            count = slot
                                        }
                                        var pending = '\u0000'
                                        var hasChar: Boolean
                                        if (fractionEnd < length1) {
                                            pending = pathData[fractionEnd]
                                            hasChar = true
                                        } else {
                                            hasChar = false
                                        }
                                        while (true) {
                                            if (hasChar) {
                                                if (fractionEnd != end) {
                                                    val digit = pending.code - 48
                                                    if (digit.toChar() < '\n') {
                                                        significand = significand * 10L + digit
                                                        if (++fractionEnd < length1) {
                                                            pending = pathData[fractionEnd]
                                                            hasChar = true
                                                            continue
                                                        }
                                                        hasChar = false
                                                        continue
                                                    }
                                                }
                                                // exponent becomes minus the number of fraction
                                                // digits and those digits join digitCount: "12.345"
                                                // gives significand 12345, digitCount 5 and exponent
                                                // -3.
                                                exponent = fractionStart - fractionEnd
                                                digitCount -= exponent
                                                ch = pending
                                                break
                                            }
                                            pending = '\u0000'
                                            hasChar = true
                                        }
                                    } else {
                                        slot = count
                                        fractionStart = position
                                        fractionEnd = fractionStart
                                        exponent = 0
                                    }
                                    // No digits at all, as in "." or "-.", gives NaN, which ends
                                    // this command's arguments.
                                    if (digitCount == 0) {
                                        packed = (fractionEnd.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    } else {
                                        var numberEnd: Int
                                        var exponentValue: Int
                                        // An 'e' or 'E' after the digits starts an exponent with
                                        // an optional sign. Its value stops growing once it
                                        // reaches 1024, so a very long exponent cannot overflow
                                        // Int. "1.5e-3" ends with significand 15 and exponent -1 -
                                        // 3 = -4.
                                        if ((ch.code or 0x20) == 101) {
                                            numberEnd = fractionEnd + 1
                                            val sign = if (numberEnd < length1) pathData[numberEnd] else '\u0000'
                                            val negativeExponent = sign == '-'
                                            if (negativeExponent || sign == '+') {
                                                numberEnd = fractionEnd + 2
                                            }
                                            var digitCode = pathData[numberEnd].code
                                            exponentValue = 0
                                            while (numberEnd != end) {
                                                digitCode -= 48
                                                if (digitCode.toChar() >= '\n') {
                                                    break
                                                }
                                                if (exponentValue < 1024) {
                                                    exponentValue = exponentValue * 10 + digitCode
                                                }
                                                digitCode = if (++numberEnd < length1) pathData[numberEnd].code else 0
                                            }
                                            if (negativeExponent) {
                                                exponentValue = -exponentValue
                                            }
                                            exponent += exponentValue
                                        } else {
                                            numberEnd = fractionEnd
                                            exponentValue = 0
                                        }
                                        // Too many significant digits: keep the first 19 and adjust the exponent.
                                        val truncated: Boolean
                                        // Leading zeros and the dot are not counted as
                                        // significant; if more than 19 remain, significand is
                                        // rebuilt from the first digits until it reaches 1e18, and
                                        // exponent is set from the digits left out.
                                        if (digitCount > 19) {
                                            var leading = pathData[start]
                                            var scan = start
                                            while (numberEnd != end && (leading == '0' || leading == '.')) {
                                                if (leading == '0') {
                                                    digitCount--
                                                }
                                                if (++scan < length1) {
                                                    leading = pathData[scan]
                                                    continue
                                                }
                                                leading = '\u0000'
                                            }
                                            if (digitCount > 19) {
                                                var integerChar = pathData[start]
                                                significand = 0L
                                                while (start != position &&
                                                    java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0
                                                ) {
                                                    significand = significand * 10L + (integerChar.code - 48)
                                                    integerChar = if (++start < length1) pathData[start] else '\u0000'
                                                }
                                                if (java.lang.Long.compareUnsigned(significand, 1000000000000000000L) >= 0) {
                                                    exponent = position - start + exponentValue
                                                } else {
                                                    var fractionChar = pathData[fractionStart]
                                                    var fractionScan = fractionStart
                                                    while (fractionScan != fractionEnd &&
                                                        java.lang.Long.compareUnsigned(significand, 1000000000000000000L) < 0
                                                    ) {
                                                        significand = significand * 10L + (fractionChar.code - 48)
                                                        fractionChar = if (++fractionScan < length1) pathData[fractionScan] else '\u0000'
                                                    }
                                                    exponent = fractionStart - fractionScan + exponentValue
                                                }
                                                truncated = true
                                            } else {
                                                truncated = false
                                            }
                                        } else {
                                            truncated = false
                                        }
                                        // Small exponents with a significand up to 16777216, which
                                        // fits a float exactly, need one multiply or divide by an
                                        // entry of powers: "12.345" becomes 12345 divided by
                                        // powers[3].
                                        if (-10 <= exponent && exponent < 11 && !truncated &&
                                            java.lang.Long.compareUnsigned(significand, 16777216L) <= 0
                                        ) {
                                            // Exact fast path: small significand and small power of ten.
                                            val value = significand.toFloat()
                                            val powers = P0.b_2.a
                                            var result: Float = if (exponent < 0) {
                                                value / powers[-exponent]
                                            } else {
                                                value * powers[exponent]
                                            }
                                            if (negative) {
                                                result = -result
                                            }
                                            packed = (numberEnd.toLong() shl 32) or
                                                (result.toRawBits().toLong() and 0xffffffffL)
                                        } else if (significand != 0L) {
                                            if (-126 <= exponent && exponent < 128) {
                                                // 128-bit product with the power-of-ten table; falls back to parseFloat when ambiguous.
                                                val factor = P0.b_2.b[exponent + 325]
                                                val leadingZeros = java.lang.Long.numberOfLeadingZeros(significand)
                                                val normalized = significand shl leadingZeros
                                                val low = normalized and 0xffffffffL
                                                val high = normalized ushr 32
                                                val factorLow = factor and 0xffffffffL
                                                val factorHigh = factor ushr 32
                                                val cross = factorHigh * low
                                                val product = high * factorHigh +
                                                    ((high * factorLow + ((low * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                                    (cross ushr 32)
                                                val upperBit = (product ushr 63).toInt()
                                                val mantissa = product ushr (upperBit + 9)
                                                var shift = leadingZeros + (upperBit xor 1)
                                                val lowBits = product and 0x1ffL
                                                // When the low bits are all ones, or zero with the
                                                // lowest two mantissa bits equal to 01, rounding
                                                // cannot be decided from this product and the text
                                                // is parsed with toFloat instead.
                                                if (lowBits != 511L && (lowBits != 0L || (3L and mantissa) != 1L)) {
                                                    var rounded = (mantissa + 1L) ushr 1
                                                    if (rounded >= 9007199254740992L) {
                                                        shift--
                                                        rounded = 4503599627370496L
                                                    }
                                                    val fraction = 0x10000000000000L.inv() and rounded
                                                    val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                                    val highPart: Long
                                                    val lowPart: Long
                                                    // A biased exponent outside 1 to 2046 cannot be
                                                    // written as a normal double, so that case also
                                                    // falls back to toFloat.
                                                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                        val bits = fraction or (biasedExponent shl 52)
                                                        if (negative) {
                                                            signBits = Long.MIN_VALUE
                                                        }
                                                        // The bits are assembled as a double with the sign
                                                        // applied, then narrowed to Float.
                                                        val value = java.lang.Double.longBitsToDouble(bits or signBits).toFloat()
                                                        highPart = numberEnd.toLong() shl 32
                                                        lowPart = value.toRawBits().toLong()
                                                    } else {
                                                        // The substring starts at next, so it includes any
                                                        // '-' sign, and ends where the number ended.
                                                        val text = pathData.substring(next, numberEnd)
                                                        val parsed = text.toFloat()
                                                        highPart = numberEnd.toLong() shl 32
                                                        lowPart = parsed.toRawBits().toLong()
                                                    }
                                                    packed = highPart or (lowPart and 0xffffffffL)
                                                } else {
                                                    val text = pathData.substring(next, numberEnd)
                                                    packed = (numberEnd.toLong() shl 32) or
                                                        (text.toFloat().toRawBits().toLong() and 0xffffffffL)
                                                }
                                            } else {
                                                val text = pathData.substring(next, numberEnd)
                                                packed = (numberEnd.toLong() shl 32) or
                                                    (text.toFloat().toRawBits().toLong() and 0xffffffffL)
                                            }
                                        } else {
                                            packed = (numberEnd.toLong() shl 32) or
                                                ((if (negative) -0.0f else 0.0f).toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                } else {
                                    packed = (next.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    slot = count
                                }
                            }
                            // Unpacks the end position into next and the float from the low 32
                            // bits.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // A parsed value is stored at slot and count moves past it; once count
                            // reaches the buffer length the buffer is doubled and copied, so a
                            // length-4 buffer becomes length 8 after its fourth value.
                            if (!value.isNaN()) {
                                val buffer = helper.state as FloatArray
                                count = slot + 1
                                buffer[slot] = value
                                if (count >= buffer.size) {
                                    val grown = FloatArray(count * 2)
                                    helper.state = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                            } else {
                                count = slot
                            }
                            // Any number of commas between numbers are skipped.
                            while (next < end && pathData[next] == ',') {
                                next++
                            }
                            // Parsing stops at the end of the string or at the first NaN, which
                            // marks text that is not a number, such as the next command letter.
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // Parsing resumes at the first character not used as a number, which is where
                    // the search for the next command starts.
                    index = next
                    val args = helper.state as FloatArray
                    when (command) {
                        'z', 'Z' -> nodes.add(P0.i.c)
                        'm' -> {
                            // The first pair after a move command becomes the move node; any
                            // further pairs are emitted with the same node type as 'l' for 'm' and
                            // 'L' for 'M'. With fewer than two numbers nothing is added.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(P0.u_2(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(P0.t_2(args[i], args[i + 1]))
                                }
                            }
                        }
                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(P0.m_2(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    nodes.add(P0.l_2(args[i], args[i + 1]))
                                }
                            }
                        }
                        'l' -> for (i in 0..count - 2 step 2) {
                            // Loops take complete groups only: with 3 numbers for 'l' the range
                            // 0..1 step 2 yields one node and the odd number is dropped; with none
                            // the range is empty.
                            nodes.add(P0.t_2(args[i], args[i + 1]))
                        }
                        'L' -> for (i in 0..count - 2 step 2) {
                            nodes.add(P0.l_2(args[i], args[i + 1]))
                        }
                        'h' -> for (i in 0..count - 1) {
                            nodes.add(P0.s_2(args[i]))
                        }
                        'H' -> for (i in 0..count - 1) {
                            nodes.add(P0.k_2(args[i]))
                        }
                        'v' -> for (i in 0..count - 1) {
                            nodes.add(P0.y_2(args[i]))
                        }
                        'V' -> for (i in 0..count - 1) {
                            nodes.add(P0.z_2(args[i]))
                        }
                        'c' -> for (i in 0..count - 6 step 6) {
                            // Cubic commands use six numbers per node; a group of fewer than six
                            // at the end is ignored.
                            nodes.add(P0.r_2(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        'C' -> for (i in 0..count - 6 step 6) {
                            nodes.add(P0.j_2(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                        }
                        's' -> for (i in 0..count - 4 step 4) {
                            nodes.add(P0.w(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'S' -> for (i in 0..count - 4 step 4) {
                            nodes.add(P0.o_2(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'q' -> for (i in 0..count - 4 step 4) {
                            nodes.add(P0.v_2(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        'Q' -> for (i in 0..count - 4 step 4) {
                            nodes.add(P0.n_2(args[i], args[i + 1], args[i + 2], args[i + 3]))
                        }
                        't' -> for (i in 0..count - 2 step 2) {
                            nodes.add(P0.x_2(args[i], args[i + 1]))
                        }
                        'T' -> for (i in 0..count - 2 step 2) {
                            nodes.add(P0.p_2(args[i], args[i + 1]))
                        }
                        'a' -> for (i in 0..count - 7 step 7) {
                            // Each arc uses seven numbers; the fourth and fifth become booleans
                            // that are true for any non-zero value.
                            nodes.add(
                                P0.q_2(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6]
                                )
                            )
                        }
                        'A' -> for (i in 0..count - 7 step 7) {
                            nodes.add(
                                P0.h_2(
                                    args[i], args[i + 1], args[i + 2],
                                    args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0,
                                    args[i + 5], args[i + 6]
                                )
                            )
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // Only reached when no command letter was found before the end, which sets
                    // index past the last character and ends the loop.
                    index = next
                }
            }
            // A string with only whitespace or no command letter returns an empty list; a letter
            // that is not a known command, such as 'b', throws IllegalArgumentException earlier.
            return nodes
        }
    }
}
