/*
 * An ImageButton that takes two drawables from its styled attributes, index 0 for inactive and
 * index 1 for active, starts with the inactive one and swaps between them whenever setActivated is
 * called.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.apps.babel.R;

public class ActivateableImageButton extends ImageButton
{
    private Drawable inactiveDrawable;
    private Drawable activeDrawable;

    public ActivateableImageButton(Context context)
    {
        this(context, null);
    }

    public ActivateableImageButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ActivateableImageButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActivateableImageButton, defStyle, 0);
        inactiveDrawable = typedArray.getDrawable(0);
        activeDrawable = typedArray.getDrawable(1);
        typedArray.recycle();
        // The inactive image is set here, so the button shows it before any setActivated call.
        setImageDrawable(inactiveDrawable);
    }

    @Override
    public void setActivated(boolean activated)
    {
        // Only the image changes; the base implementation is not called.
        setImageDrawable(activated?activeDrawable:inactiveDrawable);
    }
}
