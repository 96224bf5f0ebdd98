package com.google.android.apps.babel.realtimechat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.PendingIntentConstants;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsDatabaseHelper;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.content.SystemMessageHelper;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.apps.babel.util.GservicesWrapper;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Cursor-based implementation of NotificationState for Babel messages.
 */
public abstract class MessageNotificationState extends NotificationState {

    public static class MultiConversationNotificationState extends MessageNotificationState {

        /**
         * Summary for two or more entries. The title carries convList.mMessageCount, which
         * includes invites and rows beyond the 7-line cap.
         */
        public MultiConversationNotificationState(Context context, EsAccount account,
                ConversationInfoList convList) {
            super(context, account, convList);

            mPictureUrl = null;

            mTitle = mContext.getString(R.string.realtimechat_notification_new_messages,
                    convList.mMessageCount);

            mContentIntent = Intents.getConversationListActivityIntent(mContext, mAccount);
            mContentIntent.putExtra("reset_chat_notifications", true);
            mContentIntent.putExtra("conversation_id_set", mConversationIds.getDelimitedString());
            mContentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        @Override
        protected NotificationCompat.Style build(NotificationCompat.Builder builder) {

            builder.setContentTitle(mTitle);

            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(builder);

            String separator = mContext.getString(R.string.enumeration_comma);
            StringBuilder senders = new StringBuilder();

            for (int i = 0; i < mConvList.mConvInfos.size(); i++) {
                ConversationLineInfo convInfo = mConvList.mConvInfos.get(i);
                NotificationLineInfo lineInfo = convInfo.mLineInfos.get(0);
                String sender;
                CharSequence text;
                // An invite entry holds only InviteLineInfo lines, so the casts below hold. The
                // sender slot shows the total invite count, and the text joins the first names of
                // the stored inviters, at most 7.
                if (lineInfo instanceof InviteLineInfo) {
                    InviteLineInfo inviteLine = (InviteLineInfo)lineInfo;
                    StringBuilder commaSeparatedFirstNames =
                            new StringBuilder(inviteLine.mInviterFirstName);
                    for (int j = 1; j < convInfo.mLineInfos.size(); j++) {
                        commaSeparatedFirstNames.append(", ");
                        InviteLineInfo nextLineInfo =
                                (InviteLineInfo)convInfo.mLineInfos.get(j);
                        commaSeparatedFirstNames.append(nextLineInfo.mInviterFirstName);
                    }
                    sender = mContext.getString(
                            R.string.realtimechat_invitation_notification_multiconversation_sender,
                                    convInfo.mTotalMessageCount);
                    text = commaSeparatedFirstNames.toString();
                    mPictureUrl = null;
                } else if (convInfo.mIsGroup) {
                    sender = convInfo.mGroupConversationName;
                    text = null;
                    mPictureUrl = null;
                } else {
                    MessageLineInfo messageLineInfo =
                            (MessageLineInfo)lineInfo;
                    text = messageLineInfo.mText;
                    // mPictureUrl is overwritten for each conversation, so after the loop it holds
                    // the value from the last one, and getPictureUrl returns that.
                    mPictureUrl = messageLineInfo.mPictureUrl;
                    sender = messageLineInfo.mAuthorFullName;
                }

                inboxStyle.addLine(
                        RealTimeChatNotifications.formatInboxMessage(mContext, sender, text,
                                mPictureUrl));

                // A null sender still adds an inbox line but is left out of the comma-joined
                // content text.
                if (sender != null) {
                    if (senders.length() > 0) {
                        senders.append(separator);
                    }
                    senders.append(sender);
                }
            }
            mContent = senders;
            builder.setContentText(senders);
            builder.setTicker(getTicker());

            EsApplication app = EsApplication.getInstance();
            String actionText = app.getResources().getString(R.string.dnd_menu_item);
            // This uses the extra request code reserved by getNumRequestCodesNeeded, placed right
            // after the codes the superclass needs. FLAG_CANCEL_CURRENT replaces any earlier
            // PendingIntent that has the same code.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                mBaseRequestCode + super.getNumRequestCodesNeeded(),
                Intents.getDndDialogIntent(mContext, mAccount), PendingIntent.FLAG_CANCEL_CURRENT);

            builder.addAction(0, actionText, pendingIntent);

            return inboxStyle;
        }
    }

    /**
     * Notification for a single conversation of messages. getNotificationState picks it only when
     * the first line is a MessageLineInfo. The casts rely on message and invite lines never
     * sharing an entry.
     */
    public static class MultiMessageNotificationState extends MessageNotificationState {

