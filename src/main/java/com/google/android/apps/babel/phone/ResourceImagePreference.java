/*
 * A preference whose image is chosen at runtime: the constructor picks one of two layouts from a
 * "mood" XML attribute, setImageResource stores the id and asks for a rebind, and onBindView puts
 * it into the layout's ImageView.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResourceImagePreference extends Preference
{
    private int mResourceId;
    
    public ResourceImagePreference(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        // -1 means no image yet; onBindView skips any negative id and leaves the layout's own
        // image in place.
        this.mResourceId = -1;
        if (set != null && set.getAttributeBooleanValue(null, "mood", false)) {
            this.setLayoutResource(2130968731);
        }
        else {
            this.setLayoutResource(2130968730);
        }
    }
    
    public ResourceImagePreference(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    @Override
    public void onBindView(final View view) {
        super.onBindView(view);
        final ImageView imageView = (ImageView)view.findViewById(2131296772);
        if (imageView != null && this.mResourceId >= 0) {
            imageView.setImageResource(this.mResourceId);
        }
    }
    
    public final void setImageResource(final int mResourceId) {
        // Setting the same id again does not trigger notifyChanged, so the view is not rebound for
        // nothing.
        if (mResourceId != this.mResourceId) {
            this.mResourceId = mResourceId;
            this.notifyChanged();
        }
    }
}
