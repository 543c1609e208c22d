/*
 * Implements one single-argument callback whose branch is picked by kind, with the four captured
 * objects cast differently in each branch. Kind 0 saves run state on a stage change. Kind 1
 * filters point lines against a crop region, counting kept points and collecting numeric entries.
 * Any other kind applies a photo capture result to the pending URI and the draft.
 */
package reconstruction2;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.gartevel.reconstruction.ReconstructionService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.capture.PhotoCaptureDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import q0.U_2;
import reconstruction.JobPaths;
import reconstruction.JobStage;

public final class ReconstructionFunction implements j4.Function1 {
	/**
	 * Picks the branch in invoke, and so how target, sink, counter and flag are cast; objects of
	 * the wrong type fail with ClassCastException.
	 */
	public final int kind;
	public final Object target;
	public final Object sink;
	public final Object counter;
	public final Object flag;

	public ReconstructionFunction(Object target, Object sink, Object counter, Object flag, int kind) {
		this.kind = kind;
		this.target = target;
		this.sink = sink;
		this.counter = counter;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object p0) {
		Unit unit = Unit.INSTANCE;
		Object target = this.target;
		Object flag = this.flag;
		Object counter = this.counter;
		Object sink = this.sink;
		switch (this.kind) {
			case 0:
				// Stage change: persist the run state.
				JobStage jobStage = (JobStage) p0;
				Intrinsics.checkNotNullParameter(jobStage, "stage");
				((ReconstructionService) target).getClass();
				// Passes the paths held in sink, the strings in counter and flag, the new stage
				// and false.
				ReconstructionService.writeRunState((JobPaths) sink, (String) counter, (String) flag, jobStage, false);
				return unit;
			case 1:
				// Keeps blank, comment and out-of-format lines, and points inside the crop region.
				String line = (String) p0;
				Intrinsics.checkNotNullParameter(line, "line");
				String trim = s4.h_2.D(line).toString();
				// Empty lines and lines starting with # are kept as given, with no count or id
				// update.
				if (trim.length() == 0 || s4.o_2.h(trim, "#")) {
					((ArrayList) target).add(line);
				} else {
					List parts = new Regex("\\s+").split(trim, 0);
					String xText = (String) W3.m_2.u(1, parts);
					Double x = xText != null ? s4.n_2.c(xText) : null;
					String yText = (String) W3.m_2.u(2, parts);
					Double y = yText != null ? s4.n_2.c(yText) : null;
					String zText = (String) W3.m_2.u(3, parts);
					Double z = zText != null ? s4.n_2.c(zText) : null;
					// If field 1, 2 or 3 is missing or is not a number, the line is dropped and
					// nothing is counted.
					if (x != null && y != null && z != null) {
						double xValue = x.doubleValue();
						double yValue = y.doubleValue();
						double zValue = z.doubleValue();
						if (((SceneCropRegion) sink).contains(xValue, yValue, zValue)) {
							((ArrayList) target).add(line);
							((Ref.IntRef) counter).element++;
							// Each group made from parts by W3.m_2.q and W3.m_2.o gives its first
							// entry. Entries that s4.o_2.j turns into a number are added as Long,
							// and repeats collapse in the set.
							Iterator it = W3.m_2.o(2, W3.m_2.q(8, parts)).iterator();
							while (it.hasNext()) {
								String first = (String) W3.m_2.t((List) it.next());
								if (first != null) {
									Number id = s4.o_2.j(first);
									if (id != null) ((LinkedHashSet) flag).add(Long.valueOf(id.longValue()));
								}
							}
						}
					}
				}
				return unit;
			default:
				// Result of a photo capture.
				boolean captured = ((Boolean) p0).booleanValue();
				U_2 pendingUri = (U_2) sink;
				Uri uri = (Uri) pendingUri.getValue();
				// The pending URI is cleared before branching, so a repeated result for the same
				// capture finds null and takes the cancel path.
				pendingUri.setValue((Object) null);
				U_2 draftState = (U_2) counter;
				U_2 appendState = (U_2) flag;
				if (!captured || uri == null) {
					// The append flag is reset only when there is no draft or the draft's hasUris
					// is false, so a draft that already holds photos keeps its mode.
					if (((PhotoCaptureDraft) draftState.getValue()) == null || !((PhotoCaptureDraft) draftState.getValue()).hasUris) appendState.setValue(false);
					Toast.makeText((Context) target, "拍摄取消或未生成照片", 0).show();
					return unit;
				}
				PhotoCaptureDraft photoCaptureDraft = (PhotoCaptureDraft) draftState.getValue();
				if (photoCaptureDraft == null) photoCaptureDraft = new PhotoCaptureDraft((List) W3.u_2.J, ((Boolean) appendState.getValue()).booleanValue());
				String uriText = uri.toString();
				Intrinsics.checkNotNullExpressionValue(uriText, "toString(...)");
				draftState.setValue(new PhotoCaptureDraft(W3.m_2.F(photoCaptureDraft.uriTexts, uriText), photoCaptureDraft.append));
				return unit;
		}
	}
}
