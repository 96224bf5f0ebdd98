package com.google.android.apps.babel.phone;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.provider.Telephony;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.fragments.SmsOobActivity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.settings.NotificationsSettingsActivityGingerbread;

/**
 * Intents for the screens that take no Context from their caller; where Intents already builds
 * the same intent, it hands on to it with the application context.
 */
public class ConversationIntents {

    private static Context getContext() {
        return EsApplication.getContext();
    }

    private static Intent withAccountName(Intent intent, String accountName) {
        if (accountName != null) {
            intent.putExtra("account_name", accountName);
        }
        return intent;
    }

    public static Intent getAclSettingsIntent(String accountName) {
        return withAccountName(new Intent(getContext(), ChatAclSettingsActivityGingerbread.class),
                accountName);
    }

    public static Intent getRichStatusSettingsIntent(String accountName) {
        return withAccountName(new Intent(getContext(),
                RichStatusSettingsActivityGingerbread.class), accountName);
    }

    /**
     * The account's chat notifications, under the keys the account settings and the chat
     * notifications use: on or off, their sound and whether they vibrate.
     */
    public static Intent getNotificationSettingsIntent(String accountName) {
        Context context = getContext();
        return withAccountName(new Intent(context, NotificationsSettingsActivityGingerbread.class)
                .putExtra("notification_pref_key",
                        context.getString(R.string.chat_notification_enabled_key))
                .putExtra("ringtone_pref_key",
                        context.getString(R.string.chat_notification_sound_key))
                .putExtra("ringtone_type", RingtoneManager.TYPE_NOTIFICATION)
                .putExtra("vibrate_pref_key",
                        context.getString(R.string.chat_notification_vibrate_key)), accountName);
    }

    public static Intent createMainIntent(EsAccount account) {
        return Intents.getConversationListActivityIntent(getContext(), account);
    }

    public static Intent getLaunchIntent(EsAccount account) {
        return Intents.getConversationListActivityIntent(getContext(), account);
    }

    public static Intent getConversationListIntent(EsAccount account) {
        return Intents.getConversationListActivityIntent(getContext(), account);
    }

    public static Intent getConversationIntent(EsAccount account, String conversationId,
            int conversationType) {
        return Intents.getConversationActivityIntent(getContext(), account, conversationId,
                conversationType);
    }

    public static Intent getHangoutAlertIntent(EsAccount account, String conversationId,
            ParticipantId inviter, int conversationType, long timestampMicros) {
        return Intents.getConversationInvititationActivityIntent(getContext(), account,
                conversationId, inviter, conversationType, timestampMicros);
    }

    /** Asks the user to make this app the default SMS app. */
    public static Intent createSmsSetupIntent() {
        Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, getContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createSmsOobIntent(boolean fromSmsPromoNotification) {
        Intent intent = new Intent(getContext(), SmsOobActivity.class);
        intent.putExtra("from_sms_promo_notification", fromSmsPromoNotification);
        return intent;
    }

    /** The APN editor for the APN row with this id, or for a new APN when it is null. */
    public static Intent getApnEditorIntent(String apnRowId) {
        Intent intent = new Intent(getContext(), ApnEditorActivity.class);
        if (apnRowId != null) {
            intent.putExtra("apn_row_id", apnRowId);
        }
        return intent;
    }
}
