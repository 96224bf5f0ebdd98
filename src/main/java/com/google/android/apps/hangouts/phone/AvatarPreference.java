/*
 * A Preference whose layout, set in the constructor, holds an avatar view. setAvatar stores a name
 * and account and asks for a rebind, and onBindView pushes them into the view when it is found.
 */
package com.google.android.apps.hangouts.phone;

import android.content.Context;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.hangouts.views.AvatarView;

import unnamed.BabelAccount;
import unnamed.CommonUtils;
import unnamed.ViewIds;

public class AvatarPreference extends Preference {
  private String avatarName;
  private BabelAccount avatarAccount;

  public AvatarPreference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AvatarPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setLayoutResource(CommonUtils.avatarPreferenceLayout);
  }

  @Override
  public void onBindView(View view) {
    super.onBindView(view);

    AvatarView avatarView = (AvatarView) view.findViewById(ViewIds.avatar);

    if (avatarView != null) {
      if (avatarName != null) {
        avatarView.bindAvatar(avatarName, avatarAccount);
      } else {
        avatarView.bindAvatar((String) null, (BabelAccount) null);
      }
    }
  }

  public void setAvatar(String name, BabelAccount account) {
    // Only a name change updates the fields and triggers notifyChanged. A new account passed with
    // the same name is ignored.
    if (!TextUtils.equals(name, avatarName)) {
      avatarName = name;
      avatarAccount = account;
      notifyChanged();
    }
  }
}
