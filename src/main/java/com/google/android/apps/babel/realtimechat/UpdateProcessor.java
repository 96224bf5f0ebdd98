/*
 * Defines processors that turn one conversation event into local database writes, and optionally
 * into server requests and a loud-notification flag. Each processor has a live path, which wraps
 * its work in its own transaction and may also change conversation-level state or notify watchers.
 * It also has a synced path that runs only the shared processUpdateInternal and leaves any
 * transaction to the caller. EventProcessor holds the event fields shared by chat messages,
 * renames and OTR changes, and each subclass can be built from a ServerUpdate object or from
 * explicit local values. The RealTimeChatOperationState passed in supplies the current
 * conversation and batch gebi tag, and collects requests and the loud-notification flag.
 */
package com.google.android.apps.babel.realtimechat;

import android.text.Html;
import android.text.TextUtils;

import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.content.SegmentParser;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerUpdate;
import com.google.android.apps.babel.protocol.ServerRequest$UpdateWatermarkRequest;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageAttachment;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage$ChatMessageSegment;
import com.google.android.apps.babel.protocol.ServerUpdate$ConversationRename;
import com.google.android.apps.babel.protocol.ServerUpdate$OtrModification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Processes Updates from the server, both in live mode (directly apply the update from the RPC),
 * and in batch mode (get updates from a sync request).
 * Each update is broken into the following steps:
 * - generating local transactions with the state updated.
 * - notifying the UI.
 * - generating a RPC so the server state can be updated.
 * - generating/clearing notifications.
 * <p/>
 * The interface allows to explicitly process live or synced updates for
 * idempotent operations.
 */
abstract public class UpdateProcessor {
    public abstract void processLiveUpdate(EsConversationsHelper helper,
            RealTimeChatOperationState operationState);

    /**
     * The three processors in this file open no transaction on their synced path, so a caller that
     * needs atomic writes must wrap the call in one.
     */
    public abstract void processSyncedUpdate(EsConversationsHelper helper,
            RealTimeChatOperationState operationState);

    /**
     * Shared event fields. All are final except mExpirationTimestamp, which ChatMessageProcessor's
     * local constructor overwrites after super() according to its off-the-record flag.
     */
    private abstract static class EventProcessor extends UpdateProcessor {
        public final String mConversationId;
        public final ParticipantId mSenderId;
        public final long mTimestamp;
        public final String mEventId;
        public final String mServerReportedClientId;
        public final int mNotificationLevel;
        public final int mMessageStatus;
        public long mExpirationTimestamp;

        /**
         * If true, this update processor should hide a pending gebi.
         */
        private final boolean mHidePendingGebi;

        /**
         * This form always passes hidePendingGebi as false. It is used by the local constructors
         * and by both OtrModificationProcessor constructors, so OTR events never pick up the batch
         * gebi tag.
         */
        public EventProcessor(String conversationId, ParticipantId senderId, long timestamp,
                long expirationTimestamp, String eventId, String serverReportedClientId,
                int notificationLevel, int messageStatus) {
            this(conversationId, senderId, timestamp, expirationTimestamp, eventId,
                    serverReportedClientId, notificationLevel, messageStatus, false);
        }

        public EventProcessor(String conversationId, ParticipantId senderId, long timestamp,
                long expirationTimestamp, String eventId, String serverReportedClientId,
                int notificationLevel, int messageStatus, boolean hidePendingGebi) {
            mConversationId = conversationId;
            mSenderId = senderId;
            mTimestamp = timestamp;
            mExpirationTimestamp = expirationTimestamp;
            mEventId = eventId;
            mServerReportedClientId = serverReportedClientId;
            mNotificationLevel = notificationLevel;
            mMessageStatus = messageStatus;
            mHidePendingGebi = hidePendingGebi;
        }

        /**
         * Returns the batch gebi tag if the pending gebi should be hidden, otherwise null.
         */
        protected String getBacthGebi(RealTimeChatOperationState operationState) {
            // When hidePendingGebi is false, null is returned and the state's batch tag is
            // ignored; the result becomes the last argument of message inserts and latest-event
            // updates.
            return mHidePendingGebi ? operationState.getBatchGebiTag() : null;
        }
    }

    public static class ChatMessageProcessor extends EventProcessor {
        private final List<ServerUpdate$ChatMessage$ChatMessageSegment> mSegmentList;
        private final List<ServerUpdate$ChatMessage$ChatMessageAttachment> mAttachmentList;
        private final boolean mOffTheRecord;

