package app.jobs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pieces of the workspace asset grid: the thumbnail of an asset (decoded from its stored path) and
 * the empty state shown while the index holds no asset.
 */
public abstract class AssetGallery {
    /** Colour of the asset name under each grid card. */
    public static final long assetNameColor = J0.J_2.d(4279114283L);

    /**
     * Decodes the file at path once per path and shows it over the card's fill. A null path, a
     * missing file or data BitmapFactory cannot read shows nothing, leaving the dark background.
     */
    public static final void AssetThumbnail(String path, q0.o_2 composer, int changed) {
        composer.W(-1630120357);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(path) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            composer.U(1480914338);
            boolean pathChanged = composer.f(path);
            Object cached = composer.K();
            // A null result is stored too, so an unreadable file is not decoded again until the
            // path changes.
            if (pathChanged || cached == q0.l_2.a) {
                cached = path == null ? null : BitmapFactory.decodeFile(path);
                composer.e0(cached);
            }
            Bitmap bitmap = (Bitmap) cached;
            composer.p(false);
            if (bitmap != null) {
                V2.v6.b(new J0.g_2(bitmap), "\u7f29\u7565\u56fe", androidx.compose.foundation.layout.c_2.b, composer);
            }
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new WorkspaceContent(1, new Object[]{path}, changed);
        }
    }

    /** Empty state of the workspace: a rounded placeholder box with a fixed hint. */
    public static final void ActionBar(C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(-1311260640);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(modifier) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            q0.M0_2 colorSchemeLocal = n0.z_2.a;
            C0.o_2 background = androidx.compose.foundation.a_2.a(V2.t0_2.a(modifier.h(androidx.compose.foundation.layout.c_2.a), g0.e_2.a(20)),
                    ((n0.x_2) composer.k(colorSchemeLocal)).r, J0.J_2.a);
            Z0.F_2 measurePolicy = b0.o_2.e(C0.b_2.N, false);
            int compositeKey = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(background, composer);
            b1.j_2.G.getClass();
            composer.Y();
            if (composer.O) {
                composer.l(b1.i.b);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, measurePolicy, composer);
            q0.d_2.U(b1.i.d, localMap, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                A.e_2.t(compositeKey, composer, compositeKey, b1.i.f);
            }
            q0.d_2.U(b1.i.c, materialized, composer);
            B1_2.b("\u8fd8\u6ca1\u6709\u8d44\u4ea7\uff0c\u70b9\u51fb\u4e0b\u65b9\u521b\u5efa\u65b0\u626b\u63cf", null, ((n0.x_2) composer.k(colorSchemeLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((C1_2) composer.k(D1_2.a)).l, composer, 6, 0, 65530);
            composer.p(true);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionBarContent(modifier, changed, 0);
        }
    }
}
