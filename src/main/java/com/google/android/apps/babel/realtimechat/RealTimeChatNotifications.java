package com.google.android.apps.babel.realtimechat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import com.google.android.apps.babel.PendingIntentConstants;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAvatarData;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.service.ImageLoader;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.ActivityUtils;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.apps.babel.util.GservicesWrapper;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.RingtoneUtils;
import com.google.android.videochat.util.OsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Posts and cancels the chat, hangout and error notifications for each account. A notification is
 * identified by a tag built from package, kind and account index, plus the type number as its id.
 * Cancel and notify must build the same pair.
 */
public class RealTimeChatNotifications {
    private static int sRealtimechatImageWidth;
    private static int sRealtimechatImageHeight;

    /**
     * Bound to the main looper, so the avatar-timeout runnable always runs on the main thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /** Notifications that have yet to be sent. */
    private static Set<NotificationState> sPendingNotifications
            = new HashSet<NotificationState>();

    /**
     * Guards the one-time load of image dimensions in checkInitialized; it is set once and never
     * reset.
     */
    private static boolean sInitialized = false;

    /**
     * Resets the 'new event' notification, then creates new one if this is enabled for the account.
     *
     * @param context a valid context.
     * @param account the account we are sending the notification for.
     * @param silent if true, do the notification silently.
     * @param coverage combination of bits specifying what to update.
     */
    public synchronized static void update(Context context, EsAccount account, boolean silent,
            int coverage) {
        // Must run before any send, because sendNotification sizes photo requests from these
        // dimensions.
        checkInitialized(context);

        // With notifications turned off or do-not-disturb still running, chat and hangout
        // notifications are cleared whatever the coverage bits ask.
        if (!shouldNotify(context, account)) {
            cancelMessageAndHangoutNotifications(context, account);
        } else {
            // Coverage bits: 1 is chat, 2 is hangouts, 4 is the failed-message check. For example,
            // 3 refreshes chat and hangouts, and 7 also checks failed messages.
            if ((coverage & 1) != 0) {
                createMessageNotification(context, account, silent);
            }
            if ((coverage & 2) != 0) {
                createHangoutNotification(context, account, silent);
            }
        }
        // Runs even when notifications are disabled, so failed-message state is still checked.
        if ((coverage & 4) != 0) {
            MessageNotificationState.checkFailedMessages(context, account);
        }
    }

    /**
     * Checks the trigger level to determine how to update.
     *
     * @param context a valid context.
     * @param account the account we are sending the notification for.
     * @param notificationTriggerLevel the event level to indicate what to do:
     *        1 updates silently, 2 updates with sound; anything else is ignored.
     * @param coverage combination of bits specifying what to update.
     */
    public synchronized static void update(Context context, EsAccount account,
            int notificationTriggerLevel, int coverage) {
        // Any level other than 1 or 2 returns without touching notifications or loading
        // dimensions.
        if (notificationTriggerLevel == 1) {
            update(context, account, true, coverage);
        } else if (notificationTriggerLevel == 2) {
            update(context, account, false, coverage);
        }
    }

    /** Notify user that signing in failed. */
    public synchronized static void notifySignInFailed(Context context, EsAccount account) {
        MessageNotificationState.notifySignInFailed(context, account);
    }

    /** Dismiss the login failed notification (and notification state). */
    public synchronized static void dismissSignInFailedNotification(Context context,
            EsAccount account) {
        MessageNotificationState.dismissSignInFailedNotification(context, account);
    }

    /**
     * Cancels notifications from all sources: chat, missed and active hangouts
     */
    public static void cancelMessageAndHangoutNotifications(Context context, EsAccount account) {
        // Type 0 is the chat notification; its tag never carries a conversation id.
        cancel(context, account, 0, null);
        cancelAllHangoutNotifications(context, account);
    }

    /**
     * Cancels the chat message notification.
     *
     * @param context a valid context.
     * @param account the account we need to clear the notification for.
     * @param conversationIds currently unused; the chat notification is always cleared.
     */
    public static void cancelMessageNotifications(Context context, EsAccount account,
                                           ConversationIdSet
        conversationIds) {
            // The conversation ids are ignored; the single per-account chat notification is always
            // cleared.
            cancel(context, account, 0, null);
    }

