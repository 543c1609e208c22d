/*
 * Jetpack Compose screens for a list of material items. MaterialPicker keeps two remembered
 * holders, the item being edited and its frame-rate text. It draws a header with a count and an
 * add button, then EmptyState or a list whose MaterialPanel content is kept until its inputs
 * change, and it opens an edit dialog while an item is held. MaterialThumbnail calls
 * isVideoMaterial to choose between frame extraction and image decoding. Every composable here
 * turns changed into dirty flags, can skip when nothing differs, and ends by storing a restart
 * object with its arguments.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.sync.ComposableInvoker;
import app.jobs.ActionBarContent;
import app.jobs.JobComposable;
import app.jobs.FlagSetter;
import app.jobs.ModelSectionWrapper;
import app.jobs.ShareContentLambda;
import app.jobs.ToolbarContent;
import app.jobs.ErrorMessageLambda;
import app.jobs.TextLabelContent;
import R3.MaterialCardContent;
import R3.MaterialPanel;
import R3.MaterialSingletons;
import V2.V7;
import V2.b7;
import V2.q6;
import V2.t0_2;
import app.ui.model.MaterialType;
import app.ui.model.UiMaterialItem;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public abstract class MaterialScreens {
    /**
     * The modifier argument is read only on the skip path. The built branch styles its node from
     * fixed values (160, corner 20) and the colour-scheme local, and passes C0.l_2.a to the
     * restart object.
     */
    public static final void EmptyState(C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(-69278843);
        C0.o_2 usedModifier;
        // Or-ing 6 forces bit 1 on, so the test reduces to bit 0 of changed being clear. For
        // changed 0 it is (6 & 3) == 2, which is true, and skipping then rests on composer.B().
        if (((changed | 6) & 3) == 2 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            C0.l_2 companion = C0.l_2.a;
            C0.o_2 clipped = t0_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 160), g0.e_2.a(20));
            q0.M0_2 colorSchemeLocal = n0.z_2.a;
            C0.o_2 background = androidx.compose.foundation.a_2.a(clipped, ((n0.x_2) composer.k(colorSchemeLocal)).r, J0.J_2.a);
            Z0.F_2 measurePolicy = b0.o_2.e(C0.b_2.N, false);
            int compositeKey = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(background, composer);
            b1.j_2.G.getClass();
            b1.n_2 constructor = b1.i.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, measurePolicy, composer);
            q0.d_2.U(b1.i.d, localMap, composer);
            b1.h_2 setCompositeKey = b1.i.f;
            // The composite key is written only when composer.O is set or the value read back
            // differs from composer.P, so an unchanged key causes no write.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                A.e_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            q0.d_2.U(b1.i.c, materialized, composer);
            app.geometry.B1_2.b("\u8fd8\u6ca1\u6709\u7d20\u6750", null, ((n0.x_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            composer.p(true);
            usedModifier = companion;
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            // The restart object receives the modifier actually used and the caller's original
            // changed value, so a re-run repeats this call.
            scope.d = new ActionBarContent(usedModifier, changed, 1);
        }
    }

    /**
     * Shows a header with a title, an item count and an add button, then either EmptyState or the
     * list. While editingMaterial holds an item, a dialog edits its frame rate and reports
     * through onMaterialUpdated.
     */
    public static final void MaterialPicker(List list, String selectedId, j4.a_2 onAddMaterial, j4.c_2 onMaterialSelected, j4.c_2 onDeleteMaterial, j4.c_2 onMaterialUpdated, boolean enabled, C0.o_2 modifier, q0.o_2 composer, int changed) {
        // list and the four callbacks go through Intrinsics.checkNotNullParameter; selectedId and modifier do not.
        Intrinsics.checkNotNullParameter(list, "materials");
        Intrinsics.checkNotNullParameter(onAddMaterial, "onAddMaterial");
        Intrinsics.checkNotNullParameter(onMaterialSelected, "onMaterialSelected");
        Intrinsics.checkNotNullParameter(onDeleteMaterial, "onDeleteMaterial");
        Intrinsics.checkNotNullParameter(onMaterialUpdated, "onMaterialUpdated");
        composer.W(-1448260898);
        int dirty;
        // Each parameter owns a group of bits: list uses 2 and 4, selectedId 16 and 32, and each
        // later one sits three bits higher, up to modifier at 4194304 and 8388608. When the caller
        // left a group empty, the upper flag is set if the composer check returns true, and the
        // lower flag if it returns false. Example: changed 0 and composer.h(list) true give dirty
        // 4.
        if ((changed & 6) == 0) {
            dirty = (composer.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(selectedId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onAddMaterial) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onMaterialSelected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onDeleteMaterial) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.h(onMaterialUpdated) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.g(enabled) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.f(modifier) ? 8388608 : 4194304;
        }
        // 4793491 covers bit 0 plus each group's lower flag (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304). Skipping needs bit 0 clear and every lower flag set. With changed 0
        // and composer.h(list) true, bit 2 is missing, so the full branch runs.
        if ((4793491 & dirty) == 4793490 && composer.B()) {
            composer.P();
        } else {
            composer.U(-1871006114);
            Object editingSlot = composer.K();
            q0.O_2 empty = q0.l_2.a;
            q0.O_2 policy = q0.O_2.O;
            if (editingSlot == empty) {
                // A new holder starting at null is built and stored through composer.e0 only when
                // the slot read back is the empty marker; otherwise the stored holder is reused.
                // No item is edited until something sets it.
                editingSlot = q0.d_2.M(null, policy);
                composer.e0(editingSlot);
            }
            final q0.U_2 editingMaterial = (q0.U_2) editingSlot;
            composer.p(false);
            UiMaterialItem editing = (UiMaterialItem) editingMaterial.getValue();
            // Only the id is used as the key below, so other field changes on the same item leave
            // the frame-rate text as it is.
            String editingId = editing != null ? editing.id : null;
            composer.U(-1871003583);
            // Keyed on the edited item's id. Picking another item, or clearing it so the id
            // becomes null, rebuilds the text from that item's frame rate.
            boolean idChanged = composer.f(editingId);
            Object frameRateSlot = composer.K();
            // The int cast truncates toward zero: a frame rate of 7.9 gives "7" and -2.5 gives "-2".
            if (idChanged || frameRateSlot == empty) {
                UiMaterialItem current = (UiMaterialItem) editingMaterial.getValue();
                Double frameRate;
                if (current != null) {
                    frameRate = current.frameRateFps;
                } else {
                    frameRate = null;
                }
                // Editable frame rate text, 5 when the material has none
                frameRateSlot = q0.d_2.M(String.valueOf(frameRate != null ? (int) frameRate.doubleValue() : 5), policy);
                composer.e0(frameRateSlot);
            }
            final q0.U_2 frameRateText = (q0.U_2) frameRateSlot;
            composer.p(false);
            b0.d_2 top = b0.j_2.c;
            C0.e_2 start = C0.b_2.U;
            b0.u_2 columnPolicy = b0.s_2.a(top, start, composer, 0);
            int columnKey = composer.P;
            q0.e0_2 columnLocals = composer.m();
            C0.o_2 columnModifier = C0.a_2.d(modifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 constructor = b1.i.b;
            // Each layout node below repeats this order: constructor or reuse depending on
            // composer.O, then measure policy, locals, composite key when needed, and modifier.
            // The row and header nodes reuse the setters captured here.
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            b1.h_2 setMeasurePolicy = b1.i.e;
            q0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            b1.h_2 setLocals = b1.i.d;
            q0.d_2.U(setLocals, columnLocals, composer);
            b1.h_2 setCompositeKey = b1.i.f;
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
                A.e_2.t(columnKey, composer, columnKey, setCompositeKey);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, columnModifier, composer);
            C0.l_2 companion = C0.l_2.a;
            // fillWidth is used both for the row and, wrapped by b0.v_2.b, for the list.
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            b0.T_2 rowPolicy = b0.S_2.a(b0.j_2.e, C0.b_2.T, composer, 54);
            int rowKey = composer.P;
            q0.e0_2 rowLocals = composer.m();
            C0.o_2 rowModifier = C0.a_2.d(fillWidth, composer);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            q0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            q0.d_2.U(setLocals, rowLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKey)) {
                A.e_2.t(rowKey, composer, rowKey, setCompositeKey);
            }
            q0.d_2.U(setModifier, rowModifier, composer);
            b0.u_2 headerPolicy = b0.s_2.a(top, start, composer, 0);
            int headerKey = composer.P;
            q0.e0_2 headerLocals = composer.m();
            C0.o_2 headerModifier = C0.a_2.d(companion, composer);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            q0.d_2.U(setMeasurePolicy, headerPolicy, composer);
            q0.d_2.U(setLocals, headerLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), headerKey)) {
                A.e_2.t(headerKey, composer, headerKey, setCompositeKey);
            }
            q0.d_2.U(setModifier, headerModifier, composer);
            q0.M0_2 typographyLocal = app.geometry.D1_2.a;
            k1.H_2 titleStyle = ((app.geometry.C1_2) composer.k(typographyLocal)).h;
            app.geometry.B1_2.b("\u7d20\u6750\u9884\u89c8", null, 0L, 0L, null, p1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            // The count is concatenated as a decimal before the escaped suffix, so three items
            // give text starting with "3".
            String countText = list.size() + " \u4e2a\u7d20\u6750";
            k1.H_2 countStyle = ((app.geometry.C1_2) composer.k(typographyLocal)).l;
            q0.M0_2 colorSchemeLocal = n0.z_2.a;
            app.geometry.B1_2.b(countText, null, ((n0.x_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
            composer.p(true);
            // The add button gets a size of 44 and a 999 corner, takes its colour from field a of
            // the colour scheme, and passes onAddMaterial and enabled into TextLabelContent.
            n0.w1_2.a(androidx.compose.foundation.layout.c_2.f(companion, 44), g0.e_2.a(999), ((n0.x_2) composer.k(colorSchemeLocal)).a, 0L, 0.0F, 0.0F, null, y0.f_2.b(-1738425389, new TextLabelContent(1, onAddMaterial, enabled), composer), composer, 12582918, 120);
            composer.p(true);
            // The same 12 sets the spacer height and the gap of the list arrangement.
            float spacing = 12;
            b0.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, spacing), composer);
            if (list.isEmpty()) {
                composer.U(2139495977);
                // EmptyState gets null and 0. With changed 0 its bit 0 is clear, so only
                // composer.B() decides whether it skips.
                EmptyState(null, composer, 0);
                composer.p(false);
            } else {
                composer.U(2139569044);
                C0.o_2 listModifier = b0.v_2.b(fillWidth);
                b0.g_2 arrangement = new b0.g_2(spacing);
                composer.U(2008687537);
                // The list is rebuilt when composer.h(list) is true or when the upper flag of
                // selectedId (32), onMaterialSelected (2048), onDeleteMaterial (16384) or enabled
                // (1048576) is set. onAddMaterial and onMaterialUpdated are not part of the key
                // because MaterialPanel does not take them.
                boolean inputsChanged = composer.h(list) | (dirty & 112) == 32 | (dirty & 7168) == 2048 | (57344 & dirty) == 16384 | (dirty & 3670016) == 1048576;
                Object contentSlot = composer.K();
                if (inputsChanged || contentSlot == empty) {
                    // editingMaterial needs no key of its own here because the same holder object
                    // is read back on every pass.
                    MaterialPanel content = new MaterialPanel(list, selectedId, onMaterialSelected, onDeleteMaterial, enabled, editingMaterial);
                    composer.e0(content);
                    contentSlot = content;
                }
                j4.c_2 listContent = (j4.c_2) contentSlot;
                composer.p(false);
                b7.a(listModifier, null, null, false, arrangement, null, null, false, listContent, composer, 24576);
                composer.p(false);
            }
            composer.p(true);
            UiMaterialItem editingValue = (UiMaterialItem) editingMaterial.getValue();
            // The dialog exists only while the holder is non-null, and it works on the item read
            // in this pass.
            if (editingValue != null) {
                composer.U(2008707109);
                Object dismissSlot = composer.K();
                // The dismiss lambda is created once without a key, since it captures only the
                // editingMaterial holder, which stays the same object.
                if (dismissSlot == empty) {
                    dismissSlot = new FlagSetter(editingMaterial, 24);
                    composer.e0(dismissSlot);
                }
                j4.a_2 onDismiss = (j4.a_2) dismissSlot;
                composer.p(false);
                // A new JobComposable is built on each pass with frameRateText, onMaterialUpdated,
                // the current item and the holder. ErrorMessageLambda reads the same
                // frameRateText, and the title comes from MaterialSingletons.editDialogTitle.
                n0.f0_2.a(onDismiss, y0.f_2.b(1894080997, new JobComposable(frameRateText, onMaterialUpdated, editingValue, editingMaterial), composer), null, y0.f_2.b(778112871, new scan.ErrorDismissContent(editingMaterial, 24), composer), null, MaterialSingletons.editDialogTitle, y0.f_2.b(-895839318, new ErrorMessageLambda(frameRateText, 6), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            }
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            // Every argument and the original changed value are kept, so a restart calls
            // MaterialPicker with identical inputs.
            scope.d = new ModelSectionWrapper(list, selectedId, onAddMaterial, onMaterialSelected, onDeleteMaterial, onMaterialUpdated, enabled, modifier, changed);
        }
    }

    /**
     * Builds one card: the click handler is onClick, and MaterialCardContent receives material,
     * onDelete, enabled and onEdit. The modifier argument is not read on the built path, and
     * C0.l_2.a goes to the restart object.
     */
    public static final void MaterialActionButton(UiMaterialItem material, boolean selected, j4.a_2 onClick, j4.a_2 onDelete, j4.a_2 onEdit, boolean enabled, C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(-538254820);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(material) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onDelete) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onEdit) ? 16384 : 8192;
        }
        C0.o_2 usedModifier;
        // The enabled group is filled inline. Or-ing 1572864 marks both modifier bits, so modifier
        // never affects the result. Skipping needs bit 0 clear and each lower flag 2, 16, 128,
        // 1024, 8192, 65536 and 524288 set under mask 599187.
        if (((((196608 & changed) == 0 ? dirty | (composer.g(enabled) ? 131072 : 65536) : dirty) | 1572864) & 599187) == 599186 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            C0.l_2 companion = C0.l_2.a;
            g0.d_2 shape = g0.e_2.a(22);
            // Selected cards get a 1dp border
            n0.f0_2.c(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 104), false, null, onClick, 7), shape, n0.f0_2.i(((n0.x_2) composer.k(n0.z_2.a)).p, composer, 0), n0.f0_2.j(62, selected ? (float) 1 : 0), null, y0.f_2.b(1609295978, new MaterialCardContent(material, onDelete, enabled, onEdit), composer), composer, 196608, 16);
            usedModifier = companion;
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToolbarContent(material, selected, onClick, onDelete, onEdit, enabled, usedModifier, changed);
        }
    }

    /**
     * Locale.ROOT makes the lower-casing independent of the device locale. Any one of five tests
     * is enough: a Folder item named "Trip.MOV" gives true because "trip.mov" ends with ".mov",
     * and a Video item with no extension also gives true.
     */
    public static final boolean isVideoMaterial(UiMaterialItem material) {
        Locale locale = Locale.ROOT;
        String lowerName = material.displayName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        String lowerUri = material.uriText.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerUri, "toLowerCase(...)");
        MaterialType video = MaterialType.Video;
        return material.type == video || lowerName.endsWith(".mp4") || lowerName.endsWith(".mov") || lowerUri.endsWith(".mp4") || lowerUri.endsWith(".mov");
    }

    public static final void MaterialTypeLabel(MaterialType type, C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(351771294);
        // Or-ing 48 marks the modifier group as settled, so (dirty & 19) == 18 depends on bit 0
        // being clear and on type's lower flag 2.
        int dirty = ((changed & 6) == 0 ? (composer.f(type) ? 4 : 2) | changed : changed) | 48;
        C0.o_2 usedModifier;
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            C0.l_2 companion = C0.l_2.a;
            // The labels follow declaration order, so reordering MaterialType changes them. An
            // ordinal above 3 throws J1.j_2(0), so a new constant needs a case here.
            String label = switch (type.ordinal()) {
                case 0 -> "IMG";
                case 1 -> "VID";
                case 2 -> "DIR";
                case 3 -> "CAM";
                default -> throw new J1.j_2(0);
            };
            // The shift binds before the mask. For changed 0, dirty holds 48, and 48 >> 3 = 6, &
            // 14 = 6, which is OR-ed into 12583296.
            n0.w1_2.a(companion, null, J0.u_2.f, 0L, 0.0F, 0.0F, null, y0.f_2.b(769794147, new ShareContentLambda(type, 3, label), composer), composer, (dirty >> 3 & 14) | 12583296, 122);
            usedModifier = companion;
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(changed, 3, type, usedModifier);
        }
    }

    public static final void MaterialThumbnail(UiMaterialItem material, C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(463184670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(material) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier group sits at 16 and 32; (dirtyWithModifier & 19) == 18 then needs bit 0
        // clear and both lower flags 2 and 16 set.
        int dirtyWithModifier = (changed & 48) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty;
        if ((dirtyWithModifier & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-375165349);
            String uri = material.uriText;
            // The cache is keyed on uriText and type only. displayName is read by isVideoMaterial
            // but is not part of the key, so renaming alone does not reload.
            boolean uriChanged = composer.f(uri);
            MaterialType type = material.type;
            boolean inputsChanged = uriChanged | composer.f(type);
            Object cached = composer.K();
            if (inputsChanged || cached == q0.l_2.a) {
                // Thumbnail: first video frame or decoded image, none for folders or on failure
                MaterialType folder = MaterialType.Folder;
                // Starting from null means folders, and every failure path that leaves cached
                // untouched, end with no bitmap.
                cached = null;
                if (type != folder) {
                    if (isVideoMaterial(material)) {
                        Object frameAtTime;
                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                // release runs in finally, so the retriever is freed even when
                                // setDataSource or getFrameAtTime throws. getFrameAtTime may
                                // itself return null.
                                retriever.setDataSource(context, Uri.parse(uri));
                                frameAtTime = retriever.getFrameAtTime(0L);
                            } finally {
                                retriever.release();
                            }
                        } catch (Throwable e) {
                            // Any Throwable from building the retriever, setDataSource or
                            // getFrameAtTime becomes q6.a(e). A result that is a V3.i leaves
                            // cached at null.
                            frameAtTime = q6.a(e);
                        }
                        if (!(frameAtTime instanceof V3.i)) {
                            cached = frameAtTime;
                        }
                        cached = (Bitmap) cached;
                    } else {
                        Object decoded;
                        try {
                            InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri));
                            // openInputStream can return null, which gives no bitmap without
                            // entering the error path.
                            if (stream == null) {
                                decoded = null;
                            } else {
                                try {
                                    // decodeStream returns null for data it cannot decode, which
                                    // also yields no thumbnail.
                                    decoded = BitmapFactory.decodeStream(stream);
                                } catch (Throwable e) {
                                    // V7.a gets the stream with the throwable here and with null
                                    // after success. The rethrow reaches the outer catch, which
                                    // turns it into q6.a(e).
                                    V7.a(stream, e);
                                    throw e;
                                }
                                V7.a(stream, null);
                            }
                        } catch (Throwable e) {
                            decoded = q6.a(e);
                        }
                        if (!(decoded instanceof V3.i)) {
                            cached = decoded;
                        }
                        cached = (Bitmap) cached;
                    }
                }
                // Null results are stored too, so a failed load is not retried until uri or type
                // changes.
                composer.e0(cached);
            }
            Bitmap bitmap = (Bitmap) cached;
            composer.p(false);
            // Unlike the other composables here, this one applies the caller's modifier. Its
            // flags, bits 4 to 6 shifted down to 1 to 3, go along in the packed argument.
            n0.w1_2.a(modifier, g0.e_2.a(14), ((n0.x_2) composer.k(n0.z_2.a)).r, 0L, 0.0F, 0.0F, null, y0.f_2.b(1116132899, new ShareContentLambda(bitmap, 4, material), composer), composer, (14 & dirtyWithModifier >> 3) | 12582912, 120);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            // The restart object holds the passed modifier and the caller's changed value.
            scope.d = new ComposableInvoker(changed, 2, material, modifier);
        }
    }
}
