/*
 * Builds the Intent objects the app uses to open its own screens, reach other apps and send
 * broadcasts, as static factory methods that each return a new Intent without keeping any state.
 * Values travel as extras under string keys, and most builders that take an account put its name
 * under "account_name". Several builders build on each other: the invitation intent extends the
 * conversation intent, which extends the conversation-list intent, and both public hangout
 * builders pass through one private method that picks the hangout screen and fills in the shared
 * extras. Callers receive the Intent and must start or broadcast it themselves.
 */
package com.google.android.apps.babel.phone;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.hangout.FeatureManager;
import com.google.android.apps.babel.hangout.HangoutActivity;
import com.google.android.apps.babel.hangout.HangoutSupportInitializationActivity;
import com.google.android.apps.babel.hangout.HangoutUtils;
import com.google.android.apps.babel.hangout.IncomingRingActivity;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.Assert;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public class Intents {
    /**
     * The target intent is nested as the "intent" extra so the sign-in screen receives it; with
     * null no extra is added and the sign-in screen gets only the VIEW action.
     */
    public static Intent getAccountSignInIntent(Context context, Intent targetIntent) {
        Intent intent = new Intent(context, AccountSignInActivity.class);
        intent.setAction("android.intent.action.VIEW");
        if (targetIntent != null) {
            intent.putExtra("intent", targetIntent);
        }
        return intent;
    }

    public static Intent getClearNotificationsIntent(EsAccount account, int updateType,
            ConversationIdSet conversationIdSet) {
        // Implicit broadcast with no component set; the conversation ids, when given, travel as
        // one delimited string rather than as the set object, and account must be non-null because
        // its name is read unconditionally.
        Intent intent = new Intent("com.google.android.apps.babel.realtimechat.reset");
        intent.putExtra("account_name", account.getName());
        intent.putExtra("notifications_update", updateType);
        if (conversationIdSet != null) {
            intent.putExtra("conversation_id_set", conversationIdSet.getDelimitedString());
        }
        return intent;
    }

    public static Intent getConversationListActivityIntent(Context context, EsAccount account) {
        // Passes a null conversation id, so the type 1 is never written: the empty-id check in the
        // four-argument overload skips both the id and type extras.
        return getConversationListActivityIntent(context, account, null, 1);
    }

    public static Intent getPhoneVerificationIntent(Context context, EsAccount account,
            boolean launchedFromSettings) {
        Intent intent = new Intent(context, BabelHomeActivity.class);
        intent.setAction("android.intent.action.VIEW");
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        // start_phone_verification is always true here, from_settings records which path launched
        // the screen, and NEW_TASK lets a non-activity context start it.
        intent.putExtra("start_phone_verification", true);
        intent.putExtra("from_settings", launchedFromSettings);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent getConversationListActivityIntent(Context context, EsAccount account,
            String conversationId, int conversationType) {
        Intent intent = new Intent(context, BabelHomeActivity.class);
        intent.setAction("android.intent.action.VIEW");
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        // TextUtils.isEmpty treats null and "" alike, so an empty id adds neither the id nor its
        // type and the home screen gets only the account.
        if (!TextUtils.isEmpty(conversationId)) {
            intent.putExtra("conversation_id", conversationId);
            intent.putExtra("conversation_type", conversationType);
        }
        LogUtil.vv("Babel", "getConversationActivityIntent for notification. account: "
                + (account == null ? "(null)" : LogUtil.sanitizePII(account.toString()))
                + " conversationId: " + conversationId);
        // setFlags replaces any earlier flags; with CLEAR_TOP and SINGLE_TOP an existing home
        // activity is brought forward and handed this intent through onNewIntent instead of a
        // second copy being stacked, and NEW_TASK allows launch from a notification or other
        // non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    public static Intent getConversationActivityIntent(Context context, EsAccount account,
            String conversationId, int conversationType) {
        Intent intent = getConversationListActivityIntent(context, account, conversationId,
            conversationType);
        // Same target, extras and flags as the list intent; focus_conversation is the only extra
        // this layer adds.
        intent.putExtra("focus_conversation", true);
        return intent;
    }

    public static Intent getConversationInvititationActivityIntent(Context context,
            EsAccount account, String conversationId, ParticipantId inviter,
            int conversationType, long inviteTimestamp) {
        Intent intent = getConversationActivityIntent(context, account, conversationId,
            conversationType);
        // The cast selects the Parcelable overload of putExtra; the invite timestamp is stored
        // beside the inviter as a long.
        intent.putExtra("com.google.android.apps.babel.ParticipantId", (Parcelable) inviter);
        intent.putExtra("invite_timestamp", inviteTimestamp);
        return intent;
    }

    public static Intent getSettingsActivityIntent(Context context, String accountName) {
        // The no-account overload chooses the activity class; the account name is added only when
        // non-null.
        Intent intent = getSettingsActivityIntent(context);
        if (accountName != null) {
            intent.putExtra("account_name", accountName);
        }
        return intent;
    }

    public static Intent getSettingsActivityIntent(Context context) {
        Intent intent;
        // API level 11 and above get the newer settings activity and older releases the
        // Gingerbread variant; both get the same VIEW action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            intent = new Intent(context, BabelSettingsActivity.class);
        } else {
            intent = new Intent(context, BabelSettingsActivityGingerbread.class);
        }
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    public static Intent getCameraIntent(String filename) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The file sits directly under the external storage root, and "output" is the
        // MediaStore.EXTRA_OUTPUT key, which asks the camera app to write the full image to that
        // file URI instead of returning only a thumbnail.
        File file = new File(Environment.getExternalStorageDirectory(), filename);
        intent.putExtra("output", Uri.fromFile(file));
        return intent;
    }

    public static Intent getProfileActivityByGaiaIdIntent(Context context, EsAccount account,
            String gaiaId) {
        // A null id throws at once rather than producing a URL that contains the text "null".
        if (gaiaId == null) {
            throw new RuntimeException("gaiaId not provided");
        }
        return new Intent("android.intent.action.VIEW",
                Uri.parse("https://plus.google.com/" + gaiaId + "/about"));
    }

    public static Intent getAvatarActivityByGaiaIdIntent(Context context, EsAccount account,
            String gaiaId) {
        if (gaiaId == null) {
            throw new RuntimeException("gaiaId not provided");
        }
        // The account's name goes under the people-profile extra key, so account must be non-null
        // here.
        Intent intent = new Intent("com.google.android.gms.people.profile.ACTION_SET_AVATAR");
        intent.putExtra("com.google.android.gms.people.profile.EXTRA_ACCOUNT", account.getName());
        return intent;
    }

    /**
     * Returns null for a null collection; otherwise each participant becomes a Person holding its
     * invitee id, display name and avatar URL, added in iteration order, so an empty collection
     * yields an empty Audience rather than null.
     */
    private static Audience makeAudience(Collection<ParticipantEntity> participants) {
        if (participants == null) {
            return null;
        }
        Audience.Builder audienceBuilder = Audience.newBuilder();
        for (ParticipantEntity participant : participants) {
            Person.Builder builder = Person.newBuilder();
            ParticipantId participantId = participant.participantId;
            builder.setInviteeId(InviteeId.fromParticipantEntity(participant));
            builder.setName(participant.displayName);
            builder.setProfilePhotoUrl(participant.avatarUrl);
            audienceBuilder.addUser(builder.build());
        }
        return audienceBuilder.build();
    }

    public static Intent getEditAudienceActivityIntent(Context context, EsAccount account,
            String title, String conversationId, Collection<ParticipantEntity> audience,
            int editAudienceMode) {
        Intent intent = new Intent(context, EditAudienceActivity.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        if (conversationId != null) {
            intent.putExtra("conversation_id", conversationId);
        }
        if (audience != null) {
            // audience is non-null inside this branch, so makeAudience returns a built Audience
            // here, never null.
            intent.putExtra("audience", makeAudience(audience));
        }
        intent.putExtra(" edit_audience_mode", editAudienceMode);
        return intent;
    }

    public static Intent getGoogleFeedbackIntent(Context context) {
        return new Intent("android.intent.action.BUG_REPORT");
    }

    public static Intent getOngoingHangoutActivityIntent(Context context,
            HangoutRequest hangoutRequest, ArrayList<ParticipantEntity> participants,
            boolean joinVideo, boolean forceJoin) {
        // An ongoing hangout carries the current participants under their own key and no invitee
        // lists, and the caller chooses whether the camera starts on.
        return getHangoutActivityIntent(context, hangoutRequest, null, null, participants,
            joinVideo, forceJoin);
    }

    public static Intent getNewHangoutActivityIntent(Context context,
            HangoutRequest hangoutRequest, ArrayList<ParticipantEntity> inviteeUsers,
            ArrayList<Circle> inviteeCircles, boolean forceJoin) {
        // z ends true when both lists are null, or when they hold at least one entry between them,
        // a null list counting as size 0. Example: 2 users and null circles give 2 + 0 = 2, so
        // true; an empty user list with null circles gives 0 + 0 = 0, so the assertion receives
        // false.
        boolean z = false;
        if (inviteeUsers == null && inviteeCircles == null) {
            z = true;
        } else {
            int i;
            if (inviteeUsers == null) {
                i = 0;
            } else {
                i = inviteeUsers.size();
            }
            int i2;
            if (inviteeCircles == null) {
                i2 = 0;
            } else {
                i2 = inviteeCircles.size();
            }
            if (i + i2 != 0) {
                z = true;
            }
        }
        Assert.isTrue(z);
        // A new hangout always asks for the camera on and passes no participant list.
        return getHangoutActivityIntent(context, hangoutRequest, inviteeUsers, inviteeCircles,
            null, true, forceJoin);
    }

    private static Intent getHangoutActivityIntent(Context context, HangoutRequest hangoutRequest,
            ArrayList<ParticipantEntity> inviteeUsers, ArrayList<Circle> inviteeCircles,
            ArrayList<ParticipantEntity> hangoutParticipants, boolean joinVideo,
            boolean forceJoin) {
        // hangoutSupportedIfKnown can return null; null (not yet known) and false both route to
        // the support-initialization activity, and only a known true goes straight to
        // HangoutActivity.
        Boolean supportFlag = FeatureManager.hangoutSupportedIfKnown();
        final Class<?> hangoutActivityClass =
            supportFlag != null && supportFlag.booleanValue() ? HangoutActivity.class :
                    HangoutSupportInitializationActivity.class;
        Intent hangoutActivityIntent = new Intent(context, hangoutActivityClass);
        // Gives each intent a distinct action, so Intent.filterEquals, which ignores extras,
        // treats two hangout intents for the same class as different; two calls within the same
        // millisecond still share an action.
        hangoutActivityIntent.setAction("unique" + System.currentTimeMillis());
        // The cast selects the Parcelable overload; each list below is written only when non-null,
        // so an absent list leaves its key unset rather than holding null.
        hangoutActivityIntent.putExtra("hangout_room_info", (Parcelable) hangoutRequest);
        if (inviteeUsers != null) {
            hangoutActivityIntent.putExtra("hangout_invitee_users", inviteeUsers);
        }
        if (inviteeCircles != null) {
            hangoutActivityIntent.putExtra("hangout_invitee_circles", inviteeCircles);
        }
        if (hangoutParticipants != null) {
            hangoutActivityIntent.putExtra("hangout_participants", hangoutParticipants);
        }
        // The camera and auto-join flags are always written, unlike the list extras above.
        hangoutActivityIntent.putExtra("hangout_camera_on", joinVideo);
        hangoutActivityIntent.putExtra("hangout_auto_join", forceJoin);
        return hangoutActivityIntent;
    }

    public static Intent getIncomingHangoutRingActivityIntent(Context context, boolean fromNotification) {
        Intent intent = new Intent(context, IncomingRingActivity.class);
        intent.putExtra("from_notification", fromNotification);
        return intent;
    }

    public static Intent getJoinedHangoutIntent(Context context, String session) {
        Intent intent = new Intent("com.google.android.apps.babel.hangout.joined");
        // The explicit component delivers this only to the app's own JoinedHangoutReceiver; the
        // exit intent below targets the same receiver and differs only in its action.
        intent.setComponent(new ComponentName(context, HangoutUtils.JoinedHangoutReceiver.class));
        intent.putExtra("session", session);
        return intent;
    }

    public static Intent getExitHangoutIntent(Context context, String session) {
        Intent intent = new Intent("com.google.android.apps.babel.hangout.exit");
        intent.setComponent(new ComponentName(context, HangoutUtils.JoinedHangoutReceiver.class));
        intent.putExtra("session", session);
        return intent;
    }

    public static Intent getGPlusPhotosPickerIntent(EsAccount account) {
        Intent intent = new Intent();
        intent.setAction("com.google.android.apps.plus.PICK_PHOTO");
        // setPackage limits resolution to that one package, so no other app can answer this pick;
        // an Account of type "com.google" wraps the account name only when an account is given.
        intent.setPackage("com.google.android.apps.plus");
        if (account != null) {
            Account acc = new Account(account.getName(), "com.google");
            intent.putExtra("account", acc);
        }
        return intent;
    }

    public static Intent getPhotosPickerIntent(EsAccount account) {
        // ACTION_PICK over the external images content URI returns the chosen image's URI to the
        // caller through the activity result.
        Intent intent = new Intent("android.intent.action.PICK",
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    public static Intent getDndDialogIntent(Context context, EsAccount account) {
        Intent intent = new Intent(context, DndDialogActivity.class);
        // Unlike most builders here, account must be non-null because its name is read
        // unconditionally.
        intent.putExtra("account_name", account.getName());
        return intent;
    }

    public static Intent getShowConversationParticipants(Context context, EsAccount account,
            String conversationId, String conversationName, int conversationType,
            int notificationLevel) {
        Intent intent = new Intent(context, ConversationParticipantsActivity.class);
        // All five values are written even when null, and account must be non-null.
        intent.putExtra("account_name", account.getName());
        intent.putExtra("conversation_id", conversationId);
        intent.putExtra("conversation_name", conversationName);
        intent.putExtra("conversation_type", conversationType);
        intent.putExtra("notification_level", notificationLevel);
        return intent;
    }

    public static Intent getUpgradeToGooglePlusIntent(Context context, String reason,
            EsAccount account) {
        Intent intent = new Intent(context, GooglePlusUpgradeActivity.class);
        // reason and account are each optional; a missing one only leaves its key unset.
        if (reason != null) {
            intent.putExtra("g_plus_upgrade_type", reason);
        }
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent getUpgradeToGooglePlusOOBEIntent(Context context, EsAccount account) {
        Intent intent = new Intent(context, GooglePlusUpgradeFullScreenActivity.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent getChatAclSettingsIntent(Context context, EsAccount account) {
        // Always targets the Gingerbread variant, with no API-level check like the one the
        // settings builder makes.
        Intent intent = new Intent(context, ChatAclSettingsActivityGingerbread.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent getBlockedPeopleActivityIntent(Context context, EsAccount account) {
        Intent intent = new Intent(context, BlockedPeopleActivity.class);
        if (account != null) {
            intent.putExtra("account_name", account.getName());
        }
        return intent;
    }

    public static Intent getViewUrlIntent(Context context, String url) {
        // Uri.parse does not validate its input, so a malformed url still yields a VIEW intent and
        // resolution is left to whatever app handles the parsed scheme.
        Uri uri = Uri.parse(url);
        return new Intent("android.intent.action.VIEW", uri);
    }
}