        public MultiMessageNotificationState(Context context, EsAccount account,
                ConversationInfoList convList) {
            super(context, account, convList);

            ConversationLineInfo convInfo = convList.mConvInfos.get(0);

            setAvatarUrlsForConversation(convInfo.mConversationId);

            // For a single message, an image with no text is shown with a placeholder string.
            if (convList.mMessageCount == 1) {
                MessageLineInfo messageInfo = (MessageLineInfo)convInfo.mLineInfos.get(0);
                mPictureUrl = messageInfo.mPictureUrl;
                if (mPictureUrl != null && TextUtils.isEmpty(messageInfo.mText)) {
                    mContent = mContext.getString(R.string.realtimechat_message_image);
                } else {
                    mContent = messageInfo.mText;
                }
                // In a group, the ticker keeps the full author name and the bare text, while the
                // content is prefixed with the author's first name.
                if (convInfo.mIsGroup) {
                    mTickerText = mContent;
                    mTickerSender = messageInfo.mAuthorFullName;
                    mContent = RealTimeChatNotifications.buildSpaceSeparatedMessage(context,
                            messageInfo.mAuthorFirstName, mContent, mPictureUrl);
                }
            } else {
                mContent = mContext.getString(R.string.realtimechat_notification_new_messages,
                        convList.mMessageCount);
            }

            // The title is the group name, or in a one-to-one conversation the author of the
            // newest message.
            if (convInfo.mIsGroup) {
                mTitle = convInfo.mGroupConversationName;
            } else {
                MessageLineInfo messageInfo = (MessageLineInfo)convInfo.mLineInfos.get(0);
                mTitle = messageInfo.mAuthorFullName;
            }

            mContentIntent = Intents.getConversationActivityIntent(mContext, mAccount,
                    convInfo.mConversationId, convInfo.mConversationType);
            mContentIntent.putExtra("reset_chat_notifications", true);
            // With CLEAR_TOP and SINGLE_TOP together, an existing conversation activity receives
            // the intent instead of being recreated.
            mContentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        @Override
        protected NotificationCompat.Style build(NotificationCompat.Builder builder) {
            builder.setContentTitle(mTitle)
                .setTicker(getTicker());

            ConversationLineInfo convInfo = mConvList.mConvInfos.get(0);
            List<NotificationLineInfo> lineInfos = convInfo.mLineInfos;
            // This is the number of stored lines, at most 7, not the conversation's total.
            int messageCount = lineInfos.size();

            NotificationCompat.Style notifStyle = null;

            builder.setContentText(mContent);

            if (messageCount == 1) {
                if (!TextUtils.isEmpty(mPictureUrl)) {
                    // Protocol-relative URLs get an http scheme; content URLs are not shown.
                    if (mPictureUrl.startsWith("//")) {
                        mPictureUrl = "http:" + mPictureUrl;
                    }
                    if (mPictureUrl.startsWith("content://")) {
                        LogUtil.w("Babel",
                                "pictureUrl starts with content://  Need to handle this");
                        mPictureUrl = null;
                    }
                }
                // With a usable picture, the content and ticker switch to a picture tag and the
                // big view shows the image.
                if (mPictureUrl != null) {
                    MessageLineInfo messageLineInfo = (MessageLineInfo)lineInfos.get(0);
                    String authorName = messageLineInfo.mAuthorFirstName;
                    CharSequence pictureTag =
                            RealTimeChatNotifications.formatPictureTag(authorName, mContext);
                    builder.setContentText(pictureTag);
                    builder.setTicker(pictureTag);
                    notifStyle = new NotificationCompat.BigPictureStyle(builder)
                            .setSummaryText(RealTimeChatNotifications.formatInboxMessage(
                                    mContext, authorName, null /* message */, null /* profileUrl */));
                } else {
                    notifStyle = new NotificationCompat.BigTextStyle(builder).bigText(mContent);
                }
            } else {
                SpannableStringBuilder buf = new SpannableStringBuilder();

                // Lines are stored newest first, so walking backwards puts the newest message at
                // the bottom. Each appended line is followed by a newline, except the line at
                // index 0.
                for (int i = lineInfos.size() - 1; i >= 0; i--) {
                    NotificationLineInfo info = lineInfos.get(i);
                    MessageLineInfo messageLineInfo = (MessageLineInfo)info;
                    // After the loop, mPictureUrl holds the value from index 0, the newest line.
                    mPictureUrl = messageLineInfo.mPictureUrl;
                    CharSequence text = messageLineInfo.mText;

                    // A message may include both text and a picture. For bundle messages, we put
                    // all messages into one string, one message per line.
                    if (TextUtils.isEmpty(text) && TextUtils.isEmpty(mPictureUrl)) {
                        continue;
                    }

                    if (convInfo.mIsGroup) {
                        text = RealTimeChatNotifications.buildSpaceSeparatedMessage(mContext,
                                messageLineInfo.mAuthorFirstName, text, mPictureUrl);
                    } else {
                        text = RealTimeChatNotifications.buildSpaceSeparatedMessage(mContext,
                                null, text, mPictureUrl);
                    }
                    buf.append(text);

                    if (i > 0) buf.append('\n');
                }
                notifStyle = new NotificationCompat.BigTextStyle(builder).bigText(buf);
            }
            return notifStyle;
        }
    }

    public static class ConversationInviteNotificationState extends MessageNotificationState {

