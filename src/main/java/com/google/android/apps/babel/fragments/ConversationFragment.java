/*
 * Shows one conversation by running two cursor loaders through the loader manager. Messages feed
 * the message adapter. Participants fill a map that the adapter reads back through the
 * ParticipantStore methods isSelf and getParticipant. The account and conversation id come from
 * setConversationInfo or from the fragment arguments in onCreate. Loaders start, and sends,
 * renames and leaves do anything, only once both are set. A service listener moves the screen to a
 * conversation's new id on the main thread. Compose-box callbacks, message taps and menu actions
 * are passed on to the chat service, the upload service or other activities.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.content.MessageCursorAdapter;
import com.google.android.apps.babel.content.WatermarkTracker;
import com.google.android.apps.babel.phone.BabelPhotoViewActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.phone.StartHangoutTask;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.views.ComposeMessageListener;
import com.google.android.apps.babel.views.ComposeMessageView;
import com.google.android.apps.babel.views.MessageClickListener;
import com.google.android.apps.babel.views.MessageListAnimationManager;
import com.google.android.apps.babel.views.MessageListView;
import com.google.android.apps.babel.views.TransportSpinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One conversation: its messages, oldest first, and the compose box. Opening it pulls the
 * conversation's new events and marks it read; sent text goes to the chat service, which writes it
 * as pending and sends it.
 */
