// Stand-in for androidx.emoji2.text.UnprecomputeTextOnModificationSpannable (invented name emoji.SpanBuilder): spans handed on to the wrapped Spannable.
package emoji;

import android.text.Spannable;

public final class SpanBuilder {
    public final Spannable spannable;

    public SpanBuilder(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        this.spannable.setSpan(span, start, end, flags);
    }
}
