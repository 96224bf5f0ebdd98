/*
 * Runs the message compose bar of a conversation: the text field, the send, voice and attach
 * buttons, the transport spinner, the emoji button and a two-line hint. Transport changes arrive
 * through a TransportModel listener and reach onTransportSelected, which enables or disables input
 * and calls updateFilters; edits reach updateTypingPhase and updateCharacterCounter through the
 * text watcher. updateButtons, refresh and updateHint form a chain that re-derives buttons,
 * content descriptions and hint text from shared state: attachmentType, locked, mode, smsCounter
 * and the selected transport. setListener and setSmsCounter need to run before an SMS transport is
 * selected, because the SMS paths read smsCounter. Picker results enter through onActivityResult
 * and go to the listener, some through cancellable MediaLoadTasks.
 */
package com.google.android.apps.hangouts.conversation.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.hangouts.R;
import com.google.android.apps.hangouts.phone.EsApplication;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.pl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ComposeHost;
import unnamed.SlideInterpolator;
import unnamed.BabelAccount;
import unnamed.SmsUtils;
import unnamed.TypingTimeoutRunnable;
import unnamed.ConfigListener;
import unnamed.FocusRunnable;
import unnamed.ComposeTextWatcher;
import unnamed.SendClickListener;
import unnamed.EmojiClickListener;
import unnamed.TransportModelListener;
import unnamed.LongClickListener;
import unnamed.LockedClickListener;
import unnamed.MediaLoadTask;
import unnamed.ComposeListener;
import unnamed.HintRunnable;
import unnamed.ModeComposeHost;
import unnamed.TransportInfo;
import unnamed.TransportModel;
import unnamed.GaiaUtils;
import unnamed.ComposeComponent;
import unnamed.Participant;
import unnamed.AppContext;
import unnamed.SmsConfig;
import unnamed.SmsCounter;
import unnamed.ComposeHelper;
import unnamed.LocationUtils;
import unnamed.StringFormatter;
import unnamed.FormatOptions;
import unnamed.ViewUtil;
import unnamed.ComponentLookup;
import unnamed.LogTag;
import unnamed.BabelLog;
import unnamed.FeatureFlags;
import unnamed.CommonUtils;
import unnamed.ViewIds;
import unnamed.StringIds;

/**
 * Besides the instance API, many static methods take the view as a parameter and read or drive its
 * private state, so that the separate runnable and listener classes built in the constructor can
 * reach that state.
 */
