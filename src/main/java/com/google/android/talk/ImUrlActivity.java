/*
 * Routes an im: link sent with ACTION_SENDTO into the talk app and then closes itself. onCreate
 * reads the provider and target address from the intent, then registers serviceStateChanged() as a
 * service-state callback on the main-thread handler. Once the service is present, the callback
 * opens a chat, an add-buddy screen, the friend list or the signing-in screen, and then finishes.
 * The callback is removed in onStop and added again in onRestart, so routing only happens while
 * the activity is started.
 */
package com.google.android.talk;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Im;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gtalkservice.IGTalkConnection;
import com.google.android.gtalkservice.IGTalkService;
import com.google.android.gtalkservice.IImSession;
import com.google.android.gtalkservice.Presence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * UI (activity) component of handling im: urls. It looks up the existing IM
 * session. Then it delegates the work to SigningInActivity, the chat screen,
 * the friend list or AddBuddyScreen.
 */
public class ImUrlActivity extends Activity {

    private TalkApp mApp;

    /**
     * Canonical provider name as spelled in the app's supported-provider list; stays null when an
     * im:addr link carries no category.
     */
    private String mProviderName;

    /**
     * Target address from the link; may stay null, which sends the user to the friend list instead
     * of a chat.
     */
    private String mToAddress;

    /**
     * Zero means no account is known yet; serviceStateChanged then tries the accounts table.
     */
    private long mAccountId;

    /**
     * Debug output is written only when this is 1 or higher.
     */
    private int mLogLevel = 0;

    private final Handler mHandler = new Handler();

    private static final int ID_COLUMN = 0;
    
    private static final String[] ACCOUNT_PROJECTION = { "_id" };


    @Override
    protected void onCreate(Bundle savedStates) {
        super.onCreate(savedStates);
        mLogLevel = TalkApp.queryDebugLevel();

        Intent intent = getIntent();
        String action = intent.getAction();
        // Any other action is ignored, so parseIntent only ever sees SENDTO links.
        if (!Intent.ACTION_SENDTO.equals(action)) {
            finish();
            return;
        }

        mApp = TalkApp.getApplication(this);

        // A link naming an unsupported provider finishes at once without waiting for the service.
        if (!parseIntent(intent)) {
            finish();
        } else {
            // run serviceStateChanged() through the service state callback
            // mechanism on the main thread
            mApp.addServiceStateChangedCallback(mHandler, new Runnable() {
                public void run() {
                    serviceStateChanged();
                }
            });
        }
    }

    protected void onStop() {
        super.onStop();
        mApp.removeServiceStateChangedCallback(mHandler);
    }

    /**
     * Registers the callback again when the activity returns to the screen; it runs at once if
     * the service state is already known.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mApp.addServiceStateChangedCallback(mHandler, new Runnable() {
            public void run() {
                serviceStateChanged();
            }
        });
    }

    // the IM url is of one of the forms:
    // im:addr
    //     the provider is taken from the intent's category
    //
    // im://provider/addr
    //
    // Return true if parsing is successful
    private boolean parseIntent(Intent intent) {
        // try to parse out provider name
        Uri uri = intent.getData();
        String host = uri.getHost();
        if (mLogLevel >= 1) {
            log("parseIntent: host=" + host);
        }
        // No host means the im:addr form, so the whole scheme-specific part is taken as the
        // address.
        if (TextUtils.isEmpty(host)) {
            mToAddress = intent.getData().getSchemeSpecificPart();
            Set<String> categories = intent.getCategories();
            if (categories != null) {
                Iterator<String> i = categories.iterator();
                // Only the first category is examined; with no categories the provider stays null
                // and parsing still succeeds.
                if (i.hasNext()) {
                    String category = i.next();
                    String provider = getProviderNameForCategory(category);
                    mProviderName = findMatchingProvider(provider);
                    if (mProviderName == null) {
                        Log.w("talk", "parseIntent: IM provider " + category
                                + " not supported");
                        return false;
                    }
                }
            }
        } else {
            // The host must match a supported provider ignoring case; for example "GTALK" yields
            // the list's own spelling.
            mProviderName = findMatchingProvider(host);
            if (mProviderName == null) {
                Log.w("talk", "parseIntent: IM provider " + host
                        + " not supported");
                return false;
            }

            String path = uri.getPath();
            if (mLogLevel >= 1) {
                log("parseIntent: path=" + path);
            }
            if (!TextUtils.isEmpty(path)) {
                int pos = path.indexOf('/');
                if (pos != -1) {
                    mToAddress = path.substring(pos + 1);
                }
            }
        }
        
        if (mLogLevel >= 1) {
            log("parseIntent: provider=" + mProviderName
                    + ", to=" + mToAddress);
        }

        return true;
    }

    /**
     * Given the category, find the provider name that matches the category
     */
    private String getProviderNameForCategory(String category) {
        // Only the GTALK category is recognised, ignoring case; any other category returns null,
        // and findMatchingProvider then rejects it.
        if (category != null && category.equalsIgnoreCase("com.android.im.category.GTALK")) {
            return "GTalk";
        }

        return null;
    }

    /**
     * Given a provider hint string, find the provider name that matches
     */
    private String findMatchingProvider(String hint) {
        if (TextUtils.isEmpty(hint)) {
            return null;
        }

        String retVal = null;
        ArrayList<String> providers = mApp.getSupportedProviders();
        // The loop does not stop at a match, so if two providers differ only in case the later one
        // wins.
        for (String p : providers) {
            if (p.equalsIgnoreCase(hint)) {
                retVal = p;
            }
        }

        return retVal;
    }

