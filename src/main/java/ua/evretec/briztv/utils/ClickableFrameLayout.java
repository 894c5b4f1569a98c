package ua.evretec.briztv.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame around a control's icon that takes clicks itself.
 */
public class ClickableFrameLayout extends FrameLayout {

    public ClickableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
