/*
 * Creates a conversation from an audience. Participants and circles are taken from the audience,
 * the conversation type is chosen from their counts, and the local data layer creates the
 * conversation and returns its id. The operation state is handed to that call along with the rest.
 * The result code reports the outcome, and the result value bundles the id, type and hangout flag.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.List;

public class CreateConversationOperation extends RealTimeChatOperation {
   Audience mAudience;
   String mConversationId;
   int mConversationType;
   boolean mCreateHangout;
   boolean mOmitConversationLookup;
   int mResultCode;

   public CreateConversationOperation(Context context, EsAccount account, Audience audience, boolean omitConversationLookup, boolean createHangout) {
      super(context, account);
      this.mAudience = audience;
      this.mOmitConversationLookup = omitConversationLookup;
      this.mCreateHangout = createHangout;
      // The result code stays 1 unless the participant limit below is exceeded.
      this.mResultCode = 1;
   }

   @Override
   public void performLocalOperations() {
      List<ParticipantEntity> participants = ParticipantUtils.getParticipantListFromAudience(this.mContext, this.mAccount, this.mAudience);
      List<Circle> circles = ParticipantUtils.getCircleListFromAudience(this.mContext, this.mAccount, this.mAudience);
      // More than 100 participants ends the operation with code 4 before anything is created, so
      // mConversationId stays null and mConversationType stays 0.
      if (participants.size() > 100) {
         this.mResultCode = 4;
         return;
      }
      // Two or more participants, or any circle, gives type 3; otherwise the type is 2. For
      // example, one participant and no circles gives 2, and one participant with one circle gives
      // 3.
      this.mConversationType = participants.size() > 1 || circles.size() > 0 ? 3 : 2;
      EsConversationsHelper helper = new EsConversationsHelper(this.mContext, this.mAccount);
      this.mConversationId = EsConversationsData.createConversationLocally(helper, participants, circles, this.mOmitConversationLookup, this.mConversationType, this.mOperationState);
   }

   @Override
   public int getResultCode() {
      return this.mResultCode;
   }

   @Override
   public Object getResultValue() {
      // A new result object is built from the current fields on each call, so after the size limit
      // is hit it carries a null id.
      return new ConversationResult(this.mConversationId, this.mConversationType, this.mCreateHangout);
   }

   public static class ConversationResult {
      public String mConversationId;
      public int mConversationType;
      public boolean mCreateHangout;

      ConversationResult(String conversationId, int conversationType, boolean createHangout) {
         this.mConversationId = conversationId;
         this.mConversationType = conversationType;
         this.mCreateHangout = createHangout;
      }
   }
}