    /**
     * Called when a hangout-related notification is cleared. A single conversation that was
     * an active hangout clears that active hangout notification; otherwise the missed hangout
     * notification is cleared.
     *
     * @param context a valid context.
     * @param account the account we need to clear the notification for.
     * @param conversationIds optional set of conversation ids.
     *            If null or empty, all hangout notifications are cleared.
     */
    public static void cancelHangoutNotifications(Context context, EsAccount account,
                                           ConversationIdSet conversationIds) {
        if (conversationIds == null || conversationIds.size() == 0) {
            cancelAllHangoutNotifications(context, account);
        } else if (conversationIds.size() == 1) {
            // This also removes the id from the stored active list. It returns true only if the id
            // was stored, and only then is the per-conversation active notification cancelled.
            if (clearActiveHangoutConversationId(context, account, conversationIds.first())) {
                cancel(context, account,
                        1, conversationIds.first());
            } else {
                cancel(context, account, 2, null);
            }

        } else {
            // With several ids, only the missed-hangout notification is cleared; their active
            // notifications stay.
            cancel(context, account, 2, null);
        }
    }

    /**
     * Clears the message error notification.
     */
    public static void cancelMessageErrorNotification(Context context, EsAccount account) {
        cancel(context, account, 7, null);
    }

    private static void cancelAllHangoutNotifications(Context context, EsAccount account) {
         // Passing null stores an empty active list and returns every previously stored id, so all
         // of them are cancelled below.
         Set<String> canceledSoFar =
            updateActiveHangoutConversationIds(context, account, /*notifications=*/ null);
         cancelPastActive(context, account, canceledSoFar);
         cancel(context, account, 2, null);
    }

    private static void cancelPastActive(Context context, EsAccount account,
            Set<String> canceledSoFar) {
        if (canceledSoFar != null) {
            for (String activeHangoutId: canceledSoFar) {
                cancel(context, account, 1,
                        activeHangoutId);
            }
        }
    }

    /**
     * Cancels a notification. Also insures any pending attempt to
     * notify with the same account and type is canceled.
     *
     * @param context a valid context.
     * @param account the account we need to clear the notification for.
     * @param type the type of notification: 0 chat, 1 active hangout, 2 missed hangout,
     *        7 message error.
     * @param conversationId the conversation id, used in the tag of active hangout
     *        notifications.
     */
    private static synchronized void cancel(Context context, EsAccount account,
            int type, String conversationId) {
        // For type 1 the tag includes the conversation id, so it must match the id doNotify used,
        // which is set only for single-id sets.
        String notificationTag = buildNotificationTag(context, account, type,
                conversationId);
        NotificationManager notificationManager
                = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        cancelPending(account, type);
        // The type doubles as the notification id, so one tag can hold a separate notification per
        // type.
        notificationManager.cancel(notificationTag, type);
    }

    /** Makes any pending attempt to notify with the account and type send nothing. */
    private static void cancelPending(EsAccount account, int type) {
        synchronized (sPendingNotifications) {
            Iterator<NotificationState> iter = sPendingNotifications.iterator();
            while (iter.hasNext()) {
                NotificationState notifState = iter.next();
                // Pending states match on account index and type alone. Cancelling one active
                // hangout therefore also drops pending active-hangout states for other
                // conversations of that account.
                if (notifState.mAccount.getIndex() == account.getIndex()
                        && notifState.mType == type) {
                    // Marking the state cancelled makes both the avatar timeout and the avatar
                    // callback skip sending it.
                    notifState.mCanceled = true;
                    iter.remove();
                }
            }
        }
    }

