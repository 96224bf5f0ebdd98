/*
 * Autocomplete text field for entering recipients, whose input connection is wrapped in a
 * ChipInputConnection that is attached back to this view. The view holds a ChipListener that other
 * code reads through getChipListener, and toSelectionText exposes the protected
 * convertSelectionToString.
 */
package com.google.android.apps.hangouts.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

import unnamed.ChipInputConnection;
import unnamed.ChipListener;

public class AudienceTextView extends AutoCompleteTextView
{
    private ChipListener chipListener;

    public AudienceTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The IME options differ by platform level, with API 11 as the cutoff between the two
        // values.
        if(Build.VERSION.SDK_INT < 11)
        {
            setImeOptions(268435462);
        } else
        {
            setImeOptions(33554438);
        }
    }

    public void setChipListener(ChipListener chiplistener)
    {
        chipListener = chiplistener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorinfo)
    {
        InputConnection inputconnection = super.onCreateInputConnection(editorinfo);
        // Stays null when the superclass gives no connection, so a null connection is passed
        // through instead of being wrapped.
        ChipInputConnection chipinputconnection = null;
        if(inputconnection != null)
        {
            chipinputconnection = new ChipInputConnection(this, inputconnection);
            chipinputconnection.attach(this);
        }
        return chipinputconnection;
    }

    @Override
    public boolean onCheckIsTextEditor()
    {
        // Always reports itself as a text editor, whatever the enabled or focus state.
        return true;
    }

    public static ChipListener getChipListener(AudienceTextView audiencetextview)
    {
        return audiencetextview.chipListener;
    }

    public static CharSequence toSelectionText(AudienceTextView audiencetextview, Object obj)
    {
        return audiencetextview.convertSelectionToString(obj);
    }
}
