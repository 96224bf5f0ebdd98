/*
 * Shows the current account's display name and account name in two text children that
 * onFinishInflate looks up. onFinishInflate must run before bind, or bind finds both children null
 * and shows nothing.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;

public class AccountCurrentItemView extends LinearLayout {
    private TextView emailText;
    private TextView nameText;

    public AccountCurrentItemView(final Context context) {
        this(context, null);
    }

    public AccountCurrentItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        this.nameText = (TextView) findViewById(R.id.participant_name);
        this.emailText = (TextView) findViewById(R.id.participant_email);
    }

    /**
     * Each text view is null-checked, so a layout may omit either one; the account itself must not
     * be null.
     */
    public final void bind(final AccountData account) {
        String nameString = account.getDisplayName();
        if (this.nameText != null) {
            this.nameText.setText(nameString);
        }
        String emailString = account.getAccountName();
        if (this.emailText != null) {
            this.emailText.setText(emailString);
        }
    }
}