        public ConversationInviteNotificationState(Context context, EsAccount account,
                ConversationInfoList convList) {
            super(context, account, convList);

            ConversationLineInfo convInfo = convList.mConvInfos.get(0);
            InviteLineInfo firstLineInfo = (InviteLineInfo)convInfo.mLineInfos.get(0);

            // A single invite opens the invitation itself; several invites open the conversation
            // list.
            if (convInfo.mTotalMessageCount == 1) {
                setAvatarUrlsForConversation(convInfo.mConversationId);
                mContentIntent = Intents.getConversationInvititationActivityIntent(mContext,
                        mAccount, convInfo.mConversationId, firstLineInfo.mInviterId,
                        convInfo.mConversationType, convInfo.mTimestamp);
                mContentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mTitle = firstLineInfo.mInviterFullName;
                if (convInfo.mIsGroup) {
                    mContent = mContext.getString(
                            R.string.realtimechat_invitation_notification_single_group_content_text,
                            firstLineInfo.mGeneratedGroupName);
                } else {
                    mContent = mContext.getString(
                            R.string.realtimechat_invitation_notification_single_content_text);
                }
            } else {
                mContentIntent = Intents.getConversationListActivityIntent(mContext, mAccount);
                mContentIntent.putExtra("reset_chat_notifications", true);
                mContentIntent.putExtra("conversation_id_set",
                        mConversationIds.getDelimitedString());
                mContentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mTitle = mContext.getString(
                        R.string.realtimechat_invitation_notification_multiple_invites_title,
                        convInfo.mTotalMessageCount);
                // Two invites name both inviters in full. More invites list the first names of the
                // stored lines only, at most 7, while the title shows the full count.
                if (convInfo.mTotalMessageCount == 2) {
                    InviteLineInfo secondLineInfo = (InviteLineInfo)convInfo.mLineInfos.get(1);
                    mContent = mContext.getString(
                            R.string.realtimechat_invitation_notification_two_invites_content,
                            firstLineInfo.mInviterFullName, secondLineInfo.mInviterFullName);
                } else {
                    StringBuilder commaSeparatedFirstNames = new StringBuilder(
                            firstLineInfo.mInviterFirstName);
                    for (int i = 1; i < convInfo.mLineInfos.size(); i++) {
                        commaSeparatedFirstNames.append(", ");
                        InviteLineInfo nextLineInfo = (InviteLineInfo)convInfo.mLineInfos.get(i);
                        commaSeparatedFirstNames.append(nextLineInfo.mInviterFirstName);
                    }
                    mContent = commaSeparatedFirstNames.toString();
                }
                // The ticker then shows only the title.
                mTickerNoContent = true;
            }
        }

        @Override
        protected NotificationCompat.Style build(NotificationCompat.Builder builder) {
            builder.setContentTitle(mTitle)
                .setTicker(getTicker())
                .setContentText(mContent);

            NotificationCompat.Style notifStyle = null;
            ConversationLineInfo convInfo = mConvList.mConvInfos.get(0);
            if (convInfo.mTotalMessageCount == 1) {
                notifStyle = new NotificationCompat.BigTextStyle(builder)
                        .bigText(mContent);
            } else {
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(builder);
                for (int i = 0; i < convInfo.mLineInfos.size(); i++) {
                    InviteLineInfo nextLineInfo =
                            (InviteLineInfo)convInfo.mLineInfos.get(i);
                    String hangoutMsg;
                    if (nextLineInfo.mIsGroup) {
                        // This runs one participants query per group invite line while the
                        // notification is built.
                        int participantCount = nextLineInfo.getParticipantCount(mContext, mAccount);
                        hangoutMsg = mContext.getResources().getQuantityString(
                                R.plurals.notification_multi_hangout, participantCount,
                                        participantCount);
                    } else {
                        hangoutMsg = mContext.getString(R.string.notification_one_to_one_hangout);
                    }
                    inboxStyle.addLine(
                            RealTimeChatNotifications.formatInboxMessage(mContext,
                                    nextLineInfo.mInviterFullName, hangoutMsg, null));
                }
                notifStyle = inboxStyle;
            }
            return notifStyle;
        }
    }

    /**
     * When set and mTickerText is null, getTicker leaves out the content.
     */
    protected boolean mTickerNoContent;
    protected String mTickerSender = null;
    protected CharSequence mTickerText = null;
    protected String mTitle = null;
    protected CharSequence mContent = null;
    protected Intent mContentIntent = null;
    protected String mPictureUrl = null;

    ConversationInfoList mConvList;

    /**
     * mConversationIds is null when the list is empty.
     */
    MessageNotificationState(Context context, EsAccount account, ConversationInfoList convList) {
        super(context, account, makeConversationIdSet(convList));
        mConvList = convList;
        mType = 0;
    }

    @Override
    protected String getPictureUrl() {
      return mPictureUrl;
    }

    @Override
    public int getIcon() {
        return R.drawable.stat_notify_chat; // Always show generic icon
    }

