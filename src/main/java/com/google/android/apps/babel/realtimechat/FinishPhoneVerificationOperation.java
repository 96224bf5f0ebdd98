/*
 * Finishes phone verification by adding one request to the operation state. The request carries
 * the phone number and verification code passed in, plus the list the account returns from
 * getGoogleVoicesToReverify(). The operation reads and writes no local data.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$FinishPhoneVerificationRequest;

import java.util.ArrayList;

public class FinishPhoneVerificationOperation extends RealTimeChatOperation {
   private final ArrayList<String> mGoogleVoicesToReverify;
   private final String mPhoneNumber;
   private final String mVerificationCode;

   public FinishPhoneVerificationOperation(Context context, EsAccount account, String phoneNumber, String verificationCode) {
      super(context, account);
      this.mPhoneNumber = phoneNumber;
      this.mVerificationCode = verificationCode;
      // The list is read from the account when the operation is constructed, not when
      // performLocalOperations runs.
      this.mGoogleVoicesToReverify = account.getGoogleVoicesToReverify();
   }

   @Override
   public void performLocalOperations() {
      ServerRequest$FinishPhoneVerificationRequest request = new ServerRequest$FinishPhoneVerificationRequest(this.mPhoneNumber, this.mVerificationCode, this.mGoogleVoicesToReverify);
      this.mOperationState.addRequest(request);
   }
}
