package com.google.android.apps.babel;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part for an activity's managed dialogs, as the platform does them (Robolectric's
 * own ShadowActivity asks only onCreateDialog(id), and keeps the dialogs apart from the
 * platform's): the platform's showDialog(id, args) makes the id's dialog once with
 * onCreateDialog(id, args) and asks onPrepareDialog(id, dialog, args) each time it shows it,
 * showDialog(id) is showDialog(id, null), and dismissDialog and removeDialog act on those
 * dialogs. Every test and launcher has it through robolectric.properties ("shadows").
 */
@Implements(Activity.class)
public class ManagedDialogsShadow extends ShadowActivity {

    @Override
    @Implementation
    protected void showDialog(int id) {
        reflector(PlatformDialogs.class, realActivity).showDialog(id);
    }

    @Override
    @Implementation
    protected boolean showDialog(int id, Bundle args) {
        return reflector(PlatformDialogs.class, realActivity).showDialog(id, args);
    }

    @Override
    @Implementation
    protected void dismissDialog(int id) {
        reflector(PlatformDialogs.class, realActivity).dismissDialog(id);
    }

    @Override
    @Implementation
    protected void removeDialog(int id) {
        reflector(PlatformDialogs.class, realActivity).removeDialog(id);
    }

    /** The platform's own code of these methods. */
    @ForType(value = Activity.class, direct = true)
    interface PlatformDialogs {
        void showDialog(int id);

        boolean showDialog(int id, Bundle args);

        void dismissDialog(int id);

        void removeDialog(int id);
    }
}