    // Collects the ids of all conversations in the list, or null when there are none.
    static ConversationIdSet makeConversationIdSet(ConversationInfoList convList) {
        ConversationIdSet set = null;
        if (convList != null && convList.mConvInfos != null && convList.mConvInfos.size() > 0) {
            set = new ConversationIdSet();
            for (ConversationLineInfo info : convList.mConvInfos) {
                set.add(info.mConversationId);
            }
        }
        return set;
    }

    @Override
    public int getNumRequestCodesNeeded() {
        // One extra request code for the do-not-disturb action.
        return super.getNumRequestCodesNeeded() + 1;
    }

    @Override
    public Intent getClearIntent() {
        // The clear covers every entry in the list, including the invite entry's conversation id.
        return Intents.getClearNotificationsIntent(mAccount, 1, mConversationIds);
    }

    /**
     * mMessageCount is the sum over all entries, invites included, and is not capped by the
     * per-conversation line limit.
     */
    static class ConversationInfoList {
        int mMessageCount;
        List<ConversationLineInfo> mConvInfos;

        public ConversationInfoList(int messageCount, List<ConversationLineInfo> convInfos) {
            mMessageCount = messageCount;
            mConvInfos = convInfos;
        }
    }

    /**
     * mLineInfos holds at most 7 lines, newest first, while mTotalMessageCount counts every row
     * for the entry. Conversation type 3 counts as a group here and in InviteLineInfo.
     */
    static class ConversationLineInfo {
        String mConversationId;
        int mConversationType;
        boolean mIsGroup;
        String mGroupConversationName;
        long mTimestamp;
        List<NotificationLineInfo> mLineInfos;
        int mTotalMessageCount;
        boolean mIsInvite;

        public ConversationLineInfo(String id, int type, String gcn, long timestamp,
                boolean isInvite) {
            mConversationId = id;
            mConversationType = type;
            mIsGroup = mConversationType == 3;
            mGroupConversationName = gcn;
            mTimestamp = timestamp;
            mLineInfos = new ArrayList<NotificationLineInfo>();
            mTotalMessageCount = 0;
            mIsInvite = isInvite;
        }
    }

    static class NotificationLineInfo {
    }

    static class MessageLineInfo extends NotificationLineInfo {
        String mAuthorFirstName;
        String mAuthorFullName;
        int mMessageType;
        CharSequence mText;
        String mPictureUrl;

        MessageLineInfo(boolean isGroup, String authorFullName, String authorFirstName,
                int messageType, CharSequence text, String pictureUrl) {
            mAuthorFirstName = authorFirstName;
            mAuthorFullName = authorFullName;
            mMessageType = messageType;
            mText = text;
            mPictureUrl = pictureUrl;
        }
    }

    static class InviteLineInfo extends NotificationLineInfo {

        String mInviterFullName;
        String mInviterFirstName;
        ParticipantId mInviterId;
        String mGeneratedGroupName;
        boolean mIsGroup;
        String mConversationId;

        InviteLineInfo(String inviterFullName, String inviterFirstName, ParticipantId inviterId,
                String groupName, int conversationType, String conversationId) {
            mInviterFullName = inviterFullName;
            mInviterFirstName = inviterFirstName;
            mInviterId = inviterId;
            mGeneratedGroupName = groupName;
            mIsGroup = conversationType == 3;
            mConversationId = conversationId;
        }

        /**
         * Counts active participants other than the account itself. Returns 0 when the query gives
         * no cursor.
         */
        public int getParticipantCount(Context context, EsAccount account) {
            int count = 0;

            Uri conversationParticipantsUri = EsProvider.buildParticipantsUri(account,
                    mConversationId, Integer.MAX_VALUE);
            Cursor participants = context.getContentResolver().query(conversationParticipantsUri,
                    ConversationFragment.ParticipantsQuery.PROJECTION,
                    "conversation_id=? AND active=1 AND chat_id!=?",
                    new String[] { mConversationId,
                    account.getParticipantId().chatId },
                    "sequence ASC");
                try {
                    if (participants != null) {
                        count = participants.getCount();
                    }
                } finally {
                    if (participants != null) {
                        participants.close();
                    }
                }
            return count;
        }
    }

    /**
     * The single argument is the account's own chat id, bound into
     * MessageQuery.MESSAGES_WHERE_CLAUSE.
     */
    private static Cursor getCursorStatic(Context context, EsAccount account, String sort_order) {
        String whereClause = MessageQuery.MESSAGES_WHERE_CLAUSE;
        String selectionArgs[] = new String[] { account.getParticipantId().chatId };
        Uri uri = EsProvider.appendAccountParameter(EsProvider.MESSAGE_NOTIFICATIONS_URI, account);
        Cursor cursor = context.getContentResolver().query(uri, MessageQuery.PROJECTION, whereClause,
                selectionArgs, sort_order);
        return cursor;
    }