        public ChatMessageProcessor(ServerUpdate$ChatMessage chatMessageLive, boolean hidePendingGebi) {
            // Server constructor: keeps the update's segment and attachment lists by reference. It
            // always uses message status 4, together with the update's own expiration timestamp
            // and notification level.
            super(chatMessageLive.conversationId,
                    chatMessageLive.senderId,
                    chatMessageLive.timestamp,
                    chatMessageLive.expirationTimestamp,
                    chatMessageLive.eventId,
                    chatMessageLive.clientGeneratedId,
                    chatMessageLive.notificationLevel, 4, hidePendingGebi);
            mSegmentList = chatMessageLive.segmentList;
            mAttachmentList = chatMessageLive.attachmentList;
            mOffTheRecord = chatMessageLive.offTheRecord;
        }

        public ChatMessageProcessor(String conversationId,
            ParticipantId senderId,
            long timestamp,
            String eventId,
            String serverReportedClientId,
            List<ServerUpdate$ChatMessage$ChatMessageSegment> segmentList,
            List<ServerUpdate$ChatMessage$ChatMessageAttachment> attachmentList,
            boolean offTheRecord,
            int messageStatus) {
            // Passes -1 for both expiration and notification level; expiration is replaced below
            // from offTheRecord, while the notification level stays -1.
            super(conversationId, senderId, timestamp, -1,
                    eventId, serverReportedClientId, -1, messageStatus);

            // Copies both lists so later changes to the caller's lists do not reach this
            // processor. segmentList must be non-null, because iterating null throws
            // NullPointerException, whereas a null attachmentList gives an empty list.
            mSegmentList = new ArrayList<ServerUpdate$ChatMessage$ChatMessageSegment>();
            for (ServerUpdate$ChatMessage$ChatMessageSegment segment : segmentList) {
                mSegmentList.add(segment);
            }
            mAttachmentList = new ArrayList<ServerUpdate$ChatMessage$ChatMessageAttachment>();
            if (attachmentList != null) {
                for (ServerUpdate$ChatMessage$ChatMessageAttachment attachment : attachmentList) {
                    mAttachmentList.add(attachment);
                }
            }
            mOffTheRecord = offTheRecord;

            // Off-the-record messages get a zero expiration timestamp, others never expire.
            if (offTheRecord) {
                mExpirationTimestamp = 0;
            } else {
                mExpirationTimestamp = Long.MAX_VALUE;
            }
        }

        public void processLiveUpdate(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            helper.beginTransaction();
            try {
                processUpdateInternal(helper, operationState);
                helper.setTransactionSuccessful();
            } finally {
                helper.endTransaction();
            }
            // Our intent of notifying watchers for messages change in the live processor
            // is to ensure that watchers of new messages are notified immediately as compared to
            // being notified after the whole sync batch completes processing.
            // Notify should be outside the transaction to make we make sure all changes are
            // saved before the notify happens.
            EsConversationsData.notifyMessagesChanged(helper, mConversationId);
        }

        public void processSyncedUpdate(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            processUpdateInternal(helper, operationState);
        }

