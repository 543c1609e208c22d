/*
 * Sends a request to a picker launcher when invoked: modes 0 and 1 each pass a fresh default
 * config from ConfigFactory, and any other mode passes null. c just forwards to invoke, and every
 * mode returns Unit.
 */
package app.capture;

import app.core.ConfigFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchPickerAction implements j4.a_2
{
    public final int mode;

    public final d.h_2 launcher;

    public LaunchPickerAction(d.h_2 launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // A new config is built on every call rather than cached.
                f.g_2 request = ConfigFactory.createDefaultConfig();
                this.launcher.a(request);
                return Unit.INSTANCE;
            }
            case 1: {
                f.g_2 request = ConfigFactory.createDefaultConfig();
                this.launcher.a(request);
                return Unit.INSTANCE;
            }
            default: {
                this.launcher.a(null);
                return Unit.INSTANCE;
            }
        }
    }
}
