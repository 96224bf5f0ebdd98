/*
 * Keeps an account's chat ACL levels in that account's private preferences. syncRemote sends a
 * request and records its request id. The shared service listener stores only responses whose id
 * it recorded, and then tells the registered listeners. Each circle's level goes under a key that
 * encodes the circle's id and name. The public level goes under a key read from a string resource.
 */
package com.google.android.apps.babel.content;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetChatAclSettingsResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;
import com.google.android.apps.babel.util.AccountsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The chat ACL settings of an account (who may reach it: everyone else and each circle), kept
 * in the account's shared preferences and synced with the server.
 */
public class ChatAclSettings {

    private static final String CIRCLE_PREFIX = "chat_acl_circle:";

    /** Told when a sync for an account has stored its settings. */
    public interface OnSyncCompleteListener {
        void onSyncComplete(String accountName);
    }

    /** The level of one circle; the preference key encodes the circle's id and name. */
    public static class CircleAcl {
        /**
         * This is the preference key the level is stored under; setRemote sends it to the server
         * together with the decoded id and name.
         */
        public final String encodedPrefName;
        public final String circleId;
        public final String circleName;
        public String notificationLevel;

        public CircleAcl(String encodedPrefName, String circleId, String circleName) {
            this.encodedPrefName = encodedPrefName;
            this.circleId = circleId;
            this.circleName = circleName;
        }
    }

    private static final List<OnSyncCompleteListener> sListeners =
            new ArrayList<OnSyncCompleteListener>();
    /**
     * Ids of requests sent by syncRemote that have had no answer yet; its lock also guards the
     * one-time setup of sContext and the listener.
     */
    private static final ArrayList<Integer> sPendingSyncs = new ArrayList<Integer>();
    private static Context sContext;

    private static final RealTimeChatServiceListener sServiceListener =
            new RealTimeChatServiceListener() {
                @Override
                public void onResponseReceived(int requestId, EsAccount account,
                        RealTimeChatServiceResult result) {
                    synchronized (sPendingSyncs) {
                        // Boxing the id makes this remove(Object), which removes by value, and not
                        // remove(int), which would remove by index. Responses to requests this
                        // class did not send are ignored here.
                        if (!sPendingSyncs.remove(Integer.valueOf(requestId))) {
                            return;
                        }
                    }
                    ServerResponse response = result.getResponse();
                    if (response instanceof ServerResponse$GetChatAclSettingsResponse) {
                        // sContext is set before the listener is registered, so it is never null
                        // here.
                        store(sContext, account, (ServerResponse$GetChatAclSettingsResponse) response);
                    }
                }
            };

    public static void registerOnSyncCompleteListener(OnSyncCompleteListener listener) {
        synchronized (sListeners) {
            sListeners.add(listener);
        }
    }

    public static void deregisterOnSyncCompleteListener(OnSyncCompleteListener listener) {
        synchronized (sListeners) {
            sListeners.remove(listener);
        }
    }

    /** Asks the server for the account's settings; they are stored when the answer comes. */
    public static void syncRemote(Context context, EsAccount account) {
        synchronized (sPendingSyncs) {
            // The first call stores the application context and registers the listener; later
            // calls only add their request id.
            if (sContext == null) {
                sContext = context.getApplicationContext();
                RealTimeChatService.registerListener(sServiceListener);
            }
            // The id is added while the lock is held, so a response handled by the listener waits
            // for the lock and then finds its id already recorded.
            sPendingSyncs.add(Integer.valueOf(RealTimeChatService.requestChatAclSettings(account)));
        }
    }

    public static int setRemote(Context context, EsAccount account, CircleAcl acl) {
        return RealTimeChatService.setChatAclSetting(account, acl.encodedPrefName, acl.circleId,
                acl.circleName, acl.notificationLevel);
    }

    public static String loadPublic(Context context, EsAccount account) {
        return getPreferences(context, account).getString(
                context.getString(R.string.chat_acl_settings_public_preference_key), null);
    }

    public static List<CircleAcl> loadCircle(Context context, EsAccount account) {
        ArrayList<CircleAcl> acls = new ArrayList<CircleAcl>();
        // Keys that do not decode to a circle, such as the public level, are skipped.
        for (Map.Entry<String, ?> entry : getPreferences(context, account).getAll().entrySet()) {
            CircleAcl acl = decodeName(context, entry.getKey());
            if (acl != null) {
                acl.notificationLevel = (String) entry.getValue();
                acls.add(acl);
            }
        }
        return acls;
    }

    /** The circle that a preference key names, or null when the key names no circle. */
    public static CircleAcl decodeName(Context context, String encodedPrefName) {
        if (encodedPrefName == null || !encodedPrefName.startsWith(CIRCLE_PREFIX)) {
            return null;
        }
        // A limit of -1 keeps a trailing empty part, so "chat_acl_circle:abc:" gives ["abc", ""]
        // and an empty name rather than a rejected key.
        String[] parts = encodedPrefName.substring(CIRCLE_PREFIX.length()).split(":", -1);
        // Uri.encode escapes ':', so a key built by encodeName always splits into exactly two
        // parts.
        if (parts.length != 2) {
            return null;
        }
        return new CircleAcl(encodedPrefName, Uri.decode(parts[0]), Uri.decode(parts[1]));
    }

    private static String encodeName(String circleId, String circleName) {
        // For example, id "a:b" and name "Friends" give "chat_acl_circle:a%3Ab:Friends".
        return CIRCLE_PREFIX + Uri.encode(circleId) + ":" + Uri.encode(circleName);
    }

    private static SharedPreferences getPreferences(Context context, EsAccount account) {
        return context.getSharedPreferences(
                AccountsUtil.getSharedPreferencesName(account.getName()), Context.MODE_PRIVATE);
    }

    private static void store(Context context, EsAccount account,
            ServerResponse$GetChatAclSettingsResponse response) {
        SharedPreferences preferences = getPreferences(context, account);
        SharedPreferences.Editor editor = preferences.edit();
        // Every stored circle key is removed first, so circles missing from the new response drop
        // out; the removals and the puts take effect together on apply.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(CIRCLE_PREFIX)) {
                editor.remove(key);
            }
        }
        editor.putString(context.getString(R.string.chat_acl_settings_public_preference_key),
                response.publicLevel);
        // circleIds, circleNames and circleLevels are read as parallel lists indexed together.
        for (int i = 0; i < response.circleIds.size(); i++) {
            editor.putString(encodeName(response.circleIds.get(i), response.circleNames.get(i)),
                    response.circleLevels.get(i));
        }
        editor.apply();
        ArrayList<OnSyncCompleteListener> listeners;
        synchronized (sListeners) {
            // Listeners are called on a copy, so a listener that registers or deregisters during
            // its callback does not disturb the loop.
            listeners = new ArrayList<OnSyncCompleteListener>(sListeners);
        }
        for (OnSyncCompleteListener listener : listeners) {
            listener.onSyncComplete(account.getName());
        }
    }
}
