/*
 * Adds one request for the chat ACL settings to the operation state. Nothing is read or written
 * locally, and the request takes no input beyond the account.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.OzServerRequest$GetChatAclSettingsRequest;

public class GetChatAclSettingsOperation extends RealTimeChatOperation {
   public GetChatAclSettingsOperation(Context context, EsAccount account) {
      super(context, account);
   }

   @Override
   public void performLocalOperations() {
      OzServerRequest$GetChatAclSettingsRequest request = new OzServerRequest$GetChatAclSettingsRequest();
      this.mOperationState.addRequest(request);
   }
}