    /**
     * Checks whether or not to notify for the specified account.
     *
     * @param context a valid context.
     * @param account the account we are checking notifications for.
     * @return true if we should notify.
     */
    private static boolean shouldNotify(Context context, EsAccount account) {
        Resources res = context.getResources();
        boolean shouldNotify = false;
        final String chatNotificationEnabled = res.getString(R.string.chat_notification_enabled_key);
        final boolean chatNotificationEnabledDefValue =
                res.getBoolean(R.bool.chat_notification_enabled_default_value);
        SharedPreferences prefs = AccountsUtil.getSharedPreferences(context, account.getName(), 0);
        if (prefs.getBoolean(chatNotificationEnabled, chatNotificationEnabledDefValue)) {
            EsApplication esApplication = EsApplication.getInstance();
            // The expiration is kept in microseconds; dividing by 1000 gives milliseconds to
            // compare with wall-clock time.
            long dndExpiration = EsApplication.getDndExpiration((com.google.android.apps.babel.content.AccountData) account) / 1000;
            long now = System.currentTimeMillis();
            // Notifies only once the current time is strictly past the expiration; an expiration
            // of 0 never blocks.
            shouldNotify = (now > dndExpiration);
        }
        return shouldNotify;
    }

    /**
     * Checks whether or not the chat should vibrate for incoming messages.
     *
     * @param context a valid context.
     * @param account the account we are checking.
     * @return true if we should vibrate.
     */
    private static boolean shouldVibrate(Context context, EsAccount account) {
        Resources res = context.getResources();
        final String vibrateKey = res.getString(R.string.chat_notification_vibrate_key);
        final boolean vibrateDefValue =
                res.getBoolean(R.bool.chat_notification_vibrate_default_value);
        SharedPreferences prefs = AccountsUtil.getSharedPreferences(context, account.getName(), 0);
        return prefs.getBoolean(vibrateKey, vibrateDefValue);
    }

