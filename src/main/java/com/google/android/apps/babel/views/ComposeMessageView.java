/*
 * Message compose bar with a text input, a mic or send button and an attach button, whose send,
 * photo and typing events go to a ComposeMessageListener. Text sends run through sendMessage,
 * reached from the editor action and callable within the package. Photo results arrive through
 * handleActivityResult. Typing changes flow through updateTypingState, a three-state machine that
 * keeps a five-second timeout posted on the handler. The mode, allowEmptySend, canSend and host
 * fragment decide which button, hint and colors show, and updateButtons and updateAppearance
 * recompute them after each change; every notification is skipped while the listener is null.
 */
package com.google.android.apps.babel.views;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ConfigUtils;
import com.google.android.apps.babel.util.ImageUtils;
import com.google.android.apps.babel.util.InputMethodUtils;
import com.google.android.apps.babel.util.MediaHelper;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VideoChatSupport;

import java.io.FileNotFoundException;

public class ComposeMessageView extends FrameLayout implements TextView.OnEditorActionListener {
    /**
     * These colors are static and reloaded from resources by every construction, so all instances
     * share the latest values.
     */
    private static int bgColorPrimary;
    private static int bgColorSecondary;
    private static int textColorPrimary;
    private static int textColorSecondary;
    private static int hintColorPrimary;
    private static int hintColorSecondary;
    private boolean altIconEnabled;
    /**
     * 0 selects the primary hint and colors; any other value selects the secondary ones.
     */
    private int mode;
    private boolean allowEmptySend;
    private boolean canSend;
    private ImageButton attachButton;
    MediaHelper mediaHelper;
    EditText messageInput;
    ImageButton micButton;
    ImageButton sendButton;
    /**
     * Holds 0, 1 or 2 as described at updateTypingState.
     */
    int typingState;
    /**
     * Elapsed-realtime time of the last updateTypingState call that left the state at 0.
     */
    long lastTypingTime;
    ComposeMessageListener composeListener;
    Handler handler = new Handler();
    /**
     * Volatile so a value written by refreshGservices is seen by readers on other threads.
     */
    static volatile boolean useGplusPhotoPicker = true;
    Fragment fragment = null;
    AccountData callback = null;
    Runnable typingTimeoutTask = new TypingTimeoutTask(this);
    Runnable deferredUpdateTask = new DeferredUpdateTask(this);

    // Typing states: 0 while typing, 1 after 5 seconds without input, 2 when the input is empty.
    final void updateTypingState() {
        // elapsedRealtime keeps the 5000 ms comparison unaffected by wall-clock changes.
        final long now = SystemClock.elapsedRealtime();
        final int textLength = (messageInput == null) ?
                0 : messageInput.getText().toString().trim().length();
        switch (typingState) {
            case 0:
                // Empty or whitespace-only text ends typing at once, whatever the time.
                if (textLength == 0) {
                    typingState = 2;
                    notifyTypingState(typingState);
                    break;
                }
                // Example: last activity at t=1000 and a call at t=6500 give 5500 ms, above 5000,
                // so the state drops to 1.
                if (now - lastTypingTime > 5000) {
                    typingState = 1;
                    notifyTypingState(typingState);
                }
                break;
            case 1:
                // Emptying the input from state 1 moves to 2 without notifying the listener.
                if (textLength == 0) {
                    typingState = 2;
                    break;
                }
                typingState = 0;
                notifyTypingState(typingState);
                break;
            case 2:
                if (textLength > 0) {
                    typingState = 0;
                    notifyTypingState(typingState);
                }
                break;
            default:
                break;
        }
        // Each call that ends in state 0 reposts the timeout 5000 ms out and refreshes
        // lastTypingTime, so steady typing keeps pushing the idle check forward.
        if (typingState == 0) {
            handler.removeCallbacks(typingTimeoutTask);
            handler.postDelayed(typingTimeoutTask, 5000);
            lastTypingTime = now;
        }
    }

    public static void refreshGservices() {
        // Reads the babel_use_gplus_photo_picker setting through ConfigUtils, falling back to
        // true.
        useGplusPhotoPicker = ConfigUtils.getBoolean(
                EsApplication.getContext().getContentResolver(),
                "babel_use_gplus_photo_picker", true);
    }

    public ComposeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        altIconEnabled = false;

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View composeMessageView =
                inflater.inflate(R.layout.conversation_compose_message_view, this, true);

        allowEmptySend = false;
        // The input starts empty, matching state 2.
        typingState = 2;

        messageInput = (EditText) composeMessageView.findViewById(R.id.message_text);
        messageInput.addTextChangedListener(new ComposeTextWatcher(this));
        messageInput.setOnEditorActionListener(this);

        final ComposeButtonClickListener clickListener =
                new ComposeButtonClickListener(this);
        micButton = (ImageButton) composeMessageView.findViewById(R.id.keyboard_mic_button);
        sendButton = (ImageButton) composeMessageView.findViewById(R.id.send_button);