        private void processUpdateInternal(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            // True when the sender matches this account's own participant by smartEquals; only
            // messages from others go through the watermark and notification checks.
            boolean isDisplayMessage = helper.getAccount().getParticipantId().smartEquals(mSenderId);
            String photoId = null;
            String stickerId = null;
            String photoUrl = null;
            String batchGebi = getBacthGebi(operationState);
            int width = 0;
            int height = 0;
            // The stored text is built from all segments by SegmentParser.
            String text = SegmentParser.generateText(mSegmentList);
            // Only the first attachment is used; with no attachments the IDs and URL stay null and
            // the size stays 0 by 0.
            if (mAttachmentList.size() > 0) {
                photoId = mAttachmentList.get(0).photoId;
                stickerId = mAttachmentList.get(0).albumId;
                photoUrl = mAttachmentList.get(0).imageUrl;
                width = mAttachmentList.get(0).widthPixels;
                height = mAttachmentList.get(0).heightPixels;
            }

            // TextUtils.equals accepts a null current conversation without throwing.
            boolean isMessageInCurrentConversation = TextUtils.equals(mConversationId,
                            operationState.getCurrentConversationId());

            // Latest means strictly newer than the stored latest message: with a stored timestamp
            // of 1000, a message at 1000 gives false and one at 1001 gives true.
            EsConversationsHelper.LatestMessageInfo latestMessageInfo =
                    helper.getLatestMessageInfo(mConversationId);
            // If this is the latest message in the conversation.
            boolean isLatestMessage = latestMessageInfo.timestamp < mTimestamp;

            long messageRowId;
            if (isDisplayMessage) {
                messageRowId = helper.createMessage(mEventId, mServerReportedClientId,
                        mConversationId, mSenderId, text, mMessageStatus, mTimestamp, photoId,
                        stickerId, photoUrl, isDisplayMessage, mNotificationLevel,
                        mExpirationTimestamp, mOffTheRecord, width, height, batchGebi);
            } else {
                // We know that if the message is from someone else and the message is read
                // at this timestamp of notification then we should not trigger the notification
                // in any case (even if we are currently not viewing the conversation).
                boolean isMessageRead = isMessageRead(helper);
                // For the newest message in the conversation being viewed, the read mark is moved
                // up to this message's timestamp. The read check above runs before createMessage,
                // so it compares against the watermark as stored before this message.
                if (isLatestMessage && isMessageInCurrentConversation) {
                    operationState.addRequest(new ServerRequest$UpdateWatermarkRequest(
                            mConversationId, mTimestamp));
                }
                // Same createMessage call as in the own-message branch; the branches differ only
                // in the checks around it.
                messageRowId = helper.createMessage(mEventId, mServerReportedClientId,
                        mConversationId, mSenderId, text, mMessageStatus, mTimestamp, photoId,
                        stickerId, photoUrl, isDisplayMessage, mNotificationLevel,
                        mExpirationTimestamp, mOffTheRecord, width, height, batchGebi);
                // If the message is from someone else and we are not viewing the
                // conversation and it's unread, bump the unread notification.
                if (isLatestMessage && !isMessageInCurrentConversation
                        && mNotificationLevel != 10
                        && !isMessageRead) {
                    operationState.setShouldTriggerLoudNotifications();
                }
            }
            // Called for every message, whether or not isLatestMessage is true, passing the
            // constant 6, the new row ID and the same text and photo URL as the message.
            helper.updateLatestEventWithChatMessage(mConversationId, mTimestamp,
                    mExpirationTimestamp, 6, mSenderId, text, photoUrl,
                    messageRowId, batchGebi);
        }

        private boolean isMessageRead(EsConversationsHelper helper) {
            // A message whose timestamp equals the watermark counts as read: with a watermark of
            // 1500, a message at 1500 gives true and one at 1501 gives false.
            long selfWatermarkTimestamp = helper.getSelfWatermarkTimestamp(mConversationId);
            return mTimestamp <= selfWatermarkTimestamp;
        }
    }

    public static class ConversationRenameProcessor extends EventProcessor {
        private final String mNewName;

        public ConversationRenameProcessor(ServerUpdate$ConversationRename conversationRenameLive,
                boolean hidePendingGebi) {
            // Server constructor always uses message status 4.
            super(conversationRenameLive.conversationId,
                    conversationRenameLive.senderId,
                    conversationRenameLive.timestamp,
                    conversationRenameLive.expirationTimestamp,
                    conversationRenameLive.eventId,
                    conversationRenameLive.clientGeneratedId,
                    conversationRenameLive.notificationLevel, 4, hidePendingGebi);
            // Html.fromHtml(...).toString() removes markup and decodes entities, so "a &amp; b" is
            // stored as "a & b".
            mNewName = Html.fromHtml(conversationRenameLive.newName).toString();
        }

        public ConversationRenameProcessor(String conversationId,
            ParticipantId senderId,
            long timestamp,
            long expirationTimestamp,
            String eventId,
            String serverReportedClientId,
            String newName,
            int messageStatus) {
            super(conversationId, senderId, timestamp, expirationTimestamp,
                    eventId, serverReportedClientId, -1, messageStatus);
            // Locally supplied names go through the same Html.fromHtml conversion as server names.
            mNewName = Html.fromHtml(newName).toString();
        }

        public void processLiveUpdate(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            // The system message and the stored conversation name are written in one transaction,
            // so both commit or neither does.
            helper.beginTransaction();
            try {
                processUpdateInternal(helper, operationState);
                if (mNewName != null) {
                    helper.updateConversationName(mConversationId, mNewName);
                }
                helper.setTransactionSuccessful();
            } finally {
                helper.endTransaction();
            }
        }

        public void processSyncedUpdate(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            // Synced path records the system message but leaves the stored conversation name
            // unchanged.
            processUpdateInternal(helper, operationState);
        }

