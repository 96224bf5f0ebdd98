/*
 * Asks the user to opt in and reports the choice to whichever activity started this one for a
 * result: accept returns RESULT_OK, decline returns RESULT_CANCELED, and both then close the
 * screen.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.apps.babel.R;

public class UlrOptInActivity extends SherlockActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ulr_opt_in);
        TextView why = (TextView) findViewById(R.id.why);
        why.setText("");
        // LinkMovementMethod makes any links in this text tappable.
        why.setMovementMethod(LinkMovementMethod.getInstance());
        ActionBar actionBar = getSupportActionBar();
        // Shows the Up affordance in the action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
    }

    /**
     * Public with a single View parameter, the form Android requires for a handler named in a
     * layout's onClick attribute.
     */
    public void onDeclineClick(View source) {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onAcceptClick(View source) {
        setResult(RESULT_OK);
        finish();
    }
}