        micButton.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);

        if (VideoChatSupport.supportsAnimations()) {
            final LayoutTransition transition = new LayoutTransition();

            transition.setDuration(250);
            transition.setStartDelay(LayoutTransition.APPEARING, 0);
            transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);

            final ViewGroup buttonsView = (ViewGroup) composeMessageView.findViewById(
                    R.id.conversation_input_buttons);
            buttonsView.setLayoutTransition(transition);
        }

        // Runs before the attach button is found; updateButtons touches only the mic and send
        // buttons, which are already set.
        updateButtons();

        attachButton = (ImageButton) findViewById(R.id.attach_button);
        attachButton.setOnClickListener(new AttachButtonClickListener(this));
        attachButton.setVisibility(View.VISIBLE);

        // Initialize the colors.
        final Resources resources = getResources();
        bgColorPrimary = resources.getColor(R.color.compose_msg_bg_color_primary);
        bgColorSecondary = resources.getColor(R.color.compose_msg_bg_color_secondary);
        textColorPrimary = resources.getColor(R.color.compose_msg_text_color_primary);
        textColorSecondary = resources.getColor(R.color.compose_msg_text_color_secondary);
        hintColorPrimary = resources.getColor(R.color.compose_msg_hint_color_primary);
        hintColorSecondary = resources.getColor(R.color.compose_msg_hint_color_secondary);
    }

    public final void setHostFragment(final Fragment fragment, final AccountData callback) {
        this.fragment = fragment;
        this.callback = callback;
        updateButtons();
    }

    public final void setAllowEmptySend(final boolean allow) {
        allowEmptySend = allow;
        updateButtons();
        updateAppearance();
    }

    public final void handleActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        switch (requestCode) {
            case 1: // choose photo
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The photo_url extra is preferred; without it, the intent's data URI is
                    // tried, then its EXTRA_STREAM parcelable, and nothing is sent when all three
                    // are null.
                    final String uriFromPicker = data.getStringExtra("photo_url");
                    final long picasaPhotoId = data.getLongExtra("picasa_photo_id", 0);
                    final String accountGaiaId = data.getStringExtra("account_gaia_id");
                    if (uriFromPicker != null) {
                        sendPhotoMessage(uriFromPicker, picasaPhotoId, accountGaiaId);
                    } else {
                        String uri = data.getDataString();
                        if (uri == null) {
                            final Bundle extras = data.getExtras();
                            if (extras != null) {
                                final Uri extraUri = extras.getParcelable(Intent.EXTRA_STREAM);
                                if (extraUri != null) {
                                    uri = extraUri.toString();
                                }
                            }
                        }
                        if (uri != null) {
                            sendPhotoMessage(uri, picasaPhotoId, accountGaiaId);
                        }
                    }
                } else if (resultCode == 2) {
                    BabelLog.warn("Babel", "Handle REQUEST_CHOOSE_PHOTO failure, result=" +
                            resultCode + ", cannot access accounts");
                }
                break;

            case 2: // capture photo
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The captured image is read back from the temp file camera-p.jpg and sent
                        // with photo id 0 and no account id; a FileNotFoundException shows a
                        // failure toast instead.
                        final String cameraPhotoFile = ImageUtils.getTempFileUri(
                                "camera-p.jpg");
                        if (cameraPhotoFile != null) {
                            sendPhotoMessage(cameraPhotoFile, 0, null);
                        }
                    } catch (final FileNotFoundException e) {
                        Toast.makeText(getContext(),
                                getContext().getString(R.string.failed_to_compose),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    public final void focusInput() {
        messageInput.requestFocus();
    }

    public final boolean dismissKeyboard() {
        // Returns true only when it hid the keyboard of a visible, focused input, so a caller can
        // tell whether the call had any effect.
        if (getVisibility() == View.VISIBLE && messageInput.hasFocus()) {
            InputMethodUtils.hideKeyboard(messageInput);
            return true;
        }
        return false;
    }

    public final void clearInputFocus() {
        messageInput.clearFocus();
    }

    public final void setComposeListener(final ComposeMessageListener r) {
        composeListener = r;
    }

    public final void reset() {
        composeListener = null;
        // With the listener dropped, later sends and typing notifications are skipped; the pending
        // typing timeout is removed too.
        handler.removeCallbacks(typingTimeoutTask);
    }

    public final void setMessageText(final String message, final boolean setCursorAtEnd) {
        messageInput.setText(message);
        if (setCursorAtEnd) {
            messageInput.setSelection(messageInput.getText().length());
        }
    }

    public final String getMessageText() {
        return messageInput.getText().toString();
    }

    public final void insertText(final CharSequence str) {
        final int start = messageInput.getSelectionStart();
        final int end = messageInput.getSelectionEnd();
        // The ends are ordered because start can exceed end after a backward selection: start 5
        // and end 2 replace characters 2 to 5. With no selection both equal the cursor, so the
        // text is inserted there.
        messageInput.getText().replace(
                Math.min(start,  end), Math.max(start,  end), str);
    }

    public final void deleteCharacter() {
        // Sends only the key-down of a delete key, which the input handles as a backspace press.
        messageInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public final void enableSend() {
        // Nothing in this class sets canSend back to false.
        canSend = true;
        updateButtons();
    }

    public final void setAltIconEnabled(final boolean enabled) {
        altIconEnabled = enabled;
        updateAltIcon();
    }

    private void updateAltIcon() {
        if (attachButton != null) {
            if (!altIconEnabled) {
                attachButton.setImageResource(R.drawable.ic_conv_add_attachment_normal_holo);
            } else {
                attachButton.setImageResource(R.drawable.ic_conv_add_attachment_minus_holo_light);
            }
        }
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Any key-down event counts as Enter here, and the action is always reported as handled.
        final boolean isSoftKeyboardSend = (actionId == EditorInfo.IME_ACTION_SEND);
        final boolean isHardwareEnterKeyPressedDown =
                (event != null && (event.getAction() == KeyEvent.ACTION_DOWN));

        if (isSoftKeyboardSend || isHardwareEnterKeyPressedDown) {
            // The untrimmed length is checked here, so whitespace-only text reaches sendMessage,
            // which trims it and skips the send unless empty sends are allowed.
            if (messageInput.getText().length() > 0) {
                sendMessage();
            }
        }
        return true;
    }

    final void updateButtons() {
        if (micButton == null) {
            // micButton shows/hides together with sendButton, so just check micButton.
            return;
        }

        final String messageText = (messageInput == null) ?
                null : messageInput.getText().toString().trim();

        // Example: canSend true with the text hi gives send enabled, so the mic shows; with a host
        // fragment set and canSend still false, the send button shows instead.
        final boolean isSendEnabled = canSend &&
                (!TextUtils.isEmpty(messageText) || allowEmptySend);
        final boolean isReplyMode = fragment != null && !isSendEnabled;

        if (isReplyMode) {
            micButton.setVisibility(View.INVISIBLE);
            sendButton.setVisibility(View.VISIBLE);
            sendButton.setImageResource(R.drawable.ic_send_holo_light);
        } else {
            sendButton.setVisibility(View.INVISIBLE);
            micButton.setVisibility(View.VISIBLE);
            micButton.setImageResource(R.drawable.ic_keyboard_mic_holo_light);
        }
    }

    final void sendMessage() {
        Preconditions.checkNotNull(composeListener);
        if (composeListener != null) {
            final String messageText = (messageInput == null) ?
                    null : messageInput.getText().toString().trim();
            // With allowEmptySend, an empty trimmed text is still sent. The input is cleared even
            // when nothing was sent.
            if (!TextUtils.isEmpty(messageText) || allowEmptySend) {
                composeListener.onSendMessage(messageText);
            }
            messageInput.setText("");
        }
    }

    private void sendPhotoMessage(final String imageUri, final long picasaId,
            final String gaiaId) {
        Preconditions.checkNotNull(composeListener);
        if (composeListener != null) {
            composeListener.onSendPhoto(imageUri, picasaId, gaiaId);
        }
    }

    private void notifyTypingState(final int state) {
        Preconditions.checkNotNull(composeListener);
        if (composeListener != null) {
            composeListener.onTypingStateChanged(state);
        }
    }

    public final void setMode(final int m) {
        mode = m;
        updateAppearance();
    }

    public final void refresh() {
        updateAppearance();
    }

    private void updateAppearance() {
        // The send hint wins whenever empty sends are allowed; otherwise mode 0 gives the reply
        // hint and any other mode the history hint.
        final int hintResId = (allowEmptySend ? R.string.conversation_send_hint
                : mode == 0 ?
                        R.string.conversation_reply_hint :
                            R.string.conversation_view_history_hint);
        messageInput.setHint(hintResId);
        messageInput.setHintTextColor(mode == 0
                ? hintColorPrimary
                : hintColorSecondary);

        setBackgroundColor((mode == 0)
                ? bgColorPrimary
                : bgColorSecondary);

        messageInput.setTextColor((mode == 0)
                ? textColorPrimary
                : textColorSecondary);

        // Also refreshes the buttons and attach icon, so one call after a mode or flag change
        // updates the whole bar.
        updateButtons();
        updateAltIcon();
    }

    @Override
    public void setVisibility(final int visibility) {
        // The input mirrors the bar's visibility, and dismissKeyboard hides the keyboard only
        // while the bar is visible.
        super.setVisibility(visibility);
        messageInput.setVisibility(visibility);
    }

}
