/*
 * Builds the message compose bar: an edit field, a send button and an attachment container that
 * swap places with slide animations, a transport spinner, an emoji button, two side hint labels
 * and an SMS segment counter. Static methods that take the view as a parameter let companion
 * helper classes read and drive its private state, for example by advancing the typing state
 * machine in updateTypingState or refreshing the counter in updateSmsCounter. Outgoing text,
 * photos, locations and typing-state changes all leave through the ComposeListener, so those paths
 * skip their calls once release has cleared it. updateHint is the common refresh point: most state
 * changes end there, and it recomputes hint text, colors and the emoji button. Picker and camera
 * results come back through onActivityResult, where camera work runs as PhotoTask instances that
 * are cancelled on detach or when a new conversation is set.
 */
package com.google.android.apps.hangouts.views;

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
import android.os.SystemClock;
import android.telephony.SmsMessage;
import android.text.InputFilter;
import android.text.TextUtils;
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
import android.widget.TextView;

import com.google.android.apps.hangouts.R;
import com.google.android.apps.hangouts.fragments.ConversationFragment;
import com.google.android.apps.hangouts.phone.EsApplication;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ContactUtils;
import unnamed.Transport;
import unnamed.IntentFactory;
import unnamed.Participant;
import unnamed.AccountService;
import unnamed.SmsSettings;
import unnamed.SmsCounter;
import unnamed.AttachmentHandler;
import unnamed.BabelLog;
import unnamed.PhoneNumbers;
import unnamed.TypingTimeoutTask;
import unnamed.ResetTypingStateTask;
import unnamed.ConfigListener;
import unnamed.CounterTextWatcher;
import unnamed.ButtonClickListener;
import unnamed.EmojiClickListener;
import unnamed.LongClickListener;
import unnamed.EditorClickListener;
import unnamed.PhotoTask;
import unnamed.ComposeListener;
import unnamed.PendingUpdateTask;
import unnamed.ViewUtil;
import unnamed.Injector;
import unnamed.LogConfig;
import unnamed.PhoneFormatter;
import unnamed.PhoneFormat;
import unnamed.AudienceHelper;
import unnamed.ResourceIds;
import unnamed.StringIds;
import unnamed.ComposeHost;
import unnamed.SlideInterpolator;
import unnamed.ParticipantModel;

