/*
 * Shows the messages of one Gmail-provided conversation in a list, chosen by the account and
 * conversation id passed as intent extras. onCreate opens a Gmail.MessageCursor for that
 * conversation, hands it to SearchMessageAdapter and registers ConversationContentObserver on it.
 * Each content change requeries the cursor. Until mLoaded is set, a change also calls
 * buildConversationIfLoaded, which checks the cursor's load status, shows or dismisses a network
 * progress monitor, offers a retry on error and swaps the cursor into the adapter. A retry clears
 * mLoaded, so the next change goes through that status check again.
 */
package com.google.android.talk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Gmail;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Activity to display a conversation from Google Talk
 */
public class SearchConversationView extends ListActivity {

    /**
     * Intent extra keys read in onCreate; Bundle.getLong returns 0 when the id extra is missing or
     * was not stored as a long.
     */
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CONVERSATION_ID = "thread-id";

    private long mConversationId;
    private String mAccount;
    private Gmail mGmail;
    /**
     * False until buildConversationIfLoaded has run past the LOADING case; onChange calls it only
     * while this is false.
     */
    private boolean mLoaded = false;
    private Gmail.MessageCursor mMessageCursor;
    private SearchMessageAdapter mSearchMessageAdapter;
    private ContentObserver mContentObserver;
    /**
     * Non-null only while a load is in progress; the LOADED and ERROR branches dismiss and clear
     * it, and the null check in LOADING keeps repeated change notifications from opening a second
     * monitor.
     */
    private IProgressMonitor mProgressMonitor;

    /**
     * Created along with the activity and passed to the observer, so onChange runs on the thread
     * that owns the activity, where the adapter may be changed and dialogs shown.
     */
    private Handler mHandler = new Handler();


    @Override
    public void onCreate(Bundle savedStates) {
        super.onCreate(savedStates);

        Window window = getWindow();
        window.requestFeature(Window.FEATURE_LEFT_ICON);

        setContentView(R.layout.search_conversation);

        // Set background to null
        window.setBackgroundDrawable(null);

        // getExtras returns null when the intent carries no extras, so both extras must be
        // supplied by the caller.
        Bundle extras = getIntent().getExtras();
        mAccount = extras.getString(EXTRA_ACCOUNT);
        mConversationId = extras.getLong(EXTRA_CONVERSATION_ID);

        TalkApp app = TalkApp.getApplication(this);
        mGmail = app.getGmailProvider();

        mMessageCursor = mGmail.getMessageCursorForConversationId(mAccount, mConversationId);

        // Letting the activity manage the underlying cursor ties its deactivate, requery and close
        // to the activity lifecycle.
        startManagingCursor(mMessageCursor.getCursor());
        mSearchMessageAdapter = new SearchMessageAdapter(this, mMessageCursor);
        setListAdapter(mSearchMessageAdapter);
        mContentObserver = new ConversationContentObserver();
        // The adapter is built with auto-requery off, so this observer is where the cursor is
        // requeried after its content changes.
        mMessageCursor.registerContentObserver(mContentObserver);

    }

        /**
     * Updates the adapter from mMessageCursor once its data is loaded. While loading,
     * a progress monitor is shown; on error the user is asked to retry.
     */
    private void buildConversationIfLoaded() {
        Gmail.MessageCursor c = mMessageCursor;

        // process the cursor based on the state of the message/message cursor
        // information
        c.count();   // required to get status
        c.getStatus(); 
        // LOADING returns before the adapter is touched and before mLoaded is set, so the next
        // change notification comes back here.
        switch (c.getStatus()) {
            case LOADING:
                if (mProgressMonitor == null) {
                    mProgressMonitor = new NetworkProgressMonitor(this, null);
                    mProgressMonitor.beginTask(null, 0);
                }
                return;

            case LOADED:
                if (mProgressMonitor != null) {
                    mProgressMonitor.done();
                    mProgressMonitor = null;
                }
                break;

            case ERROR:
                if (mProgressMonitor != null) {
                    mProgressMonitor.done();
                    mProgressMonitor = null;
                }
                showRetryAlert();
                break;

        }

        // Uses the adapter's Gmail.MessageCursor overload, which also refreshes the adapter's own
        // wrapper reference.
        mSearchMessageAdapter.changeCursor(c);

        // Once this is true, the observer only requeries; a retry clears it so the next load rebuilds.
        mLoaded = true;
    }