public class ComposeMessageView extends FrameLayout implements
    AdapterView.OnItemSelectedListener,
    TextView.OnEditorActionListener {
  public static final boolean DEBUG = false;
  // Static empty array of InputFilters
  private static final InputFilter[] NO_FILTERS = new InputFilter[0];

  /**
   * Read once when the class loads and again through reloadEmojiPreference; when true,
   * updateEmojiButton may hide the in-app emoji button in favour of the keyboard's own emoji
   * support.
   */
  private static boolean sUseSystemEmojiIme;

  /**
   * A value of 1 selects the active text colour and the invite subtitle in updateHint; the value
   * is also passed to each MediaLoadTask.
   */
  private int mode;
  private ComposeListener listener;
  private SmsCounter smsCounter;
  private ComposeHelper helper;

  /**
   * Milliseconds from SystemClock.elapsedRealtime, set each time updateTypingPhase ends in phase
   * 1; used to detect a pause of more than 5000 ms.
   */
  private long lastTypingTime;

  /**
   * Starts at 3 (cleared), because the field is empty when the view is built.
   */
  private int typingPhase;

  private final TextView counterView;
  private final EditText editText;
  private LinearLayout hintContainer;
  private final TextView hintTitleView;
  private final TextView hintSubtitleView;
  private final ImageButton sendButton;
  private final View attachView;
  private final View contentView;
  private final ImageButton voiceButton;
  private final TransportSpinner transportSpinner;
  private final ImageButton emojiButton;

  private TransportModel transportModel;
  /**
   * Built once on the first SMS updateFilters call and reused afterwards, so the maximum message
   * length is read from SmsConfig only once.
   */
  private InputFilter[] lengthFilters;

  /**
   * 0 means no attachment; isComposeEmpty, updateButtons, updateHint, sendMessage and
   * showAttachmentWarning all branch on this value.
   */
  private int attachmentType = 0;

  private final Handler handler = new Handler();

  /**
   * Holds the media tasks started from onActivityResult so that clearPendingTasks can cancel them
   * when the conversation changes or the view is detached.
   */
  private final List<MediaLoadTask> pendingTasks = new ArrayList<MediaLoadTask>();

  private ComposeHost composer = null;

  private BabelAccount account = null;

  /**
   * Set by lock and cleared only when onTransportSelected re-enables input; while set, updateHint
   * shows the locked hint ahead of every other case.
   */
  private boolean locked = false;
  private OnLongClickListener longClickListener;

  private final Runnable typingTimeout = new TypingTimeoutRunnable(this);
  private final HintRunnable hintRunnable = new HintRunnable(this);
  private final Runnable focusRunnable = new FocusRunnable(this);

  private final OnClickListener lockedClickListener = new LockedClickListener(this);

  /**
   * The colours are static but reloaded from resources in every constructor, so the most recently
   * built view sets them for all instances.
   */
  private static int colorBackground;
  private static int colorTextActive;
  private static int colorTextInactive;
  private static int colorHintSecondary;
  private static int colorHint;
  private static int colorHintSubtitle;

  /**
   * The four slide animations are shared by all instances; each runs for 200 ms and moves the view
   * by one full height of itself, with the out animations ending off-screen and the in animations
   * starting there.
   */
  private static final Animation slideOutUp = new TranslateAnimation(
      TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
      TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
  static {
    slideOutUp.setDuration(200);
    slideOutUp.setInterpolator(new SlideInterpolator());
  }

  private static final Animation slideInFromTop = new TranslateAnimation(
      TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
      TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
  static {
    slideInFromTop.setDuration(200);
    slideInFromTop.setInterpolator(new SlideInterpolator());
  }

  private static final Animation slideOutDown = new TranslateAnimation(
      TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
      TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
  static {
    slideOutDown.setDuration(200);
    slideOutDown.setInterpolator(new SlideInterpolator());
  }

  private static final Animation slideInFromBottom = new TranslateAnimation(
      TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
      TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
  static {
    slideInFromBottom.setDuration(200);
    slideInFromBottom.setInterpolator(new SlideInterpolator());
  }

  public static ComposeHelper setHelper(ComposeMessageView view, ComposeHelper helper) {
    view.helper = helper;
    return helper;
  }

  /**
   * Moves the typing phase (1 typing, 2 paused, 3 cleared) forward based on the
   * current text and notifies the listener of changes.
   */
  public static void updateTypingPhase(ComposeMessageView view) {
    // Example: in phase 3 the user types "hi" (trimmed length 2), so the phase becomes 1, the
    // listener is told, and a 5000 ms timeout is scheduled.
    final long now = SystemClock.elapsedRealtime();
    final int length = view.editText.getText().toString().trim().length();
    switch (view.typingPhase) {
      case 1:
        if (length == 0) {
          view.typingPhase = 3;
          view.notifyPhase(view.typingPhase);
          break;
        }
        // The gap is measured from the previous call that ended in phase 1, so the phase drops to
        // 2 only when a call comes more than 5 s after the last one.
        if (now - view.lastTypingTime > 5000L) {
          view.typingPhase = 2;
          view.notifyPhase(view.typingPhase);
        }
        break;
      case 2:
        // Moving from paused to cleared does not notify the listener; every other change does.
        if (length == 0) {
          view.typingPhase = 3;
          break;
        }
        view.typingPhase = 1;
        view.notifyPhase(view.typingPhase);
        break;
      case 3:
        if (length > 0) {
          view.typingPhase = 1;
          view.notifyPhase(view.typingPhase);
        }
        break;
      default:
        break;
    }
    // Each call that ends in phase 1 removes the pending timeout before posting a new one, so at
    // most one typingTimeout is queued and it fires 5 s after the latest activity.
    if (view.typingPhase == 1) {
      view.handler.removeCallbacks(view.typingTimeout);
      view.handler.postDelayed(view.typingTimeout, 5000L);
      view.lastTypingTime = now;
    }
  }

  public static void onTransportSelected(ComposeMessageView view, TransportInfo info) {
    if (view.listener != null) {
      // With no account, or with an SMS-only account on an SMS-only transport, the transport is
      // fixed and the spinner is disabled; otherwise input is enabled unless the feature flags
      // block sending.
      final boolean hasAccount = info.account != null;
      final boolean smsOnly = hasAccount && SmsUtils.isSmsOnlyAccount(info.account)
          && CommonUtils.isSmsOnlyTransport(info.transportType);
      if (hasAccount && !smsOnly) {
        if (!view.account.isSmsAccount() && FeatureFlags.isSendingBlocked(
            countOf(view.transportModel.getParticipants()), info.transportType,
            info.subscription, view.getContext())) {
          // Blocked sending leaves locked untouched but turns off focus and both buttons.
          view.disableInput();
        } else {
          // Clearing locked and removing the locked click listener undoes lock, so the next
          // updateHint no longer shows the locked hint.
          view.locked = false;
          view.editText.setFocusable(true);
          view.editText.setFocusableInTouchMode(true);
          view.editText.setOnClickListener(null);
          view.voiceButton.setEnabled(true);
          view.sendButton.setEnabled(true);
        }
      } else {
        view.transportSpinner.setEnabled(false);
      }
      // Filters, button long-click listeners and the hint are re-derived for the new transport,
      // and focus moves to the content view.
      view.updateFilters();
      view.contentView.requestFocus();
    }
  }

  /** Updates the SMS part counter and the MMS conversion state for the given text. */
  public static void updateCharacterCounter(ComposeMessageView view, CharSequence text,
      int previousLength, int newLength) {
    // Once the message has become MMS the count is skipped while text grows, but recomputed when
    // it shrinks (previousLength greater than newLength), so deleting text can turn the message
    // back into SMS.
    if (view.transportModel != null && view.transportModel.getSelectedTransport() != null
        && view.listener != null
        && CommonUtils.isSmsTransport(view.transportModel.getSelectedTransport().transportType)
        && (!view.smsCounter.isMms() || previousLength > newLength)) {
      // SmsMessage.calculateLength returns the number of parts in [0], code units used in [1] and
      // code units remaining in the last part in [2].
      final int[] lengths = SmsMessage.calculateLength(text, false);
      final int messageCount = lengths[0];
      final int remaining = lengths[2];
      // With no part limit configured, any message of more than one part becomes MMS; otherwise it
      // converts only when a positive limit is exceeded, so a limit of 3 keeps a 3-part message as
      // SMS.
      if (!SmsConfig.getInstance().isSmsPartLimitEnabled()
          && !SmsConfig.getInstance().isSmsPartLimitForced()) {
        view.smsCounter.setConvertedToMms(messageCount > 1);
      } else {
        final int partLimit = SmsConfig.getInstance().getSmsPartLimit();
        view.smsCounter.setConvertedToMms(partLimit > 0 && messageCount > partLimit);
      }
      final int textLimit = SmsConfig.getInstance().getSmsTextLimit();
      if (textLimit > 0) {
        final int used = lengths[1];
        // The text limit is halved when used plus remaining is under 140. Example with a limit of
        // 2000: used 100 and remaining 60 sum to 160, so the threshold is 2000 and nothing
        // changes; used 100 and remaining 34 sum to 134, so the threshold is 1000.
        if (used > (used + remaining < 140 ? textLimit / 2 : textLimit)) {
          view.smsCounter.setConvertedToMms(true);
        }
      }
      // The counter appears only for SMS when more than one part is needed or at most 10 units
      // remain, for example "23 / 2" for two parts with 23 left, or "8" for one part; otherwise it
      // is removed from the layout.
      if (!view.smsCounter.isMms() && (messageCount > 1 || remaining <= 10)) {
        final String counterText = messageCount > 1
            ? new StringBuilder(25).append(remaining).append(" / ").append(messageCount).toString()
            : String.valueOf(remaining);
        view.counterView.setText(counterText);
        view.counterView.setVisibility(VISIBLE);
      } else {
        view.counterView.setVisibility(GONE);
      }
    }
  }

  public static void attachMedia(ComposeMessageView view, String url, int mediaRefType) {
    view.onMediaSelected(url, 0L, null, mediaRefType);
  }

  public static void refreshButtons(ComposeMessageView view) {
    view.updateButtons();
  }

  public static BabelAccount getAccount(ComposeMessageView view) {
    return view.account;
  }

  public static ComposeHost getComposer(ComposeMessageView view) {
    return view.composer;
  }

  public static ComposeHelper getHelper(ComposeMessageView view) {
    return view.helper;
  }

  public static TransportModel getTransportModel(ComposeMessageView view) {
    return view.transportModel;
  }

  public static ComposeListener getListener(ComposeMessageView view) {
    return view.listener;
  }

  public static EditText getEditText(ComposeMessageView view) {
    return view.editText;
  }

  public static HintRunnable getHintRunnable(ComposeMessageView view) {
    return view.hintRunnable;
  }

  public static Handler getUiHandler(ComposeMessageView view) {
    return view.handler;
  }

  public static boolean hasNoContent(ComposeMessageView view) {
    return view.isComposeEmpty();
  }

  public static Runnable getFocusRunnable(ComposeMessageView view) {
    return view.focusRunnable;
  }

  public static void reloadEmojiPreference() {
    loadEmojiPreference();
  }

  /** Shows a notice and returns true if the current attachment can't be used with this account. */
  public static boolean showAttachmentWarning(ComposeMessageView view) {
    // Only a restricted account with an attachment other than type 0 (none) or type 4 gets the
    // notice; without a composer the check is skipped.
    boolean shown;
    if (view.composer != null && view.account.isAttachmentRestricted()
        && view.attachmentType != 0 && view.attachmentType != 4) {
      CommonUtils.notifyUser(view.getContext(), StringIds.attachment_not_allowed);
      shown = true;
    } else {
      shown = false;
    }
    return shown;
  }

  /**
   * Returns whatever ComponentLookup.getOptional finds under the application's base context, which
   * the caller has to allow to be absent.
   */
  public static ComposeComponent getComposeComponent() {
    return ComponentLookup.getOptional(EsApplication.getInstance().getBaseContext(),
        ComposeComponent.class);
  }

  public static void send(ComposeMessageView view) {
    view.sendMessage();
  }

  public static List getPendingTasks(ComposeMessageView view) {
    return view.pendingTasks;
  }

  public ComposeMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    final LayoutInflater inflater = LayoutInflater.from(context);
    // Inflates the layout into this FrameLayout and looks every child up from the inflated root.
    final View root = inflater.inflate(CommonUtils.compose_message_view, this, true);

    attachmentType = 0;
    typingPhase = 3;

    contentView = root.findViewById(ViewIds.compose_message_content);

    // Setup the remaining characters indicator.
    counterView = (TextView) root.findViewById(ViewIds.compose_message_characters_left);

    // Setup the text edit window.
    editText = (EditText) root.findViewById(ViewIds.compose_message_text);
    editText.addTextChangedListener(new ComposeTextWatcher(this, context));
    editText.setOnEditorActionListener(this);

    // Setup the hint views.
    hintContainer = (LinearLayout) root.findViewById(ViewIds.hint_container);
    hintTitleView = (TextView) root.findViewById(ViewIds.hint_title);
    hintTitleView.setClickable(false);
    hintSubtitleView = (TextView) root.findViewById(ViewIds.hint_subtitle);
    hintSubtitleView.setClickable(false);

    // Setup the "Send message" button.
    sendButton = (ImageButton) root.findViewById(ViewIds.compose_send_button);
    attachView = root.findViewById(ViewIds.compose_attach_button);
    voiceButton = (ImageButton) root.findViewById(ViewIds.compose_voice_button);
    transportSpinner = (TransportSpinner) root.findViewById(ViewIds.transport_spinner);

    // refresh does nothing here because transportModel is still null, so updateHint, which touches
    // emojiButton, is not reached before emojiButton is assigned below.
    updateButtons();

    final SendClickListener sendClickListener = new SendClickListener(this);
    voiceButton.setOnClickListener(sendClickListener);
    sendButton.setOnClickListener(sendClickListener);

    emojiButton = (ImageButton) findViewById(ViewIds.compose_emoji_button);
    emojiButton.setOnClickListener(new EmojiClickListener(this));
    updateEmojiButton();

    // Colours are loaded before the transport model is attached, because the listener registered
    // below can trigger updateHint, which applies them.
    final Resources resources = getResources();
    colorBackground = resources.getColor(CommonUtils.compose_message_unlocked);
    colorTextActive = resources.getColor(CommonUtils.compose_message_text_active);
    colorTextInactive = resources.getColor(CommonUtils.compose_message_text_inactive);
    colorHintSecondary = resources.getColor(CommonUtils.compose_message_hint_secondary);
    colorHint = resources.getColor(CommonUtils.compose_message_hint);
    colorHintSubtitle = resources.getColor(CommonUtils.compose_message_hint_subtitle);

    // Input starts with focus and both buttons disabled; onTransportSelected enables it once a
    // usable transport is chosen.
    disableInput();

    transportModel = ComponentLookup.get(context, TransportModel.class);
    transportModel.addListener(new TransportModelListener(this));
  }

  private static void loadEmojiPreference() {
    sUseSystemEmojiIme =
        EsApplication.getBooleanSetting("babel_prefer_system_emoji_ime", true);
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Spinner selections are passed on only when a listener is set and the item is a TransportInfo
    // with a Gaia id or a phone number; the padding is updated in every case.
    if (listener != null) {
      Object item = parent.getItemAtPosition(position);
      if (item instanceof TransportInfo) {
        TransportInfo info = (TransportInfo)item;
        if (info.gaiaId != null || info.phoneNumber != null) {
          transportModel.select(info);
        }
      }
    }
    updatePadding();
  }

  private void updatePadding() {
    final Resources resources = getResources();
    // The start padding is set only when the spinner is gone, so the text does not sit against the
    // edge; the top, right and bottom padding are kept.
    final int start = transportSpinner.getVisibility() != GONE
        ? 0 : resources.getDimensionPixelSize(CommonUtils.compose_padding) ;
    contentView.setPadding(start, contentView.getPaddingTop(), contentView.getPaddingRight(),
        contentView.getPaddingBottom());
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }

  /** Call to update the send button and hint text state. */
  public void refresh() {
    final Resources resources = getResources();
    // Nothing is updated until a transport is selected. For SMS transports smsCounter must already
    // be set, because its MMS state picks the compact spinner and the send button description.
    if (transportModel != null && transportModel.getSelectedTransport() != null) {
      if (CommonUtils.isSmsTransport(transportModel.getSelectedTransport().transportType)) {
        final boolean isSelectedSms = smsCounter.isMms();
        transportSpinner.setCompact(isSelectedSms);
        sendButton.setContentDescription(isSelectedSms
            ? resources.getString(StringIds.send_mms_description)
                : resources.getString(StringIds.send_sms_description));
      } else {
        sendButton.setContentDescription(resources.getString(StringIds.send_message_description));
      }

      updateHint();
    }
  }

  public TransportSpinner getTransportSpinner() {
    return (TransportSpinner) findViewById(ViewIds.transport_spinner);
  }

  /** Call to update state from conversation data */
  public void setConversation(final ComposeHost conversation, final BabelAccount account) {
    // Media tasks started for the previous conversation are cancelled first so their results
    // cannot arrive after the switch.
    clearPendingTasks();
    this.composer = conversation;
    this.account = account;
    transportSpinner.setConversation(account);
    updateButtons();
  }

  public void setAttachmentType(int attachmentType) {
    // Ignored until both the SMS counter and the listener are set; the counter is told whether an
    // attachment exists and whether the selected transport can carry MMS.
    if (this.smsCounter == null || this.listener == null) {
      return;
    }
    this.attachmentType = attachmentType;
    this.smsCounter.setAttachment(this.attachmentType != 0, CommonUtils.isMmsCapable(
        transportModel.getSelectedTransport().transportType));
    updateButtons();
  }

  public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
    switch (requestCode) {
      case 1:
        // Request 1 takes a picked item's URL from the "photo_url" extra, then from the intent's
        // data, then from the EXTRA_STREAM extra; with none of them nothing is forwarded.
        if (resultCode == Activity.RESULT_OK && resultData != null) {
          final String photoUrl = resultData.getStringExtra("photo_url");
          final long photoId = resultData.getLongExtra(
              "picasa_photo_id", 0);
          final String accountGaiaId = resultData.getStringExtra(
              "account_gaia_id");
          final int mediaRefType = resultData.getIntExtra(
              "media_type", 0);
          if (DEBUG) {
            BabelLog.debug("Babel", "onActivityResult url: " + photoUrl + " picasaPhotoId: " +
                photoId + " accountGaiaId: " + accountGaiaId + " mediaType: " + mediaRefType);
          }
          String url;
          if (photoUrl == null) {
            url = resultData.getDataString();
            if (url == null) {
              // Fall back to the URI in the stream extra.
              final Bundle extras = resultData.getExtras();
              if (extras != null) {
                Uri stream = (Uri) extras.getParcelable(Intent.EXTRA_STREAM);
                if (stream != null) {
                  url = stream.toString();
                }
              }
            }
          } else {
            url = photoUrl;
          }
          if (url != null) {
            onMediaSelected(url, photoId, accountGaiaId, mediaRefType);
          }
        }
        break;
      case 2:
        if (resultCode == Activity.RESULT_OK) {
          // Requests 2 and 3 load their result off the UI thread with media kinds 1 and 2; each
          // task is tracked so that it can be cancelled later.
          final MediaLoadTask task =
              new MediaLoadTask(this, mode, 1, resultData);
          pendingTasks.add(task);
          task.executeOnThreadPool();
        }
        break;
      case 3:
        if (resultCode == Activity.RESULT_OK) {
          final MediaLoadTask task =
              new MediaLoadTask(this, mode, 2, resultData);
          pendingTasks.add(task);
          task.executeOnThreadPool();
        }
        break;
      case 4:
        if (resultCode == Activity.RESULT_OK && resultData != null) {
          final Context context = getContext();
          ViewIds.checkNotNull(context, "context must not be null");
          // Request 4 rebuilds a selected place from the raw bytes in the "selected_place" extra.
          final Parcelable.Creator creator = pl.CREATOR;
          final byte[] placeBytes = resultData.getByteArrayExtra("selected_place");
          SafeParcelable parcelable;
          if (placeBytes == null) {
            parcelable = null;
          } else {
            ViewIds.checkNotNull(creator);
            final Parcel parcel = Parcel.obtain();
            // unmarshall leaves the read position at the end of the data, so it is reset to 0
            // before the creator reads; the parcel is recycled once the object has been built.
            parcel.unmarshall(placeBytes, 0, placeBytes.length);
            parcel.setDataPosition(0);
            parcelable = (SafeParcelable) creator.createFromParcel(parcel);
            parcel.recycle();
          }
          final pl place = (pl) parcelable;
          place.a(LocationUtils.getPlaceAttribution(context));
          if (listener != null) {
            listener.onPlaceSelected(place);
          }
        }
        break;
      case 5:
        if (resultCode == Activity.RESULT_OK && resultData != null) {
          final String photoUrl = resultData.getStringExtra("photo_url");
          final long photoId = resultData.getLongExtra(
              "picasa_photo_id", 0);
          // Request 5 is forwarded only with a non-zero photo id, the default when the extra is
          // absent.
          if (photoId != 0 && listener != null) {
             listener.onPhotoSelected(photoId, photoUrl);
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Cancels outstanding media tasks before the view leaves the window so none of them reports
    // back to a detached view.
    clearPendingTasks();
    super.onDetachedFromWindow();
  }

  private void clearPendingTasks() {
    for (final MediaLoadTask task : pendingTasks) {
      task.cancel(true);
    }
    pendingTasks.clear();
  }

  public void focusInput() {
    editText.requestFocus();
  }

  static {
    // Loads the emoji preference when the class initialises and registers a ConfigListener with
    // the application.
    final LogTag logTag = BabelLog.tag;
    loadEmojiPreference();
    EsApplication.addConfigListener(new ConfigListener());
  }

  /**
   * Returns true only when the keyboard was hidden, meaning the view is visible and the text field
   * holds focus.
   */
  public boolean hideKeyboard() {
    if (getVisibility() == View.VISIBLE && editText.hasFocus()) {
      CommonUtils.hideKeyboard(editText);
      return true;
    }
    return false;
  }

  public void setListener(final ComposeListener listener) {
    this.listener = listener;
  }

  /**
   * Removes the queued typing timeout and hint runnable as well, so neither runs after the
   * listener is gone.
   */
  public void clearListener() {
    this.listener = null;
    handler.removeCallbacks(typingTimeout);
    handler.removeCallbacks(hintRunnable);
  }

  public void setText(final String text, final boolean selectAll) {
    editText.setText(text);
    if (selectAll) {
      editText.selectAll();
    }
    refresh();
  }

  public String getText() {
    return editText.getText().toString();
  }

  public void insertText(final CharSequence text) {
    // Taking the min and max covers a selection made backwards, where start is past end; with no
    // selection both are the cursor and the text is inserted there.
    int start = editText.getSelectionStart();
    int end = editText.getSelectionEnd();

    final Editable e = editText.getText();
    e.replace(Math.min(start, end), Math.max(start, end), text);
  }

  public void deleteChar() {
    // Sends synthetic key events through the field so deletion and spaces take the same path as
    // hardware keys.
    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
  }

  public void insertSpace() {
    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
  }

  public void onPause() {
  }

  private void updateEmojiButton() {
    boolean isEmojiCapable = false;
    if (sUseSystemEmojiIme) {
      final Context context = getContext();
      // The IME check needs KITKAT or later; on older releases, with no current subtype, or with
      // the preference off, the in-app emoji button stays visible.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        final InputMethodManager imManager =
            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        InputMethodSubtype currentInputMethodSubtype =
            imManager.getCurrentInputMethodSubtype();
        // The button is hidden only when the current keyboard subtype declares the "EmojiCapable"
        // extra key.
        isEmojiCapable = (currentInputMethodSubtype == null) ? false :
            currentInputMethodSubtype.containsExtraValueKey("EmojiCapable");
      }
    }

    // Either way the padding is recomputed, since emoji button visibility changes the layout.
    if (isEmojiCapable) {
      emojiButton.setVisibility(View.GONE);

      updatePadding();
    } else {
      emojiButton.setVisibility(View.VISIBLE);
      updatePadding();
      emojiButton.setImageResource(R.drawable.ic_emoji);
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Sends on the IME send action or on any key-down event, such as Enter on a hardware keyboard;
    // an empty field sends nothing.
    if (actionId == EditorInfo.IME_ACTION_SEND ||
        (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
      // Send the message.
      final Editable value = editText.getText();
      if (value.length() > 0) {
        sendMessage();
      }
    }

    // Returning true consumes the action even when nothing was sent, so the editor does not apply
    // its default handling.
    return true;
  }

  private boolean isComposeEmpty() {
    // Whitespace-only text counts as empty, so "   " with no attachment leaves the voice button
    // showing.
    final boolean textEntered = editText.getText().toString().trim().length() != 0;
    final boolean haveAttachments = attachmentType != 0;
    return !textEntered && !haveAttachments;
  }

  private void updateButtons() {
    // The voice button shows for an empty compose and the attach view for a non-empty one; each
    // branch runs only when the visibility needs to change.
    if (isComposeEmpty()) {
      if (attachView.getVisibility() != INVISIBLE
          || voiceButton.getVisibility() != VISIBLE) {
        final boolean attachViewVisible = attachView.getVisibility() == VISIBLE;
        attachView.setVisibility(INVISIBLE);
        voiceButton.setVisibility(VISIBLE);
        // The swap is animated only when the attach view was fully visible; from GONE the swap
        // happens without animation.
        if (attachViewVisible) {
          attachView.startAnimation(slideOutUp);
          voiceButton.startAnimation(slideInFromBottom);
        }
      }
    } else {
      // This branch animates every time it changes the views.
      if (attachView.getVisibility() != VISIBLE
          || voiceButton.getVisibility() != INVISIBLE) {
        voiceButton.setVisibility(INVISIBLE);
        attachView.setVisibility(VISIBLE);
        voiceButton.startAnimation(slideOutDown);
        attachView.startAnimation(slideInFromTop);
      }
    }
    // Ends with refresh so the send button description and hint follow the new attachment and text
    // state.
    refresh();
  }

  /** Sends the message. */
  private void sendMessage() {
    ViewUtil.assertNotNull(listener);
    // When sending is blocked the method returns before clearing the field, so the typed text
    // stays.
    if (!account.isSmsAccount() && FeatureFlags.isSendingBlocked(
        countOf(transportModel.getParticipants()), transportModel.getSelectedTransport().transportType,
        transportModel.getSelectedTransport().subscription, getContext())) {
      return;
    }
    final String message = editText.getText().toString().trim();
    // The trimmed text is sent; with no text or attachment the listener's own hasContent decides,
    // so listener-held content can still be sent.
    if (!TextUtils.isEmpty(message) || attachmentType != 0 ||
        listener.hasContent()) {
      // For a photo attachment, a mode of 2 or 1 from a ModeComposeHost picks one of two fixed
      // resource ids for a notice; other modes and other hosts show nothing.
      if (composer != null && attachmentType == 1) {
        int modeValue = composer instanceof ModeComposeHost
            ? ((ModeComposeHost) composer).getMode() : 0;
        int toastResId = 0;
        if (modeValue == 2) {
          toastResId = 1632;
        } else if (modeValue == 1) {
          toastResId = 1633;
        }
        if (toastResId != 0) {
          CommonUtils.notifyUser(AppContext.getContext(), toastResId);
        }
      }
      listener.onSend(message);
    }
    // The field is cleared whether or not anything was sent.
    editText.setText("");
  }

  private void onMediaSelected(String url, long picassaId, String accountGaiaId,
      int mediaRefType) {
    if (listener != null) {
      listener.onMediaSelected(url, picassaId, accountGaiaId, mediaRefType);
    }
  }

  private void notifyPhase(int phase) {
    if(listener != null) {
      listener.onTypingPhaseChanged(phase);
    }
  }

  /**
   * The hint is rebuilt only when the mode actually changes.
   */
  public void setMode(int mode) {
    if (this.mode != mode) {
      this.mode = mode;
      updateHint();
    }
  }

  public void onReset() {
  }

  private void updateHint() {
    if (transportModel == null || transportModel.getSelectedTransport() == null) {
      return;
    }
    final int transportType = transportModel.getSelectedTransport().transportType;
    final boolean transportKnown = CommonUtils.isSmsTransport(transportType);
    final Collection<Participant> participants = transportModel.getParticipants();
    final int participantsCount = countOf(participants);

    final String hintAccessibility;
    final int stringResId;
    // The branches are in priority order: locked, then attachment types 1, 3, 4 and 6, then hints
    // by transport and participant count.
    if (locked) {
      stringResId = StringIds.compose_locked_hint;
      hintAccessibility = null;
    } else if (attachmentType == 1) {
      stringResId = StringIds.compose_photo_hint;
      hintAccessibility = null;
    } else if (attachmentType == 3) {
      stringResId = StringIds.compose_gif_hint;
      hintAccessibility = null;
    } else if (attachmentType == 4) {
      stringResId = StringIds.compose_location_hint;
      hintAccessibility = null;
    } else if (attachmentType == 6) {
      stringResId = StringIds.compose_speak_for_me_hint;
      hintAccessibility = null;
    }  else if (!transportKnown) {
      if (participantsCount > 1) {
        stringResId = StringIds.compose_group_hint;
        hintAccessibility = null;
      } else {
        stringResId = StringIds.compose_message_hint;
        hintAccessibility = null;
      }
    } else {
      // For SMS with exactly one participant, a Gaia-id address gets the plain SMS or MMS hint,
      // while any other address is formatted into the "to" form of the hint.
      if (participantsCount == 1) {
        final Participant participant = participants.iterator().next();
        if (GaiaUtils.isGaiaId(participant.address)) {
          if (smsCounter.isMms()) {
            stringResId = StringIds.compose_mms_hint;
          } else {
            stringResId = StringIds.compose_sms_hint;
          }
          hintAccessibility = null;
        } else {
          if (smsCounter.isMms()) {
            stringResId = StringIds.compose_mms_to_hint;
          } else {
            stringResId = StringIds.compose_sms_to_hint;
          }
          final StringFormatter stringFormatter = StringFormatter.getInstance();
          // The recipient address is wrapped left-to-right so that, for example, a phone number
          // keeps its digit order inside right-to-left text.
          final String recipientName = stringFormatter.wrap(
                FeatureFlags.formatAddress(participant.address), FormatOptions.LTR);
          hintAccessibility = getContext().getString(stringResId, recipientName);
        }
      } else if (participantsCount > 1) {
        stringResId = StringIds.compose_group_sms_hint;
        hintAccessibility = null;
      } else {
        stringResId = StringIds.compose_sms_hint;
        hintAccessibility = null;
      }
    }

    // A formatted hint with the recipient's address is used when one was built; otherwise the
    // plain resource string is.
    final CharSequence hint = TextUtils.isEmpty(hintAccessibility) ?
        getContext().getString(stringResId) : hintAccessibility;
    int color = colorHint;
    int titleColor = color;
    int subtitleColor = color;
    final String hintSubtitle;
    // SMS transports always get a subtitle: type 3 gets the SMS subtitle, and any other SMS type
    // is asserted to be 2 and gets a subtitle chosen by whether the account is an SMS account.
    if (transportKnown) {
      final int hintSubtitleResId;
      if (transportType == 3) {
        hintSubtitleResId = StringIds.transport_sms_subtitle;
      } else {
        ViewUtil.assertTrue(transportType == 2);
        if (account != null && account.isSmsAccount()) {
          hintSubtitleResId = StringIds.transport_sms_account_subtitle;
        } else {
          hintSubtitleResId = StringIds.transport_hangouts_subtitle;
        }
      }
      hintSubtitle = getContext().getString(hintSubtitleResId);
    } else if (mode == 1) {
      hintSubtitle = getContext().getString(StringIds.invite_subtitle);
      color = colorHintSecondary;
      titleColor = color;
    } else {
      hintSubtitle = null;
    }

    // With a subtitle the hint is drawn by the title and subtitle views; the field's own hint is
    // cleared and later replaced.
    if (!TextUtils.isEmpty(hintSubtitle)) {
      final StringBuilder hintAccess = new StringBuilder();
      editText.setGravity(Gravity.TOP);
      editText.setHint("");
      hintTitleView.setTextColor(titleColor);
      hintTitleView.setText(hint);
      hintAccess.append(hint);
      hintSubtitleView.setTextColor(subtitleColor);
      hintSubtitleView.setText(hintSubtitle);
      hintAccess.append(" ").append(hintSubtitle);
      if (editText.getText().length() == 0) {
        hintContainer.setVisibility(VISIBLE);
      } else {
        hintContainer.setVisibility(INVISIBLE);
      }
      final String s = hintAccess.toString();
      // The field's hint becomes title plus subtitle at one tenth of normal size, so the full text
      // stays attached to the field while the hint views show it at readable size.
      final SpannableString buffer = new SpannableString(s);
      buffer.setSpan(new RelativeSizeSpan(0.1f), 0, s.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      editText.setHint(buffer);
      editText.setHintTextColor(colorHintSubtitle);
    } else {
      // Without a subtitle the field shows a single-line hint itself, centred vertically, and the
      // hint container leaves the layout.
      editText.setHint(hint);
      editText.setGravity(Gravity.CENTER_VERTICAL);
      editText.setHintTextColor(color);
      editText.setContentDescription(null);
      hintContainer.setVisibility(GONE);
    }

    setBackgroundColor(colorBackground);
    // Mode 1 uses the active text colour; every other mode uses the inactive one.
    editText.setTextColor(mode == 1 ?
        colorTextActive : colorTextInactive);
    updateEmojiButton();
  }

  /**
   * A null participant collection counts as zero participants.
   */
  private static int countOf(Collection<Participant> participants) {
    return participants != null ? participants.size() : 0;
  }

  @Override
  public void setVisibility(int visibility) {
    // The text field is hidden or shown with the whole view.
    super.setVisibility(visibility);
    editText.setVisibility(visibility);
  }

  public void setSmsCounter(SmsCounter smsCounter) {
    this.smsCounter = smsCounter;
  }

  /** Updates output filters so that they are suitable for sms. */
  public void updateFilters() {
    // SMS mode needs a listener and a selected transport; any other case removes the length limit
    // and the long-click handlers.
    final boolean sms =
        listener != null
            && CommonUtils.isSmsTransport(transportModel.getSelectedTransport().transportType);
    if (sms) {
      if (longClickListener == null) {
        longClickListener = new LongClickListener(this);
      }
      voiceButton.setOnLongClickListener(longClickListener);
      sendButton.setOnLongClickListener(longClickListener);
      // The length filter object is reused on every later SMS selection.
      if (lengthFilters == null) {
        lengthFilters = new InputFilter[] {
          new InputFilter.LengthFilter(SmsConfig.getInstance().getMaxMessageLength())
        };
      }
      editText.setFilters(lengthFilters);
    } else {
      voiceButton.setOnLongClickListener(null);
      sendButton.setOnLongClickListener(null);
      editText.setFilters(NO_FILTERS);
    }
    refresh();
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // Re-checks the keyboard only when focus returns, since the active input method can change
    // while the window is away.
    if (hasWindowFocus) {
      updateEmojiButton();
    }
  }

  public static String getCameraFileName(int imageOrVideo) {
    switch (imageOrVideo) {
      case 1:
        return "camera-p.jpg";
      case 2:
        // For video, the extension follows the output format of the low-quality camcorder profile;
        // formats other than MPEG-4 and 3GPP are logged and still named with the 3gp extension.
        int outputFormat = CamcorderProfile.get(
            CamcorderProfile.QUALITY_LOW).fileFormat;
        if (outputFormat == MediaRecorder.OutputFormat.MPEG_4) {
          return "camera-p.mp4";
        } else if (outputFormat == MediaRecorder.OutputFormat.THREE_GPP) {
          return "camera-p.3gp";
        } else {
          BabelLog.warn("Babel", "Saved video file is not mp4 or 3gpp");
          return "camera-p.3gp";
        }
      // Kinds other than 1 and 2 get an empty string.
      default:
        return "";
    }
  }

  public static boolean isCameraFile(Uri uri) {
    // getLastPathSegment returns a non-encoded path segment,
    // which is appropriate in this case as getCameraFileName()'s return value
    // is non-encoded.
    return uri.getLastPathSegment().equals(getCameraFileName(1)) ||
        uri.getLastPathSegment().equals(getCameraFileName(2));
  }

  /** Disables composition. */
  public void lock() {
    // The locked flag makes updateHint show the locked hint, and the click listener replaces
    // normal editing until onTransportSelected clears it.
    locked = true;
    editText.setOnClickListener(lockedClickListener);
    disableInput();
  }

  /**
   * Turns off focus on the field, so the keyboard cannot open, and disables both buttons; the
   * attach view and the spinner are left as they are.
   */
  private void disableInput() {
    editText.setFocusable(false);
    editText.setFocusableInTouchMode(false);
    voiceButton.setEnabled(false);
    sendButton.setEnabled(false);
  }
}
