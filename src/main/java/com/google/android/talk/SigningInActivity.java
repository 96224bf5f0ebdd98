/*
 * Signs a Google Talk account in through the GTalk service, then moves on to the buddy list, a
 * chat, or account creation. onCreate turns the launching intent into a result code, caching
 * account id, provider id, username and password for signInAccount. For a login, a service-state
 * callback starts signInAccount, which finds or creates an IImSession, registers
 * MyConnectionListener and logs in. Connection events reach handleConnectionEvent, which leaves
 * for the buddy list or a chat when online and otherwise posts ConnectionErrorCallback to update
 * progress text, a toast or an error dialog.
 */
package com.google.android.talk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Im;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.gtalkservice.ConnectionError;
import com.google.android.gtalkservice.ConnectionState;
import com.google.android.gtalkservice.IConnectionStateListener;
import com.google.android.gtalkservice.IGTalkConnection;
import com.google.android.gtalkservice.IImSession;

public class SigningInActivity extends Activity {

    // projection for the provider/account query
    private static final String[] PROVIDER_PROJECTION = {
        "_id",                  // 0-based
        "account_id",           // 1
        "account_username",     // 2
        "account_pw",           // 3
        "account_connStatus"    // 4
    };
    static final int PROVIDER_QUERY_ID_COLUMN = 0;
    static final int PROVIDER_QUERY_ACCOUNT_COLUMN = 1;
    static final int PROVIDER_QUERY_USERNAME_COLUMN = 2;
    static final int PROVIDER_QUERY_PASSWORD_COLUMN = 3;
    static final int PROVIDER_QUERY_CONN_STATUS_COLUMN = 4;

    /**
     * Outcomes of resolveIntent that onCreate switches on; RESULT_CODE_FAIL is also passed to
     * setResult by the dialogs, where 0 has the same value as Activity.RESULT_CANCELED.
     */
    private static final int RESULT_CODE_FAIL = 0;
    private static final int RESULT_CODE_LOGIN = 1;
    private static final int RESULT_CODE_SHOW_BUDDYLIST = 2;
    private static final int RESULT_CODE_CREATE_ACCOUNT = 3;

    /**
     * Indices into ACCOUNT_SELECTION for the account uri query; they must follow its column order.
     */
    private static final int ACCOUNT_QUERY_ID_COLUMN = 0;
    private static final int ACCOUNT_QUERY_PROVIDER_COLUMN = 1;
    private static final int ACCOUNT_QUERY_USERNAME_COLUMN = 2;
    private static final int ACCOUNT_QUERY_PASSWORD_COLUMN = 3;

    // menu item id to cancel signing in
    protected static final int ID_CANCEL_SIGNIN = 2;

    /**
     * Bundle key under which mAuthErrorMessage survives activity recreation, so a recreated auth
     * error dialog still has its text.
     */
    private static final String AUTH_ERROR_MESSAGE = "talk:authErrorMessage";

    private static final String SYNC_SETTINGS_ACTION = "android.settings.SYNC_SETTINGS";
    private static final String SYNC_SETTINGS_CATEGORY =
        "android.intent.category.DEFAULT";

    /**
     * Managed dialog ids shared by showDialog, onCreateDialog and onPrepareDialog.
     */
    private static final int BACKGROUND_DATA_DIALOG = 1;
    private static final int AUTH_ERROR_DIALOG = 2;

    private String[] ACCOUNT_SELECTION = {
        "_id", "provider",
        "username", "pw"
    };

    // cache the data username & pw for the selected account
    private String mUsername;
    private String mPassword;
    private String mSendToUser;   // for SEND_TO user from text message

    private long mAccountId;    // the default account id
    private long mProviderId; // the provider id for GTALK provider

    /**
     * Created in onCreate for the login path; signInAccount adds it to a session and onStop
     * removes the same instance.
     */
    private MyConnectionListener mListener;
    private IImSession mImSession;
    private String mAuthErrorMessage;

    // widget to display the current signing in status
    private ProgressBar mProgressBar;
    private TextView mProgressText;

    private TalkApp mApp;
    /**
     * A level of 1 or more turns on the debug log calls throughout this class.
     */
    private int mLogLevel=0;

    // network error toast
    private Toast mErrorToast;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        mLogLevel = TalkApp.queryDebugLevel();

        // obtain talk application
        mApp = TalkApp.getApplication(this);
        getWindow().requestFeature(Window.FEATURE_LEFT_ICON);

        setContentView(R.layout.signing_in_activity);
        setupView();

