/*
 * Applies one small fixed configuration to its argument, chosen by mode. Modes 0, 1 and any
 * unlisted mode set field b of a g2.F_2 to true. Modes 2, 5 and 6 also call its a with a route and
 * a nested configurer (mode 4, 7 or 8) that sets field a of a g2.K_2. Mode 3 is different: it maps
 * a SelectedMedia to its uri and returns that instead of Unit.
 */
package app.capture;

import app.media.importer.SelectedMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavOptionsConfigurer implements Function1
{
    public final int mode;

    public NavOptionsConfigurer(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object navigate) {
        switch (mode) {
            case 0: {
                final g2.F_2 navOptionsBuilder = (g2.F_2) navigate;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.b = true;
                return Unit.INSTANCE;
            }
            case 1: {
                final g2.F_2 navOptionsBuilder = (g2.F_2) navigate;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.b = true;
                return Unit.INSTANCE;
            }
            case 2: {
                final g2.F_2 navOptionsBuilder = (g2.F_2) navigate;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Mode 2 pairs "workspace" with mode 4, which sets a to false, and mode 6 pairs it
                // with mode 8, which does the same, so the two produce identical settings.
                navOptionsBuilder.a("workspace", new NavOptionsConfigurer(4));
                navOptionsBuilder.b = true;
                return Unit.INSTANCE;
            }
            case 3: {
                SelectedMedia it = (SelectedMedia) navigate;
                Intrinsics.checkNotNullParameter(it, "it");
                // Returns the uri itself, so this mode suits a mapping over SelectedMedia rather
                // than a navigation call.
                return it.uri;
            }
            case 4: {
                g2.K_2 popUpTo = (g2.K_2) navigate;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = false;
                return Unit.INSTANCE;
            }
            case 5: {
                g2.F_2 navOptionsBuilder = (g2.F_2) navigate;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Mode 5 is the only one that uses mode 7, which sets a to true for
                // "asset_fullscreen".
                navOptionsBuilder.a("asset_fullscreen", new NavOptionsConfigurer(7));
                navOptionsBuilder.b = true;
                return Unit.INSTANCE;
            }
            case 6: {
                g2.F_2 navOptionsBuilder = (g2.F_2) navigate;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.a("workspace", new NavOptionsConfigurer(8));
                navOptionsBuilder.b = true;
                return Unit.INSTANCE;
            }
            case 7: {
                g2.K_2 popUpTo = (g2.K_2) navigate;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 8: {
                g2.K_2 it = (g2.K_2) navigate;
                Intrinsics.checkNotNullParameter(it, "$this$popUpTo");
                it.a = false;
                return Unit.INSTANCE;
            }
            default: {
                ((g2.F_2) navigate).b = true;
                return Unit.INSTANCE;
            }
        }
    }
}