        private void processUpdateInternal(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            if (mNewName != null) {
                boolean incomplete = false;
                HashMap<String, Object> values = new HashMap<String, Object>();
                // A rename by this account stores actor_is_self instead of a sender name.
                if (helper.getAccount().getParticipantId().smartEquals(mSenderId)) {
                    values.put("actor_is_self", true);
                } else {
                    String sender = helper.queryParticipantFullOrFirstName(mSenderId);
                    if (sender != null) {
                        values.put("actor", sender);
                    } else {
                        // If we don't recognize the sender just leave the ID in place of a name
                        // and mark the message as incomplete.
                        values.put("actor", mSenderId);
                        incomplete = true;
                    }
                }
                // The same values map is given to both the system-message insert and the
                // latest-event update.
                values.put("new_name", mNewName);
                values.put("incomplete", incomplete);

                String batchGebi = getBacthGebi(operationState);
                long messageRowId =
                        helper.insertSystemMessage(mConversationId, mEventId, values, mMessageStatus,
                            mSenderId, 3, false, mTimestamp,
                            mExpirationTimestamp, mNotificationLevel, batchGebi);

                helper.updateLatestEventWithSystemMessage(mConversationId, mTimestamp,
                        mExpirationTimestamp, 5, mSenderId, values, messageRowId,
                        batchGebi, mMessageStatus);
                // Unlike the chat and OTR processors, watchers are notified here, which means
                // inside the live transaction and also on the synced path.
                EsConversationsData.notifyMessagesChanged(helper, mConversationId);
                // Only a complete rename, whether by this account or by a known sender, sets the
                // loud-notification flag.
                if (!incomplete) {
                    operationState.setShouldTriggerLoudNotifications();
                }
            }
        }
    }

    public static class OtrModificationProcessor extends EventProcessor {
        private final int mNewOtrStatus;
        private final int mNewOtrToggle;
        private final int mOldOtrStatus;
        private final int mOldOtrToggle;

        public OtrModificationProcessor(ServerUpdate$OtrModification otrModificationLive) {
            // Server constructor copies the update's old and new OTR status and toggle and uses
            // message status 4.
            super(otrModificationLive.conversationId,
                    otrModificationLive.senderId,
                    otrModificationLive.timestamp,
                    otrModificationLive.expirationTimestamp,
                    otrModificationLive.eventId,
                    otrModificationLive.clientGeneratedId,
                    otrModificationLive.notificationLevel,
                    4);
            mOldOtrStatus = otrModificationLive.oldOtrStatus;
            mNewOtrStatus = otrModificationLive.newOtrStatus;
            mOldOtrToggle = otrModificationLive.oldOtrToggle;
            mNewOtrToggle = otrModificationLive.newOtrToggle;
        }

        public OtrModificationProcessor(String conversationId,
            ParticipantId senderId,
            long timestamp,
            long expirationTimestamp,
            String eventId,
            String serverReportedClientId,
            int newOtrStatus,
            int messageStatus) {
          // Local constructor knows only the new status: the old status and both toggles are set
          // to -1, and that -1 toggle is what the live path passes to updateConversationOtrState.
          super(conversationId, senderId, timestamp, expirationTimestamp, eventId,
              serverReportedClientId, -1, messageStatus);
          mOldOtrStatus = -1;
          mNewOtrStatus = newOtrStatus;
          mOldOtrToggle = -1;
          mNewOtrToggle = -1;
        }

        public void processLiveUpdate(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            // The system message and the conversation's OTR state commit together; watchers are
            // notified only after endTransaction.
            helper.beginTransaction();
            try {
                processUpdateInternal(helper, operationState);
                helper.updateConversationOtrState(mNewOtrStatus, mNewOtrToggle, mTimestamp,
                        mConversationId);
                helper.setTransactionSuccessful();
            } finally {
                helper.endTransaction();
            }
            // Our intent of notifying watchers for messages change in the live processor
            // is to ensure that watchers of new messages are notified immediately as compared to
            // being notified after the whole sync batch completes processing.
            // Notify should be outside the transaction to make we make sure all changes are
            // saved before the notify happens.
            EsConversationsData.notifyMessagesChanged(helper, mConversationId);
        }

        public void processSyncedUpdate(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            // Synced path inserts only the system message and leaves the conversation's stored OTR
            // state unchanged.
            processUpdateInternal(helper, operationState);
        }

        private void processUpdateInternal(EsConversationsHelper helper,
                RealTimeChatOperationState operationState) {
            // The system message type depends on the new otr status.
            int messageType = (mNewOtrStatus == 0 ? 9 : 10);
            // A new status of 0 selects message type 9 and any other value selects 10. No values
            // map and no batch gebi are passed.
            helper.insertSystemMessage(mConversationId, mEventId, null, mMessageStatus, mSenderId,
                    messageType, false, mTimestamp, mExpirationTimestamp, mNotificationLevel, null);
        }
    }
}