        setTitle(getString(R.string.signing_in_to));

        // Restores the auth error text saved by onSaveInstanceState before any dialog can be
        // recreated.
        if (icicle != null) {
            mAuthErrorMessage = icicle.getString(AUTH_ERROR_MESSAGE);
        }

        int resultCode = resolveIntent(getIntent());
        if (mLogLevel >= 1) {
            log("onCreate: resolveIntent => " + resultCode);
        }

        switch (resultCode) {
            case RESULT_CODE_FAIL:
                finish();
                break;

            case RESULT_CODE_SHOW_BUDDYLIST:
                // the user is signed in already, show the buddy list
                showBuddyList();
                break;

            case RESULT_CODE_CREATE_ACCOUNT:
                // user has not created account for GTalk, create account
                createAccount(mProviderId);
                break;

            // RESULT_CODE_LOGIN lands here. The callback is registered with mHandler and, when the
            // service state changes, signs in only while the service is connected; otherwise it
            // closes the screen.
            default:
                mListener = new MyConnectionListener();
                mApp.addServiceStateChangedCallback(mHandler,
                    new Runnable() {
                        public void run() {
                            if (mApp.getGTalkService() != null) {
                                signInAccount();
                            } else {
                                if (mLogLevel >= 1) {
                                    log("service disconnected, finish");
                                }
                                finish();
                            }
                        }
                    }
                );
                break;
        }
    }

    @Override
    protected void onRestart() {

        super.onRestart();

        // sign in only if the service is still connected
        if (mApp.getGTalkService() != null) {
            signInAccount();
        } else {
            if (mLogLevel >= 1) {
                log("onRestart: service disconnected or background data disabled...");
            }
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Removing the listener stops connection events reaching a stopped activity; onRestart
        // adds it again through signInAccount.
        if (mImSession != null) {
            try {
                mImSession.removeConnectionStateListener(mListener);
            } catch (RemoteException e) {
                Log.e("talk", "[SigningInActivity] onStop caught " + e);
            }
        }

        // with background data enabled, the activity is finished once stopped
        if (mApp.isBackgroundDataEnabled()) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(AUTH_ERROR_MESSAGE, mAuthErrorMessage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, ID_CANCEL_SIGNIN, 0, R.string.menu_cancel_signin)
        .setIcon(android.R.drawable.ic_menu_close_clear_cancel);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == ID_CANCEL_SIGNIN) {
            // cancel signing in
            if (mImSession != null) {
                try {
                    mImSession.logout();
                } catch (RemoteException e) {
                    Log.e("talk", "Cancel signIn caught " + e);
                }
            }
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Resolve the intent, depending on whether it carries an account uri
     * or comes from the launcher.
     *
     * @param intent
     * @return the result code.
     */
    private int resolveIntent(Intent intent) {
        Uri url = intent.getData();
        if (mLogLevel >= 1) {
            log("resolveIntent: url=" + url);
        }
        // Intents with no data uri take the launcher path; any data uri is treated as an account
        // uri.
        return (url == null) ? resolveIntentFromLauncher() : resolveIntentUsingAccountUri(intent);
    }

    /**
     * Resolve an intent whose data is an account uri.
     *
     * @param intent
     * @return the result code
     */
    private int resolveIntentUsingAccountUri(Intent intent) {
        if (mLogLevel >= 1) {
            log("resolveIntentFromLandingPage");
        }
        Uri data = intent.getData();

        // contact to start a chat with once signed in, if any
        mSendToUser = intent.getStringExtra("Send2_U");

        // if we don't have the account cached, get it from the intent
        if (mAccountId <= 0 || mProviderId <= 0L || TextUtils.isEmpty(mUsername)) {
            if (mLogLevel >= 1) {
                log("resolveIntentFromLandingPage: query username & pw...");
            }

            ContentResolver cr = getContentResolver();
            // Only the first row of the result is used.
            Cursor c = cr.query(data, ACCOUNT_SELECTION, null, null, null);
            try {
                if (c != null && c.moveToFirst()) {
                    mAccountId = c.getLong(ACCOUNT_QUERY_ID_COLUMN);
                    mProviderId = c.getLong(ACCOUNT_QUERY_PROVIDER_COLUMN);
                    mUsername = c.getString(ACCOUNT_QUERY_USERNAME_COLUMN);
                    mPassword = c.getString(ACCOUNT_QUERY_PASSWORD_COLUMN);
                } else {
                    Log.e("talk", "[SigningInActivity] No data for " + data);
                    // Returning inside try still runs the finally, so the cursor is closed on this
                    // path too.
                    return RESULT_CODE_FAIL;
                }
            } finally {
                if (c != null)
                    c.close();
            }
        }
        // This path never checks connection status, so it never yields RESULT_CODE_SHOW_BUDDYLIST
        // or RESULT_CODE_CREATE_ACCOUNT.
        return RESULT_CODE_LOGIN; // always goto SigningIn screen
    }

    /**
     * Resolve the intent from the launcher, which
     * means that it requires to find out the provider & account information
     *
     * @return the result code
     */
    private int resolveIntentFromLauncher() {
        if (mLogLevel >= 1) {
            log("resolveIntentFromLauncher");
        }
        // query the first supported provider together with its account

        String[] selArgs = { mApp.getSupportedProviders().get(0) };
        Cursor providerCursor = getContentResolver()
                .query(Im.Provider.CONTENT_URI_WITH_ACCOUNT, PROVIDER_PROJECTION,
                        "providers.name=?", selArgs, null);

        boolean cannotFindProvider = false;
        try {
            if (providerCursor == null || !providerCursor.moveToFirst()) {
                Log.e("talk", "[Signing in] resolveIntentFromLauncher: cannot find provider for Google Talk!");
                cannotFindProvider = true;
            } else {
                // Set before the account check so createAccount, called by onCreate for
                // RESULT_CODE_CREATE_ACCOUNT, receives this provider id.
                mProviderId = providerCursor.getLong(PROVIDER_QUERY_ID_COLUMN);
                // A null account column means the provider has no account yet.
                if (providerCursor.isNull(PROVIDER_QUERY_ACCOUNT_COLUMN)) {
                    if (mLogLevel >= 1) {
                        log("cannot find account for Google Talk, create account...");
                    }
                    return RESULT_CODE_CREATE_ACCOUNT;
                }
                // Set before the status check because showBuddyList passes the account id on.
                mAccountId = providerCursor.getLong(PROVIDER_QUERY_ACCOUNT_COLUMN);
                if (isSignedIn(providerCursor)) {
                    // user has signed in, display the buddyList right away
                    return RESULT_CODE_SHOW_BUDDYLIST;
                }

                mUsername = providerCursor.getString(PROVIDER_QUERY_USERNAME_COLUMN);
                mPassword = providerCursor.getString(PROVIDER_QUERY_PASSWORD_COLUMN);
            }
        } finally {
            if (providerCursor != null) {
                providerCursor.close();
            }
        }

        // cannot find provider, no way to recover
        if (cannotFindProvider) {
            return RESULT_CODE_FAIL;
        }
        return RESULT_CODE_LOGIN;
    }

    private boolean isSignedIn(Cursor cursor) {
        int connStatus = cursor.getInt(PROVIDER_QUERY_CONN_STATUS_COLUMN);
        return connStatus == 3; // online
    }

    private void showBuddyList() {
        if (mLogLevel >= 1) {
            log("show BuddyList: account=" + mAccountId);
        }
        Intent i = new Intent(Intent.ACTION_VIEW, null);
        i.setClass(this, BuddyList.class);
        i.putExtra("accountId", mAccountId);
        startActivity(i);
        // Finishing removes this screen, so going back from the buddy list does not return to it.
        finish();
    }

    private void gotoChat(String contact) {
        if (mLogLevel >= 1) {
            log("gotoChat: start chat for SEND_TO " + contact);
        }

        // The chat uri is built from the account id and contact name; provider and account ids
        // also go along as extras.
        Uri contactUri = Im.Messages.getContentUriByContact(mAccountId, contact);
        final Intent intent = new Intent(Intent.ACTION_VIEW, contactUri);
        intent.setClass(this, ChatScreen.class);
        intent.putExtra("from", contact);
        intent.putExtra("providerId", mProviderId);
        intent.putExtra("accountId", mAccountId);
        startActivity(intent);
        finish();
    }

    private void createAccount(long providerId) {
        if (mLogLevel >= 1) {
            log("createAccount");
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_INSERT);
        // For a provider id of 5 the data is the provider content uri with /5 appended; the added
        // category narrows which activity handles the insert.
        intent.setData(ContentUris.withAppendedId(Im.Provider.CONTENT_URI, providerId));
        intent.addCategory("com.android.im.category.GTALK");

        startActivity(intent);
        finish();

    }

    // handle the case that the background data is not selected. We will prompt
    // the user
    // to enable the setting.
    private void promptForBackgroundDataSetting() {
        showDialog(BACKGROUND_DATA_DIALOG);
    }

    // get an error from the authentication, prompt the user with the error.
    private void promptForAuthError() {
        showDialog(AUTH_ERROR_DIALOG);
    }

    // setup the view: find the progress message.
    private void setupView() {
        // Must run after setContentView so the ids resolve in the inflated layout.
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProgressText = (TextView) findViewById(R.id.progress_text);
    }

    /**
     * Show connection status when in pending connect/reconnect state.
     *
     * @param isNetworkError true if there is no network
     */

    private void displayPendingConnectMode(boolean isNetworkError) {
        if (mLogLevel >= 1) {
            log("displayPendingConnectMode: showProgress=" + !isNetworkError);
        }
        if (isNetworkError) {
            mProgressText.setText(R.string.no_network);
        } else {
            mProgressText.setText(R.string.conn_fail);
        }
        // The spinner is hidden only when there is no network, since that state waits for the
        // network rather than for progress.
        mProgressBar.setVisibility(isNetworkError ? View.GONE : View.VISIBLE);
    }

    /**
     * Shown when an error event carries no error code.
     */
    private void displayInProgressMode() {
        mProgressText.setText(R.string.signing_in_wait);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the service-state callback and from onRestart; it reuses the account's existing
     * session or creates one from the primary connection, then logs in with the cached username
     * and password. Any RemoteException from the service closes the screen.
     */
    private void signInAccount() {
        try {
            // get an IImSession.
            IImSession imSession = mApp.getGTalkService().getImSessionForAccountId(mAccountId);

            // No session for this account yet, so one is created through the primary connection.
            if (imSession == null) {
                IGTalkConnection connection = mApp.getPrimaryGTalkConnection();
                if (connection == null) {
                    // Without a connection, disabled background data is taken as the cause and the
                    // user is asked to enable it; otherwise the screen simply closes.
                    if (!mApp.isBackgroundDataEnabled()) {
                        // no auto sign-in since background data is disabled.
                        promptForBackgroundDataSetting();
                    } else {
                        Log.e("talk", "signInAccount: failed to get GTalk connection!");
                        finish();
                    }
                    return;
                }

                // now create the IImSession
                imSession = connection.createImSessionForProviderId(mProviderId);
                if (imSession == null) {
                    Log.e("talk", "signInAccount: failed to create ImSession!");
                    finish();
                    return;
                }
                long accountId = imSession.getAccountId();
                if (mLogLevel >= 1) {
                    log("signInAccount: created ImSession for mProvider="
                           + mProviderId + ", imSession.accountId=" + accountId);
                }

                // the new session is already bound to an account: log it out
                // before logging in again
                if (accountId > 0) {
                    if (mLogLevel >= 1) {
                        log("signInAccount: logout of existing session for account=" + accountId);
                    }
                    imSession.logout();
                }
            } else {
                // nothing to sign in if the session is already online
                ConnectionState state = imSession.getConnectionState();
                if (state.isOnline()) {
                    if (mLogLevel >= 1) {
                        log("signInAccount: already online");
                    }
                    // An existing online session goes straight to the online handling with a null
                    // error, skipping listener registration and login.
                    handleConnectionEvent(state, null);
                    return;
                }
            }
            // login this ImSession
            imSession.addConnectionStateListener(mListener);
            if (mLogLevel >= 1) {
                log("signInAccount: login for " + mUsername);
            }
            imSession.login(mUsername, mPassword, true);
            // Stored only after login was requested, so onStop and the cancel menu act only on a
            // session that has the listener.
            mImSession = imSession;
        } catch (RemoteException e) {
            finish(); // give up
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == BACKGROUND_DATA_DIALOG) {
            // Not cancelable, so the user must either open sync settings or give up with
            // RESULT_CODE_FAIL.
            return new AlertDialog.Builder(this)
                .setTitle(R.string.bg_data_prompt_title)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(R.string.bg_data_prompt_message)
                .setCancelable(false)
                .setPositiveButton(R.string.bg_data_prompt_ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // open the sync settings
                            Intent i = new Intent(SYNC_SETTINGS_ACTION);
                            i.addCategory(SYNC_SETTINGS_CATEGORY);
                            // Marks the settings screen to be cleared from this task when the task
                            // is reset.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            startActivity(i);
                        }
                    }
                )
                .setNegativeButton(R.string.bg_data_prompt_cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            setResult(RESULT_CODE_FAIL);
                            finish();
                        }
                    }
                )
                .create();
        } else if (id == AUTH_ERROR_DIALOG) {
            return new AlertDialog.Builder(this)
                .setTitle(R.string.auth_err_title)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(mAuthErrorMessage)
                .setCancelable(false)
                .setPositiveButton(R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            setResult(RESULT_CODE_FAIL);
                            finish();
                        }
                    }
                )
                .create();
        }
        return super.onCreateDialog(id);
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        // Managed dialogs are built once per id and reused, so the current mAuthErrorMessage is
        // applied again before each showing.
        if (id == AUTH_ERROR_DIALOG) {
            ((AlertDialog) dialog).setMessage(mAuthErrorMessage);
        }
    }

    // handle a connection event
    void handleConnectionEvent(ConnectionState state, ConnectionError error) {
        if (mLogLevel >= 1) {
            log("handleConnectionEvent: state=" + state.toString() + ", error=" + error);
        }
        if (state.isOnline()) {
            mHandler.post(new Runnable() {
                public void run() {
                    hideNetworkError();
                }
            });
            // A SEND_TO contact from an account uri intent opens a chat with that contact;
            // otherwise the buddy list is shown.
            if (!TextUtils.isEmpty(mSendToUser)) {
                gotoChat(mSendToUser);
            } else {
                showBuddyList();
            }
        } else {  // error states
            mHandler.post(new ConnectionErrorCallback(error));
        }
    }

    /**
     * Binder stub the GTalk service calls; each state change is forwarded to
     * handleConnectionEvent.
     */
    private final class MyConnectionListener extends IConnectionStateListener.Stub {
        public void connectionStateChanged(ConnectionState state, ConnectionError error) {
            handleConnectionEvent(state, error);
        }
    }

    /**
     * Runs through mHandler, on the thread that created the activity, so it may update views,
     * toasts and dialogs.
     */
    private class ConnectionErrorCallback implements Runnable {
        private ConnectionError mError;

        public ConnectionErrorCallback(ConnectionError aError) {
            mError = aError;
        }

        public void run() {
            Resources res = getResources();
            // A null error counts as code 0 and shows the in-progress text.
            int errorCode = (mError != null) ? mError.getError() : 0;
            boolean shouldHideNetworkError = true;

            if (errorCode == 0) {
                // no error but we are here, show the beginning signing in
                displayInProgressMode();

            } else if (ConnectionError.isNetworkError(errorCode)) {
                int msgId;
                boolean isNetworkError = false;
                if (errorCode == 1) { // no network
                    msgId = R.string.no_network;
                    isNetworkError = true;
                } else {
                    msgId = R.string.conn_fail;
                }
                showNetworkError(msgId);
                shouldHideNetworkError = false;
                displayPendingConnectMode(isNetworkError);

            } else {
                // Cleared first so codes other than 4, 7 and 8 leave it null and show no dialog;
                // for example, code 4 sets the bad_pw text and opens AUTH_ERROR_DIALOG.
                mAuthErrorMessage = null;
                switch (errorCode) {
                    case 4:
                        mAuthErrorMessage = res.getString(R.string.bad_pw);
                        break;

                    case 7:
                        mAuthErrorMessage = res.getString(R.string.server_error);
                        break;

                    case 8:
                        mAuthErrorMessage = res.getString(R.string.server_rate_limit);
                        break;

                }
                if (mAuthErrorMessage != null) {
                    promptForAuthError();
                }
            }

            // Every branch except the network one cancels any toast left from an earlier network
            // error.
            if (shouldHideNetworkError) {
                hideNetworkError();
            }
        }
    }


    // show the network error message -- showed by the Toast for now.
    private void showNetworkError(int msgId) {
        // One toast is reused and its text replaced, so repeated network errors update a single
        // toast instead of stacking new ones.
        if (mErrorToast == null) {
            mErrorToast = Toast.makeText(this, msgId, Toast.LENGTH_SHORT);
        } else {
            mErrorToast.setText(msgId);
        }
        mErrorToast.show();
    }

    private void hideNetworkError() {
        if (mErrorToast != null) {
            mErrorToast.cancel();
            // Nulling the field makes the next showNetworkError build a fresh toast.
            mErrorToast = null;
        }
    }

    // just to shorten the log message
    static void log(String msg) {
        // always Log.d for now since the caller already checks the LOG level.
        Log.d("talk", "[SigningIn] " + msg);
    }

    /**
     * Initialized with the instance, before onCreate, and used for the service-state callback and
     * for posting connection updates back to the thread that created the activity.
     */
    private Handler mHandler = new Handler();
}