    private static Cursor getInviteCursorStatic(Context context, EsAccount account,
            String sort_order) {
        // Rows are limited to invites newer than the chat watermark that still have an inviter
        // first name. The reading loop rechecks both name columns.
        String whereClause =
                "inviter_chat_id!=?" + // don't show invites from active account
                " AND notification_level!=10" +
                " AND is_pending_leave!=1" +
                " AND invite_timestamp>chat_watermark" +
                " AND inviter_first_name IS NOT NULL";
        String selectionArgs[] = new String[] { account.getParticipantId().chatId };
        Uri uri = EsProvider.appendAccountParameter(EsProvider.INVITES_URI, account);
        Cursor cursor = context.getContentResolver().query(uri, InvitesQuery.PROJECTION,
                whereClause, selectionArgs, sort_order);
        return cursor;
    }

    /**
     * Builds one ConversationLineInfo per conversation with usable message rows, plus at most one
     * entry holding all invites. Returns null when there are neither. Each entry keeps at most 7
     * lines, but mTotalMessageCount and the returned message count include every row that was not
     * skipped.
     */
    private static ConversationInfoList createConversationInfoList(Context context,
            EsAccount account) {
        List<ConversationLineInfo> convLineInfos = null;
        ConversationLineInfo currConvInfo = null;
        String newConvId;
        int messageCount = 0;
        int inviteCount;
        ConversationLineInfo inviteConversationInfo = null;
        final int MAX_LINES_FOR_BUNDLE_NOTIFICATION = 7;

        Cursor inviteCursor = null;
        try
        {
            inviteCursor = getInviteCursorStatic(context, account,
                    "invite_timestamp DESC");
            if (inviteCursor != null && inviteCursor.moveToFirst()) {
                inviteCount = 0;
                do {
                    String inviterName = inviteCursor.getString(8);
                    String inviterFirstName = inviteCursor.getString(7);
                    if (inviterName != null && inviterFirstName != null) {
                        // Invites with a null name are neither counted nor listed.
                        inviteCount ++;
                        // If we have more than the max, just count and put none in the infos.
                        if (inviteCount <= MAX_LINES_FOR_BUNDLE_NOTIFICATION) {
                            ParticipantId inviterParticipantId = new ParticipantId(
                                    inviteCursor.getString(5),
                                    inviteCursor.getString(6));

                            InviteLineInfo inviteInfo = new InviteLineInfo(inviterName,
                                    inviterFirstName, inviterParticipantId,
                                    inviteCursor.getString(2),
                                            inviteCursor.getInt(1),
                                            inviteCursor.getString(0));

                            // All invites are gathered under the first invite's conversation info.
                            if (inviteConversationInfo == null) {
                                // The invite cursor is sorted newest first, so the newest invite
                                // supplies the id, type and timestamp of the shared entry. An
                                // empty name in column 3 falls back to column 2.
                                String convGroupName = inviteCursor.getString(3);
                                if (TextUtils.isEmpty(convGroupName)) {
                                    convGroupName = inviteCursor.getString(2);
                                }
                                inviteConversationInfo = new ConversationLineInfo(
                                        inviteCursor.getString(0),
                                        inviteCursor.getInt(1),
                                        convGroupName,
                                        inviteCursor.getLong(4),
                                        true);
                            }
                            inviteConversationInfo.mLineInfos.add(inviteInfo);
                        }
                    }
                } while (inviteCursor.moveToNext());
                if (inviteConversationInfo != null) {
                    // The entry is created only after inviteCount was incremented, so the count is
                    // at least 1 here.
                    Assert.isTrue(inviteCount > 0);
                    inviteConversationInfo.mTotalMessageCount = inviteCount;
                }
            }
        } finally {
            if (inviteCursor != null) {
                inviteCursor.close();
            }
        }

        Cursor cursor = null;
        try {
            // Sorting by conversation_id keeps each conversation's rows together, and timestamp
            // DESC makes the first row of each run the newest. A new entry starts whenever the id
            // changes.
            cursor = getCursorStatic(context, account, "conversation_id, timestamp DESC");

            if (cursor != null && cursor.moveToFirst()) {
                currConvInfo = null;

                do {
                    String authorFullName = cursor.getString(1);
                    String authorFirstName = cursor.getString(0);
                    int messageType = cursor.getInt(5);
                    String dbMessage = cursor.getString(4);
                    CharSequence messageText =
                            getTextFromDatabase(context, messageType, account, dbMessage);
                    String convName = getGroupConversationName(cursor);
                    // Skipped rows are counted nowhere, so a conversation whose rows are all
                    // skipped gets no entry.
                    if (authorFullName == null || authorFirstName == null
                            || messageText == null || convName == null) {
                        // Skip this record if any of the fields are null.
                        LogUtil.d(
                                "Babel",
                                "Skipping notification because"
                                        +
                                        (authorFullName == null ? " null authorFullName " : "") +
                                        (authorFirstName == null ? " null authorFirstName " : "") +
                                        (messageText == null ? " null text " : "") +
                                        (convName == null ? " null groupConversationName " : ""));
                        continue;
                    }
                    newConvId = cursor.getString(8);

                    if (currConvInfo == null
                        || !TextUtils.equals(newConvId, currConvInfo.mConversationId)) {

                        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                          LogUtil.d("Babel", "[Notifications] " + "conversationId: "
                              + (currConvInfo == null ? "null" : currConvInfo.mConversationId)
                              + " newConvId: " + newConvId);
                        }
                        // The entry's timestamp comes from the conversation's first, newest row.
                        currConvInfo = new ConversationLineInfo(
                                cursor.getString(8),
                                cursor.getInt(11),
                                convName, cursor.getLong(18), false);
                        if (convLineInfos == null) {
                            convLineInfos = new ArrayList<ConversationLineInfo>();
                        }
                        // The invite entry goes in front of the first conversation, in
                        // conversation_id order, whose timestamp is older than it. It is added
                        // once and then cleared, so it cannot appear twice.
                        if (inviteConversationInfo != null) {
                            if (inviteConversationInfo.mTimestamp > currConvInfo.mTimestamp) {
                                convLineInfos.add(inviteConversationInfo);
                                messageCount += inviteConversationInfo.mTotalMessageCount;
                                inviteConversationInfo = null;
                            }
                        }
                        convLineInfos.add(currConvInfo);
                    }

                    // Only the first 7 rows of a conversation, which are its newest, become lines.
                    // Later rows are still counted below.
                    if (currConvInfo.mTotalMessageCount < MAX_LINES_FOR_BUNDLE_NOTIFICATION) {
                        String pictureUrl = getPictureUrl(cursor);

                        currConvInfo.mLineInfos.add(new MessageLineInfo(currConvInfo.mIsGroup,
                                authorFullName, authorFirstName, messageType,
                                messageText, pictureUrl));
                    }
                    messageCount ++;
                    currConvInfo.mTotalMessageCount ++;
                } while (cursor.moveToNext());
            }
            // When no conversation was older than the invites, or there were no message rows, the
            // invite entry goes last.
            if (inviteConversationInfo != null) {
                if (convLineInfos == null) {
                    convLineInfos = new ArrayList<ConversationLineInfo>();
                }
                convLineInfos.add(inviteConversationInfo);
                messageCount += inviteConversationInfo.mTotalMessageCount;
            }
        } finally {
            if (cursor != null) {
              cursor.close();
            }
        }
        return convLineInfos == null ?
                null : new ConversationInfoList(messageCount, convLineInfos);
    }