    private boolean isValidToAddress() {
        if (TextUtils.isEmpty(mToAddress)) {
            return false;
        }
        
        return mToAddress.indexOf('/') == -1 && mToAddress.indexOf('@') != -1;
    }
    
    private void serviceStateChanged() {
        IGTalkService service = mApp.getGTalkService();
        // Without the service nothing is done and the activity stays open; the registered callback
        // runs this again when the state changes.
        if (service != null) {
            try {
                IGTalkConnection gtalkConn = mApp.getPrimaryGTalkConnection();
                if (gtalkConn != null) {
                    // Use current provider session directly. 
                    // Don't do login here!
                    IImSession session = gtalkConn.createImSessionForProvider(mProviderName);
                    if (session != null) {
                        mAccountId = session.getAccountId();
                        Presence presence = session.getPresence();
                        // Routing happens only while the session is already available; otherwise
                        // the user is sent through sign-in with the address passed along.
                        if (presence.isAvailable()) {
                            if (isValidToAddress()) {
                                if (DatabaseUtils.IsUserInRosterList(getContentResolver(),
                                        mToAddress, mAccountId)) {
                                    openChat(mAccountId, mToAddress);
                                } else {
                                    inviteFriend(mAccountId, mToAddress);
                                }
                            } else {
                                // show friend list
                                showFriendList(mAccountId);
                            }
                        } else {
                            // A session without an account id falls back to the first active
                            // account stored for this provider.
                            if (mAccountId == 0) {
                                queryProviderAndAccountIds();
                            }
                            
                            // If no account is found, nothing is started and the activity just
                            // finishes.
                            if (mAccountId > 0) {
                                // sign in with the default account
                                Uri accountUri = ContentUris.withAppendedId(
                                        Im.Account.CONTENT_URI, mAccountId);
                                startLogin(accountUri);
                            }
                        }
                    } else {
                        Log.e("talk", "[ImUrlActivity]"
                                + " cannot create IImSession for provider "
                                + mProviderName);
                    }
                } else {
                    Log.e("talk", "[ImUrlActivity] cannot find a gtalkConnection for provider "
                            + mProviderName);
                }
            } catch (RemoteException ex) {
                Log.e("talk", "[ImUrlActivity] onServiceConnected: caught " + ex);
            }

            // Call finish() to remove myself from the screen stack
            finish();

        } else if (mLogLevel >= 1) {
            log("service disconnected, wait...");
        }        
    }

    /**
     * This method will get an active account for the given provider. If the
     * provider has more than one active account in the database, pick the
     * first one.
     */
    private void queryProviderAndAccountIds() {
        ProviderDef providerdef = mApp.getProviderDef(mProviderName);
        if (providerdef != null) {
            // Builds "active=1 AND provider=<id>" from the provider definition's numeric id.
            StringBuilder where = new StringBuilder("active");
            where.append("=1 AND ");
            where.append("provider");
            where.append('=');
            where.append(providerdef.mId);

            ContentResolver resolver = getContentResolver();
            Cursor cursor = resolver.query(Im.Account.CONTENT_URI, ACCOUNT_PROJECTION, where.toString(),
                    null, null);

            if (cursor != null) {
                try {
                    // Only the first row is read; with no rows mAccountId keeps its previous
                    // value.
                    if (cursor.moveToFirst()) {
                        mAccountId = cursor.getLong(ID_COLUMN);
                    }
                } finally {
                    cursor.close();
                }
            } else {
                logEmptyCursor("queryProviderAndAccountIds");
            }

            if (mLogLevel >= 1) {
                log("getAccount: " + mAccountId);
            }
        }
    }

    private void openChat(long accountId, String from) {
        if (mLogLevel >= 1) {
            log("ImUrlReceiver: openChat with " + from);
        }

        // The provider id is looked up from the account so the chat screen receives all three
        // identifiers.
        long providerId = Im.Account.getProviderIdForAccount(getContentResolver(), accountId);

        // go to the chat screen
        Uri uri = Im.Messages.getContentUriByContact(accountId, from);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory("com.android.im.category.GTALK"); // for choosing an activity
        intent.putExtra("from", from);
        intent.putExtra("providerId", providerId);
        intent.putExtra("accountId", accountId);
        startActivity(intent);
    }

    private void inviteFriend(long accountId, String from) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.setClass(this, AddBuddyScreen.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("contact", from);
        startActivity(intent);
    }

    private void showFriendList(long accountId) {
        if (mLogLevel >= 1) {
            log("ImUrlReceiver: show friendlist screen");
        }
        // go to the friendlist screen
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Im.Contacts.CONTENT_URI);
        intent.addCategory("com.android.im.category.GTALK"); // for choosing an activity
        intent.putExtra("accountId", accountId);
        startActivity(intent);
    }

    private void startLogin(Uri account) {
        if (mLogLevel >= 1) {
            log("show SigningIn screen for " + account);
        }
        Intent loginIntent =
            new Intent(Intent.ACTION_SENDTO, Uri.parse("im:" + mToAddress));
        loginIntent.setClass(this, SigningInActivity.class);
        loginIntent.setData(account);
        loginIntent.putExtra("Send2_U", mToAddress);
        startActivity(loginIntent);
    }

    private void log(String msg) {
        Log.d("talk", "[ImUrlActivity] " + msg);
    }

    private void logEmptyCursor(String method) {
        Log.e("talk", "[ImUrlActivity] " + method
                + ": empty cursor, possibly low memory");
    }
}
