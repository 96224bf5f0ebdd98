/*
 * Turns unseen hangout system messages for one account into notification states.
 * getNotificationState queries the message-notification rows that match HANGOUT_WHERE_CLAUSE,
 * grouped by conversation with the newest first, and looks only at the newest row of each
 * conversation. A type 7 row for a non-enterprise account yields its own
 * OngoingHangoutNotificationState. Any other row whose system message does not list the account as
 * a participant joins a single HangoutMissedState covering all such conversations. Both subclasses
 * fill mTitle, mContent and mContentIntent in their constructors, and build reads them later.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.content.SystemMessageHelper;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.videochat.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class HangoutNotificationState extends NotificationState {
    /**
     * Reset to null by the base constructor and set by the subclass constructor; the
     * missed-hangout build uses it as ticker and content text, and with one conversation as the
     * only inbox line.
     */
    protected CharSequence mContent;
    protected Intent mContentIntent;
    protected String mTitle;

    HangoutNotificationState(Context context, EsAccount account, ConversationIdSet ids) {
        super(context, account, ids);
        mContent = null;
        mContentIntent = null;
    }

    @Override
    protected Intent getContentIntent() {
        return mContentIntent;
    }

    @Override
    public Intent getClearIntent() {
        // Passes the constant 2 with the account and every conversation id this state covers, so
        // the intent carries exactly those conversations.
        return Intents.getClearNotificationsIntent(mAccount, 2, mConversationIds);
    }

    /**
     * Returns null, not an empty list, both when the query has no rows and when no row produced a
     * state, so callers must check for null. Example for a non-enterprise account: rows for
     * conversation A (type 7), B (type 8, account not a participant) and C (type 8, account a
     * participant) give one ongoing state for A and one missed state covering only B.
     */
    public static ArrayList<NotificationState> getNotificationState(Context context,
            EsAccount account) {
        ArrayList<NotificationState> notificationsList = null;
        final String accountChatId = account.getParticipantId().chatId;
        // The account's own chat id fills the single ? in the where clause, which drops messages
        // the account itself authored.
        final String[] args = new String[]{ accountChatId };
        Uri uri = EsProvider.MESSAGE_NOTIFICATIONS_URI;
        uri = EsProvider.appendAccountParameter(uri, account);

        // Sorting by conversation_id and then timestamp DESC keeps each conversation's rows
        // together with the newest first; the change-of-conversation test in the loop relies on
        // this order.
        final Cursor cursor = context.getContentResolver().query(uri, MessageQuery.PROJECTION,
                MessageQuery.HANGOUT_WHERE_CLAUSE, args, "conversation_id, timestamp DESC");
        try {
            // An empty result returns here; the finally block still closes the cursor.
            if (!cursor.moveToFirst()) {
                return null;
            }
            String prevConversation = null;
            ConversationIdSet missedHangoutIds = null;
            ArrayList<String> missedConversationNames = null;
            int conversationType = 2;
            int missedConversationType = 2;
            do {
                // Column 8 of MessageQuery.PROJECTION is conversation_id. The other indexes below
                // follow the same projection: 4 text, 5 type, 9 conversation_name, 10
                // generated_name, 11 conversation_type.
                final String curConversation = cursor.getString(8);
                // Only the first (latest) message of each conversation is considered
                if (!TextUtils.equals(curConversation, prevConversation)) {
                    // Overwritten for each conversation; a missed hangout keeps its own in
                    // missedConversationType.
                    conversationType = cursor.getInt(11);
                    // The text column holds encoded system-message parameters; the decoded map
                    // supplies the inviter under "sender" and the participant list.
                    final HashMap<String, Object> systemMessageParams =
                            SystemMessageHelper.decodeSystemMessageParameters(cursor.getString(4));
                    final int messageType = cursor.getInt(5);
                    // Enterprise accounts never get an ongoing-hangout state. Their type 7 rows
                    // fall to the else branch and count as missed whenever the account is not a
                    // participant.
                    if (messageType == 7 && !account.isEnterpriseUser()) {
                        final String targetConversation = getGroupConversationName(cursor);
                        final String inviterName = (String)systemMessageParams.get("sender");
                        if (notificationsList == null) {
                            notificationsList = new ArrayList<NotificationState>();
                        }
                        notificationsList.add(
                                new OngoingHangoutNotificationState(context, account,
                                        targetConversation, curConversation, conversationType,
                                        inviterName));
                    } else {
                        final List<ParticipantId> participants =
                                SystemMessageHelper.getParticipants(systemMessageParams);
                        // A null participant list counts as not being in the hangout, so such a
                        // row is reported as missed.
                        final boolean alreadyInHangout =
                                participants != null && participants.contains(
                                        account.getParticipantId());
                        if (!alreadyInHangout) {
                            if (missedConversationNames == null) {
                                missedConversationNames = new ArrayList<String>();
                            }
                            // Names and ids are added together, once per conversation, so the name
                            // list is as long as the number of missed conversations.
                            missedConversationNames.add(getGroupConversationName(cursor));
                            if (missedHangoutIds == null) {
                                missedHangoutIds = new ConversationIdSet();
                            }
                            missedHangoutIds.add(curConversation);
                            // Only the last missed conversation's type survives.
                            // HangoutMissedState uses it only when exactly one conversation was
                            // missed, and then it is that conversation's own type.
                            missedConversationType = conversationType;
                        }
                    }
                    // Updated only when the conversation changes, so the older rows of the same
                    // conversation that follow are skipped.
                    prevConversation = curConversation;
                }
            } while (cursor.moveToNext());
            // All missed conversations collapse into one state, added after any ongoing states.
            if (missedHangoutIds != null && missedHangoutIds.size() > 0) {
                if (notificationsList == null) {
                    notificationsList = new ArrayList<NotificationState>();
                }
                notificationsList.add(
                        new HangoutMissedState(context, account, missedHangoutIds,
                                missedConversationType,
                                missedConversationNames));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return notificationsList;
    }

    /**
     * Summarises one or more missed hangouts in one notification: a single miss opens that
     * conversation, and several open the conversation list.
     */
    public static class HangoutMissedState extends HangoutNotificationState {
        ArrayList<String> mMissedConversationNames;

        HangoutMissedState(Context context, EsAccount account,
                ConversationIdSet targetConversationIds, int conversationType,
                ArrayList<String> missedConversationNames) {
            super(context, account, targetConversationIds);
            // Distinguishes this state from ongoing-hangout states, which use 1.
            mType = 2;

            final String comma = context.getString(R.string.enumeration_comma);

            // The list must not be empty; getNotificationState only builds this state after adding
            // at least one name.
            Assert.isTrue(missedConversationNames.size() > 0);
            if (missedConversationNames.size() != 1) {
                // The count in the title is the full list size, even when the content text is cut
                // short.
                mTitle = context.getString(R.string.hangout_notification_some_missed_hangouts,
                        missedConversationNames.size());

                final StringBuilder sb = new StringBuilder();
                int i = 0;
                for (String name : missedConversationNames) {
                    // Entries 0 to 6 are appended as names, entry 7 becomes "..." and the rest are
                    // dropped. With ten names the content is seven names joined by the separator,
                    // with "..." appended directly after the seventh and no separator before it.
                    // With exactly eight names, the eighth is also replaced by "...".
                    if (i >= 8) {
                        break; // only take the first eight entries of the list
                    }
                    else if (i == 7) {
                        sb.append("...");
                    }
                    else {
                        if (sb.length() > 0) {
                            sb.append(comma);
                        }
                        sb.append(name);
                    }
                    i++;
                }
                mContent = sb;
                // Several misses open the conversation list rather than any single conversation.
                mContentIntent = Intents.getConversationListActivityIntent(mContext, mAccount);
            } else {
                mTitle = missedConversationNames.get(0);
                final String conversationId = targetConversationIds.first();
                mContent = context.getString(R.string.hangout_notification_one_missed_hangout);
                mContentIntent = Intents.getConversationActivityIntent(mContext, mAccount,
                        conversationId, conversationType);
                // Avatar URLs are loaded only in the single-conversation case; with several misses
                // mParticipantAvatarsUrls stays null.
                setAvatarUrlsForConversation(conversationId);
            }
            // Both branches add this extra, and CLEAR_TOP with SINGLE_TOP brings an existing
            // instance of the activity to the top instead of stacking a new one.
            mContentIntent.putExtra("reset_hangout_notifications", true);
            mContentIntent
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mMissedConversationNames = missedConversationNames;
        }

        @Override
        protected NotificationCompat.Style build(NotificationCompat.Builder builder) {
            builder.setContentTitle(mTitle).setTicker(mContent).setContentText(mContent);

            final NotificationCompat.InboxStyle notifStyle =
                    new NotificationCompat.InboxStyle(builder);
            // With more than one account the summary names this account; otherwise it is a single
            // space.
            if (AccountsUtil.getNumAccounts(mContext) > 1) {
                notifStyle.setSummaryText(mAccount.getName());
            } else {
                notifStyle.setSummaryText(" ");
            }
            // The inbox lines use the same cutoff as the content text: at most seven names and
            // then a "..." line.
            if (mMissedConversationNames.size() != 1) {
                int i = 0;
                for (String name : mMissedConversationNames) {
                    if (i >= 8) {
                        break; // only show first eight entries
                    }
                    if (i == 7) {
                        notifStyle.addLine("...");
                    } else {
                        notifStyle.addLine(name);
                    }
                    i++;
                }
            } else {
                // A single miss shows the fixed one-missed-hangout text as its only line.
                notifStyle.addLine(mContent);
            }
            return notifStyle;
        }

        @Override
        public int getIcon() {
            return R.drawable.stat_notify_hangout_missed;
        }
    }

    /**
     * Notifies about one hangout the account was invited to through a type 7 system message; it
     * covers one conversation and opens it directly.
     */
    public static class OngoingHangoutNotificationState extends HangoutNotificationState {
        /**
         * Hides the inherited CharSequence mContent. Inside this class the name refers to this
         * String field, and the inherited field stays null.
         */
        private String mContent;

        OngoingHangoutNotificationState(Context context, EsAccount account,
                String targetConversationName, String targetConversationId,
                int conversationType, String inviterName) {
            super(context, account, ConversationIdSet.createSet(targetConversationId));
            mType = 1;

            // Conversation type 3 uses the content string that takes the inviter's name; every
            // other type uses a string without it.
            if (conversationType == 3) {
                mContent = mContext.getString(
                        R.string.hangout_notification_content_group, inviterName);
            } else {
                mContent = mContext.getString(R.string.hangout_notification_content_one_on_one);
            }
            mTitle = targetConversationName;
            mContentIntent = Intents.getConversationActivityIntent(
                    mContext, mAccount, targetConversationId, conversationType);
            // Same extra and flags as the missed-hangout state, so both notifications open the
            // conversation activity the same way.
            mContentIntent.putExtra("reset_hangout_notifications", true);
            mContentIntent
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        @Override
        protected NotificationCompat.Style build(NotificationCompat.Builder builder) {
            // The ticker joins title and content through the shared colon-separated helper, and
            // the big-text style shows the same content.
            builder.setContentTitle(mTitle)
                    .setTicker(RealTimeChatNotifications.buildColonSeparatedMessage(mContext,
                            mTitle, mContent, null))
                    .setContentText(mContent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            final NotificationCompat.BigTextStyle notifStyle =
                    new NotificationCompat.BigTextStyle(builder);
            notifStyle.bigText(mContent);
            return notifStyle;
        }

        @Override
        public int getIcon() {
            return R.drawable.stat_notify_hangout;
        }
    }
}
