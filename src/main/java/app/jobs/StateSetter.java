/*
 * A one-argument callback that writes its argument, or a value derived from it, into a single
 * MutableState, with kind choosing the cast and the transformation. Most kinds null-check the
 * argument and store it unchanged. Kinds 3, 5, 8 and 9 rewrap a w1.j_2 from its a field, and kind
 * 7 stores only a material's id. Kinds 13 and 14 pass text through StringUtils.truncate, and kind
 * 17 toggles a section. Kind 16 is a lookup that returns a String without writing; every other
 * kind returns Unit.
 */
package app.jobs;

import androidx.compose.runtime.MutableState;
import app.capture.MediaCaptureScreen;
import app.ui.model.UiAdvancedParams;
import app.ui.model.UiMaterialItem;
import app.util.StringUtils;
import app.viewer.CropRect;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements j4.c_2 { // j4.c_2 is a kotlin Function1
    public final int kind;
    /**
     * The type of the stored value depends on kind; kind 16 needs it to hold a Map keyed by job id
     * with String values.
     */
    public final MutableState state;

    // Callers remember it and cast it to j4.c_2.
    @Override
    public final Object k(Object it) {
        return invoke(it);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.kind) {
            case 0: {
                UiAdvancedParams params = (UiAdvancedParams) it;
                // checkNotNullParameter throws if the argument is null, so a null never reaches
                // the state; the name string only appears in the exception message.
                Intrinsics.checkNotNullParameter(params, "it");
                state.setValue(params);
                break;
            }
            case 1: {
                UiAdvancedParams params = (UiAdvancedParams) it;
                Intrinsics.checkNotNullParameter(params, "it");
                state.setValue(params);
                break;
            }
            case 2: {
                StorageLocation location = (StorageLocation) it;
                Intrinsics.checkNotNullParameter(location, "it");
                state.setValue(location);
                break;
            }
            case 3: {
                long packed = ((w1.j_2) it).a;
                // Stores a new w1.j_2 built from the incoming value's a field, not the incoming
                // object itself. These kinds have no null check, so a null argument fails on
                // reading a.
                state.setValue(new w1.j_2(packed));
                break;
            }
            case 4: {
                I0.d_2 value = (I0.d_2) it;
                Intrinsics.checkNotNullParameter(value, "it");
                state.setValue(value);
                break;
            }
            case 5: {
                long packed = ((w1.j_2) it).a;
                state.setValue(new w1.j_2(packed));
                break;
            }
            case 6: {
                CropRect cropRect = (CropRect) it;
                Intrinsics.checkNotNullParameter(cropRect, "it");
                state.setValue(cropRect);
                break;
            }
            case 7: {
                UiMaterialItem material = (UiMaterialItem) it;
                Intrinsics.checkNotNullParameter(material, "material");
                // Stores the material's id field, not the material.
                state.setValue(material.id);
                break;
            }
            case 8: {
                long packed = ((w1.j_2) it).a;
                state.setValue(new w1.j_2(packed));
                break;
            }
            case 9: {
                long packed = ((w1.j_2) it).a;
                state.setValue(new w1.j_2(packed));
                break;
            }
            case 10: {
                StorageLocation location = (StorageLocation) it;
                Intrinsics.checkNotNullParameter(location, "it");
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(location);
                break;
            }
            case 11: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(text);
                break;
            }
            case 12: {
                StorageLocation location = (StorageLocation) it;
                Intrinsics.checkNotNullParameter(location, "it");
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(location);
                break;
            }
            case 13: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                // Stores what StringUtils.truncate returns for limit 80 instead of the raw input;
                // kind 14 does the same with 500.
                String truncated = StringUtils.truncate(text, 80);
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(truncated);
                break;
            }
            case 14: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                String truncated = StringUtils.truncate(text, 500);
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(truncated);
                break;
            }
            case 15: {
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                break;
            }
            case 16: {
                String jobId = (String) it;
                Intrinsics.checkNotNullParameter(jobId, "jobId");
                n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
                // Returns the map's value for jobId, or null when the key is absent; nothing is
                // written. If the state holds null instead of a map, the get call throws.
                return (String) ((Map) state.getValue()).get(jobId);
            }
            case 17: {
                InfoSection section = (InfoSection) it;
                Intrinsics.checkNotNullParameter(section, "section");
                n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
                // Selecting the open section again collapses it
                state.setValue((InfoSection) state.getValue() == section ? null : section);
                break;
            }
            // Reached for kind 18 and any unlisted kind; stores the prompt unchanged.
            default: {
                String prompt = (String) it;
                Intrinsics.checkNotNullParameter(prompt, "it");
                n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
                state.setValue(prompt);
                break;
            }
        }
        return unit;
    }

    /**
     * kind and state are fixed here for the lifetime of the callback.
     */
    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }
}
