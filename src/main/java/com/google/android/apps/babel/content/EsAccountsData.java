/*
 * Keeps per-account settings in the private "accounts" SharedPreferences, where every key is a
 * slot index, a dot and a field name (for example "0.display_name"), and "count" holds how many
 * slots have been handed out. insertAccount finds a slot by name or allocates the next one.
 * updateAccount and the setters write the preferences first and then mirror the value into the
 * in-memory EsAccount. The first time updateAccount makes an account valid for Babel,
 * activateAccount creates and seeds its database. cleanupInvalidAccounts and deleteAccount clear
 * slots and drop databases, and a stored cache version of 3 records whether cached fields were
 * last cleared in the current layout.
 */
package com.google.android.apps.babel.content;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.content.EsDatabaseHelper.DatabaseWrapper;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.PhoneVerificationState;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.Util;
import com.google.android.videochat.util.OsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class EsAccountsData {
    /**
     * Every method reads and writes this one preferences file, so the "i." key prefix is the only
     * thing that separates accounts.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("accounts", Context.MODE_PRIVATE);
    }

    /**
     * Returns the existing slot when one already holds this name, and otherwise appends a new
     * slot. Slots are never compacted, so an index stays tied to its account for as long as the
     * slot exists.
     */
    public static EsAccount insertAccount(Context context, String name) {
        SharedPreferences prefs = getPreferences(context);
        int baseIndex = prefs.getInt("count", 0);
        // Deleted slots have no name key, so they read as null here and never match a non-null
        // name; they are scanned but skipped.
        for (int i = 0; i < baseIndex; i++) {
            String nameFromPrefs = prefs.getString(i + ".name", null);
            if (!TextUtils.equals(nameFromPrefs, name)) {
                continue;
            }

            String gaiaId = prefs.getString(i + ".gaia_id", null);
            String chatId = prefs.getString(i + ".chat_id", null);
            ParticipantId participantId = null;
            // The participant id is built only when at least one of the two ids is non-empty, so a
            // slot that has never been updated yields a null participant id.
            if (!TextUtils.isEmpty(gaiaId) || !TextUtils.isEmpty(chatId)) {
                participantId = new ParticipantId(prefs.getString(i + ".gaia_id", null),
                                                  prefs.getString(i + ".chat_id", null));
            }
            EsAccount account = new Account(
                    name,
                    participantId,
                    prefs.getString(i + ".display_name", null),
                    prefs.getBoolean(i + ".is_child", false),
                    prefs.getBoolean(i + ".is_gplus_user", false),
                    prefs.getString(i + ".avatar_url", null),
                    getPhoneVerificationStates(OsUtil.getStringSetFromPrefs(
                            prefs, i + ".phone_verification", null, "\\|")),
                    prefs.getBoolean(i + ".gplus_dismissed", false),
                    prefs.getBoolean(i + ".chat_with_circles", true),
                    prefs.getBoolean(i + ".chat_with_circles_dismissed", false),
                    prefs.getBoolean(i + ".allowed_for_domain", true),
                    prefs.getBoolean(i + ".chat_archive_enabled", true),
                    prefs.getBoolean(i + ".gplus_shown", false),
                    i);
            return account;
        }
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "insertAccount: " + name);
        }
        Editor editor = prefs.edit();
        // Allocation is append-only. With count 2, a new name is stored under "2.name" and count
        // becomes 3, while slots 0 and 1 stay where they are.
        editor.putInt("count", baseIndex + 1);
        editor.putString(baseIndex + ".name", name);
        OsUtil.apply(editor);

        // Only the name is persisted for a new slot; the other fields are the same defaults the
        // read path falls back to, for example chat_with_circles true and gplus_shown false.
        EsAccount account = new Account(name, null, null, false, false,
                null, null, false, true, false, true, true, false, baseIndex);
        return account;
    }

    /**
     * Update selected account identification and general status information.
     */
    public static void updateAccount(Context context, EsAccount account,
                                     ParticipantId participantId, String displayName,
                                     boolean isChild, boolean isGPlusUser, String avatarUrl,
                                     HashMap<String, PhoneVerificationState>
                                     phoneVerificationState, boolean gplusDismissed,
                                     boolean chatWithCircles, boolean chatWithCirclesDismissed,
                                     boolean allowedForDomain, boolean gmailChatArchiveEnabled,
                                     boolean hasGPlusSignupPromoBeenShownLocally) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "updateAccount before: " + account.dump());
        }
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        // The index is the account's slot and selects which "index." keys are overwritten.
        int index = account.getIndex();

        // participantId is dereferenced here, so callers must pass a non-null id.
        editor.putString(index + ".gaia_id", participantId.gaiaId);
        editor.putString(index + ".chat_id", participantId.chatId);
        editor.putString(index + ".display_name", displayName);
        editor.putBoolean(index + ".is_gplus_user", isGPlusUser);
        editor.putString(index + ".avatar_url", avatarUrl);
        OsUtil.putStringSetToPrefs(editor, index + ".phone_verification",
                getPhoneVerificationStrings(phoneVerificationState), "|");
        editor.putBoolean(index + ".is_child", isChild);

        editor.putBoolean(index + ".gplus_dismissed", gplusDismissed);
        editor.putBoolean(index + ".chat_with_circles", chatWithCircles);
        editor.putBoolean(index + ".chat_with_circles_dismissed",
                chatWithCirclesDismissed);
        editor.putBoolean(index + ".allowed_for_domain", allowedForDomain);
        editor.putBoolean(index + ".chat_archive_enabled",
                          gmailChatArchiveEnabled);
        editor.putBoolean(index + ".gplus_shown",
                          hasGPlusSignupPromoBeenShownLocally);
        OsUtil.apply(editor);

        boolean wasValidForBabel = account.isValidForBabel();
        // This runs before activateAccount, which reads the participant id from the in-memory
        // account; activating first would store the old ids in account_status.
        account.update(participantId, displayName, isChild, isGPlusUser, avatarUrl,
                phoneVerificationState, gplusDismissed, chatWithCircles,
                chatWithCirclesDismissed, allowedForDomain, gmailChatArchiveEnabled,
                hasGPlusSignupPromoBeenShownLocally);
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "updateAccount after: " + account.dump());
        }

        if (!wasValidForBabel && account.isValidForBabel()) {
            activateAccount(context, account);
        }
    }

    /**
     * Writes the avatar URL to this account's slot and then updates the in-memory account, leaving
     * every other field alone.
     */
    public static void setAvatarUrl(Context context, EsAccount account, String avatarUrl) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "setAvatarUtl: " + account.getName() + " avatarUrl: " + avatarUrl);
        }
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putString(index + ".avatar_url", avatarUrl);
        OsUtil.apply(editor);
        account.setAvatarUrl(avatarUrl);
    }

    public static void setGPlusUser(Context context, EsAccount account, boolean isGPlusUser) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "setGPlusUser: " + account.getName() + " isGPlusUser: " + isGPlusUser);
        }
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putBoolean(index + ".is_gplus_user", isGPlusUser);
        OsUtil.apply(editor);
        account.setGPlusUser(isGPlusUser);
    }

    /**
     * The server bit is always sent as true, while both local keys, gplus_shown and
     * gplus_dismissed, take the argument. Showing the promo therefore also records it as dismissed
     * locally.
     */
    public static void setHasGPlusSignupPromoBeenShown(Context context,
            EsAccount account, boolean hasGPlusSignupPromoBeenShownLocally) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "setHasGPlusSignupPromoBeenShown: "
                    + account.getName() + " promoShown: " + hasGPlusSignupPromoBeenShownLocally);
        }
        // Update the server and the local copy.
        RealTimeChatService.setSelfInfoBit(context, account, 2, true);
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putBoolean(index + ".gplus_shown", hasGPlusSignupPromoBeenShownLocally);
        editor.putBoolean(index + ".gplus_dismissed", hasGPlusSignupPromoBeenShownLocally);
        OsUtil.apply(editor);
        account.setHasGPlusSignupPromoBeenShown(hasGPlusSignupPromoBeenShownLocally);
    }

    public static void setChatWithCirclesPromoDismissed(
            Context context, EsAccount account, boolean chatWithCirclesDismissed) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "setChatWithCirclesPromoDismissed: "
                    + account.getName() + " promoDismissed: " + chatWithCirclesDismissed);
        }
        // Sends the server bit as true whatever the argument, then stores the argument locally.
        RealTimeChatService.setSelfInfoBit(context, account, 4, true);
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putBoolean(index + ".chat_with_circles_dismissed",
                chatWithCirclesDismissed);
        OsUtil.apply(editor);
        account.setChatWithCirclesPromoDismissed(chatWithCirclesDismissed);
    }

    public static void setChatWithCirclesAccepted(
            Context context, EsAccount account, boolean chatWithCircles) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "setChatWithCirclesPromoDismissed: "
                    + account.getName() + " circlesAccepted: " + chatWithCircles);
        }
        RealTimeChatService.setSelfInfoBit(context, account, 3, true);
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putBoolean(index + ".chat_with_circles", chatWithCircles);
        OsUtil.apply(editor);
        account.setChatWithCirclesAccepted(chatWithCircles);
    }

    public static void setGmailChatArchiveEnabled(
            Context context, EsAccount account, boolean gmailChatArchiveEnabled) {
        if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
            LogUtil.vv("Babel", "setGmailChatArchiveEnabled: " + account.getName() +
                    " enableArchive: " + gmailChatArchiveEnabled);
        }
        // Unlike the promo setters, this passes the argument itself as the server bit value, so
        // the server can also be told to disable the archive.
        RealTimeChatService.setSelfInfoBit(context, account, 6, gmailChatArchiveEnabled);
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putBoolean(index + ".chat_archive_enabled", gmailChatArchiveEnabled);
        OsUtil.apply(editor);
        account.setGmailChatArchiveEnabled(gmailChatArchiveEnabled);
    }

    /**
     * Creates or finds the slot and then fills it with fixed defaults. Because updateAccount runs
     * its activation check, this can also create and seed the account's database.
     */
    public static EsAccount injectTestAccount(Context context, String name,
            ParticipantId participantId, String displayName, boolean isChild,
            boolean isGPlusUser) {
        EsAccount account = insertAccount(context, name);
        updateAccount(context, account, participantId, displayName, isChild, isGPlusUser, null,
                null, false, true, false, true, true, true);
        return account;
    }

    /**
     * Deletes every slot whose name the account manager no longer recognises. It returns the gaia
     * ids of the deleted slots that had one, so callers can act on those ids.
     */
    public static ArrayList<String> cleanupInvalidAccounts(Context context) {
        LogUtil.d("Babel", "cleanup invalid accounts");
        ArrayList<String> invalidAccounts = new ArrayList<String>();
        SharedPreferences prefs = getPreferences(context);
        int count = prefs.getInt("count", 0);
        for (int i = 0; i < count; i++) {
            String name = prefs.getString(i + ".name", null);
            // A null name marks a slot that was already deleted, so it is skipped.
            if (name == null) {
                continue;
            }
            EsAccount account = BabelAccountManager.getAccountByName(context, name);
            if (account == null) {
                String gaiaId = prefs.getString(i + ".gaia_id", null);
                // Unlike insertAccount, this builds a participant id even when both ids are null.
                // The rebuilt account is only used here to carry the name and index into
                // deleteAccount.
                ParticipantId participantId = new ParticipantId(gaiaId,
                        prefs.getString(i + ".chat_id", null));
                EsAccount invalidAccount = new EsAccount(
                        name,
                        participantId,
                        prefs.getString(i + ".display_name", null),
                        prefs.getBoolean(i + ".is_child", false),
                        prefs.getBoolean(i + ".is_gplus_user", false),
                        prefs.getString(i + ".avatar_url", null),
                        getPhoneVerificationStates(OsUtil.getStringSetFromPrefs(
                                prefs, i + ".phone_verification", null, "\\|")),
                        prefs.getBoolean(i + ".gplus_dismissed", false),
                        prefs.getBoolean(i + ".chat_with_circles", true),
                        prefs.getBoolean(i + ".chat_with_circles_dismissed", false),
                        prefs.getBoolean(i + ".allowed_for_domain", true),
                        prefs.getBoolean(i + ".chat_archive_enabled", true),
                        prefs.getBoolean(i + ".gplus_shown", false),
                        i);
                // The slot count is not lowered, so the freed index stays unused and later slots
                // keep their indices.
                deleteAccount(context, invalidAccount);
                // Slots that had no gaia id are deleted but left out of the returned list.
                if (!TextUtils.isEmpty(gaiaId)) {
                    invalidAccounts.add(gaiaId);
                }
            }
        }
        return invalidAccounts;
    }

    /**
     * Deactivates first, which clears the active pointer if it matches and deletes the database,
     * and only then removes the slot keys. Removing the name is what makes later scans treat the
     * slot as free.
     */
    private static void deleteAccount(Context context, EsAccount account) {
        boolean loggable = LogUtil.isLoggable("Babel", Log.DEBUG);
        if (loggable) {
            LogUtil.d("Babel", "delete account: " + account.getName());
        }
        deactivateAccount(context, account);

        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.remove(index + ".gaia_id");
        editor.remove(index + ".name");
        editor.remove(index + ".display_name");
        editor.remove(index + ".is_child");
        editor.remove(index + ".is_gplus_user");
        editor.remove(index + ".avatar_url");
        editor.remove(index + ".phone_verification");
        editor.remove(index + ".full_jid");
        editor.remove(index + ".gplus_dismissed");
        editor.remove(index + ".chat_with_circles");
        editor.remove(index + ".chat_with_circles_dismissed");
        editor.remove(index + ".allowed_for_domain");
        editor.remove(index + ".chat_archive_enabled");
        OsUtil.apply(editor);
    }

    /**
     * Resets account identification and general status information.
     */
    public static void resetAccount(Context context, EsAccount account) {
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "reset account: " + account.getName());
        }
        SharedPreferences prefs = getPreferences(context);

        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.remove(index + ".gaia_id");
        editor.remove(index + ".display_name");
        editor.remove(index + ".is_child");
        editor.remove(index + ".is_gplus_user");
        editor.remove(index + ".avatar_url");
        editor.remove(index + ".phone_verification");
        editor.remove(index + ".full_jid");
        editor.remove(index + ".gplus_dismissed");
        editor.remove(index + ".chat_with_circles");
        editor.remove(index + ".chat_with_circles_dismissed");
        editor.remove(index + ".allowed_for_domain");
        editor.remove(index + ".chat_archive_enabled");
        OsUtil.apply(editor);
        account.reset();
    }

    /**
     * Clears cached account data of all accounts (except names and logoff status)
     * and stores the current cache version.
     */
    public static void clearCachedAccountData(Context context) {
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "clearCachedAccountData");
        }
        SharedPreferences prefs = getPreferences(context);

        Editor editor = prefs.edit();
        int count = prefs.getInt("count", 0);
        // Names, login state, registration and setting times are not removed, so accounts keep
        // their slots and their logoff state.
        for (int i = 0; i < count; i++) {
            editor.remove(i + ".gaia_id");
            editor.remove(i + ".display_name");
            editor.remove(i + ".is_child");
            editor.remove(i + ".is_gplus_user");
            editor.remove(i + ".avatar_url");
            editor.remove(i + ".phone_verification");
            editor.remove(i + ".full_jid");
            editor.remove(i + ".gplus_dismissed");
            editor.remove(i + ".chat_with_circles");
            editor.remove(i + ".chat_with_circles_dismissed");
            editor.remove(i + ".allowed_for_domain");
            editor.remove(i + ".chat_archive_enabled");
        }

        // This is the value that isCachedAccountDataCurrent compares against; the two must stay
        // equal.
        editor.putInt("accounts_cur_version", 3);
        OsUtil.apply(editor);
    }

    public static int getActiveAccountIndex(Context context) {
        SharedPreferences prefs = getPreferences(context);
        // Returns -1 when no account is active, including after deactivateAccount has removed the
        // key.
        return prefs.getInt("active", -1);
    }

    public static void setActiveAccountIndex(Context context, int activeAccountIndex) {
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        editor.putInt("active", activeAccountIndex);
        // last_active is written along with active but is never removed by deactivateAccount, so
        // it keeps the previous index after the active one is cleared.
        editor.putInt("last_active", activeAccountIndex);
        OsUtil.apply(editor);
    }

    private static void activateAccount(Context context, EsAccount account) {
        // A fresh database is created before the status row is written, so the update below acts
        // on the new schema.
        EsDatabaseHelper esDatabaseHelper = EsDatabaseHelper.getDatabaseHelper(context, account);
        esDatabaseHelper.createNewDatabase();

        final DatabaseWrapper db = esDatabaseHelper.getWritableDatabaseWrapper();
        ContentValues values = new ContentValues();
        // The -1 sync times and zero avatar count mark everything as not yet synced, so later
        // syncs start from scratch.
        values.put("last_sync_time", Integer.valueOf(-1));
        values.put("circle_sync_time", Integer.valueOf(-1));
        values.put("people_sync_time", Integer.valueOf(-1));
        values.putNull("people_last_update_token");
        values.put("avatars_downloaded", Integer.valueOf(0));
        values.put("user_gaia_id", account.getParticipantId().gaiaId);
        values.put("user_chat_id", account.getParticipantId().chatId);
        // A null where clause updates every row of account_status.
        db.update("account_status", values, null, null);
    }

    private static void deactivateAccount(Context context, EsAccount account) {
        String accountName = account.getName();
        boolean loggable = LogUtil.isLoggable("Babel", Log.DEBUG);
        if (loggable) {
            LogUtil.d("Babel", "Deactivate account: " + accountName);
        }

        SharedPreferences prefs = getPreferences(context);
        int active = prefs.getInt("active", -1);
        // The active pointer is dropped only when it points at this account's slot; otherwise
        // another account stays active.
        if (active == account.getIndex()) {
            Editor editor = prefs.edit();
            editor.remove("active");
            OsUtil.apply(editor);
        }

        EsProvider.deleteDatabase(context, account);

        if (loggable) {
            LogUtil.d("Babel", "Account deactivated: " + accountName);
        }
    }

    /**
     * Returns null when no full JID has been stored for the slot; resetAccount, deleteAccount and
     * clearCachedAccountData all remove this key.
     */
    public static String getFullJid(Context context, EsAccount account) {
        SharedPreferences prefs = getPreferences(context);
        int index = account.getIndex();
        return prefs.getString(index + ".full_jid", null);
    }

    public static void setFullJid(Context context, EsAccount account, String fullJid) {
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putString(index + ".full_jid", fullJid);
        OsUtil.apply(editor);
    }

    public static boolean isLoggedOff(Context context, EsAccount account) {
        SharedPreferences prefs = getPreferences(context);
        int index = account.getIndex();
        return prefs.getBoolean(index + ".logged_off", false);
    }

    /**
     * Returns true only when logged off and not because of an account error. For example,
     * logged_off true with logoff_per_error true gives false, and logged_off true with
     * logoff_per_error false gives true.
     */
    public static boolean isVoluntarilyLoggedOff(Context context, EsAccount account) {
        SharedPreferences prefs = getPreferences(context);
        int index = account.getIndex();
        return prefs.getBoolean(index + ".logged_off", false) &&
                !prefs.getBoolean(index + ".logoff_per_error", false);
    }

    public static void setLoggedOff(Context context, EsAccount account, boolean loggedOff,
            boolean logoffFromAccountError) {
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        // Both flags are written together, so a later logoff that is not caused by an error clears
        // an earlier error flag.
        editor.putBoolean(index + ".logged_off", loggedOff);
        editor.putBoolean(index + ".logoff_per_error", logoffFromAccountError);
        OsUtil.apply(editor);
    }

    public static long getRegistrationTime(Context context, EsAccount account) {
        SharedPreferences prefs = getPreferences(context);
        int index = account.getIndex();
        // Returns -1 when no registration time has been stored.
        return prefs.getLong(index + ".registration_time", -1L);
    }

    public static void setRegistrationTime(Context context, EsAccount account, long registrationTime) {
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putLong(index + ".registration_time", registrationTime);
        OsUtil.apply(editor);
    }

    /**
     * Returns false only when the account is not a child and shouldRandomize(1.0F) is false. In
     * every other case the answer depends on whether consent has been recorded for the slot.
     */
    public static boolean requiresMinorHangoutConsent(Context context, EsAccount account) {
        if (!account.isChild() && !Util.shouldRandomize(1.0F)) {
            return false;
        }
        SharedPreferences prefs = getPreferences(context);
        int index = account.getIndex();
        return !prefs.getBoolean(index + ".minor_hangout_consent", false);
    }

    /**
     * Once recorded, consent is never cleared by any method in this class, so
     * requiresMinorHangoutConsent returns false for the slot from then on.
     */
    public static void setMinorHangoutConsented(Context context, EsAccount account) {
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putBoolean(index + ".minor_hangout_consent", true);
        OsUtil.apply(editor);
    }

    public static long getAccountSettingTime(Context context, EsAccount account) {
        SharedPreferences prefs = getPreferences(context);
        int index = account.getIndex();
        // Returns -1 when no setting time has been stored.
        return prefs.getLong(index + ".setting_time", -1L);
    }

    public static void setAccountSettingTime(Context context, EsAccount account, long settingTime) {
        SharedPreferences prefs = getPreferences(context);
        Editor editor = prefs.edit();
        int index = account.getIndex();
        editor.putLong(index + ".setting_time", settingTime);
        OsUtil.apply(editor);
    }

    /**
     * Turns the stored strings back into a map keyed by phone number. Null or empty input gives
     * null rather than an empty map, matching what getPhoneVerificationStrings writes for an empty
     * map.
     */
    private static HashMap<String, PhoneVerificationState> getPhoneVerificationStates(
            Set<String> phoneVerificationStrings) {
        if (phoneVerificationStrings == null || phoneVerificationStrings.size() == 0) {
            return null;
        }
        HashMap<String, PhoneVerificationState> phoneVerificationState =
                new HashMap<String, PhoneVerificationState>();
        for (String phoneVerificationString : phoneVerificationStrings) {
            PhoneVerificationState phoneState =
                    PhoneVerificationState.fromString(phoneVerificationString);
            // Strings that PhoneVerificationState cannot parse are dropped. Two strings for the
            // same number collapse into one entry, and the one seen later in set order wins.
            if (phoneState != null) {
                phoneVerificationState.put(phoneState.getPhoneNumber(), phoneState);
            }
        }
        return phoneVerificationState;
    }

    /**
     * The inverse of getPhoneVerificationStates. It keeps only the map's values, since each state
     * carries its own phone number to key by when read back.
     */
    private static Set<String> getPhoneVerificationStrings(
            HashMap<String, PhoneVerificationState> phoneVerificationStates) {
        if (phoneVerificationStates == null || phoneVerificationStates.size() == 0) {
            return null;
        }
        HashSet<String> phoneVerificationStrings = new HashSet<String>();
        for (PhoneVerificationState state : phoneVerificationStates.values()) {
            phoneVerificationStrings.add(state.toString());
        }
        return phoneVerificationStrings;
    }

    public static boolean isCachedAccountDataCurrent(Context context) {
        SharedPreferences prefs = getPreferences(context);
        // A store that has never had a version written reads as -1 and counts as not current.
        // After clearCachedAccountData has run, it reads 3 and counts as current.
        int version = prefs.getInt("accounts_cur_version", -1);
        boolean isCurrent = (version == 3);
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "isCachedAccountDataCurrent: " + isCurrent);
        }
        return isCurrent;
    }
}