public class ConversationFragment extends EsFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, MessageClickListener, ComposeMessageListener,
        MessageCursorAdapter.ParticipantStore {

    /**
     * These loader ids pick the branch in onCreateLoader and onLoadFinished. Both test only for
     * LOADER_MESSAGES, so any other id is handled as the participants query.
     */
    private static final int LOADER_MESSAGES = 1;
    private static final int LOADER_PARTICIPANTS = 2;

    /**
     * The columns of the conversation's messages, read by index.
     */
    public interface MessageQuery {
        /**
         * Columns are read by position. updateWatermarks reads index 7 as the timestamp, so adding
         * or reordering columns shifts that index.
         */
        String[] PROJECTION = new String[] {
                "_id",
                "message_id",
                "conversation_id",
                "author_chat_id",
                "author_gaia_id",
                "author_profile_photo_url",
                "text",
                "timestamp",
                "status",
                "type",
                "author_full_name",
                "author_first_name",
                "local_url",
                "remote_url",
                "width",
                "height",
                "client_generated_id",
                "expiration_timestamp"
        };
    }

    /**
     * The columns of the conversation's participants, read by index (6 is the photo).
     */
    public interface ParticipantsQuery {
        /**
         * onLoadFinished reads 2 as gaia_id, 3 as chat_id, 4 as first_name, 5 as full_name, 6 as
         * the photo url and 7 as fallback_name. Those indexes must stay in step with this order.
         */
        String[] PROJECTION = new String[] {
                "_id",
                "conversation_id",
                "gaia_id",
                "chat_id",
                "first_name",
                "full_name",
                "profile_photo_url",
                "fallback_name",
                "blocked",
                "active",
                "sequence"
        };
    }

    private Account account;
    private String conversationId;
    private int conversationType;
    private String conversationName;
    private boolean invite;
    /**
     * -1 means no row is activated. onMessageClicked stores the tapped row's adapter item id here,
     * and isRowActivated compares against it.
     */
    private long activatedRowId = -1;
    /**
     * Stays false until the first message cursor arrives, so updateView shows the progress state
     * instead of an empty conversation.
     */
    private boolean loaded;

    private MessageListView listView;
    private ComposeMessageView composeView;
    private TransportSpinner transportSpinner;
    private MessageCursorAdapter adapter;
    /**
     * Keyed by ParticipantId. The map is rebuilt on each participant load and cleared whenever the
     * conversation changes, so getParticipant returns null until the new load finishes.
     */
    private final Map<ParticipantId, ParticipantEntity> participants =
            new HashMap<ParticipantId, ParticipantEntity>();
    /**
     * Bound to the main looper so idListener can move id changes off the service's thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A conversation created on the device opens under its client id; when the server names it,
     * the screen follows it to the server's id (told on the service's thread, or looked up when
     * the screen opens after).
     */
    private final RealTimeChatServiceListener idListener = new RealTimeChatServiceListener() {
        @Override
        public void onConversationIdChanged(final String oldConvId, final String newConvId) {
            // The callback can run on another thread. Posting makes the comparison and
            // setConversationInfo run on the main thread, where the fields and loaders are used.
            mainHandler.post(new Runnable() {
                public void run() {
                    // Only a change to the conversation on screen is followed. Changes for other
                    // conversations are ignored, and with no conversation shown the equals test is
                    // false.
                    if (oldConvId.equals(conversationId)) {
                        setConversationInfo(account, newConvId, conversationType);
                    }
                }
            });
        }
    };

    public static void refreshGservices() {
    }

    /**
     * Status 3 is a message that could not be sent.
     */
    public static boolean isFailedStatus(int status) {
        // For example, isFailedStatus(3) is true and any other status is false.
        return status == 3;
    }

    /**
     * Shows the given conversation of the account. Before the view exists the arguments
     * "account_name", "conversation_id" and "conversation_type" may be used instead.
     */
    public void setConversationInfo(Account account, String conversationId,
            int conversationType) {
        this.account = account;
        this.conversationId = conversationId;
        this.conversationType = conversationType;
        // Clearing the map stops lookups for the new conversation from finding the previous
        // conversation's people.
        participants.clear();
        // Before onCreateView the adapter is null, so the fields are only stored and
        // onActivityCreated starts the loaders. Once the view exists, restartLoader replaces any
        // running query with one for the new id.
        if (adapter != null) {
            adapter.reset();
            adapter.setConversationType(conversationType);
            getLoaderManager().restartLoader(LOADER_MESSAGES, null, this);
            getLoaderManager().restartLoader(LOADER_PARTICIPANTS, null, this);
            pullEvents();
        }
    }

    public Account getAccount() {
        return account;
    }

    public String getConversationId() {
        return conversationId;
    }

    public int getConversationType() {
        return conversationType;
    }

    public String getConversationName() {
        return conversationName;
    }

    public boolean isInvite() {
        return invite;
    }

    public boolean isRowActivated(long rowId) {
        return rowId == activatedRowId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are used only when setConversationInfo has not already set an account.
        // conversation_type defaults to 2 when absent, and invite is true whenever the
        // invite_timestamp key exists, whatever its value.
        if (account == null && args != null && args.getString("account_name") != null) {
            account = AccountLookup.getAccount(args.getString("account_name"));
            conversationId = args.getString("conversation_id");
            conversationType = args.getInt("conversation_type", 2);
            conversationName = args.getString("conversation_name");
            invite = args.containsKey("invite_timestamp");
        }
        // Shared content is sent only on a first creation. A fragment recreated from saved state
        // skips it, so recreating the screen does not send it again.
        if (savedInstanceState == null) {
            sendShared(getActivity().getIntent());
        }
        // The listener is registered before the id lookup below. A change reported after the
        // lookup therefore still reaches idListener, which is unregistered in onDestroy.
        RealTimeChatService.registerListener(idListener);
        conversationId = RealTimeChatService.getServerConversationId(conversationId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RealTimeChatService.unregisterListener(idListener);
    }

    /**
     * Sends what another app shared into this conversation (ShareIntentActivity hands its text and
     * images on in the intent that opens it), once.
     */
    private void sendShared(Intent intent) {
        // Content is sent only when the intent names this conversation. TextUtils.equals also
        // counts two nulls as equal; in that case the sends below do nothing, because
        // conversationId is null.
        if (!TextUtils.equals(conversationId, intent.getStringExtra("conversation_id"))) {
            return;
        }
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (text != null) {
            onSendMessage(text);
        }
        // One image (SEND) or a list of them (SEND_MULTIPLE).
        Object stream = intent.getExtras().get(Intent.EXTRA_STREAM);
        // A list of three images gives three onSendPhoto calls. A single image becomes a one-item
        // list, and no stream gives an empty list and no photo sends. Each image is passed as its
        // toString.
        List<?> images = stream instanceof List ? (List<?>) stream
                : stream != null ? Collections.singletonList(stream) : Collections.emptyList();
        for (Object image : images) {
            onSendPhoto(image.toString(), 0, null);
        }
        // With the extras removed, handling the same intent again sends nothing.
        intent.removeExtra(Intent.EXTRA_TEXT);
        intent.removeExtra(Intent.EXTRA_STREAM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        listView = (MessageListView) view.findViewById(android.R.id.list);
        composeView = (ComposeMessageView) view.findViewById(R.id.compose_message_view);
        composeView.setHostFragment(this, account);
        composeView.setComposeListener(this);
        transportSpinner = (TransportSpinner) view.findViewById(R.id.transport_spinner);
        // The transport spinner may be absent from the layout, so it is set up only when found.
        if (transportSpinner != null) {
            transportSpinner.setConversationFragment(this);
            transportSpinner.setAccount(account);
        }
        MessageListAnimationManager animationManager =
                new MessageListAnimationManager(listView, null, new Handler());
        // The adapter is created with the conversation type known now. setConversationInfo passes
        // it any later change.
        adapter = new MessageCursorAdapter(this, listView, animationManager, conversationType,
                false);
        listView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without both values no loader starts, and the view stays in its progress state until
        // setConversationInfo restarts the loaders.
        if (account != null && conversationId != null) {
            getLoaderManager().initLoader(LOADER_MESSAGES, null, this);
            getLoaderManager().initLoader(LOADER_PARTICIPANTS, null, this);
        }
        updateView();
    }

    /**
     * A photo picked after Attach, or taken, comes back here and goes to the compose box.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        composeView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter follows the fragment's pause and resume. Each resume pulls events again, so
        // returning to the screen refreshes the conversation and marks it read.
        adapter.onResume();
        pullEvents();
    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.onPause();
    }

    /**
     * Asks the server for the conversation's new events and marks what is shown as read.
     */
    private void pullEvents() {
        if (account != null && conversationId != null) {
            RealTimeChatService.requestMoreEvents(account, conversationId);
            RealTimeChatService.updateWatermark(account, conversationId);
        }
    }

    @Override
    protected boolean isEmpty() {
        // A missing adapter counts as empty.
        return adapter == null || adapter.getCount() == 0;
    }

    private void updateView() {
        View view = getView();
        if (view == null) {
            return;
        }
        // The order matters: before the first load the progress state wins even if the adapter has
        // no rows.
        if (!loaded) {
            showEmptyViewProgress(view);
        } else if (isEmpty()) {
            showEmptyView(view);
        } else {
            showContent(view);
        }
    }

    @Override
    protected void showEmptyView(View view) {
        super.showEmptyView(view);
        // The compose box stays usable in an empty conversation.
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Messages are sorted oldest first, so the newest is at the bottom. Participants are
        // limited to active=1 rows sorted by sequence, with 100 passed to the participants uri.
        if (id == LOADER_MESSAGES) {
            return new CursorLoader(getActivity(),
                    EsProvider.buildMessagesUri(account, conversationId),
                    MessageQuery.PROJECTION, null, null, "timestamp ASC");
        }
        return new CursorLoader(getActivity(),
                EsProvider.buildParticipantsUri(account, conversationId, 100),
                ParticipantsQuery.PROJECTION, "active=?", new String[] { "1" },
                "sequence ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == LOADER_MESSAGES) {
            loaded = true;
            adapter.changeMessageCursor(cursor);
            if (cursor != null && cursor.getCount() > 0) {
                // Every message load scrolls to the last row. For example, 20 rows select position
                // 19, the newest message.
                listView.setSelection(cursor.getCount() - 1);
            }
            // Watermarks are placed before updateView decides between the empty view and the
            // content.
            updateWatermarks(cursor);
            updateView();
        } else {
            // The map is rebuilt in full on each participant load, so people no longer active drop
            // out.
            participants.clear();
            List<String> names = new ArrayList<String>();
            if (cursor != null) {
                // Moving to -1 first makes the loop start at row 0, whatever position the cursor
                // was left at.
                for (cursor.moveToPosition(-1); cursor.moveToNext();) {
                    ParticipantEntity entity = ParticipantEntity.fromPersonData(
                            new ParticipantId(cursor.getString(2), cursor.getString(3)),
                            cursor.getString(5), cursor.getString(4), cursor.getString(7),
                            cursor.getString(6), null);
                    participants.put(entity.participantId, entity);
                    // The account's own entry and people without a display name are kept out of
                    // the fallback name.
                    if (!isSelf(entity.participantId) && entity.displayName != null) {
                        names.add(entity.displayName);
                    }
                }
            }
            // The people's names stand for a conversation opened without its name.
            if (TextUtils.isEmpty(conversationName)) {
                // Two people's names give the names joined by ", ". This happens only while the
                // name is empty; a name given in the arguments or by renameConversation is kept.
                conversationName = TextUtils.join(", ", names);
            }
        }
    }

    /**
     * Places each participant's read watermark at the last message it covers; the account's own
     * is not shown.
     */
    private void updateWatermarks(Cursor cursor) {
        if (cursor == null) {
            return;
        }
        // The array is indexed by cursor position, so timestamps[i] is row i's timestamp, oldest
        // first. Only timestamps are passed with content; both lists are empty.
        long[] timestamps = new long[cursor.getCount()];
        for (cursor.moveToPosition(-1); cursor.moveToNext();) {
            timestamps[cursor.getPosition()] = cursor.getLong(7);
        }
        WatermarkTracker.getConversationWatermarkTracker(conversationId).update(
                new ArrayList<ParticipantEntity>(), new ArrayList<Long>(), timestamps);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (loader.getId() == LOADER_MESSAGES) {
            // Only the message cursor is released here; the participant map keeps its entries.
            adapter.swapCursor(null);
        }
    }

    @Override
    public boolean isSelf(ParticipantId participantId) {
        // smartEquals compares the id with the account's own. With no account, or a null id, the
        // result is false.
        return account != null && participantId != null
                && participantId.smartEquals(account.getParticipantId());
    }

    @Override
    public ParticipantEntity getParticipant(ParticipantId participantId) {
        return participants.get(participantId);
    }

    @Override
    public boolean isFocused(ParticipantId participantId) {
        // Always false.
        return false;
    }

    // ---- compose box

    @Override
    public void onSendMessage(String messageText) {
        // Without an account and a conversation the text is dropped, not kept.
        if (account != null && conversationId != null) {
            RealTimeChatService.sendMessage(account, conversationId, messageText);
        }
    }

    @Override
    public void onSendPhoto(String imageUri, long picasaId, String gaiaId) {
        if (account != null && conversationId != null) {
            // Only the image uri is handed to the upload service.
            com.google.android.apps.babel.uploader.UploadService.sendPhotoMessage(getActivity(),
                    account, conversationId, imageUri);
        }
    }

    @Override
    public void onTypingStateChanged(int state) {
        if (account != null && conversationId != null) {
            RealTimeChatService.sendTyping(account, conversationId, state);
        }
    }

    public void onTransportSpinnerClick() {
        composeView.clearInputFocus();
    }

    // ---- messages

    @Override
    public void onMessageClicked(int cursorPosition) {
        // The item id, not the position, is stored so the activation stays on the same message
        // when rows shift. notifyDataSetChanged redraws rows against isRowActivated.
        activatedRowId = adapter.getItemId(cursorPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAvatarClicked(ParticipantId participantId) {
        // Participants without a gaia id open no profile.
        if (participantId.gaiaId != null) {
            startActivity(Intents.getProfileActivityByGaiaIdIntent(getActivity(), account,
                    participantId.gaiaId));
        }
    }

    /**
     * Opens the photo viewer over the conversation's photos, at the one tapped.
     */
    @Override
    public void onImageClicked(View imageView, String url) {
        // The viewer gets the uri of every photo in the conversation and starts at the tapped url.
        startActivity(new Intent(getActivity(), BabelPhotoViewActivity.class)
                .putExtra("photos_uri", EsProvider.buildPhotosUri(account, conversationId)
                        .toString())
                .putExtra("initial_photo_uri", url));
    }

    // ---- actions offered by the host's menu

    /**
     * Opens the rename dialog; its OK comes back through renameConversation.
     */
    public void showRenameDialog() {
        RenameConversationDialogFragment dialog = new RenameConversationDialogFragment();
        Bundle args = new Bundle();
        args.putString("name", conversationName);
        dialog.setArguments(args);
        // Setting the target fragment is what lets the dialog call renameConversation back.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "rename_conversation");
    }

    public void renameConversation(String name) {
        if (account != null && conversationId != null && !TextUtils.isEmpty(name)) {
            // The local name changes at once, before the service call, so showParticipants and the
            // next rename dialog see it. Empty names are ignored.
            conversationName = name;
            RealTimeChatService.renameConversation(account, conversationId, name);
        }
    }

    public void leaveConversation() {
        if (account != null && conversationId != null) {
            RealTimeChatService.leaveConversation(account, conversationId);
        }
    }

    public void deleteConversation() {
        if (account != null && conversationId != null) {
            ConversationDeletion.execute(getActivity(), account, conversationId,
                    System.currentTimeMillis() * 1000);
        }
    }

    /**
     * Starts a call in the conversation: the call screen opens for its participants and this
     * screen closes.
     */
    public void startHangout() {
        new StartHangoutTask(getActivity(), account, conversationId, false, true, false)
                .execute();
    }

    /**
     * Opens the people picker, which invites the people picked into this conversation.
     */
    public void addPeople() {
        startActivity(Intents.getEditAudienceActivityIntent(getActivity(), account,
                getString(R.string.add_people_menu), conversationId, null, 3));
    }

    public void showParticipants() {
        startActivity(Intents.getShowConversationParticipants(getActivity(), account,
                conversationId, conversationName, conversationType, 30));
    }
}
