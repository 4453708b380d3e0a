/*
 * Text view that maps the styleable's first integer attribute to a font index and applies the
 * typeface JETypeface gives for it. Outside the layout editor, the two-argument setTypeface
 * override ignores the typeface passed in and asks JETypeface for the one at the index given as
 * style.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.TextView;

import com.renvalio.app.R;
import com.renvalio.app.text.style.JETypeface;

public class RenvaLioTextView extends TextView {

    /**
     * Attribute value to font index: -1 to 1000, 0 to 0, 1 to 1, 2 to 1001. Unmapped values give
     * 0, which is SparseIntArray's default.
     */
    private static SparseIntArray fontMap = new SparseIntArray(4);
    static {
        /// Map the font attr values from styleable
        fontMap.put(-1, 1000);
        fontMap.put(0, 0);
        fontMap.put(1, 1);
        fontMap.put(2, 1001);
    }

    private int fontIndex;


    public RenvaLioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }


    public RenvaLioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RenvaLioTextView, 0, 0);
        try {
            // An absent attribute reads as 0, which maps to index 0.
            fontIndex = fontMap.get(array.getInteger(0, 0));
        } finally {
            array.recycle();
        }
        // The one-argument setTypeface is not overridden here, so this typeface is applied as
        // given.
        setTypeface(JETypeface.getTypeface(getResources().getAssets(), fontIndex));
    }


    @Override
    public void setTypeface(Typeface tf, int style) {
        if (isInEditMode()) {
            super.setTypeface(tf, style);
        } else {
            // style is used as the JETypeface index, and tf is not used.
            super.setTypeface(JETypeface.getTypeface(getContext().getAssets(), style));
        }
    }

}
