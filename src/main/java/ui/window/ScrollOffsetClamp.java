/*
 * Scroll consumer that passes an offset through ScrollMath only when it lies in 0..end going
 * forward or 0..start going backward. Any other value, including a negative one, is returned
 * unchanged.
 */
package ui.window;

import scroll.ScrollConsumer;
import support.ScrollMath;

public final class ScrollOffsetClamp implements ScrollConsumer {
    public int start;
    public int end;

    public ScrollOffsetClamp(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * With this constructor start and end stay 0, so only an offset of 0 reaches ScrollMath.
     */
    public ScrollOffsetClamp() {
    }

    @Override
    public int consumeForward(int forward) {
        if (forward >= 0 && forward <= end) forward = ScrollMath.clampForward(forward, start, forward);
        return forward;
    }

    @Override
    public int consumeBackward(int backward) {
        if (backward >= 0 && backward <= start) backward = ScrollMath.clampBackward(backward, end, backward);
        return backward;
    }
}
