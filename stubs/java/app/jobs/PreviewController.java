// Stand-in for Compose material-ripple's AndroidRippleNode under the alias name app.jobs.PreviewController:
// renderer = RippleContainer (createRenderer makes it for the host view, factory), attach = getRippleHostView,
// Drawer = RippleHostView (update = addRipple(press, bounded, size, radius, color, alpha, invalidate), dispose =
// removeRipple), sizeA bounded, sizeB rippleSize, scale radius, tint color, alpha ripple alpha, offset the
// invalidate callback, drawerState the host view in use, events the state layer.
package app.jobs;

import androidx.compose.runtime.MutableState;

public class PreviewController {
    public Renderer renderer;
    public Object factory;
    public boolean sizeA;
    public long sizeB;
    public int scale;
    public MutableState<Color> tint;
    public MutableState<Alpha> alpha;
    public Object offset;
    public MutableState<Drawer> drawerState;
    public EventSequence events;

    public static Renderer createRenderer(Object factory) {
        return new Renderer(factory);
    }

    public static final class Color {
        public final long value;

        public Color(long value) {
            this.value = value;
        }
    }

    public static final class Alpha {
        public final float pressed;

        public Alpha(float pressed) {
            this.pressed = pressed;
        }
    }

    public static final class Renderer {
        public final Object view;

        public Renderer(Object view) {
            this.view = view;
        }

        public Drawer attach(PreviewController host) {
            return new Drawer();
        }
    }

    public static final class Drawer {
        public Object press;
        public float alpha;

        public void update(Object press, boolean bounded, long size, int radius, long color, float alpha, Object invalidate) {
            this.press = press;
            this.alpha = alpha;
        }

        public void dispose() {
            press = null;
        }
    }
}
