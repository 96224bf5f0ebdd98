/*
 * A preference row that shows an account's avatar. onBindView binds the stored account name and
 * data into an AvatarView, or shows a shared default bitmap when no name is set. Both setters
 * store the account and call notifyChanged so the row is rebound, but setAvatarAccount does so
 * only when the name changes.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.views.AvatarView;

public class AvatarPreference extends Preference {
    /**
     * Static, so it is decoded once and shared by every instance.
     */
    private static Bitmap defaultAvatar;
    private String accountName;
    private AccountData account;

    public AvatarPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.avatar_preference);
        if (defaultAvatar == null) {
            // Decoded with the application context's resources rather than the preference's own
            // context.
            defaultAvatar = BitmapFactory.decodeResource(getContext().getApplicationContext()
                    .getResources(), R.drawable.person_image_empty_168);
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        AvatarView avatarView = (AvatarView) view.findViewById(R.id.avatar);
        if (avatarView != null) {
            // No account has been set yet, so the placeholder is shown.
            if (accountName != null) {
                avatarView.bindAccount(accountName, account);
            } else {
                avatarView.setAvatarBitmap(defaultAvatar);
            }
        }
    }

    /**
     * Rebinds even for the same account, since its avatar URL has changed.
     */
    public final void setAvatarUrl(String avatarUrl, AccountData accountData) {
        accountName = accountData.getName();
        account = accountData;
        // notifyChanged makes the preference rebind, which runs onBindView with the new account.
        notifyChanged();
    }

    public final void setAvatarAccount(String paramString, AccountData accountData) {
        // A call with the same name does nothing, even if accountData differs, so the previously
        // stored account is kept.
        if (!TextUtils.equals(paramString, accountName)) {
            accountName = paramString;
            account = accountData;
            notifyChanged();
        }
    }
}
