// Stand-in for androidx.emoji2.widget.EmojiEditText (invented name widget.EmojiEditText): a plain EditText.
package widget;

import android.content.Context;
import android.widget.EditText;

public class EmojiEditText extends EditText {
    public EmojiEditText(Context context) {
        super(context);
    }
}