    /**
     * Returns null when there is nothing to show. Several entries, with all invites counting as
     * one, give a summary. A single entry is shown as invites or messages depending on its first
     * line, which always exists because every entry gets a line when it is created.
     */
    public static NotificationState getNotificationState(Context context, EsAccount account) {
        MessageNotificationState notifState = null;
        ConversationInfoList convList = createConversationInfoList(context, account);

        if (convList != null && convList.mConvInfos.size() != 0) {
            if (convList.mConvInfos.size() > 1) {
                notifState = new MultiConversationNotificationState(context, account, convList);
            } else {
                ConversationLineInfo convInfo = convList.mConvInfos.get(0);
                NotificationLineInfo lineInfo = convInfo.mLineInfos.get(0);
                if (lineInfo instanceof InviteLineInfo) {
                    notifState = new ConversationInviteNotificationState(context, account, convList);
                } else {
                    notifState = new MultiMessageNotificationState(context, account, convList);
                }
            }
        }
        return notifState;
    }

    /**
     * The sender is mTickerSender or else the title. The text is mTickerText, or else mContent
     * unless mTickerNoContent is set, in which case only the sender part is given.
     */
    protected CharSequence getTicker() {
        return RealTimeChatNotifications.buildColonSeparatedMessage(mContext,
                mTickerSender != null ? mTickerSender : mTitle,
                mTickerText != null ? mTickerText : (mTickerNoContent) ? null : mContent,
                null);
    }

    @Override
    protected Intent getContentIntent() {
        return mContentIntent;
    }

    /**
     * Column 6 wins; column 7 is read only when column 6 is null.
     */
    protected static String getPictureUrl(Cursor cursor) {
        String pictureUrl = cursor.getString(6);
        if (pictureUrl == null) {
            pictureUrl = cursor.getString(7);
        }
        return pictureUrl;
    }

    /**
     * Types 1 and 2 store their HTML directly. Every other type is a system message rebuilt from
     * its stored parameters.
     */
    private static String decodeText(Context context, int messageType,
            String dbMessage, EsAccount account) {
        String messageHtmlString;
        switch (messageType) {
        case 1:
        case 2:
            messageHtmlString = dbMessage;
            break;

        default:
            // System messages are rebuilt from their stored parameters.
            HashMap<String, Object> map =
                    SystemMessageHelper.decodeSystemMessageParameters(dbMessage);
            messageHtmlString = SystemMessageHelper.getSystemMessage(context, messageType,
                    account, 4, map);
            break;
        }
        return messageHtmlString;
    }

