/*
 * Carries an integer ACL value for an account operation; performLocalOperations has an empty body,
 * so running it adds no request.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;

public class SetAclOperation extends RealTimeChatOperation {
    private int mAcl;

    public SetAclOperation(Context context, EsAccount account, int acl) {
        super(context, account);
        this.mAcl = acl;
    }

    @Override
    public void performLocalOperations() {
    }
}
