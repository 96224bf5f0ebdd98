/*
 * Shows the reply options for one conversation and acts on the chosen one. There are two modes,
 * chosen by the intent action. A new reply offers voice, emoji when available, canned responses
 * and open on phone; the "resend" action offers resend, delete and open on phone. onResume
 * rebuilds the conversation state and shows the list, and onOptionSelected maps a clicked position
 * through getActionForPosition. Voice and emoji start a capture activity whose text returns
 * through onActivityResult to showConfirmation; the other actions call the controller and finish
 * through finishWithAnimation. The waitingForResult flag keeps onResume and onDisconnected from
 * resetting or dismissing the screen while a capture activity is open.
 */
package com.google.android.wearable.hangouts;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.WearableListView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.wearable.hangouts.wearablesupport.ActionConfirmationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AppResources;
import unnamed.ConversationInfo;
import unnamed.ConversationState;
import unnamed.HangoutsManager;
import unnamed.LayoutIds;
import unnamed.ListItemClickListener;
import unnamed.ParticipantData;
import unnamed.ReplyAction;
import unnamed.ReplyListAdapter;
import unnamed.ReplySendCallback;
import unnamed.ViewIds;
import unnamed.WearableBaseActivity;
import unnamed.WearableScrollListener;

/**
 * Activity to handle replying to a Hangouts message.
 */