    /**
     * Returns null for a null stored message or a null decoded string, and
     * createConversationInfoList then skips that row.
     */
    private static CharSequence getTextFromDatabase(Context context, int messageType,
            EsAccount account, String dbMessage) {
        CharSequence messageText = null;
        if (dbMessage != null) {
            String messageHtmlString = decodeText(context, messageType, dbMessage, account);
            if (messageHtmlString != null) {
                messageText = Html.fromHtml(messageHtmlString);
            }
        }
        return messageText;
    }

    /**
     * Message timestamps are in microseconds, so both the current time and the window are
     * multiplied by 1000. For example, with maxPendingMSecs 30,000, a row whose status is not 4
     * and that was stored more than 30,000,000 µs before now is marked. Every status 3 row is
     * marked too. Only rows whose alert_status is still 0 are touched.
     */
    private static void updateAlertStatusMessages(Context context,
            EsAccount account, long maxPendingMSecs) {
        EsDatabaseHelper dbHelper = EsDatabaseHelper.getDatabaseHelper(context,
                account);
        ContentValues values = new ContentValues();
        long nowUSecs = System.currentTimeMillis() * 1000;
        values.put("alert_status", "1");
        String whereClause = "alert_status=0 AND " +
                "(" +
                "status=3" +
                " OR " +
                "(" + "status!=4" +
                " AND " +
                "timestamp+" + (1000 * maxPendingMSecs) + "<" +
                nowUSecs + ")" +
                ") ";
        int count = dbHelper.getWritableDatabaseWrapper().update(
                "messages", values, whereClause, null);
        if (count > 0) {
            // Let listeners' UI know that we marked failed messages.
            EsConversationsData.notifyConversationsChanged(context, account);
        }
    }

