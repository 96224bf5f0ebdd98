/*
 * Lists the account's inbox conversations through one cursor loader into a cursor adapter. Each
 * row wraps a conversation item view and uses this fragment as its data source and listener, so
 * rows ask isRead for read state and call archive when swiped. setAccount, onActivityCreated and
 * onLoadFinished move the loaded flag, and updateView switches between progress, empty and
 * content. Archiving stores the conversation's id and timestamp so the toast bar's action can
 * return it to the inbox view.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.listui.ActionableToastBar;
import com.google.android.apps.babel.listui.SwipeableListView;
import com.google.android.apps.babel.listui.ToastCallback;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.views.ConversationListItemView;
import com.google.android.apps.babel.views.ConversationListItemWrapper;
import com.google.android.apps.babel.views.ConversationNameView;

/**
 * The account's conversations, newest first. A click hands the conversation to the listener; a
 * swipe archives the conversation, with an undo bar. Setting the account pulls new events from
 * the server.
 */
public class ConversationListFragment extends EsFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener,
        ConversationListener, ReadStateSource, ToastCallback {

    /** Role of the list in the home screen; 3 when it picks the conversation to share into. */
    public static final int ROLE_SHARE = 3;

    /**
     * onCreateLoader ignores the id and always builds the inbox query.
     */
    private static final int LOADER_CONVERSATIONS = 1;

    /**
     * Told when a conversation of the list is picked.
     */
    public interface Listener {
        void onConversationSelected(String conversationId, int conversationType, String name);
    }

    private Listener listener;
    private int fragmentRole;
    private AccountData account;
    private ConversationCursorAdapter adapter;
    private SwipeableListView listView;
    private ActionableToastBar toastBar;
    /**
     * Only the latest archive is kept. A second swipe overwrites it, so undo restores only the
     * last conversation archived.
     */
    private String lastArchivedId;
    private long lastArchivedTimestamp;
    /**
     * False until the first load, and reset to false when the account changes, so the progress
     * state shows until the new rows arrive.
     */
    private boolean loaded;

    public static void refreshGservices() {
    }

    /**
     * The unread count as shown in the list: at most "99+".
     */
    public static String formatUnreadCount(int count) {
        // For example, 99 gives "99" and 100 gives "99+".
        return count > 99 ? "99+" : String.valueOf(count);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setFragmentRole(int role) {
        this.fragmentRole = role;
    }

    public AccountData getAccount() {
        return account;
    }

    /**
     * Shows the conversations of this account and asks the server for what is new.
     */
    public void setAccount(AccountData account) {
        this.account = account;
        // The server request goes out even before the view exists; only the loader waits for the
        // adapter.
        if (account != null) {
            RealTimeChatService.requestMoreConversations(account, 0);
        }
        // Before onCreateView the account is only stored, and onActivityCreated starts the loader.
        if (adapter != null && account != null) {
            loaded = false;
            getLoaderManager().restartLoader(LOADER_CONVERSATIONS, null, this);
            updateView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_list_fragment, container, false);
        listView = (SwipeableListView) view.findViewById(android.R.id.list);
        adapter = new ConversationCursorAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // In the share role swiping is off, so picking a conversation to share into cannot archive
        // it. The role must be set before the view is created to take effect here.
        listView.setSwipeEnabled(fragmentRole != ROLE_SHARE);
        toastBar = (ActionableToastBar) view.findViewById(R.id.toast_bar);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no account no loader starts, and the list stays in its progress state until
        // setAccount.
        if (account != null) {
            getLoaderManager().initLoader(LOADER_CONVERSATIONS, null, this);
        }
        updateView();
    }

    @Override
    protected boolean isEmpty() {
        return adapter == null || adapter.getCount() == 0;
    }

    private void updateView() {
        View view = getView();
        if (view == null) {
            return;
        }
        if (!loaded) {
            showEmptyViewProgress(view);
        } else if (isEmpty()) {
            showEmptyView(view);
        } else {
            showContent(view);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The inbox (view 1): archived conversations (view 2) stay out.
        return new CursorLoader(getActivity(),
                EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, account),
                ConversationListQuery.PROJECTION, "view=? AND is_pending_leave=0",
                new String[] { "1" }, "sort_timestamp DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        loaded = true;
        adapter.swapCursor(cursor);
        updateView();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = (Cursor) adapter.getItem(position);
        // Clicks are dropped when no listener is set or the row has no cursor.
        if (cursor == null || listener == null) {
            return;
        }
        listener.onConversationSelected(cursor.getString(ConversationListQuery.CONVERSATION_ID),
                cursor.getInt(ConversationListQuery.CONVERSATION_TYPE), getName(cursor));
    }

    /**
     * A swiped conversation moves to the archive; the undo bar brings it back to the inbox.
     */
    @Override
    public void archive(String conversationId, long timestamp) {
        if (conversationId == null) {
            return;
        }
        lastArchivedId = conversationId;
        lastArchivedTimestamp = timestamp;
        // View 2 is the archive. Passing this fragment to the toast bar makes onActionClicked the
        // undo.
        RealTimeChatService.setConversationView(account, conversationId, timestamp, 2);
        toastBar.show(this, getString(R.string.conversation_archived));
    }

    @Override
    public void onActionClicked() {
        if (lastArchivedId != null) {
            // The conversation goes back to view 1, the inbox, with its stored timestamp. Clearing
            // the id makes a second tap do nothing.
            RealTimeChatService.setConversationView(account, lastArchivedId,
                    lastArchivedTimestamp, 1);
            lastArchivedId = null;
        }
    }

    /**
     * A conversation is read when the account has seen its latest message.
     */
    @Override
    public boolean isRead(String conversationId) {
        // With no cursor yet, or a null id, the conversation counts as read.
        Cursor cursor = adapter != null ? adapter.getCursor() : null;
        if (cursor == null || conversationId == null) {
            return true;
        }
        // The adapter shares this cursor, so its position is saved and restored in finally after
        // the full scan moves it, even on an early return.
        int position = cursor.getPosition();
        try {
            for (cursor.moveToPosition(-1); cursor.moveToNext();) {
                if (conversationId.equals(cursor.getString(
                        ConversationListQuery.CONVERSATION_ID))) {
                    // A conversation is read when its unread count is 0.
                    return cursor.getInt(ConversationListQuery.UNREAD_COUNT) == 0;
                }
            }
        } finally {
            cursor.moveToPosition(position);
        }
        return true;
    }

    /**
     * The conversation's name, else its generated name (its other people's names); empty while
     * none of them is known yet.
     */
    static String getName(Cursor cursor) {
        String name = cursor.getString(ConversationListQuery.NAME);
        // An empty name, not just null, falls back to the generated name. A null generated name
        // gives "".
        if (TextUtils.isEmpty(name)) {
            name = cursor.getString(ConversationListQuery.GENERATED_NAME);
        }
        return name != null ? name : "";
    }

    /**
     * Rows of the list: a swipeable wrapper holding a conversation row.
     */
    private class ConversationCursorAdapter extends CursorAdapter {
        ConversationCursorAdapter(Context context) {
            super(context, null, 0);
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(context);
            ConversationListItemWrapper wrapper = (ConversationListItemWrapper) inflater.inflate(
                    R.layout.conversation_list_item_wrapper, parent, false);
            ConversationListItemView itemView = (ConversationListItemView) inflater.inflate(
                    R.layout.conversation_list_item_view, wrapper, false);
            wrapper.setContent(itemView);
            return wrapper;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ConversationListItemWrapper wrapper = (ConversationListItemWrapper) view;
            // Rows are recycled, so the wrapper's state is reset before binding a new
            // conversation.
            wrapper.reset();
            ConversationListItemView itemView = (ConversationListItemView) wrapper.getItemView();
            String conversationId = cursor.getString(ConversationListQuery.CONVERSATION_ID);
            // The item view's previous content is cleared so nothing of an earlier conversation is
            // left on a reused row.
            itemView.clearContent();
            itemView.setDataSource(ConversationListFragment.this);
            itemView.setListener(ConversationListFragment.this);
            itemView.setConversationInfo(conversationId,
                    cursor.getInt(ConversationListQuery.CONVERSATION_TYPE));
            itemView.setConversationId(conversationId);
            itemView.setTimestamp(cursor.getLong(ConversationListQuery.SORT_TIMESTAMP));
            itemView.setNameText(ConversationNameView.title(getName(cursor)));
            itemView.setSnippet(cursor.getString(ConversationListQuery.SNIPPET_TEXT), null);
            int unreadCount = cursor.getInt(ConversationListQuery.UNREAD_COUNT);
            itemView.setUnreadCount(unreadCount);
            // Two or more unread messages are summed up in place of the snippet line.
            itemView.setSubject(unreadCount > 1 ? context.getString(
                    R.string.unseen_conversation_summary, unreadCount) : null, unreadCount > 1);
            // Always false: the query shows only inbox conversations.
            itemView.setArchived(false);
            itemView.buildAccessibilityText();
        }
    }
}
