// Stands in for AndroidX EmojiTextViewHelper's plain helper: leaves its TextView as it is.
package emoji;

import android.widget.TextView;

public class TextViewHelperBase {
    public final TextView textView;

    public TextViewHelperBase(TextView textView) {
        this.textView = textView;
    }
}
