/*
 * Holds the fixed strings that the video library's Intents are built from: each ACTION_ value
 * names an Intent action, and each EXTRA_ value is a key for a piece of data carried with one. A
 * sender and a receiver match only on the exact same string. The receiver in this library tests an
 * incoming action against the text of ACTION_ONGOING_NOTIFICATION_REQUEST. The class has only
 * public static final Strings and no state or methods, so nothing needs an instance of it.
 */
package com.google.android.libraries.hangouts.video;

/**
 * Every field is a compile-time constant String, so Java copies its value into each class that
 * uses it; after a value is edited, every user must be recompiled or it keeps the old text.
 */
public class VideoChatConstants$IntentParams {
   /**
    * Every ACTION_ value is PACKAGE_PREFIX followed by the action's own name, written out in full.
    * That shape keeps these actions apart from actions defined under other prefixes.
    */
   public static final String ACTION_ADD_LOG_COMMENT = "com.google.android.libraries.hangouts.video.ACTION_ADD_LOG_COMMENT";
   public static final String ACTION_BLOCK_MEDIA = "com.google.android.libraries.hangouts.video.ACTION_BLOCK_MEDIA";
   public static final String ACTION_DISCONNECT_AND_SIGN_OUT = "com.google.android.libraries.hangouts.video.ACTION_DISCONNECT_AND_SIGN_OUT";
   public static final String ACTION_INVITE_PSTN = "com.google.android.libraries.hangouts.video.ACTION_INVITE_PSTN";
   public static final String ACTION_INVITE_USERS = "com.google.android.libraries.hangouts.video.ACTION_INVITE_USERS";
   public static final String ACTION_NATIVE_CRASH = "com.google.android.libraries.hangouts.video.ACTION_NATIVE_CRASH";
   /**
    * VideoChatOutputReceiver.onReceive compares incoming actions against this same text written as
    * a literal rather than through this constant. Changing this value alone would stop that
    * receiver from answering these requests.
    */
   public static final String ACTION_ONGOING_NOTIFICATION_REQUEST = "com.google.android.libraries.hangouts.video.ACTION_ONGOING_NOTIFICATION_REQUEST";
   /**
    * Paired by name with the request action above. The receiver in this library listens only for
    * the request, so a broadcast with this action goes through its onReceive without any effect.
    */
   public static final String ACTION_ONGOING_NOTIFICATION_RESPONSE = "com.google.android.libraries.hangouts.video.ACTION_ONGOING_NOTIFICATION_RESPONSE";
   public static final String ACTION_PREPARE_CALL = "com.google.android.libraries.hangouts.video.ACTION_PREPARE_CALL";
   public static final String ACTION_PUBLISH_AUDIO_MUTE_STATE = "com.google.android.libraries.hangouts.video.ACTION_PUBLISH_AUDIO_MUTE_STATE";
   public static final String ACTION_PUBLISH_VIDEO_MUTE_STATE = "com.google.android.libraries.hangouts.video.ACTION_PUBLISH_VIDEO_MUTE_STATE";
   public static final String ACTION_PUSH_NOTIFICATION = "com.google.android.libraries.hangouts.video.ACTION_PUSH_NOTIFICATION";
   public static final String ACTION_REMOTE_KICK = "com.google.android.libraries.hangouts.video.ACTION_REMOTE_KICK";
   public static final String ACTION_REMOTE_MUTE = "com.google.android.libraries.hangouts.video.ACTION_REMOTE_MUTE";
   public static final String ACTION_SEND_DTMF = "com.google.android.libraries.hangouts.video.ACTION_SEND_DTMF";
   public static final String ACTION_SET_AUDIO_DEVICE = "com.google.android.libraries.hangouts.video.ACTION_SET_AUDIO_DEVICE";
   public static final String ACTION_SET_CALL_TAG = "com.google.android.libraries.hangouts.video.ACTION_SET_CALL_TAG";
   public static final String ACTION_SET_MUTE = "com.google.android.libraries.hangouts.video.ACTION_SET_MUTE";
   public static final String ACTION_SIGN_IN = "com.google.android.libraries.hangouts.video.ACTION_SIGN_IN";
   public static final String ACTION_START_CALL = "com.google.android.libraries.hangouts.video.ACTION_START_CALL";
   public static final String ACTION_TERMINATE_CALL = "com.google.android.libraries.hangouts.video.ACTION_TERMINATE_CALL";
   /**
    * Extra keys come in two forms: bare words like this one and call_options, and keys that start
    * with PACKAGE_PREFIX like the next one. An extra is found only by its exact key, so the sender
    * and the reader must use the same form for a given key.
    */
   public static final String EXTRA_ACCOUNT_NAME = "account_name";
   public static final String EXTRA_ANDROID_ID = "com.google.android.libraries.hangouts.video.android_id";
   public static final String EXTRA_AUDIO_DEVICE = "com.google.android.libraries.hangouts.video.audio_device";
   public static final String EXTRA_CALLER_ID_BLOCKED = "com.google.android.libraries.hangouts.video.caller_id_blocked";
   public static final String EXTRA_CALL_OPTIONS = "call_options";
   public static final String EXTRA_CALL_TAG = "com.google.android.libraries.hangouts.video.tag";
   public static final String EXTRA_COMPRESSED_LOG_FILE = "com.google.android.libraries.hangouts.video.compressed_log_file";
   public static final String EXTRA_CREATE_ACTIVITY = "create_activity";
   public static final String EXTRA_DTMF_CODE = "com.google.android.libraries.hangouts.video.dtmf_code";
   public static final String EXTRA_DURATION_MILLIS = "com.google.android.libraries.hangouts.video.duration_millis";
   public static final String EXTRA_GCM_REGISTRATION_ID = "com.google.android.libraries.hangouts.video.gcm_registration";
   public static final String EXTRA_HANGOUT_REQUEST = "hangout_request";
   public static final String EXTRA_HANGOUT_START_CONTEXT_BASE64 = "hangout_start_context";
   public static final String EXTRA_INVITED_CIRCLE_IDS = "invited_circle_ids";
   public static final String EXTRA_INVITED_USER_IDS = "invited_user_ids";
   public static final String EXTRA_INVITE_CONVERSATION_PARTICIPANTS = "invite_conversation";
   public static final String EXTRA_INVITE_TYPE = "invite_type";
   public static final String EXTRA_IS_EMERGENCY_CALL = "com.google.android.libraries.hangouts.video.is_emergency_call";
   public static final String EXTRA_IS_VIDEO = "is_video";
   public static final String EXTRA_KEEP_ALIVE = "com.google.android.libraries.hangouts.video.keep_alive";
   public static final String EXTRA_LOG_COMMENT = "com.google.android.libraries.hangouts.video.log_comment";
   public static final String EXTRA_MEDIA_BLOCKEE = "com.google.android.libraries.hangouts.video.media_blockee";
   public static final String EXTRA_MESSAGE_ACTION = "com.google.android.libraries.hangouts.video.message_action";
   public static final String EXTRA_MUTE = "com.google.android.libraries.hangouts.video.mute";
   public static final String EXTRA_NO_WIFI = "no_wifi";
   public static final String EXTRA_ONGOING_NOTIFICATION = "com.google.android.libraries.hangouts.video.ongoing_notif";
   public static final String EXTRA_OUTPUT_RECEIVER = "output_receiver";
   public static final String EXTRA_PHONE_NUMBER = "com.google.android.libraries.hangouts.video.phone_number";
   public static final String EXTRA_PSTN_JID = "com.google.android.libraries.hangouts.video.pstn_jid";
   public static final String EXTRA_PUSH_PROTO = "push_proto";
   public static final String EXTRA_REMOTE_BARE_JID = "remote_bare_jid";
   public static final String EXTRA_REMOTE_JID = "remote_jid";
   public static final String EXTRA_REMOTE_KICKEE = "com.google.android.libraries.hangouts.video.remote_kickee";
   public static final String EXTRA_REMOTE_MUC_JID = "com.google.android.libraries.hangouts.video.remote_muc_jid";
   public static final String EXTRA_REMOTE_MUTEE = "com.google.android.libraries.hangouts.video.remote_mutee";
   public static final String EXTRA_RING_INVITEES = "ring_invitees";
   public static final String EXTRA_SESSION_ID = "com.google.android.libraries.hangouts.video.sessionid";
   public static final String EXTRA_SHOULD_MANAGE_AUDIO = "should_manage_audio";
   public static final String EXTRA_TERMINATE_REASON = "com.google.android.libraries.hangouts.video.terminate_reason";
   public static final String EXTRA_VIDEO_MUTE_STATE = "com.google.android.libraries.hangouts.video.video_mute";
   /**
    * The other constants spell this prefix out in full instead of joining it on, so changing it
    * here renames no action or extra.
    */
   public static final String PACKAGE_PREFIX = "com.google.android.libraries.hangouts.video.";
}
