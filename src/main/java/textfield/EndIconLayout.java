/*
 * A horizontal LinearLayout whose first child, added at construction, is an ImageView used as the
 * end icon. editText is a separate reference that callers set.
 */
package textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A field's layout: its text field, which may be null, and the end icon beside it.
 */
public class EndIconLayout extends LinearLayout {
    public TextView editText;
    public final View endIconView;

    public EndIconLayout(Context context) {
        super(context);
        this.endIconView = new ImageView(context);
        addView(this.endIconView);
    }
}