    /**
     * Shows one notification under tag and id 7 for failed sends, or cancels it when there are
     * none. It then schedules the next check with the shortest remaining wait.
     */
    public static void checkFailedMessages(Context context, EsAccount account) {
        final long MAX_PENDING_MSECS =
                GservicesWrapper.getLong(
                        context.getContentResolver(),
                        "babel_max_pending_message_animation",
                        BabelGservicesKeys.MAX_PENDING_MESSAGE_ANIMATION_DEFAULT);

        updateAlertStatusMessages(context, account, MAX_PENDING_MSECS);
        
        long now = 0;
        long pendingMSecs = 0;
        long delay = Long.MAX_VALUE;
        int position = -1;

        // Rows already notified for failure, rows in conversations being left, and rows with
        // status 4 are ignored.
        String whereClause = "notified_for_failure!=1" +
                " AND " +
                "conversation_pending_leave!=1" +
                " AND " +
                "status!=4";

        Uri uri = EsProvider.appendAccountParameter(EsProvider.MESSAGE_NOTIFICATIONS_URI, account);
        Cursor cursor = context.getContentResolver().query(uri,
                MessageQuery.PROJECTION,
                whereClause,
                null,
                "timestamp ASC");
        try {
            final NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if (cursor != null) {
                HashSet<String> tempFailedConversationIds = new HashSet<String>();
                HashSet<String> failedConversationIds = new HashSet<String>();
                ArrayList<Integer> transientFailedMessagePositions = new ArrayList<Integer>();
                ArrayList<Integer> failedMessagePositions = new ArrayList<Integer>();
                cursor.moveToPosition(-1); // Set to position before first row
                while (cursor.moveToNext()) {
                    int status = cursor.getInt(20);
                    String conversationId = cursor.getString(8);
                    switch (status) {
                        case 1:
                        case 2:
                            // If time elapsed is less than or equal to MAX_PENDING_MSECS, no
                            // need to notify.
                            now = System.currentTimeMillis();
                            // Column 18 is in microseconds, so dividing by 1000 gives
                            // milliseconds. For example, a row stored at 10,000,000 µs with a
                            // 5,000 ms window, checked at 12,000 ms, gives 10,000 + 5,000 − 12,000
                            // = 3,000 ms left. A result below zero counts the message as failed.
                            pendingMSecs = (cursor.getLong(18)
                                    / 1000) + MAX_PENDING_MSECS - now;
                            if (pendingMSecs < 0) {
                                transientFailedMessagePositions.add(cursor.getPosition());
                                tempFailedConversationIds.add(conversationId);
                                // position records the last failing row. It is read only when
                                // exactly one message failed.
                                position = cursor.getPosition();
                            } else {
                                // delay keeps the shortest remaining wait. It stays Long.MAX_VALUE
                                // when no message is still within its window.
                                delay = Math.min(delay, pendingMSecs);
                            }
                            break;
                        case 3:
                            // Notify regardless of time elapsed.
                            failedMessagePositions.add(cursor.getPosition());
                            failedConversationIds.add(conversationId);
                            position = cursor.getPosition();
                            break;
                    }
                }

                if (transientFailedMessagePositions.size() > 0 ||
                        failedMessagePositions.size() > 0) {

                    int failedMessageCount = transientFailedMessagePositions.size() +
                            failedMessagePositions.size();
                    Resources resources = context.getResources();
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

                    // requestCode is used for the content intent and requestCode + 1 for the
                    // delete intent.
                    int requestCode = PendingIntentConstants.getRequestCode(context, account,
                            2, 7, null /* conversationId */);
                    String tickerText = "";
                    String contentText;
                    // This stays null when several messages failed, so the clear intent then
                    // carries no conversation ids.
                    ConversationIdSet conversationIdSet = null;
                    // A single failure links straight to its conversation, using the row
                    // remembered in position.
                    if (failedMessageCount == 1) {
                        cursor.moveToPosition(position);
                        String conversationId = cursor.getString(8);
                        conversationIdSet = ConversationIdSet.createSet(conversationId);
                        Intent intent = Intents.getConversationActivityIntent(context,
                                account, conversationId,
                                cursor.getInt(11));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("reset_failed_notifications", true);
                        builder.setContentIntent(PendingIntent.getActivity(context, requestCode,
                                intent, PendingIntent.FLAG_CANCEL_CURRENT));
                        String failedMessgeSnippet = cursor.getString(4);
                        tickerText = resources
                                .getString(R.string.notification_send_failures_line1_singular);
                        contentText = failedMessgeSnippet;

                    } else {
                        Intent mainActivityIntent =
                                Intents.getConversationListActivityIntent(context, account);
                        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mainActivityIntent.putExtra(
                                "reset_failed_notifications", true);
                        builder.setContentIntent(
                                PendingIntent.getActivity(context,
                                        requestCode, mainActivityIntent,
                                        PendingIntent.FLAG_CANCEL_CURRENT));
                        tickerText = resources.getString(
                                R.string.notification_send_failures_line1_plural);
                        contentText = resources.getQuantityString(
                                R.plurals.notification_send_failures,
                                failedConversationIds.size() + tempFailedConversationIds.size(),
                                failedMessageCount, failedConversationIds.size() +
                                tempFailedConversationIds.size());
                    }

                    Intent deleteIntent = Intents.getClearNotificationsIntent(account,
                            4, conversationIdSet);
                    PendingIntent deletePendingIntent = PendingIntent.getBroadcast(context,
                            requestCode + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT);

                    builder.setContentTitle(tickerText).setContentText(contentText)
                          .setWhen(System.currentTimeMillis())
                          .setSmallIcon(R.drawable.stat_notify_chat)
                          .setDeleteIntent(deletePendingIntent);

                    Notification notification = null;
                    if (builder != null) {
                        notification = builder.build();
                        notificationManager.notify(
                                RealTimeChatNotifications.buildNotificationTag
                                        (context, account, 7, null),
                                        7,
                                        notification);
                    }
                } else {
                    // The tag and id must match the notify call above for the cancel to remove
                    // that notification.
                    notificationManager.cancel(
                            RealTimeChatNotifications.buildNotificationTag
                            (context, account, 7, null),
                            7);
                }
                // This runs only when the query returned a cursor.
                RealTimeChatService.updateNotifications(context, account, delay, 4);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Posts the sign-in failure notification under tag and id 10. dismissSignInFailedNotification
     * must use the same pair.
     */
    public static void notifySignInFailed(Context context, EsAccount account) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel",
                    "[MessageNotifState.notifySignInFailed] " + "account=" +
                    LogUtil.sanitizePII(account.getName()));
        }
        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        int requestCode = PendingIntentConstants.getRequestCode(context, account,
                2, 10, null /* conversationId */);
        Intent mainActivityIntent =
                Intents.getConversationListActivityIntent(context, account);
        mainActivityIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivityIntent.putExtra(
                "reset_signin_failed_notifications", true);
        builder.setContentIntent(
                PendingIntent.getActivity(context, requestCode, mainActivityIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT));

        Resources resources = context.getResources();
        String accountName = account.getName();
        String tickerText = resources.getString(R.string.notification_signin_failed_line1,
                accountName);
        String contentText = resources.getString(R.string.notification_signin_failed_line2,
                accountName);

        builder.setContentTitle(tickerText)
               .setContentText(contentText)
               .setWhen(System.currentTimeMillis())
               .setSmallIcon(R.drawable.stat_notify_chat);

        Notification notification = null;
        if (builder != null) {
            notification = builder.build();
            notificationManager.notify(
                    RealTimeChatNotifications.buildNotificationTag(context, account,
                            10, null), 10,
                    notification);
        }
    }

    /**
     * Cancels the notification posted by notifySignInFailed, using the same tag and id 10.
     */
    public static void dismissSignInFailedNotification(Context context, EsAccount account) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.v("Babel",
                    "### [MessageNotifState.dismissSignInFailedNotification] " + "account=" +
                    LogUtil.sanitizePII(account.getName()));
        }
        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(
                RealTimeChatNotifications.buildNotificationTag(context, account,
                        10, null), 10);
    }
}
