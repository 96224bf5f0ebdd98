/*
 * Shows one conversation's messages, newest first at index 0, and handles replies returned from a
 * RemoteInput activity. onCreate rebuilds the conversation and account from the "8" and "1" extras
 * that MainActivity and NotificationGatewayActivity pass in. Updates merge into the conversation's
 * message list: onConversationsSorted prepends new messages and refreshes changed ones,
 * onMessagesUpdated appends further messages at the end, and each change is reported to the
 * adapter and to updateBackground. onActivityResult resends, deletes, opens the conversation on
 * the phone or shows a sending confirmation for the text, and setLoadingState swaps the list and
 * input bar for the confirmation view in the meantime.
 */
package com.google.android.wearable.hangouts;

import android.app.Activity;
import android.app.RemoteInput;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Toast;

import com.google.android.wearable.hangouts.wearablesupport.ActionConfirmationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AccountData;
import unnamed.ActionDoneListener;
import unnamed.ActionLoader;
import unnamed.ActionableToastManager;
import unnamed.ActionableToastView;
import unnamed.ComposerAction;
import unnamed.ConfirmedResponse;
import unnamed.ConversationData;
import unnamed.DataMap;
import unnamed.InputBarHideRunnable;
import unnamed.InputBarClickListener;
import unnamed.MessageData;
import unnamed.MessageItemAnimator;
import unnamed.MessageLayoutManager;
import unnamed.MessageListAdapter;
import unnamed.MessageSource;
import unnamed.PanelDragCallback;
import unnamed.Presenter;
import unnamed.PresenterSource;
import unnamed.PresenterSources;
import unnamed.ReadState;
import unnamed.ScrollTopClickListener;
import unnamed.StringArrays;
import unnamed.ToastDuration;
import unnamed.WearBaseActivity;

public class MessagesActivity extends WearBaseActivity {
    public MessageLayoutManager layoutManager;
    public RecyclerView messageList;
    public ConversationData conversation;
    public AccountData account;
    public MessageListAdapter adapter;
    /**
     * The message that the resend and delete replies act on; -1 means none, and while it is -1
     * those replies fall through to the other choices.
     */
    public long pendingMessageId = -1;
    /**
     * Size of the message list when the last load came back as a full page of 20 messages;
     * otherwise -1.
     */
    public int fullPageCount = -1;
    public boolean loadingMore = false;
    public ActionConfirmationView confirmationView;
    public int topPadding;
    public int bottomPadding;
    public int sideInset;
    /**
     * True until the first onResume completes; it is saved and restored across recreation, so the
     * impression, read marking and typing toast run once per opening.
     */
    public boolean firstResume;
    /**
     * While true, onResume keeps the current loading state and onConnected skips loadAccounts; it
     * is cleared when a reply is cancelled or an action runs.
     */
    public boolean returningFromSend;
    /**
     * Set when the first resume happens offline, so onConnected does the deferred impression and
     * read marking.
     */
    public boolean pendingResume = false;
    public Presenter presenter;
    public String[] cannedResponses;
    public CharSequence subtitle;
    public View inputBar;
    public ActionLoader loader;
    public ActionableToastManager newMessagesToastManager;
    public Runnable inputBarHideRunnable = new InputBarHideRunnable(this);
    /**
     * Newest read timestamp already sent by markReadUpTo, so the same watermark is not sent twice.
     */
    public long lastSentTimestamp = -1;