public class ComposeMessageView extends FrameLayout implements
        AdapterView.OnItemSelectedListener, TextView.OnEditorActionListener {

    /**
     * Fixed to false in the static block, so the debug logging in onActivityResult does not run.
     */
    public static final boolean DEBUG;

    /**
     * Fetched once per view at field initialization from the application instance; it is used here
     * only for event logging.
     */
    private final AccountService mAccountService =
            Injector.get(EsApplication.getInstance(), AccountService.class);
    /**
     * Assigned from outside through the static setAttachmentHandler accessor; inside this class
     * only getAttachmentHandler reads it.
     */
    private AttachmentHandler mAttachmentHandler;
    private ComposeHost mHost = null;
    private final EditText mEditText;
    private ComposeListener mListener;
    private final ImageButton mAddButton;
    private final View mAttachContainer;
    private final ImageButton mSendButton;
    private final ImageButton mEmojiButton;
    /**
     * Set by disableInput and cleared by enableInput; updateHint tests it before anything else, so
     * a disabled bar shows the disabled hint whatever the mode or transport.
     */
    private boolean mInputDisabled = false;

    private View.OnLongClickListener mLongClickListener;
    /**
     * Built lazily, once, by updateLongClickState from the SMS max message length and then reused,
     * so a later change to that setting does not reach an existing view.
     */
    private InputFilter[] mLengthFilters;
    /**
     * Compose mode, where 0 (ATTACH_MODE_NORMAL) means plain text. Values 1, 3, 4 and 6 each pick
     * their own hint in updateHint, mode 1 also triggers location logging in sendMessage, and
     * blockAttachmentIfNeeded lets only modes 0 and 4 through.
     */
    private int mComposeMode = 0;
    private final TextView mCounterView;
    /**
     * Must be supplied through setSmsCounter before an SMS transport is active, since updateHint
     * and updateSmsCounter dereference it on that path without a null check.
     */
    private SmsCounter mSmsCounter;
    /**
     * Created with the constructing thread's looper, so the posted typing callbacks run on that
     * thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Camera tasks started in onActivityResult; cancelPendingTasks cancels and clears them, and
     * helpers reach the same list through getPendingTasks.
     */
    private final List<PhotoTask> mPendingTasks = new ArrayList<>();
    /**
     * Set together with mHost in setConversation; blockAttachmentIfNeeded dereferences it whenever
     * mHost is non-null.
     */
    private ParticipantModel mConversationMetadata = null;
    private final TransportSpinner mTransportSpinner;
    private final TextView mLeftHintView;
    private final TextView mRightHintView;

    private final View mSpinnerContainer;

    /**
     * Chooses the on or off emoji icon in updateEmojiButton; no method in this class sets it to
     * true.
     */
    private boolean mEmojiCapable = false;
    /**
     * These three flags are static and shared by every instance; loadFlags fills them from
     * application settings when the class loads and again through reloadFlags.
     */
    private static boolean sGplusPhotoPickerEnabled;
    private static boolean sPreferSystemEmojiIme;

    private static boolean sGvSmsEnabled;

    // Element colors
    private static int sBackgroundColor;
    /**
     * Static but reread from resources by every constructor, so all instances use the colors
     * resolved by the most recently constructed view.
     */
    private static int sActiveTextColor;
    private static int sInactiveTextColor;
    private static int sInactiveHintColor;
    private static int sActiveHintColor;

    private static String sLogTag = "Babel";

    /**
     * Each animation moves the view by its own full height over 200 ms; updateButtonVisibility
     * pairs them so one control leaves toward one edge while the other arrives from the opposite
     * edge. The Animation objects are static and shared by all instances.
     */
    private static final Animation SLIDE_OUT_UP;
    private static final Animation SLIDE_IN_FROM_TOP;
    private static final Animation SLIDE_OUT_DOWN;
    private static final Animation SLIDE_IN_FROM_BOTTOM;

    /**
     * Empty filter array that removes the SMS length cap when the transport is not SMS.
     */
    private static final InputFilter[] NO_FILTERS = new InputFilter[0];

    static {
        LogConfig logConfig = BabelLog.LOG_CONFIG;
        DEBUG = false;
        SLIDE_OUT_UP = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        SLIDE_OUT_UP.setDuration(200);
        SLIDE_OUT_UP.setInterpolator(new SlideInterpolator());

        SLIDE_IN_FROM_TOP = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        SLIDE_IN_FROM_TOP.setDuration(200);
        SLIDE_IN_FROM_TOP.setInterpolator(new SlideInterpolator());

        SLIDE_OUT_DOWN = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        SLIDE_OUT_DOWN.setDuration(200);
        SLIDE_OUT_DOWN.setInterpolator(new SlideInterpolator());

        SLIDE_IN_FROM_BOTTOM = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        SLIDE_IN_FROM_BOTTOM.setDuration(200);
        SLIDE_IN_FROM_BOTTOM.setInterpolator(new SlideInterpolator());

        // Flags load here so the static fields are ready before the first constructor runs, and
        // the settings listener is registered once, when the class loads.
        loadFlags();

        EsApplication.addSettingsListener(new ConfigListener());
    }

    /**
     * Typing states reported to the listener.
     */
    public static final int STATE_TYPING = 1;
    public static final int STATE_QUIET = 2;
    public static final int STATE_NO_CONTENT = 3;

    /**
     * One of STATE_TYPING, STATE_QUIET or STATE_NO_CONTENT; the constructor starts it at
     * STATE_NO_CONTENT and only updateTypingState changes it afterwards.
     */
    private int mSendState;

    /**
     * Both typing tasks hold this view; release removes their pending posts from mHandler.
     */
    private final ResetTypingStateTask mResetTypingState = new ResetTypingStateTask(this);
    public static final int ATTACH_MODE_NORMAL = 0;

    /**
     * Stays false until enableSendButton runs; while false, isComposeEmpty always returns true.
     */
    private boolean forceSend;
    private final Runnable mPendingUpdateTask = new PendingUpdateTask(this);
    private final View.OnClickListener mEditorClickListener = new EditorClickListener(this);
    private final TypingTimeoutTask mTypingTimeoutTask = new TypingTimeoutTask(this, (byte) 0);
    /**
     * Elapsed-realtime stamp taken by the last updateTypingState call that left the state at
     * STATE_TYPING.
     */
    private long mLastTypingMillis;

    private static final int REQUEST_CHOOSE_PHOTO = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_TAKE_VIDEO = 3;
    private static final int REQUEST_SEND_LOCATION = 4;

    private static final int RESULT_CODE_CHOOSE_PHOTO_ACCOUNT_ERROR = 2;

    private static final int CAMERA_TYPE_PHOTO = 1;
    private static final int CAMERA_TYPE_VIDEO = 2;

    public static final int SEND_MODE_ACTIVE = 1;

    /**
     * Set by setTransportMode; SEND_MODE_ACTIVE selects the active-send hint and the active text
     * color in updateHint.
     */
    private int mSendMode;

    // Accessors used by the helper classes that work on this view.

    public static AttachmentHandler setAttachmentHandler(ComposeMessageView view,
            AttachmentHandler handler) {
        // Returns the handler so a caller can assign and use it in one expression.
        view.mAttachmentHandler = handler;
        return handler;
    }

    public static void updateTypingState(ComposeMessageView view) {
        // elapsedRealtime keeps the 5000 ms comparisons independent of wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        int length;
        if (view.mEditText == null) {
            length = 0;
        } else {
            // Measured after trim, so whitespace-only text counts as no content.
            length = view.mEditText.getText().toString().trim().length();
        }
        // TYPING goes to NO_CONTENT when the text is blank, or to QUIET when more than 5000 ms
        // passed since the typing stamp; QUIET goes to NO_CONTENT when blank, otherwise back to
        // TYPING; NO_CONTENT goes to TYPING once text appears. Every change is reported through
        // notifyMode except QUIET to NO_CONTENT, which is silent. Example: state TYPING, text
        // "hi", stamp 6000 ms old gives QUIET and one notification.
        switch (view.mSendState) {
            case STATE_TYPING:
                if (length == 0) {
                    view.mSendState = STATE_NO_CONTENT;
                    view.notifyMode(view.mSendState);
                    break;
                }
                if (now - view.mLastTypingMillis > 5000L) {
                    view.mSendState = STATE_QUIET;
                    view.notifyMode(view.mSendState);
                }
                break;
            case STATE_QUIET:
                if (length == 0) {
                    view.mSendState = STATE_NO_CONTENT;
                    break;
                }
                view.mSendState = STATE_TYPING;
                view.notifyMode(view.mSendState);
                break;
            case STATE_NO_CONTENT:
                if (length > 0) {
                    view.mSendState = STATE_TYPING;
                    view.notifyMode(view.mSendState);
                }
                break;
            default:
                break;
        }
        // Each call that ends in TYPING reposts mResetTypingState 5000 ms out and refreshes the
        // stamp, so the stamp only falls more than 5000 ms behind once such calls stop arriving.
        if (view.mSendState == STATE_TYPING) {
            // Check again once the user has stopped typing for a while.
            view.mHandler.removeCallbacks(view.mResetTypingState);
            view.mHandler.postDelayed(view.mResetTypingState, 5000L);
            view.mLastTypingMillis = now;
        }
    }

    public static void updateSmsCounter(ComposeMessageView view, CharSequence text,
            int before, int count) {
        // Runs only for an SMS transport, and while the counter is already in MMS mode only when
        // text was removed (before greater than count), which lets deletions bring a message back
        // under the limits.
        if (view.mListener != null
                && AudienceHelper.isSmsTransport(view.mListener.getTransportType())
                && (!view.mSmsCounter.isMms() || before > count)) {
            // Android's calculateLength returns message count, code units used, code units
            // remaining and code unit size; indexes 0, 1 and 2 are read here.
            int[] lengths = SmsMessage.calculateLength(text, false);
            int messageCount = lengths[0];
            int remaining = lengths[2];
            // Without either multipart setting any second segment marks the message long; with one
            // of them only a segment count above a positive threshold does. Example: threshold 4
            // and 5 segments marks it long, while a threshold of 0 never does.
            if (!SmsSettings.getInstance().isMultipartSmsEnabled()
                    && !SmsSettings.getInstance().isCarrierMultipartSmsEnabled()) {
                view.mSmsCounter.setLongMessage(messageCount > 1);
            } else {
                int partThreshold = SmsSettings.getInstance().getSmsToMmsPartThreshold();
                view.mSmsCounter.setLongMessage(partThreshold > 0 && messageCount > partThreshold);
            }
            // A positive text threshold can also mark the message long, and it is halved when used
            // plus remaining is below 140. Example with threshold 100: 60 units of 16-bit text
            // fill a 70-unit segment, 70 is below 140, so 60 is compared with 50 and marks it
            // long; 60 units of 7-bit text have 160 capacity and stay under 100.
            int textThreshold = SmsSettings.getInstance().getSmsToMmsTextThreshold();
            if (textThreshold > 0) {
                int used = lengths[1];
                // Fewer than 140 units per segment means a 16-bit encoding.
                if (used > (used + remaining < 140 ? textThreshold / 2 : textThreshold)) {
                    view.mSmsCounter.setLongMessage(true);
                }
            }
            // Evaluated after the setLongMessage calls above; the counter appears for
            // multi-segment text or when 10 or fewer units remain in the segment.
            boolean showCounter = !view.mSmsCounter.isMms() && (messageCount > 1 || remaining <= 10);
            view.updateHint();
            if (showCounter) {
                // Example: 3 segments with 12 units left shows "12 / 3"; one segment with 8 units
                // left shows "8".
                String counterText = messageCount > 1
                        ? remaining + " / " + messageCount
                        : String.valueOf(remaining);
                view.mCounterView.setText(counterText);
                view.mCounterView.setVisibility(View.VISIBLE);
            } else {
                view.mCounterView.setVisibility(View.GONE);
            }
        }
    }

    public static void sendPhoto(ComposeMessageView view, String url, int mediaType) {
        // Sends with no photo id (0) and no account id (null).
        view.sendPhoto(url, 0L, null, mediaType);
    }

    public static void updateButtonVisibility(ComposeMessageView view) {
        view.updateButtonVisibility();
    }

    public static ParticipantModel getConversationMetadata(ComposeMessageView view) {
        return view.mConversationMetadata;
    }

    public static ComposeHost getHost(ComposeMessageView view) {
        return view.mHost;
    }

    public static AttachmentHandler getAttachmentHandler(ComposeMessageView view) {
        return view.mAttachmentHandler;
    }

    public static ComposeListener getListener(ComposeMessageView view) {
        return view.mListener;
    }

    public static EditText getEditText(ComposeMessageView view) {
        return view.mEditText;
    }

    public static TypingTimeoutTask getTypingTimeoutTask(ComposeMessageView view) {
        return view.mTypingTimeoutTask;
    }

    public static Handler getMessageHandler(ComposeMessageView view) {
        return view.mHandler;
    }

    public static boolean isComposeEmpty(ComposeMessageView view) {
        return view.isComposeEmpty();
    }

    public static Runnable getPendingUpdateTask(ComposeMessageView view) {
        return view.mPendingUpdateTask;
    }

    /**
     * Returns true if an attachment may not be added in the current mode; in that case
     * the user has already been told why or sent to the upgrade flow.
     */
    public static boolean blockAttachmentIfNeeded(ComposeMessageView view) {
        // With no host set yet, nothing is blocked and no message is shown.
        if (view.mHost != null) {
            // Restricted conversations allow only modes 0 and 4 and show a toast otherwise; they
            // never reach the upgrade path below.
            if (view.mConversationMetadata.isRestricted()) {
                if (view.mComposeMode != ATTACH_MODE_NORMAL && view.mComposeMode != 4) {
                    AudienceHelper.showToast(EsApplication.getInstance(),
                            StringIds.attachments_not_allowed);
                    return true;
                }
                return false;
            }
            // Users who are not plus users, in any mode but 0 or 4, get an event logged and the
            // upgrade activity started through the host; returning true tells the caller to
            // abandon the attachment.
            if (!view.mConversationMetadata.isPlusUser()
                    && view.mComposeMode != ATTACH_MODE_NORMAL && view.mComposeMode != 4) {
                view.mAccountService.getEventLogger().logEvent(Integer.valueOf(1630));
                Intent intent = IntentFactory.createUpgradeIntent("g_plus_upgrade_photo",
                        view.mConversationMetadata);
                view.mHost.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    public static void sendMessage(ComposeMessageView view) {
        view.sendMessage();
    }

    /**
     * Returns the field itself, so helpers that add or remove tasks change what cancelPendingTasks
     * later cancels.
     */
    public static List getPendingTasks(ComposeMessageView view) {
        return view.mPendingTasks;
    }

    public static void reloadFlags() {
        loadFlags();
    }

    public static boolean isGplusPhotoPickerEnabled() {
        return sGplusPhotoPickerEnabled;
    }

    public static String getLogTag() {
        return sLogTag;
    }

    public ComposeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with this view as root and attached, so the findViewById calls below search its
        // new children.
        LayoutInflater.from(context).inflate(
                AudienceHelper.compose_message_view, this, true);

        mComposeMode = ATTACH_MODE_NORMAL;
        // Starting at STATE_NO_CONTENT means the first typed non-space character moves to
        // STATE_TYPING and notifies the listener.
        mSendState = STATE_NO_CONTENT;

        mSpinnerContainer = findViewById(ResourceIds.spinner_container);

        mCounterView = (TextView) findViewById(ResourceIds.counter_text);

        mEditText = (EditText) findViewById(ResourceIds.compose_message_text);
        mEditText.addTextChangedListener(
                new CounterTextWatcher(this));
        mEditText.setOnEditorActionListener(this);

        mLeftHintView = (TextView) findViewById(ResourceIds.left_hint);
        // Both side labels are made non-clickable so they do not take clicks themselves.
        mLeftHintView.setClickable(false);

        mRightHintView = (TextView) findViewById(ResourceIds.right_hint);
        mRightHintView.setClickable(false);

        // One ButtonClickListener instance serves both the add and the send button.
        final ButtonClickListener mClickListener = new ButtonClickListener(this);
        mAddButton = (ImageButton) findViewById(ResourceIds.add_attachment);
        mAttachContainer = findViewById(ResourceIds.attach_container);
        mSendButton = (ImageButton) findViewById(ResourceIds.send_message);

        mTransportSpinner = (TransportSpinner) findViewById(ResourceIds.transport_spinner);
        mTransportSpinner.setOnItemSelectedListener(this);

        mAddButton.setOnClickListener(mClickListener);
        mSendButton.setOnClickListener(mClickListener);
        // With forceSend still false this hides the attachment container and shows send; the
        // nested updateHint returns early because no listener is set yet.
        updateButtonVisibility();

        mEmojiButton = (ImageButton) findViewById(ResourceIds.emojimenu_btn);
        mEmojiButton.setOnClickListener(new EmojiClickListener(this));
        // Must follow the assignment above, since updateEmojiButton returns without effect while
        // the button field is null.
        updateEmojiButton();

        Resources resources = getResources();
        sBackgroundColor = resources.getColor(
                AudienceHelper.conversation_list_background_color);
        sActiveTextColor = resources.getColor(AudienceHelper.active_message_text_color);
        sInactiveTextColor = resources.getColor(
                AudienceHelper.inactive_message_text_color);
        sInactiveHintColor = resources.getColor(AudienceHelper.inactive_hint_text_color);
        sActiveHintColor = resources.getColor(AudienceHelper.active_hint_text_color);
    }

    private static void loadFlags() {
        sGplusPhotoPickerEnabled = EsApplication.getBooleanSetting("babel_use_gplus_photo_picker",
                true);
        sPreferSystemEmojiIme = EsApplication.getBooleanSetting("babel_prefer_system_emoji_ime",
                true);
        sGvSmsEnabled = EsApplication.getBooleanSetting("babel_gv_sms", true);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            Object selectedItem = parent.getItemAtPosition(position);
            // Items that are not Transport instances are ignored.
            if (selectedItem instanceof Transport) {
                Transport transport = (Transport) selectedItem;

                // Only report entries that have been initialized.
                if (transport.accountId != null || transport.phoneNumber != null) {
                    mListener.onTransportSelected(transport);
                }
            }
        }
        // Padding is refreshed on every selection, even when there is no listener.
        updateSpinnerPadding();
    }

    private void updateSpinnerPadding() {
        // Left padding is 0 while the spinner is VISIBLE or INVISIBLE, and the single-transport
        // dimension only when it is GONE.
        final boolean singleTransportConversation = mTransportSpinner
                .getVisibility() != View.GONE;
        final int paddingLeft = singleTransportConversation
                ? 0
                : getResources().getDimensionPixelSize(
                AudienceHelper.compose_message_spinner_single_transport_padding_left);
        mSpinnerContainer.setPadding(paddingLeft,
                mSpinnerContainer.getPaddingTop(),
                mSpinnerContainer.getPaddingRight(),
                mSpinnerContainer.getPaddingBottom());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void updateHint() {
        if (mAddButton == null) {
            return;
        }

        final Resources res = getResources();
        String hint = null;
        int hintResId = 0;
        // With no listener there is no transport to describe, so only the attachment description
        // changes and hints and colors keep their previous values.
        if (mListener == null) {
            mAttachContainer.setContentDescription(res.getString(StringIds.attach_hint_no_transport));
            return;
        }
        // For SMS the spinner's MMS state follows the counter, and the add button's description
        // names MMS or SMS accordingly.
        if (AudienceHelper.isSmsTransport(mListener.getTransportType())) {
            boolean isCountingSms = mSmsCounter.isMms();
            mTransportSpinner.setMmsEnabled(isCountingSms);

            mAddButton.setContentDescription(isCountingSms
                    ? res.getString(StringIds.attach_hint_mms)
                    : res.getString(StringIds.attach_hint_sms));
        } else {
            mAddButton.setContentDescription(res.getString(StringIds.attach_hint_no_transport));
        }

        final int transportType = mListener.getTransportType();
        final boolean isSmsTransport = AudienceHelper.isSmsTransport(transportType);
        final Collection<Participant> participants = mListener.getParticipants();
        final int nPeople = participants != null ? participants.size() : 0;
        // First match wins: disabled input, then compose modes 1, 3, 4 and 6, then transport and
        // participant count, then send mode, then group or initial chat hints.
        if (mInputDisabled) {
            hintResId = StringIds.chat_disabled_compose_hint;
        } else if (mComposeMode == 1) {
            hintResId = StringIds.location_compose_hint;
        } else if (mComposeMode == 3) {
            hintResId = StringIds.chat_disabled_mms_hint;
        } else if (mComposeMode == 4) {
            hintResId = StringIds.chat_disabled_location_sending_hint;
        } else if (mComposeMode == 6) {
            hintResId = StringIds.directory_conversation_hint;
        } else if (isSmsTransport) {
            if (nPeople == 1) {
                // 1-1 SMS conversation, we prefer phone number to name
                final String addressOfParticipant = participants.iterator().next().address;
                if (ContactUtils.isEmailAddress(addressOfParticipant)) {
                    hintResId = mSmsCounter.isMms() ? StringIds.chat_initial_mms_hint
                            : StringIds.chat_initial_sms_hint;
                } else {
                    hintResId = mSmsCounter.isMms() ? StringIds.chat_initial_mms_to_phone_number_hint
                            : StringIds.chat_initial_sms_to_phone_number_hint;
                    hint = getContext().getString(
                            hintResId,
                            PhoneFormatter.getInstance().format(
                                    PhoneNumbers.parse(addressOfParticipant),
                                    PhoneFormat.DEFAULT));
                }
            } else if (nPeople > 1) {
                hintResId = StringIds.chat_group_sms_hint;
            } else {
                // Zero participants, including a null collection, fall back to the initial SMS
                // hint.
                hintResId = StringIds.chat_initial_sms_hint;
            }
        } else if (mSendMode == SEND_MODE_ACTIVE) {
            hintResId = StringIds.chat_active_send_mode_hint;
        } else if (nPeople > 1) {
            hintResId = StringIds.chat_group_hint;
        } else {
            hintResId = StringIds.chat_initial_hint;
        }

        // Only resolves hintResId when no formatted hint was built above.
        if (TextUtils.isEmpty(hint)) {
            hint = getContext().getString(hintResId);
        }

        // With sGvSmsEnabled and an SMS transport, the hint moves out of the editor into the left
        // label with a subscription label on the right, and the editor's content description
        // carries both texts.
        if (sGvSmsEnabled && isSmsTransport) {
            final StringBuilder composeEditContentDescription = new StringBuilder();
            mEditText.setGravity(Gravity.TOP);
            mEditText.setHint("");

            mLeftHintView.setTextColor(sActiveHintColor);
            mLeftHintView.setText(hint);
            composeEditContentDescription.append(hint);

            String secondarySubscriptionLabel = null;
            // Transport type 3 gets the first subscription label; any other SMS type is asserted
            // to be 2 and gets the second.
            if (transportType == 3) {
                secondarySubscriptionLabel = getContext().getString(
                        StringIds.chat_hint_subscription_1);
            } else {
                ViewUtil.checkTrue(transportType == 2);
                secondarySubscriptionLabel = getContext().getString(
                        StringIds.chat_hint_subscription_2);
            }
            mRightHintView.setTextColor(sActiveHintColor);
            mRightHintView.setText(secondarySubscriptionLabel);
            composeEditContentDescription.append(" ")
                    .append(secondarySubscriptionLabel);

            // Once text exists the labels become INVISIBLE rather than GONE, so they keep their
            // space in layout; they reappear only when the text is empty and updateHint runs
            // again.
            final int editCount = mEditText == null ? 0 : mEditText.getText().length();
            if (editCount == 0) {
                mLeftHintView.setVisibility(View.VISIBLE);
                mRightHintView.setVisibility(View.VISIBLE);
            } else {
                mLeftHintView.setVisibility(View.INVISIBLE);
                mRightHintView.setVisibility(View.INVISIBLE);
            }
            mEditText.setContentDescription(composeEditContentDescription.toString());
        } else {
            // Otherwise the editor shows its own hint centered, the side labels leave the layout,
            // and the content description set by the other branch is cleared.
            mEditText.setHint(hint);
            mEditText.setGravity(Gravity.CENTER_VERTICAL);

            // The hint is dimmed only for an active send mode on a non-SMS transport.
            mEditText.setHintTextColor(mSendMode == SEND_MODE_ACTIVE
                    && !isSmsTransport
                    ? sInactiveHintColor
                    : sActiveHintColor);

            mEditText.setContentDescription(null);

            mLeftHintView.setVisibility(View.GONE);
            mRightHintView.setVisibility(View.GONE);
        }

        // Set colors.
        setBackgroundColor(sBackgroundColor);
        // Text uses the active color only in SEND_MODE_ACTIVE, whatever the transport.
        mEditText.setTextColor(mSendMode == SEND_MODE_ACTIVE ?
                sActiveTextColor : sInactiveTextColor);
        // Refreshing here keeps the emoji button and spinner padding in step with every hint
        // change.
        updateEmojiButton();
    }

    public TransportSpinner getTransportSpinner() {
        // Looks the spinner up again by id instead of returning mTransportSpinner; both come from
        // the same layout id.
        return (TransportSpinner) findViewById(ResourceIds.transport_spinner);
    }

    public void setTransports(Transport[] transports) {
        ((TransportSpinner) findViewById(ResourceIds.transport_spinner)).setTransports(transports);
        // Padding depends on the spinner's visibility, so it is recomputed after the transports
        // are replaced.
        updateSpinnerPadding();
    }

    public void setConversation(ComposeHost host, ParticipantModel metadata) {
        // Tasks started for the previous conversation are cancelled before host and metadata
        // switch.
        cancelPendingTasks();
        mHost = host;
        mConversationMetadata = metadata;
        mTransportSpinner.setConversationMetadata(metadata);
        updateButtonVisibility();
    }

    public void setComposeMode(int mode) {
        // Ignored until both a counter and a listener are set; in that case the mode is not stored
        // either.
        if (mSmsCounter == null || mListener == null) {
            return;
        }
        mComposeMode = mode;
        // Any mode other than normal tells the counter an attachment is present, along with
        // whether the transport is MMS.
        mSmsCounter.setAttachment(mComposeMode != ATTACH_MODE_NORMAL,
                AudienceHelper.isMmsTransport(mListener.getTransportType()));
        updateButtonVisibility();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CHOOSE_PHOTO:
                // The image location comes from the photo_url extra, else the intent data string,
                // else an EXTRA_STREAM uri; if none is found nothing is sent.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final String photoUrl = data
                            .getStringExtra("photo_url");
                    final long picasaId = data.getLongExtra("picasa_photo_id", 0);
                    final String accountGaiaId = data
                            .getStringExtra("account_gaia_id");
                    final int mediaType = data.getIntExtra("media_type", 0);
                    if (DEBUG) {
                        BabelLog.debug(sLogTag,
                                "onActivityResult url: " + photoUrl + " picasaPhotoId: "
                                        + picasaId + " accountGaiaId: " + accountGaiaId
                                        + " mediaType: " + mediaType);
                    }

                    String imageUrl = photoUrl != null ? photoUrl : data.getDataString();
                    if (imageUrl == null) {
                        // For intent-based photo requests, the content is
                        // attached to this intent's extras.
                        final Bundle extras = data.getExtras();
                        if (extras != null) {
                            final Uri contentUri = (Uri) extras
                                    .getParcelable(Intent.EXTRA_STREAM);
                            if (contentUri != null) {
                                imageUrl = contentUri.toString();
                            }
                        }
                    }
                    if (imageUrl != null) {
                        sendPhoto(imageUrl, picasaId, accountGaiaId,
                                mediaType);
                    }
                } else if (resultCode == RESULT_CODE_CHOOSE_PHOTO_ACCOUNT_ERROR) {
                    // This result code is only logged; no retry or message follows.
                    BabelLog.warn(sLogTag, "Handle REQUEST_CHOOSE_PHOTO failure, result="
                            + RESULT_CODE_CHOOSE_PHOTO_ACCOUNT_ERROR
                            + ", cannot access accounts");
                }
                break;

            case REQUEST_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // Send the photo.
                    PhotoTask task = new PhotoTask(this,
                            mSendMode, CAMERA_TYPE_PHOTO, data);
                    // Tracked before it starts so cancelPendingTasks can reach it while it is
                    // still running.
                    mPendingTasks.add(task);
                    task.executeOnThreadPool();
                }
                break;

            case REQUEST_TAKE_VIDEO:
                if (resultCode == Activity.RESULT_OK) {
                    // Send the video.
                    PhotoTask task = new PhotoTask(this,
                            mSendMode, CAMERA_TYPE_VIDEO, data);
                    mPendingTasks.add(task);
                    task.executeOnThreadPool();
                }
                break;

            case REQUEST_SEND_LOCATION:
                // Marker and camera position are forwarded as read, even if either extra is
                // absent, provided a listener exists.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final MarkerOptions marker = ((MarkerOptions) data
                            .getParcelableExtra("marker_options"));
                    final CameraPosition mapCam = ((CameraPosition) data
                            .getParcelableExtra("camera_position"));
                    if (mListener != null) {
                        mListener.onSendLocation(marker, mapCam);
                    }
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // Tasks are cancelled before the superclass detaches the view.
        cancelPendingTasks();
        super.onDetachedFromWindow();
    }

    private void cancelPendingTasks() {
        for (PhotoTask task : mPendingTasks) {
            // Each task gets cancel(true); the list is then cleared in full.
            task.cancel(true);
        }
        mPendingTasks.clear();
    }

    public void focusEditor() {
        mEditText.requestFocus();
    }

    public boolean hideKeyboardIfFocused() {
        // Returns true only when the bar is visible and the editor holds focus, after asking for
        // the keyboard to hide.
        if (getVisibility() == View.VISIBLE && mEditText.hasFocus()) {
            AudienceHelper.hideKeyboard(mEditText);
            return true;
        }
        return false;
    }

    public void clearEditorFocus() {
        mEditText.clearFocus();
    }

    public void setListener(ComposeListener listener) {
        mListener = listener;
    }

    // Drops the listener and any pending typing callbacks.
    public void release() {
        // After this, sendMessage, sendPhoto and notifyMode skip their listener calls until
        // setListener is called again.
        mListener = null;
        mHandler.removeCallbacks(mResetTypingState);
        mHandler.removeCallbacks(mTypingTimeoutTask);
    }

    public void setText(String text, boolean selectAll) {
        // selectAll runs after setText so it covers the new text; updateHint then sets side label
        // visibility for the new length.
        mEditText.setText(text);
        if (selectAll) {
            mEditText.selectAll();
        }
        updateHint();
    }

    public String getText() {
        return mEditText.getText().toString();
    }

    /**
     * Insert text at the current cursor position.
     */
    public void insertText(CharSequence text) {
        int start = mEditText.getSelectionStart();
        int end = mEditText.getSelectionEnd();
        // min and max keep the replaced range ordered when the selection was made backwards.
        mEditText.getText().replace(Math.min(start, end), Math.max(
                start, end), text);
    }

    public void sendBackspace() {
        // Only a down event is dispatched, with no matching up event.
        mEditText.dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public void sendSpace() {

        mEditText.dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE));
    }

    public void enableSendButton() {
        // forceSend is never reset in this class, so from here on isComposeEmpty reflects the
        // actual mode and text.
        forceSend = true;
        updateButtonVisibility();
    }

    private void updateEmojiButton() {
        if (mEmojiButton == null) {
            return;
        }
        // When this preference is on and, on API 19 or later, the current input method subtype has
        // an EmojiCapable extra value key, the button is hidden; in all other cases it is shown.
        if (sPreferSystemEmojiIme) {
            final Context context = getContext();
            final boolean systemIMETypingCapable;
            if (Build.VERSION.SDK_INT >= 19) {
                final InputMethodSubtype subtype = ((InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE))
                        .getCurrentInputMethodSubtype();
                systemIMETypingCapable = subtype != null
                        && subtype.containsExtraValueKey("EmojiCapable");
            } else {
                systemIMETypingCapable = false;
            }

            // Padding is refreshed on both paths because the button's visibility just changed.
            if (systemIMETypingCapable) {
                mEmojiButton.setVisibility(View.GONE);
                updateSpinnerPadding();
                return;
            }
        }
        mEmojiButton.setVisibility(View.VISIBLE);
        updateSpinnerPadding();

        if (mEmojiCapable) {
            mEmojiButton.setImageResource(R.drawable.ic_compose_ime_emoji_on);
        } else {
            mEmojiButton.setImageResource(R.drawable.ic_compose_ime_emoji_off);
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any key-down event also triggers a send, not only the send action; an empty editor sends
        // nothing, though the event is still consumed.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (mEditText.getText().length() > 0) {
                sendMessage();
            }
        }
        return true; // consume the event
    }

    private boolean isComposeEmpty() {
        boolean composeIsEmpty = true;
        // Before enableSendButton this always reports empty. After it, a non-normal compose mode
        // or text with non-whitespace characters makes it non-empty. Example: forceSend true, mode
        // 0, text "  " is empty; text "ok" is not.
        if (forceSend) {
            final boolean composeHasText = mEditText != null
                    && mEditText.getText().length() != 0
                    && mEditText.getText().toString().trim().length() != 0;

            if (mComposeMode != ATTACH_MODE_NORMAL || composeHasText) {
                composeIsEmpty = false;
            }
        }
        return composeIsEmpty;
    }

    private void updateButtonVisibility() {
        if (mAddButton == null) {
            return;
        }

        // Empty shows the send button and hides the attachment container; non-empty does the
        // reverse. Each side acts only when the current visibilities differ from its target, so
        // repeated calls do not restart the animations.
        if (isComposeEmpty()) {
            // Show send, hide add.
            if (mAttachContainer.getVisibility() != View.INVISIBLE ||
                    mSendButton.getVisibility() != View.VISIBLE) {
                // Animates only if the attachment container was fully VISIBLE, so a first layout
                // or a GONE container switches without animation.
                final boolean triggerAnimation = mAttachContainer
                        .getVisibility() == View.VISIBLE;
                mAttachContainer.setVisibility(View.INVISIBLE);
                mSendButton.setVisibility(View.VISIBLE);
                if (triggerAnimation) {
                    mAttachContainer.startAnimation(SLIDE_OUT_UP);
                    mSendButton.startAnimation(SLIDE_IN_FROM_BOTTOM);
                }
            }
        } else {
            // Show add, hide send.
            if (mAttachContainer.getVisibility() != View.VISIBLE ||
                    mSendButton.getVisibility() != View.INVISIBLE) {
                mSendButton.setVisibility(View.INVISIBLE);
                mAttachContainer.setVisibility(View.VISIBLE);
                // In this direction every switch animates.
                mSendButton.startAnimation(SLIDE_OUT_DOWN);
                mAttachContainer.startAnimation(SLIDE_IN_FROM_TOP);
            }

            mAddButton.setImageResource(R.drawable.ic_add_attachment);
        }

        // Every visibility update ends with a hint refresh, which also refreshes colors and the
        // emoji button.
        updateHint();
    }

    /**
     * Send the current draft message.
     */
    private void sendMessage() {
        // The explicit null test below keeps the send skipped, whatever checkNotNull does with a
        // null listener.
        ViewUtil.checkNotNull(mListener);
        if (mListener != null) {

            final String draft = mEditText == null ? null : mEditText.getText()
                    .toString().trim();

            // Sends the trimmed draft when it is non-empty, when a non-normal compose mode is set,
            // or when the listener reports a pending attachment; spaces alone with nothing
            // attached send nothing.
            if (!TextUtils.isEmpty(draft) || mComposeMode != ATTACH_MODE_NORMAL
                    || mListener.hasPendingAttachment()) {
                // Location sends log one event whose id depends on the conversation type: types 2
                // and 1 get distinct ids, while other types, or a host that is not a
                // ConversationFragment, log nothing.
                final boolean isComposingLocationMessage = mHost != null
                        && mComposeMode == 1;
                if (isComposingLocationMessage) {
                    final int type;
                    if (mHost instanceof ConversationFragment) {
                        type = ((ConversationFragment) mHost)
                                .getConversationType();
                    } else {
                        type = 0;
                    }
                    final int actionId;
                    if (type == 2) {
                        actionId = 1632;
                    } else if (type == 1) {
                        actionId = 1633;
                    } else {
                        actionId = 0;
                    }
                    if (actionId != 0) {
                        mAccountService.getEventLogger().logEvent(
                                Integer.valueOf(actionId));
                    }
                }
                mListener.onSendMessage(draft);
            }
            // The editor is cleared even when nothing was sent, but only when a listener is
            // present.
            mEditText.setText("");
        }
    }

    private void sendPhoto(String url, long picasaId, String accountGaiaId,
            int mediaType) {
        ViewUtil.checkNotNull(mListener);
        if (mListener != null) {
            mListener.onSendPhoto(url, picasaId, accountGaiaId, mediaType);
        }
    }

    private void notifyMode(int composestate) {
        ViewUtil.checkNotNull(mListener);
        if (mListener != null) {
            mListener.onTypingStateChanged(composestate);
        }
    }

    public void setTransportMode(int mode) {
        // Hint choice and colors depend on the send mode, so updateHint runs right after the
        // change.
        mSendMode = mode;
        updateHint();
    }

    public void refreshHint() {
        updateHint();
    }

    @Override
    public void setVisibility(int visibility) {
        // The editor is given the same visibility as the bar.
        super.setVisibility(visibility);
        mEditText.setVisibility(visibility);
    }

    public void setSmsCounter(SmsCounter smsCounter) {
        mSmsCounter = smsCounter;
    }

    // Update the long click listeners and length filter based on the current transport
    public void updateLongClickState() {
        // SMS transports get long-click handling on both buttons and a length cap on the editor;
        // other transports lose both.
        boolean enableLongClick = mListener == null ? false
                : AudienceHelper.isSmsTransport(mListener.getTransportType());
        if (enableLongClick) {
            if (mLongClickListener == null) {
                // One listener instance is created lazily and shared by the two buttons.
                mLongClickListener = new LongClickListener(this);
            }
            mSendButton.setOnLongClickListener(mLongClickListener);
            mAddButton.setOnLongClickListener(mLongClickListener);

            if (mLengthFilters == null) {
                mLengthFilters = new InputFilter[] {
                        new InputFilter.LengthFilter(SmsSettings.getInstance().getMaxMessageLength())
                };
            }
            mEditText.setFilters(mLengthFilters);
        } else {
            mSendButton.setOnLongClickListener(null);
            mAddButton.setOnLongClickListener(null);
            mEditText.setFilters(NO_FILTERS);
        }
        if (mListener != null) {
            // Sets the spinner's MMS flag from the listener, but for SMS transports updateHint
            // then resets it from the counter, so the counter's value wins there.
            mTransportSpinner.setMmsEnabled(mListener.isMmsEnabled());
        }
        updateHint();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Rechecked when focus returns because the current input method subtype may have changed
        // while the window lacked focus.
        if (hasFocus) {
            updateEmojiButton();
        }
    }

    /**
     * Returns an empty string for any type other than photo or video.
     */
    public static String getCameraFileName(int type) {
        String cameraFileName = "";
        switch (type) {
            case CAMERA_TYPE_PHOTO:
                cameraFileName = "camera-p.jpg";
                break;
            case CAMERA_TYPE_VIDEO:
                // We assume the result is either mp4 or 3gpp.
                int fileFormat = CamcorderProfile
                        .get(CamcorderProfile.QUALITY_LOW).fileFormat;
                // The extension follows the low-quality camcorder profile's output format; any
                // format other than MPEG-4 or 3GPP is logged and still named with .3gp.
                if (fileFormat == MediaRecorder.OutputFormat.MPEG_4) {
                    cameraFileName = "camera-p.mp4";
                } else if (fileFormat == MediaRecorder.OutputFormat.THREE_GPP) {
                    cameraFileName = "camera-p.3gp";
                } else {
                    BabelLog.warn(sLogTag, "Saved video file is not mp4 or 3gpp");
                    cameraFileName = "camera-p.3gp";
                }
                break;
            default:
                break;
        }
        return cameraFileName;
    }

    public static boolean isCameraUri(Uri uri) {
        // Matches when the last path segment equals either camera file name, for example a uri
        // ending in camera-p.jpg; the video name is recomputed from the profile on each call.
        return (uri.getLastPathSegment().equals(
                getCameraFileName(CAMERA_TYPE_PHOTO)) ||
                uri.getLastPathSegment().equals(
                        getCameraFileName(CAMERA_TYPE_VIDEO)));
    }

    public void disableInput() {
        mInputDisabled = true;

        if (mEditText != null) {
            // Not focusable, so the editor cannot take input focus, while a click listener still
            // catches taps. The hint is not refreshed here, so the disabled hint appears at the
            // next updateHint call.
            mEditText.setFocusable(false);
            mEditText.setFocusableInTouchMode(false);

            // Set click listener only, and leave other touch listeners
            // unaffected.
            mEditText.setOnClickListener(mEditorClickListener);
        }

        if (mSendButton != null) {
            mSendButton.setEnabled(false);
        }
    }

    public void enableInput() {
        // Returns early unless disableInput ran, so repeated calls do nothing.
        if (!mInputDisabled) {
            return;
        }

        mInputDisabled = false;
        if (mEditText != null) {
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            // Removes the click listener installed by disableInput.
            mEditText.setOnClickListener(null);
        }
        if (mSendButton != null) {
            mSendButton.setEnabled(true);
        }
    }

}
