/*
 * Shows the About settings screen: onCreate wires it up through an AboutSettingsController, and
 * onCreateDialog builds the licenses dialog for id 1 while leaving every other id to the
 * superclass.
 */
package com.google.android.apps.babel.settings;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.apps.babel.fragments.AboutSettingsController;
import com.google.android.apps.babel.phone.BabelSettingsActivity;

public class AboutBabelSettingsActivityGingerbread extends SettingsActivityGingerbread
{
    @Override
    protected Dialog onCreateDialog(int id)
    {
        switch (id)
        {
        default:
            return super.onCreateDialog(id);
        // Case 1 falls out of the switch to the licenses-dialog return below.
        case 1:
        }
        return BabelSettingsActivity.createLicensesDialog(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        new AboutSettingsController(this, this, null).setUp();
    }
}