    public MessagesActivity() {
        PresenterSource source = PresenterSources.DEFAULT;
        presenter = new Presenter(source);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        conversation = new ConversationData(
                DataMap.fromBundle(getIntent().getBundleExtra("8")));
        account = new AccountData(
                DataMap.fromBundle(getIntent().getBundleExtra("1")));
        setContentView(R.layout.activity_messages);
        adapter = new MessageListAdapter(this);
        inputBar = findViewById(R.id.input_bar);
        confirmationView = (ActionConfirmationView) findViewById(R.id.confirmation_view);
        messageList = (RecyclerView) findViewById(R.id.message_list);
        layoutManager = new MessageLayoutManager(1, true);
        messageList.a(layoutManager);
        messageList.a(new MessageItemAnimator());
        messageList.a(new PanelDragCallback(this));
        inputBar.setOnClickListener(new InputBarClickListener(this));
        inputBar.setContentDescription(getString(R.string.reply_description));
        Resources resources = getResources();
        topPadding = resources.getDimensionPixelSize(R.dimen.message_top_padding);
        bottomPadding = resources.getDimensionPixelSize(R.dimen.message_bottom_padding);
        sideInset = resources.getDimensionPixelSize(R.dimen.message_side_inset);
        // A fresh start has no saved state and counts as the first resume; a recreated activity
        // keeps the saved flag.
        firstResume = bundle == null ? true : bundle.getBoolean("firstResume", true);
        cannedResponses = StringArrays.normalize(getResources().getStringArray(R.array.canned_responses));
        // Grows the array by one so the open_on_phone string is the last reply choice; for
        // example, three canned replies become four entries with it at index 3.
        String[] oldRes = cannedResponses;
        cannedResponses = new String[(cannedResponses.length + 1)];
        System.arraycopy(oldRes, 0, cannedResponses, 0, oldRes.length);
        cannedResponses[oldRes.length] = resources.getString(R.string.open_on_phone);
        loader = new ActionLoader();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!returningFromSend) {
            setLoadingState(false);
        }
        List<DataMap> msgs = conversation.getMessages();
        // A null list or fewer than 20 messages counts as not a full page; onMessagesUpdated uses
        // the same 20 as its full-page test.
        if (msgs == null || msgs.size() < 20) {
            fullPageCount = -1;
        } else {
            fullPageCount = msgs.size();
        }
        updateBackground();
        loadingMore = false;
        if (firstResume) {
            if (connectionManager.isConnected()) {
                connectionManager.logImpression(2231, null);
                markReadUpTo();
            } else {
                pendingResume = true;
            }
        }
        ArrayList<String> typingNames = conversation.getPendingNames();
        // The names are shown in a short toast on the first resume only, joined with commas and
        // using the plural form for their count.
        if (firstResume && typingNames != null && !typingNames.isEmpty()) {
            Toast.makeText(this,
                    getResources().getQuantityString(
                            R.plurals.pending_names, typingNames.size(),
                            TextUtils.join(", ", typingNames)),
                    Toast.LENGTH_SHORT).show();
        }
        firstResume = false;
        // Removed first so repeated resumes don't stack hide callbacks; the bar is shown again
        // (translation 0) and hidden after 2 seconds only when some message rows are laid out.
        inputBar.removeCallbacks(inputBarHideRunnable);
        if (layoutManager.getChildCount() > 0) {
            inputBar.postDelayed(inputBarHideRunnable, 2000);
        }
        inputBar.setTranslationY(0.0f);
    }

    @Override
    public void onPause() {
        confirmationView.clearAnimation();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("firstResume", firstResume);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String response;
                // The reply text arrives in the RemoteInput results under
                // android.intent.extra.TEXT.
                Bundle results = RemoteInput.getResultsFromIntent(data);
                CharSequence reply =
                        results.getCharSequence("android.intent.extra.TEXT");
                response = reply.toString();
                Resources res = getResources();
                // Resend and delete match only while a message is pending; otherwise the response
                // is tested against open_on_phone and then the canned replies. For example, the
                // delete text with pendingMessageId -1 is looked up among the canned replies and,
                // if it is not there, is confirmed as a voice reply.
                if (res.getString(R.string.resend).equals(response)
                        && pendingMessageId != -1) {
                    connectionManager.logImpression(2232, ComposerAction.RESEND.name());
                    connectionManager.resendMessage(conversation.getId(), pendingMessageId);
                    pendingMessageId = -1;
                    runAction(false);
                } else if (res.getString(R.string.delete).equals(response)
                        && pendingMessageId != -1) {
                    connectionManager.deleteMessage(pendingMessageId);
                    pendingMessageId = -1;
                    connectionManager.logImpression(2232, ComposerAction.DELETE.name());
                    runAction(false);
                } else if (res.getString(R.string.open_on_phone).equals(response)) {
                    connectionManager.openConversation(conversation.getId());
                    // Opening on the phone runs the action with cancel true (loader mode 2);
                    // resend and delete pass false.
                    runAction(true);
                } else {
                    // Index within cannedResponses; -1 means free text, which is then treated as a
                    // voice reply.
                    int index = Arrays.asList(cannedResponses).indexOf(response);
                    if (index == -1) {
                        showConfirmation(response, ComposerAction.VOICE, -1);
                    } else {
                        showConfirmation(response, ComposerAction.CANNED_RESPONSES, index);
                    }
                }
            } else {
                // A cancelled or empty result clears the pending state and restores the list and
                // input bar.
                returningFromSend = false;
                pendingMessageId = -1;
                setLoadingState(false);
            }
        }
    }

    @Override
    public WindowInsets onApplyInsets(View v, WindowInsets insets) {
        WindowInsets finsets = super.onApplyInsets(v, insets);
        // On round screens the list gets a top padding, the bottom container takes the system
        // bottom inset, and the list draws into its padding instead of clipping it.
        if (isRound) {
            int bottom = finsets.getSystemWindowInsetBottom();
            messageList.setPadding(0, getResources().getDimensionPixelSize(R.dimen.list_top_padding), 0, 0);
            findViewById(R.id.bottom_container).setPadding(0, 0, 0, bottom);
            messageList.setClipToPadding(false);
        }
        messageList.a(adapter);
        return finsets;
    }

    @Override
    public void onHomeItemsLoaded(List<DataMap> accounts) {
        String str;
        // No identity line is shown for a single account that has no phone number and has either
        // no voice number, no gaia id, or the SMS-only marker as its gaia id.
        if (accounts.size() <= 1 &&
                TextUtils.isEmpty(account.getPhoneNumber()) &&
                (TextUtils.isEmpty(account.getVoiceNumber()) ||
                        TextUtils.isEmpty(account.getGaiaId()) ||
                        "_sms_only_account".equals(account.getGaiaId()))) {
            str = "";
        } else {
            // Otherwise the line depends on the conversation type: 2 shows the phone number, 3 the
            // voice number, and any other type the account name.
            switch (conversation.getType()) {
                case 2:
                    str = account.getPhoneNumber();
                    break;
                case 3:
                    str = account.getVoiceNumber();
                    break;
                default:
                    str = account.getName();
                    break;
            }
        }
        // Type 1 conversations whose history setting differs from the account default get a
        // history_on or history_off line, with the identity line below it after a newline when
        // there is one; for example, history on with an account default of off gives the
        // history_on text, a newline, then the account name.
        if (conversation.getType() == 1 &&
                conversation.isHistoryOn() != account.isHistoryOnByDefault()) {
            subtitle = getString(conversation.isHistoryOn() ?
                    R.string.history_on : R.string.history_off);
            if (!TextUtils.isEmpty(str)) {
                String valueOf = String.valueOf(subtitle);
                String valueOf2 = String.valueOf(str);
                // The capacity is both lengths plus one for the newline.
                subtitle = new StringBuilder(
                        ((String.valueOf(valueOf).length() + 1) + String.valueOf(
                                valueOf2).length())).append(valueOf).append("\n").append(
                        valueOf2).toString();
            }
        } else {
            subtitle = str;
        }
    }

    @Override
    public void onConversationsSorted(List<DataMap> convBundles) {
        // Only the incoming conversation with the same client id is merged; all others are
        // ignored.
        for (DataMap conv : convBundles) {
            ConversationData newConv = new ConversationData(conv);
            if (TextUtils.equals(newConv.getClientId(), conversation.getClientId())) {
                int countBeforeFirst = 0;
                boolean dropped = false;
                List<DataMap> messages = conversation.getMessages();
                ArrayList<DataMap> newMsgs = newConv.getMessages();
                // With no local messages the incoming list is taken as it is, and all of it counts
                // as new at the top.
                if (messages == null || messages.isEmpty()) {
                    countBeforeFirst = newMsgs == null ? 0 : newMsgs.size();
                    conversation.setMessages(newMsgs);
                    messages = newMsgs;
                } else if (newMsgs != null) {
                    // Messages newer than the current first one are prepended; the
                    // ones after it replace entries whose timestamp or status changed, and
                    // entries the phone no longer holds (deleted) are dropped.
                    long firstWireDate = new MessageData(messages.get(0)).getTimestamp();
                    // Trace, with local [t5, t4] and incoming [t7, t6, t5, t4']. t7 and t6 are
                    // prepended (count 2). t5 is then compared with index 2, and t4' replaces
                    // index 3 if its timestamp or status differs. With local [t5, t4] and incoming
                    // [t4], t5 was deleted: it is dropped and t4 compared with index 0.
                    boolean foundFirst = false;
                    int count = 0;
                    int index = 0;
                    for (DataMap candidate : newMsgs) {
                        boolean addMessage;
                        DataMap newMessage = candidate;
                        MessageData myMessage = new MessageData(newMessage);
                        long wireDate = myMessage.getTimestamp();
                        int status = myMessage.getReadState();
                        // Before alignment, an incoming message newer than the local newest is
                        // inserted at position count; the first incoming message that is not newer
                        // aligns the two lists.
                        if (firstWireDate >= wireDate || foundFirst) {
                            addMessage = false;
                        } else {
                            addMessage = true;
                        }
                        if (addMessage) {
                            messages.add(count, newMessage);
                            count++;
                            index++;
                        } else if (firstWireDate >= wireDate) {
                            foundFirst = true;
                        }
                        // Once aligned, local messages newer than the current incoming one are no
                        // longer on the phone and are removed, which forces a full adapter refresh
                        // further down.
                        while (foundFirst && index < messages.size() && new MessageData(
                                messages.get(index)).getTimestamp() > wireDate) {
                            messages.remove(index);
                            dropped = true;
                        }
                        if (!foundFirst) {
                            continue;
                        } else if (index >= messages.size()) {
                            break;
                        } else {
                            MessageData oldMessage = new MessageData(messages.get(index));
                            // A local entry with the same timestamp and read state is kept;
                            // otherwise the incoming one replaces it.
                            if (!(oldMessage.getTimestamp() == wireDate
                                    && oldMessage.getReadState() == status)) {
                                messages.remove(index);
                                messages.add(index, newMessage);
                            }
                            index++;
                        }
                    }
                    countBeforeFirst = count;
                }
                // An id change also brings over the participants and type; the history flag is
                // copied every time.
                if (!TextUtils.equals(newConv.getId(), conversation.getId())) {
                    conversation.setId(newConv.getId());
                    conversation.setParticipants(newConv.getParticipants());
                    conversation.setType(newConv.getType());
                }
                conversation.setHistoryOn(newConv.isHistoryOn());
                // New messages at the top mark the conversation read, and they are announced as an
                // inserted range unless removals have already shifted the positions.
                if (countBeforeFirst > 0) {
                    markReadUpTo();
                    if (!dropped) {
                        adapter.observable.notifyItemRangeInserted(0, countBeforeFirst);
                    }
                }
                // Removals refresh everything; otherwise everything below the prepended messages
                // is reported as changed. For example, 2 prepended into a list that now holds 5
                // inserts 2 at position 0 and marks 3 changed from position 2.
                if (dropped) {
                    adapter.observable.notifyChanged();
                } else if (messages != null) {
                    adapter.observable.notifyItemRangeChanged(countBeforeFirst, messages.size() - countBeforeFirst);
                }
                updateBackground();
                // With new messages, the scroll reaction depends on whether any rows were laid out
                // and whether the newest message is outgoing; new incoming messages on a populated
                // list get a new-messages toast instead, whose manager is created once and reused.
                int messageCount = layoutManager.getChildCount();
                if (countBeforeFirst > 0) {
                    boolean fromMe = getMessage(0).getType() == MessageSource.OUTGOING;
                    if (messageCount == 0) {
                        messageList.b(0);
                    } else if (fromMe) {
                        messageList.d(0);
                    } else {
                        if (newMessagesToastManager == null) {
                            newMessagesToastManager = new ActionableToastManager(this);
                        }
                        ActionableToastView.newBuilder(this, newMessagesToastManager).setMessage(getString(R.string.new_messages)).setClickListener(
                                new ScrollTopClickListener(this)).build().show(ToastDuration.SHORT);
                    }
                }
            }
        }
    }

    @Override
    public void onMessagesUpdated(String conversationId, List<DataMap> list) {
        if (conversationId.equals(conversation.getId())) {
            loadingMore = false;
            fullPageCount = -1;
            if (!(list == null || list.isEmpty())) {
                List<DataMap> messages = conversation.getMessages();
                // Looks for the last local entry whose timestamp equals the first incoming one,
                // scanning from the end; everything from that entry on overlaps the incoming list.
                long oldestInWindow = new MessageData(list.get(0)).getTimestamp();
                List<DataMap> currentMessages = conversation.getMessages();
                int i = 0;
                int matchIndex = currentMessages.size() - 1;
                while (matchIndex >= 0) {
                    if (new MessageData(currentMessages.get(matchIndex)).getTimestamp() == oldestInWindow) {
                        break;
                    }
                    matchIndex--;
                }
                if (matchIndex != -1) {
                    // Skips the overlap; for example, 25 local messages with the match at index 22
                    // give i = 3, so incoming entries 0 to 2 are dropped and the rest are
                    // appended. Without a match, every incoming entry is appended.
                    i = messages.size() - matchIndex;
                }
                int position = i;
                while (position < list.size()) {
                    DataMap msg = list.get(position);
                    messages.add(msg);
                    position++;
                }
                // A page of exactly 20 records the new size as fullPageCount; shorter pages leave
                // it at -1.
                if (list.size() == 20) {
                    fullPageCount = messages.size();
                }
            }
            updateBackground();
            this.adapter.observable.notifyChanged();
        }
    }

    /**
     * Sends the read watermark of the first RECEIVED message in list order (newest first) whose
     * read timestamp is past lastSentTimestamp, then stops. While lastSentTimestamp is still -1,
     * any read timestamp of 0 or more qualifies. It is called on the first resume and when new
     * messages arrive.
     */
    private void markReadUpTo() {
        List<DataMap> messages = conversation.getMessages();
        if (messages != null) {
            for (DataMap rawMessage : messages) {
                MessageData message = new MessageData(rawMessage);
                if (message.getReadState() == ReadState.RECEIVED) {
                    long lastRead = message.getReadTimestamp();
                    if (lastSentTimestamp < lastRead) {
                        connectionManager.updateWatermark(conversation.getId(), lastRead);
                        lastSentTimestamp = lastRead;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onConnected() {
        // Finishes the first-resume work that onResume deferred while offline.
        if (pendingResume) {
            markReadUpTo();
            connectionManager.logImpression(2231, null);
            pendingResume = false;
        }
        inputBar.setActivated(true);
        // Accounts are reloaded on each connection unless returningFromSend is set.
        if (!returningFromSend) {
            connectionManager.loadAccounts();
        }
    }

    @Override
    public void onUnavailable() {
        inputBar.setActivated(false);
    }

    /**
     * Whether the position holds a conversation event (neither incoming nor outgoing), so that
     * event rows next to each other show as one run.
     */
    public static boolean isDeliverable(MessagesActivity activity, int position) {
        List<DataMap> messages = activity.conversation.getMessages();
        // Out-of-range positions return false, so callers can test neighbours at -1 or at the list
        // size.
        if (messages == null || position < 0 || position >= messages.size()) {
            return false;
        }
        int type = activity.getMessage(position).getType();
        return type != MessageSource.OUTGOING && type != MessageSource.INCOMING;
    }

    /**
     * Uses the position as the list index as it is, so position 0 is the newest message.
     */
    public MessageData getMessage(int position) {
        List<DataMap> messages = conversation.getMessages();
        int revpos = position;
        return new MessageData(messages.get(revpos));
    }

    /**
     * Colors the list background from the type of the last (oldest) message: type 2 gives the
     * incoming color, type 3 the other color, and any other type the outgoing color; with no
     * messages it uses the empty color. For example, type 2 gives i = 1.
     */
    private void updateBackground() {
        int count;
        int i = 0;
        int bgRes = R.color.list_background_empty;
        if (conversation.getMessages() != null) {
            count = conversation.getMessages().size();
        } else {
            count = 0;
        }
        if (count > 0) {
            i = getMessage(count - 1).getType() - 1;
            switch (i) {
                case 1:
                    bgRes = R.color.message_background_incoming;
                    break;
                case 2:
                    bgRes = R.color.message_background_other;
                    break;
                default:
                    bgRes = R.color.message_background_outgoing;
                    break;
            }
        }
        messageList.setBackgroundColor(getResources().getColor(bgRes));
    }

    /**
     * The values are the View constants GONE (8), VISIBLE (0) and INVISIBLE (4): loading hides the
     * list and input bar and shows the confirmation view, while not loading does the reverse but
     * keeps the confirmation view's space by making it INVISIBLE.
     */
    public void setLoadingState(boolean loading) {
        if (loading) {
            messageList.setVisibility(8);
            inputBar.setVisibility(8);
            confirmationView.setVisibility(0);
            return;
        }
        messageList.setVisibility(0);
        inputBar.setVisibility(0);
        confirmationView.setVisibility(4);
    }

    /**
     * Puts the activity into the loading state and shows the reply text under a sending_to heading
     * built from the conversation name; position is the canned-reply index, or -1.
     */
    private void showConfirmation(String text, ComposerAction type, int position) {
        ConfirmedResponse action = new ConfirmedResponse(this, type, position, text);
        setLoadingState(true);
        String conversationName = getResources().getString(R.string.sending_to,
                conversation.getName());
        confirmationView.show(action, conversationName, text, null);
    }

    /**
     * Starts the action loader in mode 2 for cancel and mode 0 otherwise, with an
     * ActionDoneListener for this activity, and clears returningFromSend.
     */
    public void runAction(boolean cancel) {
        loader.withMode(cancel ? 2 : 0).withListener(new ActionDoneListener(this)).start(this);
        returningFromSend = false;
    }
}