    /**
     * Make our custom ringtone "global" for "All Sounds" in system settings menu.
     */
    public static void registerRingtone(Context context) {
        RingtoneUtils.registerRingtone(context, R.raw.hangouts_message, R.string.chat_ringtone_display_name, ".ogg", RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * Returns the URI for the notifications ringtone for an account.
     *
     * @param context a valid context.
     * @param account the account we are looking up the ringtone for.
     * @return the URI for the notification ringtone.
     */
    public static Uri getRingtoneUri(Context context, EsAccount account) {
        return RingtoneUtils.getCurrentRingtoneUri(context, account,
                R.string.chat_notification_sound_key, R.raw.hangouts_message);
    }

    /**
     * Returns the notification tag for a specified account.
     *
     * @param context a valid context.
     * @param account the account we are sending the notification for.
     * @param name the tag name of the notification type.
     * @param conversationId optional conversation id appended to the tag.
     * @return tag a non-null unique tag.
     */
    private static String buildNotificationTag(Context context, EsAccount account,
            String name, String conversationId) {
        // The tag is the package name, then the kind, then the account index, then ":" and the id
        // if one is given. For example, account 2 with kind ":active_ho:" gives the package name
        // followed by ":active_ho:2:" and the conversation id.
        return conversationId != null
            ? (context.getPackageName() + name + account.getIndex() + ":" + conversationId)
            : (context.getPackageName() + name + account.getIndex());
    }

    /*
     * Given notification type, determine the corresponding tag
     */
    static String buildNotificationTag(Context context, EsAccount account,
            int type, String conversationId) {
        String tag = null;
        // Types 7 and 10 share the error tag. Any other type yields a null tag, and
        // NotificationManager treats that as an untagged notification with that id.
        switch (type) {
            case 0 :
                tag = buildNotificationTag(context, account, ":chat:", null);
                break;
            case 1 :
                tag = buildNotificationTag(context, account,
                        ":active_ho:", conversationId);
                    break;
            case 2 :
                tag = buildNotificationTag(context, account,
                        ":missed_ho:", null);
                break;
            case 7:
            case 10 :
                tag = buildNotificationTag(context, account,
                        ":error:", null);
                break;
        }
        return tag;
    }

    /** Loads the image dimensions on first use. */
    private static void checkInitialized(Context context) {
        // Not synchronized itself; the only caller shown is the synchronized update.
        if (!sInitialized) {
            sRealtimechatImageWidth = context.getResources()
                    .getDimensionPixelSize(R.dimen.realtimechat_image_width);
            sRealtimechatImageHeight = context.getResources()
                    .getDimensionPixelSize(R.dimen.realtimechat_image_height);
            sInitialized = true;
        }
    }

    /** Last time each conversation dinged, used to avoid dinging again too soon */
    private static HashMap<String, Long> sLastMessageDingTime = new HashMap<String, Long>();
    /**
     * Zero means not yet loaded; updateBuilderAudioVibrate reads it lazily from Gservices.
     */
    private static int sTimeBetweenDingsMs = 0;  // Will be filled in from Gservices

    /**
     * Builds the notification for the given state and sends it, waiting briefly for avatars
     */
    private static void processAndSend(final NotificationState notificationState, boolean silent) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                notificationState.mContext).setWhen(System.currentTimeMillis());

        final String conversationId = notificationState.mConversationIds.first();
        final int numRequestCodesNeeded = notificationState.getNumRequestCodesNeeded();

        // The base code is used for the content intent and base+1 for the delete intent. Only
        // active hangouts (type 1) pass their conversation id into the code lookup.
        notificationState.mBaseRequestCode =
            PendingIntentConstants.getRequestCode(notificationState.mContext,
                    notificationState.mAccount, numRequestCodesNeeded,
                    notificationState.mType,
                    (notificationState.mType !=  1
                            ? null
                            : conversationId));

        Intent clearIntent = notificationState.getClearIntent();
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code instead of keeping stale ones.
        PendingIntent clearPendingIntent = PendingIntent.getBroadcast(notificationState.mContext,
                notificationState.mBaseRequestCode + 1, clearIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setDeleteIntent(clearPendingIntent);

        updateBuilderAudioVibrate(
                notificationState.mContext, notificationState.mAccount,
                notificationState.mConversationIds, notificationBuilder, silent);

        Intent intent = notificationState.getContentIntent();
        ActivityUtils.dumpIntent("processAndSend notification", intent);
        notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                        notificationState.mContext, notificationState.mBaseRequestCode,
        intent, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);

        final NotificationCompat.Style notificationStyle =
            notificationState.build(notificationBuilder);

        if (notificationStyle instanceof NotificationCompat.BigTextStyle) {
            // The account name is shown as summary text only when more than one account exists on
            // the device.
            if (AccountsUtil.getNumAccounts(notificationState.mContext) > 1) {
                ((NotificationCompat.BigTextStyle)notificationStyle).setSummaryText(
                        notificationState.mAccount.getName());
            }
        } else if (notificationStyle instanceof NotificationCompat.InboxStyle) {
            if (AccountsUtil.getNumAccounts(notificationState.mContext) > 1) {
                ((NotificationCompat.InboxStyle)notificationStyle).setSummaryText(
                        notificationState.mAccount.getName());
            }
        }

        // Kept on the state because the actual send may happen later, from the timeout or an
        // avatar callback.
        notificationState.mNotificationBuilder = notificationBuilder;
        notificationState.mNotificationStyle = notificationStyle;

        Runnable notificationRunnableWithoutBitmap = null;
        // With avatars, the timeout and the avatar callback race to send. Whichever reaches
        // sendNotification first sends, and the other sees mCanceled and does nothing.
        if (notificationState.mParticipantAvatarsUrls != null) {
            final ImageRequest imageRequest = ImageLoader.makeAvatarRequest(
                    notificationState.mParticipantAvatarsUrls, notificationState.mContext,
                    notificationState.mAccount,
                    EsAvatarData.getMediumAvatarSize(notificationState.mContext),
                    new NotificationAvatarConsumer(), notificationState);

            // Verify the bitmap can be downloaded within the timeout allocated; if not go
            // ahead and notify the user without the bitmap
            notificationRunnableWithoutBitmap = new Runnable() {
                @Override
                public void run() {
                    // If we are not canceled by the dowload request above, send it now without
                    // the bitmap
                    if (!notificationState.mCanceled) {
                        LogUtil.d("Babel", "Avatar timed out. Sending notification");
                        sendNotification(notificationState, null);
                    }
                }
            };
            // Added before the timeout is posted and the load starts, so a cancel arriving
            // meanwhile can find and mark it.
            synchronized (sPendingNotifications) {
                sPendingNotifications.add(notificationState);
            }
            // The avatar gets 2000 ms; after that the notification goes out with the default icon.
            sHandler.postDelayed(notificationRunnableWithoutBitmap, 2000);
            ImageLoader.getImageLoader().loadFromServiceThread(imageRequest);
        } else {
            // No avatars.
            sendNotification(notificationState, null);
        }
    }

