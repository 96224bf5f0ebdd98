/*
 * Tracks one incoming hangout invite and keeps its notification in step with what is learned about
 * the inviter. The constructor picks the account from the request's local bare JID and starts a
 * contact lookup for the inviter, plus a conversation lookup when a conversation id is present.
 * createNotification posts the notification under a per-account tag. The contact and image
 * callbacks store the inviter's name and avatar and repost that notification. Whichever runs
 * first, posting or callback, decides whether these values appear in the first post or arrive in a
 * later update.
 */
package com.google.android.apps.babel.hangout;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.ContactRequest;
import com.google.android.apps.babel.content.ConversationRequest;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAvatarData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.service.ContactLoader;
import com.google.android.apps.babel.service.ConversationLoader;
import com.google.android.apps.babel.service.ImageLoader;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.Assert;

/**
 * Class to manage an incoming invite.
 *
 * Loads the inviter's contact info and avatar and shows them in the invite's notification.
 */
class IncomingInvite
    implements ContactLoader.ContactConsumer, ConversationLoader.ConversationConsumer,
               ImageLoader.ImageConsumer {

  private final IncomingInviteService mService;
  protected final NotificationManager mNotificationManager;
  protected final ContactRequest mContactRequest;
  private final HangoutRequest mHangoutRequest;
  private final String mInviteId;
  private final String mInviterId;
  private final String mConversationId;
  private final EsAccount mAccount;
  /**
   * Set only by createNotification; while null, updateNotification does nothing and stored values
   * are used once the notification is created.
   */
  private NotificationCompat.Builder mNotificationBuilder;
  /**
   * Reposting with the same tag and this id replaces the shown notification instead of adding a
   * second one.
   */
  private int mNotificationId;
  private String mInviterName;
  private Bitmap mInviterAvatar;

  IncomingInvite(IncomingInviteService service, HangoutRequest request,
      String inviteId, String inviterId, String conversationId) {
    mService = service;
    mHangoutRequest = request;
    mInviteId = inviteId;
    mInviterId = inviterId;
    mConversationId = conversationId;
    // This account also supplies the loaders and the index in the notification tag.
    mAccount = BabelAccountManager.getAccountByName(mService, mHangoutRequest.getLocalBareJid());
    mNotificationManager =
        (NotificationManager) mService.getSystemService(Context.NOTIFICATION_SERVICE);
    mContactRequest = new ContactRequest(mInviterId, this);
    // The lookup starts here, so its callback may run before or after createNotification; the
    // results are kept in fields to cover both orders.
    ContactLoader.getContactLoader(mAccount).load(mContactRequest);
    // An empty or null id skips the conversation load entirely; its callbacks ignore the result
    // anyway.
    if (!TextUtils.isEmpty(mConversationId)) {
      ConversationRequest conversationRequest = new ConversationRequest(mConversationId, this);
      ConversationLoader.getConversationLoader(mAccount).load(conversationRequest);
    }
  }

  protected EsAccount getAccount() {
    return mAccount;
  }

  protected HangoutRequest getHangoutRequest() {
    return mHangoutRequest;
  }

  protected IncomingInviteService getService() {
    return mService;
  }

  protected String getInviterId() {
    return mInviterId;
  }

  protected String getConversationId() {
    return mConversationId;
  }

  /** The inviter's name once looked up, else null. */
  String getInviterName() {
    return mInviterName;
  }

  /**
   * Nothing is posted for a missed invite here.
   */
  void createMissedInviteNotification() {
    return;
  }

  protected void createNotification(final Intent intent, int iconResourceId,
      int texResourceId, int notificationId) {
    // Only ids 1000 and 3 are accepted.
    Assert.isTrue(notificationId == 1000 || notificationId == 3);

    Resources res = mService.getResources();

    String inviteDesc = res.getString(texResourceId);
    // Before the contact lookup returns, the anonymous label is shown; a later name replaces the
    // title, but not the ticker.
    String fromWho = mInviterName == null ?
        res.getString(R.string.hangout_anonymous_person) : mInviterName;

    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(mService);

    Intent conversationListIntent =
        Intents.getConversationListActivityIntent(mService, null);
    conversationListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TOP);

    // Back stack: conversation list at the bottom, then the target intent with its parent
    // activities, so pressing back from the target leads to the list.
    taskStackBuilder.addNextIntent(conversationListIntent);
    taskStackBuilder.addNextIntentWithParentStack(intent);

    mNotificationBuilder = new NotificationCompat.Builder(mService)
        .setWhen(System.currentTimeMillis())
        .setSmallIcon(iconResourceId)
        .setTicker(fromWho)
        .setContentText(inviteDesc)
        .setContentTitle(fromWho);

    // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces its
    // extras with this intent's.
    mNotificationBuilder.setContentIntent(taskStackBuilder.getPendingIntent(
        0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

    if (mInviterAvatar != null) {
      mNotificationBuilder.setLargeIcon(mInviterAvatar);
    }

    Notification notification = mNotificationBuilder.build();
    // Auto-cancel removes the notification once the user taps it.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    mNotificationManager.notify(getNotificationTag(), notificationId, notification);
    // Stored so updateNotification reposts under the same id.
    mNotificationId = notificationId;
  }

  private void updateNotification() {
    // No notification has been posted yet, so there is nothing to update.
    if (mNotificationBuilder != null) {
      boolean doUpdate = false;
      if (mInviterName != null) {
        mNotificationBuilder.setContentTitle(mInviterName);
        doUpdate = true;
      }
      if (mInviterAvatar != null) {
        mNotificationBuilder.setLargeIcon(mInviterAvatar);
        doUpdate = true;
      }
      // With neither name nor avatar known, nothing is reposted; one known value is enough to
      // rebuild.
      if (doUpdate) {
        Notification notification = mNotificationBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(getNotificationTag(), mNotificationId, notification);
      }
    }
  }

  protected String getNotificationTag() {
    // For account index 2 the tag ends in ":ringing_notification:2", so each account has its own
    // tag.
    return mService.getPackageName() + ":ringing_notification:" + mAccount.getIndex();
  }

  @Override
  public void setConversationInfo(EsConversationsHelper.ConversationInfo conversationInfo) {
  }

  @Override
  public void conversationLoadFailed(ConversationRequest originalRequest) {
  }

  @Override
  public void setContactInfo(String participantName, String profilePhotoUrl,
      ContactRequest originalRequest, String emailAddress, Context context, EsAccount account) {
    // A null name keeps whatever name was stored before.
    if (participantName != null) {
      mInviterName = participantName;
      updateNotification();
    }
    if (profilePhotoUrl != null) {
      // The avatar is requested at medium size; the bitmap arrives through setImageBitmap.
      ImageRequest imageRequest = new ImageRequest(new AvatarUrl(profilePhotoUrl, context, account,
          EsAvatarData.getMediumAvatarSize(mService)
          ), this, null);
      ImageLoader.getImageLoader().load(imageRequest);
    }
  }

  @Override
  public void onContactInfoFailed(ContactRequest originalRequest) {
  }

  @Override
  public void setImageBitmap(Bitmap bitmap, boolean wasDefaultAvatar,
      ImageRequest originalRequest) {
    // A default avatar or null bitmap is ignored, leaving any earlier avatar or no large icon.
    if (!wasDefaultAvatar && bitmap != null) {
      mInviterAvatar = bitmap;
      updateNotification();
    }
  }
}
