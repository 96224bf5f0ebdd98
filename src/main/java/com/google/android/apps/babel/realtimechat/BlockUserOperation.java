/*
 * Blocks or unblocks a user in one step. A server block request is added to the operation state,
 * and the same blocked flag is then written to the local conversation database in the same call,
 * so the local change does not depend on the server reply.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.OzServerRequest;
import com.google.android.apps.babel.protocol.OzServerRequest$BlockUserRequest;

public class BlockUserOperation extends RealTimeChatOperation {
   private boolean mBlock;
   private String mGaiaId;
   private String mName;
   /**
    * Passed through unchanged to the request; the local write ignores it.
    */
   private boolean mRetryRequest;

   public BlockUserOperation(Context context, EsAccount account, String obfuscatedGaiaId, String name, boolean block, boolean retryRequest) {
      super(context, account);
      this.mGaiaId = obfuscatedGaiaId;
      this.mName = name;
      this.mBlock = block;
      this.mRetryRequest = retryRequest;
   }

   @Override
   public void performLocalOperations() {
      this.mOperationState.addRequest(new OzServerRequest$BlockUserRequest(this.mGaiaId, this.mName, this.mBlock, this.mRetryRequest));
      EsConversationsHelper db = new EsConversationsHelper(this.mContext, this.mAccount);
      // initialize() runs on the new helper before it is used for the write.
      db.initialize();
      // The local write uses only the id and the flag; null is passed for the middle argument.
      db.setUserBlocked(this.mGaiaId, null, this.mBlock);
   }
}