    /**
     * Send notification for message
     *
     * @param context a valid context.
     * @param account the account to create the notification for.
     */
    private static void createMessageNotification(Context context, EsAccount account, boolean silent) {
        NotificationState notificationState = MessageNotificationState.getNotificationState(context, account);
        if (notificationState == null) {
            // Ensure this is canceled
            cancel(context, account, 0, null);
        } else {
            // One still waiting for its avatars was built before this one: it sends nothing.
            cancelPending(account, 0);
            processAndSend(notificationState, silent);
        }
    }

    /**
     * Send notification for hangout
     *
     * @param context a valid context.
     * @param account the account to create the notification for.
     */
    private static void createHangoutNotification(Context context, EsAccount account,
            boolean silent) {
        ArrayList<NotificationState> notifications
                = HangoutNotificationState.getNotificationState(context, account);
        boolean haveMissedHangouts = false;
        if (notifications != null) {
            for (NotificationState notificationState : notifications) {
                if (notificationState instanceof HangoutNotificationState.HangoutMissedState) {
                    haveMissedHangouts = true;
                }
            }
        }
        // The missed-hangout notification is a single per-account entry, so it is removed when no
        // missed state remains.
        if (!haveMissedHangouts) {
            // Explicitly cancel the "missed hangout" not if there are no hangouts that are
            // missed
            cancel(context, account, 2, null);
        }
        // Stores the current active hangouts and returns ids that were active before but are not
        // now; those notifications are cancelled.
        Set<String> canceledSoFar =
            updateActiveHangoutConversationIds(context, account, notifications);
        if (canceledSoFar != null && canceledSoFar.size() > 0) {
            cancelPastActive(context, account, canceledSoFar);
        }
        if (notifications != null) {
            for (NotificationState notificationState : notifications) {
                processAndSend(notificationState, silent);
            }
        }
    }

    /**
     * Sets options on the the noification builder relating to sound and vibrate
     *
     * @param account the account to create the notification for.
     * @param notificationBuilder the basic notification.
     * @param silent don't ring or vibrate if silent is true.
     */
    private static void updateBuilderAudioVibrate(Context context, EsAccount account,
            ConversationIdSet conversationIds, NotificationCompat.Builder notificationBuilder,
            boolean silent) {
        // Lights are always on; sound and vibration are added only for a non-silent ding outside
        // the quiet interval.
        int defaultAudioVibrate = Notification.DEFAULT_LIGHTS;

        String conversationId = conversationIds.first();
        if (!silent) {
            // Despite its name, this holds the uptime of this conversation's last ding, not an
            // elapsed time.
            Long timeSinceLastDingForThisConv = sLastMessageDingTime.get(conversationId);
            if (sTimeBetweenDingsMs == 0) {
                // The Gservices value is in seconds, default 10, giving 10000 ms. A value of 0
                // stays 0 and is re-read on every call.
                sTimeBetweenDingsMs = GservicesWrapper.getInt(context.getContentResolver(),
                        "babel_notification_time_between_rings", 10) * 1000;
            }
            // Uses uptime, so wall-clock changes do not affect the interval. A conversation dings
            // at most once per interval, and silent updates neither ding nor reset the timer.
            if (timeSinceLastDingForThisConv == null ||
                    SystemClock.uptimeMillis() - timeSinceLastDingForThisConv >
                        sTimeBetweenDingsMs)  {
                sLastMessageDingTime.put(conversationId, SystemClock.uptimeMillis());
                notificationBuilder.setSound(getRingtoneUri(context, account));
                if (shouldVibrate(context, account)) {
                    defaultAudioVibrate |= Notification.DEFAULT_VIBRATE;
                }
            }
        }

        notificationBuilder.setDefaults(defaultAudioVibrate);
    }

