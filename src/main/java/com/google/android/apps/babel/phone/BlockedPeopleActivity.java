package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.BlockedPeopleFragment;

/**
 * Lists the people blocked by the account named in the "account_name" extra, which the fragment
 * reads from this activity's intent.
 */
public class BlockedPeopleActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.blocked_people_title);
        // On a restart the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new BlockedPeopleFragment(), null).commit();
        }
    }
}
