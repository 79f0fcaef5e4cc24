// Stands in for AndroidX EmojiTextViewHelper's helper with emoji processing enabled.
package emoji;

import android.widget.TextView;

public class TextViewHelperEnabled extends TextViewHelperBase {
    public TextViewHelperEnabled(TextView textView) {
        super(textView);
    }
}