    private static synchronized void sendNotification(NotificationState notificationState,
            Bitmap bitmap) {
        // Skip states that were canceled or already sent
        if (!notificationState.mCanceled) {
            // Set this to prevent any upcoming calls to this notification state from
            // attempting to send it again
            notificationState.mCanceled = true;
            synchronized (sPendingNotifications) {
                if (sPendingNotifications.contains(notificationState)) {
                    sPendingNotifications.remove(notificationState);
                }
            }

            // Send it
            Bitmap bitmapToSet = (bitmap == null)
                    ? ((BitmapDrawable) notificationState.mContext.getResources()
                            .getDrawable(notificationState.getIcon())).getBitmap()
                    : bitmap;
            notificationState.mNotificationBuilder.setLargeIcon(bitmapToSet)
                    .setSmallIcon(notificationState.getIcon());

            String pictureUrl = notificationState.getPictureUrl();
            // For a big-picture style, nothing is posted here. PhotoDownloadedConsumer posts once
            // the photo has loaded.
            if (pictureUrl != null && notificationState.mNotificationStyle != null
                    && notificationState.mNotificationStyle instanceof NotificationCompat.BigPictureStyle) {
                ImageLoader cacheManager = ImageLoader.getImageLoader();
                AvatarUrl avatarottenUrl = new AvatarUrl(pictureUrl, notificationState.mContext,
                        notificationState.mAccount, sRealtimechatImageWidth,
                        sRealtimechatImageHeight, true);
                ImageRequest request = new ImageRequest(
                        avatarottenUrl, new PhotoDownloadedConsumer(), notificationState);
                cacheManager.load(request);
            } else {
                // A style's build() builds through the builder it is attached to, so either branch
                // yields the full notification.
                Notification notification =
                    (notificationState.mNotificationStyle != null
                     ? notificationState.mNotificationStyle.build()
                     : notificationState.mNotificationBuilder.getNotification());
                doNotify(notificationState.mContext, notification,
                        notificationState.mAccount, notificationState.mType,
                        notificationState.mConversationIds);
            }
        }
    }

    private synchronized static void doNotify(Context context,
                Notification notification, EsAccount account, int type,
                ConversationIdSet conversationIds) {
        if (notification != null) {
            NotificationManager notificationManager
                = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String conversationId = null;
            // A conversation id goes into the tag only for a single-id set, and
            // buildNotificationTag uses it only for type 1.
            if (conversationIds != null && conversationIds.size() == 1) {
                conversationId = conversationIds.first();
            }
            String notificationTag = buildNotificationTag(context, account, type, conversationId);
            // Auto-cancel removes the notification when the user taps it.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notificationManager.notify(notificationTag, type, notification);
        }
    }

    /**
     * Joins author, body and a picture tag, putting the separator only between non-empty parts.
     * For example, author "A" and body "b" with no picture gives "A", the separator, then "b".
     * All-empty input returns an empty builder.
     */
    static CharSequence formatInboxMessage(Context context, String messageAuthor,
            CharSequence messageBody, String picture) {
        final TextAppearanceSpan notificationSenderSpan =
                new TextAppearanceSpan(context, R.style.NotificationPrimaryText);
        final TextAppearanceSpan notificationTertiaryText =
                new TextAppearanceSpan(context, R.style.NotificationTertiaryText);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int messageLength;

        if (!TextUtils.isEmpty(messageAuthor)) {
            ssb.append(messageAuthor);
            ssb.setSpan(notificationSenderSpan, 0, messageAuthor.length(), 0);
        }

        String notificationSeparator = context.getString(R.string.notification_separator);

        if (!TextUtils.isEmpty(messageBody)) {
            if (ssb.length() > 0) {
                ssb.append(notificationSeparator);
            }
            // Offset where the body starts, so the tertiary style spans only the body.
            messageLength = ssb.length();
            ssb.append(messageBody);
            ssb.setSpan(notificationTertiaryText, messageLength,
                         messageLength + messageBody.length(), 0);
        }

        if (!TextUtils.isEmpty(picture)) {
            if (ssb.length() > 0) {
                ssb.append(notificationSeparator);
            }
            ssb.append(formatPictureTag(/*author=*/null,context));
        }
        return ssb;
    }

