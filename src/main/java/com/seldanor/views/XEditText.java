package com.seldanor.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.seldanor.R;
import com.seldanor.utilities.FontCache;

/**
 * AppCompatEditText in the app font (R.string.font_regular).
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
        setFont();
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    /**
     * Keeps the style set in XML, e.g. bold. A font that fails to load gives null, which falls
     * back to the default typeface.
     */
    private void setFont() {
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        setTypeface(FontCache.getTypeface(getContext().getString(R.string.font_regular), getContext()), style);
    }
}
