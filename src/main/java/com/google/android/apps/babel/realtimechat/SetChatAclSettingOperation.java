/*
 * Updates the account's chat ACL setting. The constructor reduces the ACL type string to a public
 * flag, and the local step queues one server request carrying that flag with the circle id, circle
 * name and notification level.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.OzServerRequest$SetChatAclSettingRequest;

public class SetChatAclSettingOperation extends RealTimeChatOperation {
    private String mCircleId;
    private String mCircleName;
    private String mNotificationLevel;
    private boolean mPublic;

    public SetChatAclSettingOperation(Context context, EsAccount account, String aclType, String circleId, String circleName, String notif) {
        super(context, account);
        // Calling equals on the resource string means a null aclType gives false instead of
        // throwing, and any value other than the public preference key also gives a non-public
        // setting.
        this.mPublic = context.getString(R.string.chat_acl_settings_public_preference_key).equals(aclType);
        this.mCircleId = circleId;
        this.mCircleName = circleName;
        this.mNotificationLevel = notif;
    }

    @Override
    public void performLocalOperations() {
        this.mOperationState.addRequest(new OzServerRequest$SetChatAclSettingRequest(this.mPublic, this.mCircleId,
                this.mCircleName, this.mNotificationLevel));
    }
}