    /**
     * The positive button clears mLoaded before asking the cursor to retry, so a change
     * notification after the retry re-enters buildConversationIfLoaded; cancelling the dialog
     * closes the activity instead.
     */
    private void showRetryAlert() {
        DialogInterface.OnClickListener buttonListener =
            new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                mLoaded = false;
                mMessageCursor.retry();
            }
        };

        DialogInterface.OnCancelListener cancelListener =
            new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        };


        new AlertDialog.Builder(this)
                .setMessage(R.string.network_error)
                .setPositiveButton(R.string.retry, buttonListener)
                .setOnCancelListener(cancelListener)
                .show();
    }


    /**
     * Inner class, so it reads the activity's mMessageCursor and mLoaded directly; it is created
     * in onCreate after mHandler exists.
     */
    final class ConversationContentObserver extends ContentObserver {

        public ConversationContentObserver() {
            super(mHandler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            // Together with the early return in onChange, changes this observer causes itself are
            // ignored.
            return false;
        }

        @Override
        public void onChange(boolean selfChange) {
            if (selfChange) return;

            /*
             * Requery the message cursor because its content has changed.
             */

                Cursor c = mMessageCursor.getCursor();
                // A false result from requery is treated as fatal: the exception propagates out of
                // onChange.
                boolean result = c.requery();
                if (!result) {
                    throw new IllegalStateException(this + " Cursor could not be requeried " +
                            " selfChange:" + selfChange);
                }

                if (!mLoaded) {
                    buildConversationIfLoaded();
                }
        }

    } // ConversationContentObserver

    /**
     * Custom adapter for searchMessage view
     */
     private class SearchMessageAdapter extends CursorAdapter {
        /**
         * Separate from the activity's field of the same name; bindView reads message fields
         * through this wrapper rather than the cursor argument, so the wrapper must be on the row
         * the adapter has moved its cursor to.
         */
        private Gmail.MessageCursor mMessageCursor;

        public SearchMessageAdapter(Activity context, Gmail.MessageCursor cursor) {
            // The false argument turns off the adapter's own auto-requery.
            super(context, cursor.getCursor(), false);
            mMessageCursor = cursor;
        }

        /**
         * Overload of CursorAdapter.changeCursor that takes the Gmail wrapper, stores it, then
         * passes its plain cursor to the base method.
         */
        public final void changeCursor(Gmail.MessageCursor cursor) {
            mMessageCursor = cursor;
            if (mMessageCursor != null) {
                Log.v("talk", "SearchMessageAdapter.changeCursor count: "
                        + mMessageCursor.count());
                changeCursor(mMessageCursor.getCursor());
            } else {
                // The cast selects the base Cursor overload; an uncast null would match both
                // overloads.
                changeCursor((Cursor) null);
            }
        }

        @Override
        public View newView(Context context, Cursor cur, ViewGroup parent) {
            Log.v("talk", "SearchMessageAdapter.newView");
            LayoutInflater li = LayoutInflater.from(context);
            // attachToRoot is false because the list view attaches the row itself.
            View v = li.inflate(R.layout.search_chat_item, parent, false);
            // These lookups only feed the log line below; row content is set in bindView.
            TextView view1 = (TextView) v.findViewById(R.id.title);
            TextView view2 = (TextView) v.findViewById(R.id.subtitle);
            Log.v("talk", "SearchMessageAdapter.newView view1: " +
                    view1 + " view2: " + view2);
            return v;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            TextView view1 = (TextView) view.findViewById(R.id.title);
            Log.v("talk", "SearchMessageAdapter.bindView getBody: " +
                    mMessageCursor.getBody());
            Log.v("talk", "SearchMessageAdapter.bindView getSnippet: " +
                    mMessageCursor.getSnippet());
            Log.v("talk", "SearchMessageAdapter.bindView getFromAddress: " +
                    mMessageCursor.getFromAddress());
            Log.v("talk", "SearchMessageAdapter.bindView getSubject: " +
                    mMessageCursor.getSubject());
            // Only the body is displayed, in the title view; the other fields are just logged.
            view1.setText(mMessageCursor.getBody());

        }
    }

}