public class SendMessageActivity extends WearableBaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hangoutsManager = HangoutsManager.getInstance();
        setContentView(LayoutIds.sendMessage);
        // The mode decided here drives getActionForPosition, so it must be set before any list
        // click is handled.
        isResend = "resend".equals(getIntent().getAction());
        if (!isResend) {
            // Canned responses are loaded only for a new reply; in resend mode cannedResponses
            // stays null, which getActionForPosition treats as zero responses.
            cannedResponses = AppResources.prepareResponses(getResources().getStringArray(AppResources.cannedResponses));
            Intent emojiIntent = new Intent("com.google.android.wearable.action.DRAW_EMOJI");
            List<ResolveInfo> emojiResolutions = getPackageManager().queryIntentActivities(emojiIntent, 0);
            // The emoji entry appears only if some installed activity resolves the draw-emoji
            // action, and its presence shifts every canned response down one position.
            emojiAvailable = emojiResolutions != null && !emojiResolutions.isEmpty();
        } else {
            // The row id identifies the message to resend or delete and falls back to -1 when the
            // extra is absent.
            rowId = getIntent().getLongExtra("rowId", -1L);
        }
        confirmationView = (ActionConfirmationView) findViewById(ViewIds.actionConfirmation);
        optionsList = (WearableListView) findViewById(ViewIds.optionsList);
        titleContainer = findViewById(ViewIds.titleContainer);
        titleView = (TextView) findViewById(ViewIds.title);
        subtitleView = (TextView) findViewById(ViewIds.subtitle);
        clickListener = new ReplyListAdapter(this, optionsList);
        optionsList.a(new ListItemClickListener(this));
    }

    public void onOptionSelected(int position) {
        ReplyAction action = getActionForPosition(position);
        // Only OPEN_ON_PHONE reaches the default branch, because every other action has its own
        // case; a switch matches cases regardless of where default is written.
        switch (action) {
            case VOICE:
                // The flag is set before launching so that the onResume after returning does not
                // rebuild the state and flip back to the list while the result is pending.
                waitingForResult = true;
                Intent voiceCaptureIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                voiceCaptureIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                    getResources().getString(AppResources.replyPromptFormat, messageState.getConversationName()));
                // Request code 1 is the voice branch in onActivityResult; the emoji capture uses
                // 2.
                startActivityForResult(voiceCaptureIntent, 1);
                break;
            case CANNED_RESPONSES:
                // The offset converts a list position into a response index. With emoji available,
                // positions 0 and 1 are voice and emoji, so position 2 becomes index 0; without
                // emoji, position 1 becomes index 0.
                final int offset = emojiAvailable ? 2 : 1;
                showConfirmation(cannedResponses[position - offset], action, position - offset);
                break;
            case EMOJI:
                waitingForResult = true;
                Intent emojicaptureIntent = new Intent("com.google.android.wearable.action.DRAW_EMOJI");
                startActivityForResult(emojicaptureIntent, 2);
                break;
            // Open on phone
            default:
                // Passing true makes finishWithAnimation request the open-on-phone animation.
                controller.openOnPhone(messageState.getConversationId());
                finishWithAnimation(true);
                break;
            // Resend
            case RESEND:
                controller.logAction(2232,
                        action.name());
                controller.resendMessage(messageState.getConversationId(), rowId);
                finishWithAnimation(false);
                break;
            // Delete
            case DELETE:
                controller.deleteMessage(rowId);
                controller.logAction(2232,
                        action.name());
                finishWithAnimation(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unless returning from a child activity, reload the conversation
        // state and show the list.
        if (!waitingForResult) {
            // The state is rebuilt from the bundle under extra "8" on each resume that is not a
            // return from a capture activity, and the list is shown in place of the confirmation.
            messageState = new ConversationState(
                    ParticipantData.fromBundle(getIntent().getBundleExtra("8")));
            setListVisible(false);
        }
    }

    @Override
    public void onPause() {
        confirmationView.clearAnimation();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A cancelled capture or a missing result leaves the screen unchanged; otherwise
                // only the first recognition candidate is used.
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> results = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (results != null && !results.isEmpty()) {
                        // Position -1 marks text that did not come from the canned list.
                        showConfirmation(results.get(0), ReplyAction.VOICE, -1);
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    // The emoji activity returns its text under "result_text"; empty text is
                    // ignored.
                    String result = data.getStringExtra("result_text");
                    if (!TextUtils.isEmpty(result)) {
                        showConfirmation(result, ReplyAction.EMOJI, -1);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDisconnected() {
        // While a capture activity is open, a disconnect does not dismiss the screen.
        if (!waitingForResult) {
            controller.dismiss();
        }
    }

    @Override
    public void updateContacts(List<ParticipantData> participants) {
        // The conversation info comes from the first participant whose ConversationInfo reports
        // isPrimary.
        ConversationInfo conversationInfo = null;

        Iterator<ParticipantData> iterator = participants.iterator();
        while (iterator.hasNext()) {
            ParticipantData participant = iterator.next();
            ConversationInfo candidate = new ConversationInfo(participant);
            if (candidate.isPrimary()) {
                conversationInfo = candidate;
                break;
            }
        }

        String headerText = null;
        // A header name is chosen only for a group, for a participant with a full name, or for one
        // with a first name and an account other than "_sms_only_account"; otherwise headerText
        // stays null and setHeaderText hides the header.
        if (participants.size() > 1 || !TextUtils.isEmpty(conversationInfo.getFullName())
                || (!TextUtils.isEmpty(conversationInfo.getFirstName())
                        && !TextUtils.isEmpty(conversationInfo.getAccountName()) && !"_sms_only_account".equals(conversationInfo
                            .getAccountName()))) {
            // Name style 2 picks the full name and 3 the first name; any other style uses getName.
            switch (messageState.getNameStyle()) {
                case 2:
                    headerText = conversationInfo.getFullName();
                    break;
                case 3:
                    headerText = conversationInfo.getFirstName();
                    break;
                default:
                    headerText = conversationInfo.getName();
                    break;
            }
        }
        // With name style 1, when the conversation's SMS mode differs from the participant's, the
        // title becomes the SMS or Hangouts label and the name moves to the subtitle.
        if (messageState.getNameStyle() == 1
                && messageState.isSmsMode() != conversationInfo.isSmsMode()) {
            setHeaderText(getString(messageState.isSmsMode() ? AppResources.smsLabel : AppResources.hangoutsLabel), headerText);
        } else {
            setHeaderText(headerText, null);
        }
    }

    /**
     * Set only in resend mode; used by the resend and delete actions.
     */
    private long rowId;
    public HangoutsManager hangoutsManager;

    // Whether the activity was started with the resend action.
    public boolean isResend;

    // Canned replies and whether an emoji capture activity is installed.
    public String[] cannedResponses;
    public boolean emojiAvailable;

    // Whether a voice or emoji capture activity has been started.
    private boolean waitingForResult = false;

    /* Views. */
    private WearableListView optionsList;
    ActionConfirmationView confirmationView;
    private TextView titleView;
    private TextView subtitleView;
    /**
     * Holds the ReplyListAdapter built over the options list in onCreate.
     */
    public View.OnClickListener clickListener;

    public View titleContainer;

    public ConversationState messageState;

    /**
     * An empty title hides the whole header container. Otherwise the title's horizontal padding
     * depends on whether a subtitle is shown, and an empty subtitle is hidden.
     */
    private void setHeaderText(CharSequence title, CharSequence subtitle) {
        titleView.setText(title);
        subtitleView.setText(subtitle);
        if (TextUtils.isEmpty(title)) {
            titleContainer.setVisibility(View.GONE);
        } else {
            titleContainer.setVisibility(View.VISIBLE);
            int padding;
            if (TextUtils.isEmpty(subtitle)) {
                subtitleView.setVisibility(View.GONE);
                padding = getResources().getDimensionPixelSize(AppResources.titlePadding);
            } else {
                padding = getResources()
                        .getDimensionPixelSize(AppResources.titlePaddingWithSubtitle);
                subtitleView.setVisibility(View.VISIBLE);
            }
            titleView.setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Shows the confirmation screen before sending this message.
     *
     * @param messageText  ... the text to send.
     * @param action ... the kind of reply.
     * @param position  ... which position in the list was clicked, or -1.
     */
    private void showConfirmation(String messageText, ReplyAction action, int position) {
        // The callback carries the action, the list position and the text so that the confirmation
        // can report what was sent.
        ReplySendCallback callback = new ReplySendCallback(this, action, position, messageText);
        // Passing true hides the list and shows the confirmation view.
        setListVisible(true);
        String message = getResources().getString(AppResources.replyPromptFormat, messageState.getConversationName());
        confirmationView.show(callback, message, messageText, null);
    }

    /**
     * Only new messages request the open-on-phone animation; resend and delete use the
     * confirmation activity's default.
     */
    public void finishWithAnimation(boolean isNewMessage) {
        Intent intent = new Intent(this, ConfirmationActivity.class);
        if (isNewMessage) {
            intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
                    ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
        }

        // We want to transition to the ConfirmationActivity without any
        // window animation.
        startActivity(intent);
        // Zero resources suppress the window transition, and the activity then finishes so that
        // only the confirmation remains.
        overridePendingTransition(0, 0);
        finish();
    }

    /** Switches between the list and the confirmation. */
    private void setListVisible(boolean animated) {
        // The list becomes GONE when the confirmation shows. In the other direction the
        // confirmation is only INVISIBLE, so it keeps its layout.
        if (animated) {
            optionsList.setVisibility(View.GONE);
            confirmationView.setVisibility(View.VISIBLE);
        } else {
            optionsList.setVisibility(View.VISIBLE);
            confirmationView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsets result = super.onApplyWindowInsets(v, insets);

        // A new scroll listener is attached each time insets are applied.
        optionsList.a(new WearableScrollListener(this));

        // On round screens the header gets extra top and side margins and the subtitle gets side
        // padding.
        if (isRound) {
            Resources res = getResources();

            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) titleContainer.getLayoutParams();

            layoutParams.topMargin = res.getDimensionPixelSize(
                    AppResources.roundHeaderTopMargin);
            layoutParams.leftMargin = layoutParams.rightMargin = res.getDimensionPixelSize(
                    AppResources.roundHeaderSideMargin);

            final int subtitleHMargin = res.getDimensionPixelSize(
                    AppResources.roundSubtitlePadding);
            subtitleView.setPadding(subtitleHMargin, 0, subtitleHMargin, 0);

            // Setting the current texts again recomputes the header visibility and title padding
            // after the layout changes.
            setHeaderText(titleView.getText(), subtitleView.getText());
        }
        return result;
    }

    /**
     * In resend mode positions 0 and 1 map to resend and delete, and later positions to open on
     * phone. For a new reply with 3 responses and emoji, 0 is voice, 1 emoji, 2 to 4 canned and 5
     * open on phone; without emoji, 1 to 3 are canned and 4 is open on phone.
     */
    public ReplyAction getActionForPosition(int position) {
        if (isResend) {
            if (position == 0) {
                return ReplyAction.RESEND;
            } else if (position == 1) {
                return ReplyAction.DELETE;
            } else {
                return ReplyAction.OPEN_ON_PHONE;
            }
        } else {
            if (position == 0) {
                return ReplyAction.VOICE;
            } else if (emojiAvailable && position == 1) {
                return ReplyAction.EMOJI;
            } else {
                int responses = cannedResponses == null ? 0 : cannedResponses.length;
                int totalResponses = emojiAvailable ? responses + 1 : responses;
                if (position <= totalResponses) {
                    return ReplyAction.CANNED_RESPONSES;
                }
            }
            return ReplyAction.OPEN_ON_PHONE;
        }
    }
}
