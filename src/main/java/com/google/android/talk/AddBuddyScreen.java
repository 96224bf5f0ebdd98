package com.google.android.talk;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Bundle;
import android.provider.Im;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.babel.R;

/**
 * The screen that invites an address to the roster, which ImUrlActivity opens for an address not
 * yet on it: its button adds the "contact" extra to the contacts of the "accountId" account.
 */
public class AddBuddyScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedStates) {
        super.onCreate(savedStates);
        final String contact = getIntent().getStringExtra("contact");
        final long accountId = getIntent().getLongExtra("accountId", 0);
        setTitle(contact);
        Button add = new Button(this);
        add.setText(R.string.add_buddy);
        add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ContentValues values = new ContentValues();
                values.put("username", contact);
                values.put("account", accountId);
                getContentResolver().insert(Im.Contacts.CONTENT_URI, values);
                finish();
            }
        });
        setContentView(add);
    }
}
