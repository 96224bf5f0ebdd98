/*
 * A list row for one account, showing the account name, an avatar and a status line. The label for
 * a status that isn't signed-in is read from resources on the first construction and cached in
 * static fields that every instance shares. bind fills the children that onFinishInflate located
 * and skips any that the layout lacks.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

public class AccountListItemView extends RelativeLayout {
    private static String unknownLabel = null;
    private static boolean stringsLoaded = false;
    private AvatarView avatarView;
    private TextView nameView;
    private TextView statusView;

    public AccountListItemView(final Context context) {
        this(context, null);
    }

    public AccountListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The flag lets later rows skip the resource lookup, so the label keeps whatever value the
        // first load returned.
        if (!stringsLoaded) {
            unknownLabel = getContext().getApplicationContext().getResources().getString(
                    R.string.account_status_unknown);
            stringsLoaded = true;
        }
    }

    @Override
    public void onFinishInflate() {
        this.avatarView = (AvatarView) findViewById(R.id.avatar_photo);
        this.nameView = (TextView) findViewById(R.id.participant_email);
        this.statusView = (TextView) findViewById(R.id.participant_status);
    }

    public final void bind(final AccountData account) {
        String nameString = account.getAccountName();
        if (this.nameView != null) {
            this.nameView.setText(nameString);
        }
        // 102 means there is no status to show.
        int availability = AccountLookup.getAvailability(account);
        if (this.statusView != null) {
            // A signed-in account hides the status line entirely. Every other availability value
            // shows the same cached label, not a text specific to that value.
            if (availability == BabelAccountManager.STATE_SIGNED_IN) {
                this.statusView.setVisibility(View.GONE);
            } else {
                this.statusView.setVisibility(View.VISIBLE);
                this.statusView.setText(unknownLabel);
            }
        }
        String photoUrlString = account.getAvatarUrl();
        if (this.avatarView != null) {
            this.avatarView.bindAvatar(photoUrlString, account);
        }
    }
}