    /**
     * Build a message with a colon separator.
     *
     * @param context context needed for the localized separators.
     * @param action the string to bold in rich text rendering.
     * @param message optional text to show after the bolded string.
     * @param pictureUrl optional url of a photo; if set, a picture tag is appended.
     * @return CharSequence message to show
     */
    protected static CharSequence buildColonSeparatedMessage(Context context, String action,
            CharSequence message, String pictureUrl) {
        return buildBoldedMessage(context, action, message, pictureUrl,
                R.string.notification_ticker_separator);
    }

    /**
     * Build a message with a space separator.
     *
     * @param context context needed for the localized separators.
     * @param action the string to bold in rich text rendering.
     * @param message optional text to show after the bolded string.
     * @param pictureUrl optional url of a photo; if set, a picture tag is appended.
     * @return CharSequence message to show
     */
    protected static CharSequence buildSpaceSeparatedMessage(Context context, String action,
            CharSequence message, String pictureUrl) {
        return buildBoldedMessage(context, action, message, pictureUrl,
                R.string.notification_space_separator);
    }

    /**
     * The bold action and the message are joined by the separator resource passed in. The picture
     * tag is always joined with notification_separator instead.
     */
    protected static CharSequence buildBoldedMessage(Context context,
            String action, CharSequence message, String pictureUrl, int messageFormatResId) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(action)) {
            ssb.append(action);
            ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, action.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(message)) {
            if (ssb.length() > 0) {
                String notificationSeparator = context.getString(messageFormatResId);
                ssb.append(notificationSeparator);
            }
            ssb.append(message);
        }

        if (!TextUtils.isEmpty(pictureUrl)) {
            if (ssb.length() > 0) {
                String notificationSeparator = context.getString(R.string.notification_separator);
                ssb.append(notificationSeparator);
            }
            ssb.append(formatPictureTag(/*author=*/null,context));
        }
        return ssb;
    }

    /**
     * Format picture messages.
     */
    static CharSequence formatPictureTag(String author, Context context) {
        final TextAppearanceSpan notificationStyleSpan =
            new TextAppearanceSpan(context, R.style.NotificationSecondaryText);
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(author)) {
            final TextAppearanceSpan notificationSenderSpan =
                    new TextAppearanceSpan(context, R.style.NotificationPrimaryText);
            ssb.append(author);
            ssb.setSpan(notificationSenderSpan, 0, author.length(), 0);
            String notificationSeparator = context.getString(R.string.notification_separator);
            ssb.append(notificationSeparator);
        }
        int pictureTagPos = ssb.length();
        ssb.append(context.getText(R.string.notification_picture));
        ssb.setSpan(notificationStyleSpan, pictureTagPos, ssb.length(), 0);
        return ssb;
    }

    private static class PhotoDownloadedConsumer implements ImageLoader.ImageConsumer {

        @Override
        public void setImageBitmap(Bitmap bitmap, boolean isStaticImage, ImageRequest request) {
            if (request == null) {
                LogUtil.wtf("Babel", "[RealTimeChatNotif/PhotoDownloadedConsumer: request is null");
            } else if (!isStaticImage) {
                NotificationState notificationState = (NotificationState) request.getData();
                ((NotificationCompat.BigPictureStyle)notificationState.mNotificationStyle).bigPicture(bitmap);
                doNotify(notificationState.mContext, notificationState.mNotificationStyle.build(),
                        notificationState.mAccount, notificationState.mType,
                        notificationState.mConversationIds);
            }
        }
    }

    private static class NotificationAvatarConsumer implements ImageLoader.ImageConsumer {
        @Override
        public void setImageBitmap(Bitmap bitmap, boolean isStaticImage, ImageRequest request) {
            // A null bitmap falls back to the default avatar. The mCanceled check in
            // sendNotification drops callbacks arriving after a timeout send or a cancel.
            if (!isStaticImage) {
                NotificationState notificationState = (NotificationState) request.getData();
                sendNotification(notificationState,
                        bitmap == null
                        ? EsAvatarData.getDefaultAvatar(notificationState.mContext)
                        : bitmap);
            }
        }
    }

    /**
     * Called when an active hangout notification comes in, to keep track of previous hangouts
     * that need to be canceled.
     *
     * @param context a valid context.
     * @param account the account for which we're collecting may-be-canceled hangouts
     * @param notifications the current notification states; active hangouts among them are
     *            stored as the new active list.
     * @return set of previous hangouts that should be canceled; null if none
     */
    static synchronized Set<String> updateActiveHangoutConversationIds(Context context,
            EsAccount account, ArrayList<NotificationState> notifications) {
        // The active list is stored as one '|'-joined preference value. Reading passes the escaped
        // form "\\|" and writing the plain "|"; both must name the same delimiter.
        SharedPreferences prefs = AccountsUtil.getSharedPreferences(context, account.getName(), 0);
        Set<String> previousHangouts =
                OsUtil.getStringSetFromPrefs(prefs, "active_hangouts_list", null,
                        "\\|");
        Set<String> currentHangouts = null;
        if (notifications != null) {
            for (NotificationState notification : notifications) {
                 // Only active-hangout states (type 1) go into the stored list, each under its
                 // first conversation id.
                 if (notification.mType == 1) {
                     if (currentHangouts == null) {
                         currentHangouts = new HashSet<String>();
                     }
                     currentHangouts.add(notification.mConversationIds.first());
                 }
            }
        }
        // The result is previous minus current. For example, previous {a,b} and current {b,c} give
        // {a}, and a null current returns all previous ids. A null result means nothing to cancel.
        Set<String> resultOfDiff = null;
        if (previousHangouts != null) {
            if (currentHangouts == null) {
                resultOfDiff = previousHangouts;
            } else {
                for (String hangout : previousHangouts) {
                    if (!currentHangouts.contains(hangout)) {
                        if (resultOfDiff == null) {
                            resultOfDiff = new HashSet<String>();
                        }
                        resultOfDiff.add(hangout);
                    }
                }
            }
        }
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // The stored list is always replaced by the current set, even when nothing was found to
        // cancel.
        OsUtil.putStringSetToPrefs(prefsEditor, "active_hangouts_list", currentHangouts,
                "|");
        OsUtil.apply(prefsEditor);
        return resultOfDiff;
    }

    /**
     * Called when the hangout notification for one conversation is cleared. Removes the
     * conversation from the stored list of active hangouts.
     *
     * @param context a valid context.
     * @param account the account for which we're collecting may-be-canceled hangouts
     * @param conversationId of the hangout that that's gone away.
     * @return true if the conversation was removed by this call
     */
    static synchronized boolean clearActiveHangoutConversationId(Context context,
            EsAccount account, String conversationId) {
        SharedPreferences prefs = AccountsUtil.getSharedPreferences(context,
                account.getName(), 0);
        Set<String> activeHangouts =
                OsUtil.getStringSetFromPrefs(prefs, "active_hangouts_list", null,
                        "\\|");
        boolean foundHangout = false;
        if (activeHangouts != null) {
            // Set.remove returns true only if the id was present, so the list is rewritten only
            // when it actually changes.
            if (activeHangouts.remove(conversationId)) {
                foundHangout = true;
                SharedPreferences.Editor prefsEditor = prefs.edit();
                OsUtil.putStringSetToPrefs(prefsEditor, "active_hangouts_list",
                        activeHangouts, "|");
                OsUtil.apply(prefsEditor);
            }
        }
        return foundHangout;
    }

}
