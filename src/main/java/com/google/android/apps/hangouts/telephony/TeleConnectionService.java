/*
 * Handles Android Telecom call requests: each incoming or outgoing request becomes a
 * TeleConnection, is checked, and is either started or returned already disconnected. Incoming
 * requests whose extras carry invite info become Wi-Fi calls tracked in the shared
 * IncomingCallRequestRegistry. All other incoming requests are screened for duplicates and for
 * spam to the dark number before being backed by a remote incoming connection. Outgoing numbers,
 * unless emergency or empty, are checked against blocked short codes and star or hash codes before
 * the request's call starter runs. Conferences and existing connections reported by the remote
 * service are wrapped and added, and Gservices flags read on each call steer most branches.
 */
package com.google.android.apps.hangouts.telephony;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;
import android.telecom.RemoteConference;
import android.telecom.RemoteConnection;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import unnamed.AccountStore;
import unnamed.AppState;
import unnamed.CallActivityTracker;
import unnamed.DuplicateCallDetector;
import unnamed.GservicesConfig;
import unnamed.IncomingCallRequestRegistry;
import unnamed.InvalidPhoneNumberException;
import unnamed.LogUtil;
import unnamed.NumberMatchType;
import unnamed.NumberMatcher;
import unnamed.ParsedPhoneNumber;
import unnamed.PhoneNumberHelper;
import unnamed.QueuedAction;
import unnamed.RemoteCellCall;
import unnamed.ServiceLocator;
import unnamed.TeleAddressProvider;
import unnamed.TeleCall;
import unnamed.TeleConnection;
import unnamed.TeleConnectionInfo;
import unnamed.TeleInCallUiController;
import unnamed.TeleIncomingWifiCallRequest;
import unnamed.TeleOutgoingCallRequest;
import unnamed.TelePreferences;
import unnamed.TeleRemoteConference;
import unnamed.TeleRemoteExistingConnection;
import unnamed.TeleSimState;
import unnamed.TeleUtils;
import unnamed.WifiCall;
import unnamed.WifiCallInviteInfo;

public class TeleConnectionService extends ConnectionService {
    /**
     * Created on the first incoming request while babel_should_use_wake_lock is on (default true),
     * then reused. Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU awake without
     * the screen. It stays null if the flag is off before first use, and then incoming requests
     * run without one.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Built with this service as its owner; dump reads its connections and queuedActions
     * collections directly.
     */
    public final TeleInCallUiController uiController = new TeleInCallUiController(this);


    /**
     * Wake locks from newWakeLock are reference counted by default, so this must run once for each
     * acquire in onCreateIncomingConnection. It is called from that method's finally block, so the
     * count drops even when request handling throws.
     */
    private void releaseWakeLock() {
        if (this.wakeLock != null) {
            this.wakeLock.release();
        }
    }

    /**
     * Prints the UI controller's state for dumpsys; each element is written through
     * String.valueOf, so a null entry prints as "null" rather than failing.
     */
    protected final void dump(FileDescriptor fd, PrintWriter pw, String[] args) {
        TeleInCallUiController controller = this.uiController;
        pw.append("TeleInCallUiController\n");
        pw.append("  connections: {\n");
        Iterator it = controller.connections.iterator();
        while (it.hasNext()) {
            pw.append("    ").append(String.valueOf(it.next())).append("\n");
        }
        pw.append("  }\n");
        pw.append("  queuedActions: {\n");
        it = controller.queuedActions.iterator();
        while (it.hasNext()) {
            pw.append("    ").append(String.valueOf((QueuedAction) it.next()));
        }
        pw.append("  }\n");
    }

    /**
     * Telecom calls this when two calls are merged. The merge is delegated to the first
     * connection's TeleCall, and the request is ignored when either side is not a TeleConnection
     * or the first has no call attached.
     */
    public final void onConference(Connection connection, Connection connection1) {
        String valueOf = String.valueOf(connection);
        String valueOf2 = String.valueOf(connection1);
        LogUtil.info("Babel_telephony", new StringBuilder((String.valueOf(valueOf).length() + 63) + String.valueOf(valueOf2).length()).append("TeleConnectionService.onConference, connection1: ").append(valueOf).append(" connection2: ").append(valueOf2).toString());
        if ((connection instanceof TeleConnection) && (connection1 instanceof TeleConnection)) {
            TeleCall call = ((TeleConnection) connection).call;
            if (call != null) {
                call.conferenceWith(((TeleConnection) connection1).call);
            }
        }
    }

    /**
     * Promotes the service to foreground only when babel_make_foreground_service is set (default
     * false). The notification uses id 1, is ongoing and not auto-cancelled, and is local-only, so
     * it is not bridged to other devices.
     */
    public final void onCreate() {
        if (GservicesConfig.getBoolean(this, "babel_make_foreground_service", false)) {
            LogUtil.info("Babel_telephony", "TeleConnectionService.onCreate, making this a foreground service.");
            startForeground(1, new Notification.Builder(this).setContentTitle(getText(2131954642)).setContentText(getText(2131954642)).setSmallIcon(2131232400).setAutoCancel(false).setLocalOnly(true).setOngoing(true).build());
        }
    }

    /**
     * Builds the connection for an incoming call on API 23 and above. A rejected call is returned
     * already disconnected rather than as null, and the result is either the Wi-Fi request's
     * connection or a cell connection.
     */
    public final Connection onCreateIncomingConnection(PhoneAccountHandle phoneAccountHandle, ConnectionRequest connectionRequest) {
        String valueOf = String.valueOf(connectionRequest);
        LogUtil.info("Babel_telephony", new StringBuilder(String.valueOf(valueOf).length() + 59).append("TeleConnectionService.onCreateIncomingConnection, request: ").append(valueOf).toString());
        // Below API 23 both create methods return null and do no further work; the wake lock is
        // not touched.
        if (Build.VERSION.SDK_INT < 23) {
            LogUtil.info("Babel_telephony", "TeleConnectionService.onCreateIncomingConnection, build version is not M or above");
            return null;
        }
        if (GservicesConfig.getBoolean(this, "babel_should_use_wake_lock", true) && this.wakeLock == null) {
            this.wakeLock = ((PowerManager) getSystemService("power")).newWakeLock(1, "Babel_telephony");
        }
        // Acquired for each request, even when the flag has since been turned off but the lock
        // already exists; the finally block below releases it.
        if (this.wakeLock != null) {
            this.wakeLock.acquire();
        }
        TeleConnection teleConnection;
        try {
            // -1 means no account is stored; the detector then stays null, so detector-based
            // duplicate checks are skipped in both flows.
            int accountId = TelePreferences.get(this).getAccountId();
            DuplicateCallDetector duplicateDetector = null;
            if (accountId != -1) {
                duplicateDetector = new DuplicateCallDetector(this, accountId);
            }
            IncomingCallRequestRegistry requestRegistry = (IncomingCallRequestRegistry) ServiceLocator.get(this, IncomingCallRequestRegistry.class);
            // A request counts as a Wi-Fi call only when its extras parse into invite info;
            // everything else takes the cell path below.
            if (WifiCallInviteInfo.fromExtras(connectionRequest.getExtras()) != null) {
                PowerManager.WakeLock wakeLock = this.wakeLock;
                TeleIncomingWifiCallRequest wifiRequest = new TeleIncomingWifiCallRequest(this, requestRegistry, this, connectionRequest, duplicateDetector, wakeLock);
                // Registered as active before any outcome is decided; each rejecting branch below
                // calls finish on it.
                requestRegistry.activeRequests.add(wifiRequest);
                LogUtil.info("Babel_telephony", "TeleIncomingWifiCallRequest.startRequest");
                WifiCallInviteInfo inviteInfo = wifiRequest.inviteInfo;
                // Computed up front but only consulted after the duplicate check passes, so a call
                // that is both a duplicate and cancelled is reported as a duplicate.
                boolean invitePending = TeleUtils.isInvitePending(wifiRequest.context, inviteInfo.accountId, inviteInfo.invite);
                DuplicateCallDetector wifiDuplicateDetector = wifiRequest.duplicateDetector;
                // The duplicate check passes true here, where the cell path passes false. A
                // duplicate is disconnected with DisconnectCause.CANCELED (4), and a cancelled
                // invite with DisconnectCause.MISSED (5).
                if (wifiDuplicateDetector != null && wifiDuplicateDetector.isDuplicate(wifiRequest.connection.getConnectionRequest(wifiRequest.context), true)) {
                    LogUtil.info("Babel_telephony", "TeleIncomingWifiCallRequest.startRequest, call is duplicate");
                    wifiRequest.connection.setDisconnected(new DisconnectCause(4));
                    TeleUtils.logCallEvent(wifiRequest.context, wifiRequest.inviteInfo.accountId, wifiRequest.inviteInfo.phoneNumber, 2337);
                    wifiRequest.finish();
                } else if (!invitePending) {
                    LogUtil.info("Babel_telephony", "TeleIncomingWifiCallRequest.startRequest, pending invite was cancelled");
                    wifiRequest.connection.setDisconnected(new DisconnectCause(5));
                    TeleUtils.logCallEvent(wifiRequest.context, wifiRequest.inviteInfo.accountId, wifiRequest.inviteInfo.phoneNumber, 2336);
                    wifiRequest.finish();
                } else {
                    // Accepted path: attach a WifiCall to the connection, mark it ringing, and
                    // copy the invite id and account id onto the connection.
                    wifiRequest.call = new WifiCall(wifiRequest.context, wifiRequest, null, true);
                    wifiRequest.connection.setCall(wifiRequest.call);
                    wifiRequest.connection.setRinging();
                    TeleConnection wifiConnection = wifiRequest.connection;
                    wifiConnection.inviteId = wifiRequest.inviteInfo.invite.id;
                    wifiConnection.accountId = wifiRequest.inviteInfo.accountId;
                    // A separate incoming-call notification is posted only when the app is in the
                    // background and the call screen is not showing.
                    if (!AppState.get(wifiRequest.context).isInForeground() && !((CallActivityTracker) ServiceLocator.get(wifiRequest.context, CallActivityTracker.class)).isCallUiShowing()) {
                        wifiRequest.notifyIncomingCall();
                    }
                    // Set only when another call is already ringing and this call's number is an
                    // emergency number, either as given or with one leading '+' removed. For
                    // example, '+' followed by an emergency number fails the first check but
                    // passes the second. An empty number, or no other ringing call, leaves it
                    // false.
                    boolean isEmergencyCallback = false;
                    // Call state 1 means another call is ringing on the device.
                    if (((TelephonyManager) wifiRequest.context.getSystemService("phone")).getCallState() != 1) {
                        LogUtil.info("Babel_telephony", "TeleIncomingWifiCallRequest.checkEmergencyCallbackWorkaround, no other incoming calls on device");
                    } else {
                        String number = wifiRequest.connection.info.getPhoneNumber();
                        if (TextUtils.isEmpty(number)) {
                            LogUtil.info("Babel_telephony", "TeleIncomingWifiCallRequest.checkEmergencyCallbackWorkaround, empty number");
                        } else if (PhoneNumberHelper.isEmergencyNumber(wifiRequest.context, number)) {
                            LogUtil.info("Babel_telephony", "TeleIncomingWifiCallRequest.checkEmergencyCallbackWorkaround, call is from an emergency number");
                            isEmergencyCallback = true;
                        } else if (!number.startsWith("+") || !PhoneNumberHelper.isEmergencyNumber(wifiRequest.context, number.substring(1))) {
                            LogUtil.info("Babel_telephony", "TeleIncomingWifiCallRequest.checkEmergencyCallbackWorkaround, call is not from an emergency number");
                        } else {
                            LogUtil.info("Babel_telephony", "TeleIncomingWifiCallRequest.checkEmergencyCallbackWorkaround, call is from an emergency number (using substring)");
                            isEmergencyCallback = true;
                        }
                    }
                    wifiRequest.isEmergencyCallback = isEmergencyCallback;
                    // Only accepted Wi-Fi calls are registered; the rejected ones are returned
                    // without registration.
                    TeleUtils.registerConnection(wifiRequest.context, wifiRequest.connection);
                    TeleUtils.logCallEvent(wifiRequest.context, wifiRequest.inviteInfo.accountId, wifiRequest.inviteInfo.phoneNumber, 2336);
                }
                // Returned in all three outcomes, whether disconnected or ringing; the cell path
                // below does not run for Wi-Fi requests.
                return wifiRequest.connection;
            }
            // Incoming cell calls pass true as the last TeleConnectionInfo argument, while
            // outgoing calls pass false; the address provider is built from the current SIM state.
            teleConnection = new TeleConnection(this, new TeleConnectionInfo(this, connectionRequest, new TeleAddressProvider(this, TeleSimState.get(this)), true));
            teleConnection.prepareIncoming();
            LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.startRequest");
            // Duplicate calls are logged with 2446, every other outcome with 2338.
            int event = 2338;
            logEvent: {
                duplicate: {
                    // The detector's verdict comes first. Only when it is absent or says "not
                    // duplicate" does the loop compare against the service's live TeleConnections.
                    if (duplicateDetector == null || !duplicateDetector.isDuplicate(teleConnection.getConnectionRequest(this), false)) {
                        LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.hasOnGoingCallFromSameNumber");
                        for (Connection connection : teleConnection.getService().getAllConnections()) {
                            if (!(connection instanceof TeleConnection)) {
                                LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.hasOnGoingCallFromSameNumber, not TeleConnection");
                                continue;
                            }
                            TeleConnection otherConnection = (TeleConnection) connection;
                            // Only connections created within the duplicate window count. For
                            // example, with a 5000 ms window, a connection made 3000 ms ago with
                            // the same address is a duplicate, while one made 6000 ms ago is
                            // skipped.
                            if (SystemClock.elapsedRealtime() - otherConnection.createdAtMillis <= DuplicateCallDetector.getDuplicateWindowMillis(this)) {
                                Uri address = teleConnection.getConnectionRequest(this).getAddress();
                                Uri address2 = otherConnection.getConnectionRequest(this).getAddress();
                                // A null address is passed on as a null scheme and a null part,
                                // leaving the comparison to isSameAddress.
                                if (DuplicateCallDetector.isSameAddress(address != null ? address.getScheme() : null,
                                        address != null ? address.getSchemeSpecificPart() : null,
                                        address2 != null ? address2.getScheme() : null,
                                        address2 != null ? address2.getSchemeSpecificPart() : null)) {
                                    LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.hasOnGoingCallFromSameNumber, duplicate call");
                                    LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.startRequest, ongoing call from the same number");
                                    TeleUtils.notifyConnectionRejected(this, teleConnection);
                                    teleConnection.setDisconnected(new DisconnectCause(4, null));
                                    // Jumps past the detector's rejection lines, so the call is
                                    // rejected only once and the duplicate event code set just
                                    // after still applies.
                                    break duplicate;
                                }
                            }
                        }
                        // The blocked caller ID falls back to the shown default when Gservices has
                        // none. The comparison below is exact or fuzzy depending on the line info.
                        String blockedCallerId = GservicesConfig.getString(this, "babel_spam_caller_id", "+15555550100");
                        String callerId = teleConnection.info.getCallerId(this);
                        allowed: {
                            if (teleConnection.getLineInfo().usesExactCallerIdMatch(this)) {
                                if (!TeleUtils.callerIdMatchesExactly(this, callerId, blockedCallerId)) {
                                    LogUtil.info("Babel_telephony", String.format("TeleIncomingCellCallRequest.blockSpamCallsToDarkNumber, not blocking. Incoming caller ID: %s, didn't exactly match blocked caller ID: %s", TeleUtils.redactNumber(callerId), blockedCallerId));
                                    break allowed;
                                }
                            } else {
                                // Fuzzy path: if the first comparison fails and the blocked ID
                                // contains '+', every '+' is removed and the match is retried, so
                                // a caller ID stored without its plus can still match. Without a
                                // '+' there is no retry.
                                int match = NumberMatcher.getInstance().matchNumbers(callerId, blockedCallerId);
                                if (!TeleUtils.isFuzzyMatch(match, blockedCallerId)) {
                                    if (!blockedCallerId.contains("+")) {
                                        LogUtil.info("Babel_telephony", String.format("TeleIncomingCellCallRequest.blockSpamCallsToDarkNumber, not blocking. Incoming caller ID: %s, didn't fuzzy match blocked caller ID: %s", TeleUtils.redactNumber(callerId), blockedCallerId));
                                        break allowed;
                                    }
                                    int matchWithoutPlus = NumberMatcher.getInstance().matchNumbers(callerId, blockedCallerId.replace("+", ""));
                                    if (!TeleUtils.isFuzzyMatch(matchWithoutPlus, blockedCallerId)) {
                                        LogUtil.info("Babel_telephony", String.format("TeleIncomingCellCallRequest.blockSpamCallsToDarkNumber, not blocking. Incoming caller ID: %s, didn't fuzzy match blocked caller ID: %s", TeleUtils.redactNumber(callerId), blockedCallerId));
                                        break allowed;
                                    }
                                    LogUtil.info("Babel_telephony", String.format("TeleUtils.compareCallerIdForFuzzyMatch, callerId: %s, match excluding plus: %s", blockedCallerId, NumberMatchType.toName(matchWithoutPlus)));
                                } else {
                                    LogUtil.info("Babel_telephony", String.format("TeleUtils.compareCallerIdForFuzzyMatch, callerId: %s, match: %s", blockedCallerId, NumberMatchType.toName(match)));
                                }
                            }
                            // Reaching here means the caller ID matched; the block is lifted only
                            // if an emergency call was recorded recently for the dark number
                            // account.
                            TelePreferences preferences = TelePreferences.get(this);
                            int darkAccountId = preferences.getDarkNumberAccountId();
                            long lastEmergencyDialedTime;
                            if (darkAccountId == -1) {
                                LogUtil.info("Babel_telephony", "TelePreferences.setLastEmergencyDialedTimeFromDarkNumber, account not found");
                                lastEmergencyDialedTime = 0L;
                            } else {
                                lastEmergencyDialedTime = ((AccountStore) ServiceLocator.get(preferences.context, AccountStore.class)).forAccount(darkAccountId)
                                        .getLong("last_emergency_dialed_time_from_dark_number_in_milliseconds", 0L);
                            }
                            // Whole days since the last emergency call, or -1 if there was none.
                            int daysSinceEmergencyCall;
                            if (lastEmergencyDialedTime > 0L) {
                                // Integer division floors the result: an emergency call 36 hours
                                // ago gives 1 day, and one 50 hours ago gives 2.
                                daysSinceEmergencyCall = (int) ((System.currentTimeMillis() - lastEmergencyDialedTime) / TimeUnit.DAYS.toMillis(1L));
                            } else {
                                daysSinceEmergencyCall = -1;
                            }
                            if (daysSinceEmergencyCall == -1) {
                                LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.blockSpamCallsToDarkNumber, blocking. Caller ID matches and user never made an emergency call");
                            } else {
                                int daysToUnblock = GservicesConfig.getInt(this, "babel_days_to_unblock_spam", 1);
                                // With the default threshold of 1, the 36-hour case (1 day) lets
                                // the call through and the 50-hour case (2 days) blocks it. No
                                // account, or a stored time of 0, gives -1 and always blocks.
                                if (daysSinceEmergencyCall <= daysToUnblock) {
                                    LogUtil.info("Babel_telephony", String.format("TeleIncomingCellCallRequest.blockSpamCallsToDarkNumber, not blocking even though caller ID matches. Use made an emergency call %d days ago which is less than the threshold: %d", Integer.valueOf(daysSinceEmergencyCall), Integer.valueOf(daysToUnblock)));
                                    break allowed;
                                }
                                LogUtil.info("Babel_telephony", String.format("TeleIncomingCellCallRequest.blockSpamCallsToDarkNumber, blocking. Caller ID matches and user made an emergency call %d days ago which is greater than the threshold: %d", Integer.valueOf(daysSinceEmergencyCall), Integer.valueOf(daysToUnblock)));
                            }
                            // Spam calls are rejected with DisconnectCause.CANCELED and leave
                            // through logEvent, so they skip registration and log the
                            // non-duplicate event code.
                            LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.startRequest, call is spam to dark number");
                            TeleUtils.notifyConnectionRejected(this, teleConnection);
                            teleConnection.setDisconnected(new DisconnectCause(4, null));
                            break logEvent;
                        }
                        // Calls that pass the checks are backed by a remote incoming connection
                        // under this app's phone account handle. If this is disallowed, or the
                        // platform returns null, the connection is disconnected with
                        // DisconnectCause.CONNECTION_MANAGER_NOT_SUPPORTED (10) but is still
                        // registered below.
                        if (!GservicesConfig.getBoolean(this, "babel_remote_connection_allowed", true)) {
                            LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.createRemoteConnection, remote connection disallowed by gservices");
                            teleConnection.setDisconnected(new DisconnectCause(10));
                        } else {
                            TeleConnectionService service = teleConnection.getService();
                            RemoteConnection createRemoteIncomingConnection = service.createRemoteIncomingConnection(TeleUtils.getPhoneAccountHandle(service), teleConnection.getConnectionRequest(this));
                            if (createRemoteIncomingConnection == null) {
                                LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.createRemoteConnection, remoteConnection is null");
                                teleConnection.setDisconnected(new DisconnectCause(10));
                            } else {
                                LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.createRemoteConnection");
                                teleConnection.setCall(new RemoteCellCall(this, createRemoteIncomingConnection, null, null, teleConnection.callListener, true));
                            }
                        }
                        // Registration happens for every call that passed the duplicate and spam
                        // checks, including ones just disconnected above.
                        TeleUtils.registerConnection(this, teleConnection);
                        break logEvent;
                    }
                    // Reached only when the detector flagged the call; the same-number loop does
                    // not run in that case.
                    LogUtil.info("Babel_telephony", "TeleIncomingCellCallRequest.startRequest, call is duplicate");
                    TeleUtils.notifyConnectionRejected(this, teleConnection);
                    teleConnection.setDisconnected(new DisconnectCause(4, null));
                }
                event = 2446;
            }
            // The account id is read again here rather than reusing accountId, and it may be -1
            // when no account is stored.
            TeleUtils.logCallEvent(this, TelePreferences.get(this).getAccountId(), teleConnection.info.getPhoneNumber(), event);
        } finally {
            releaseWakeLock();
        }
        return teleConnection;
    }

    /**
     * Builds the outgoing connection and returns it in every case on API 23 and above. A blocked
     * number comes back disconnected, and every other number has its call started; emergency and
     * empty numbers skip all blocking.
     */
    public final Connection onCreateOutgoingConnection(PhoneAccountHandle phoneAccountHandle, ConnectionRequest connectionRequest) {
        String valueOf = String.valueOf(connectionRequest);
        LogUtil.info("Babel_telephony", new StringBuilder(String.valueOf(valueOf).length() + 59).append("TeleConnectionService.onCreateOutgoingConnection, request: ").append(valueOf).toString());
        if (Build.VERSION.SDK_INT < 23) {
            LogUtil.info("Babel_telephony", "TeleConnectionService.onCreateOutgoingConnection, build version is not M or above");
            return null;
        }
        Context applicationContext = getApplicationContext();
        TeleConnection teleConnection = new TeleConnection(applicationContext, new TeleConnectionInfo(this, connectionRequest, new TeleAddressProvider(this, TeleSimState.get(this)), false));
        TeleOutgoingCallRequest outgoingRequest = new TeleOutgoingCallRequest(applicationContext, teleConnection);
        outgoingRequest.connection.prepareOutgoing();
        String number = outgoingRequest.connection.info.getPhoneNumber();
        if (TextUtils.isEmpty(number)) {
            LogUtil.info("Babel_telephony", "TeleOutgoingCallRequest.isBlockedNumber, no phone number.");
        } else {
            if (!PhoneNumberHelper.isEmergencyNumber(outgoingRequest.context, number)) {
                // A comma-separated list compared with the formatted dialled number; an empty list
                // goes straight to the star and hash check.
                String blockedShortCodes = GservicesConfig.getString(outgoingRequest.context, "babel_tycho_only_blocked_short_codes", "+1411");
                blocked: {
                    specialCodes: {
                        if (!TextUtils.isEmpty(blockedShortCodes)) {
                            try {
                                // The comparison is exact string equality after formatting for the
                                // device's region. The splitter does not trim, so in "a, b" the
                                // second entry is " b" and matches nothing.
                                String formatted = new ParsedPhoneNumber(number, PhoneNumberHelper.getRegionCode(outgoingRequest.context)).format(1);
                                TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(',');
                                simpleStringSplitter.setString(blockedShortCodes);
                                Iterator<String> it = simpleStringSplitter.iterator();
                                // The loop ends either by exhausting the list, which falls through
                                // to the special-code check, or by finding an entry equal to the
                                // formatted number, which blocks the call.
                                do {
                                    if (!it.hasNext()) {
                                        break specialCodes;
                                    }
                                } while (!formatted.equals((String) it.next()));
                                String valueOf2 = String.valueOf(TeleUtils.redactNumber(number));
                                LogUtil.info("Babel_telephony", valueOf2.length() != 0 ? "TeleOutgoingCallRequest.isBlockedNumber, black listed: ".concat(valueOf2) : new String("TeleOutgoingCallRequest.isBlockedNumber, black listed: "));
                                break blocked;
                            } catch (InvalidPhoneNumberException e) {
                                String valueOf3 = String.valueOf(TeleUtils.redactNumber(number));
                                String message;
                                if (valueOf3.length() != 0) {
                                    message = "TeleOutgoingCallRequest.isBlockedNumber, invalid number: ".concat(valueOf3);
                                } else {
                                    message = new String("TeleOutgoingCallRequest.isBlockedNumber, invalid number: ");
                                }
                                LogUtil.warning("Babel_telephony", message, e);
                            }
                        }
                    }
                    // When this flag is off (default on), star and hash codes are not blocked and
                    // the call starts at once.
                    if (!GservicesConfig.getBoolean(outgoingRequest.context, "babel_tycho_only_block_special_codes", true)) {
                        outgoingRequest.callStarter.start();
                        return teleConnection;
                    }
                    // Special codes start with '*' or '#' and are 3 to 6 characters long.
                    char firstChar = number.charAt(0);
                    // charAt(0) cannot fail because empty numbers never reach this branch. For
                    // example, "*67" (3 chars) is blocked, while "*2" (2 chars) and "#1234567" (8
                    // chars) are dialled.
                    if (firstChar != '*' && firstChar != '#' || number.length() < 3 || number.length() > 6) {
                        outgoingRequest.callStarter.start();
                        return teleConnection;
                    }
                    String valueOf4 = String.valueOf(TeleUtils.redactNumber(number));
                    LogUtil.info("Babel_telephony", valueOf4.length() != 0 ? "TeleOutgoingCallRequest.isBlockedNumber, blocking: ".concat(valueOf4) : new String("TeleOutgoingCallRequest.isBlockedNumber, blocking: "));
                }
                // When completed is already set, the connection is returned as it is, without a
                // second finish. Blocked calls get DisconnectCause.ERROR (1) with a text reason.
                if (!outgoingRequest.completed) {
                    LogUtil.info("Babel_telephony", "TeleOutgoingCallRequest.blockCall");
                    outgoingRequest.connection.setDisconnected(new DisconnectCause(1, "invalid or blocked number"));
                    outgoingRequest.finish();
                }
                return teleConnection;
            }
            // Emergency numbers bypass both block lists and fall through to start immediately.
            String valueOf5 = String.valueOf(TeleUtils.redactNumber(number));
            LogUtil.info("Babel_telephony", valueOf5.length() != 0 ? "TeleOutgoingCallRequest.isBlockedNumber, potential emergency number, ".concat(valueOf5) : new String("TeleOutgoingCallRequest.isBlockedNumber, potential emergency number, "));
        }
        outgoingRequest.callStarter.start();
        return teleConnection;
    }

    /**
     * Remote conferences from the wrapped connection service are mirrored as TeleRemoteConference
     * objects under this app's phone account handle, so Telecom sees them as conferences of this
     * service.
     */
    public final void onRemoteConferenceAdded(RemoteConference remoteConference) {
        String valueOf = String.valueOf(remoteConference);
        LogUtil.info("Babel_telephony", new StringBuilder(String.valueOf(valueOf).length() + 59).append("TeleConnectionService.onRemoteConferenceAdded, conference: ").append(valueOf).toString());
        addConference(new TeleRemoteConference(TeleUtils.getPhoneAccountHandle(this), remoteConference, this));
    }

    public final void onRemoteExistingConnectionAdded(RemoteConnection remoteConnection) {
        LogUtil.info("Babel_telephony", "TeleConnectionService.onRemoteExistingConnectionAdded");
        // Added only on API 25 and above, and only while babel_enable_ims_conference_fix is on
        // (default true); otherwise the remote connection is just logged and not added.
        if (Build.VERSION.SDK_INT >= 25) {
            if (GservicesConfig.getBoolean(this, "babel_enable_ims_conference_fix", true)) {
                addExistingConnection(TeleUtils.getPhoneAccountHandle(this), new TeleRemoteExistingConnection(remoteConnection));
            } else {
                LogUtil.info("Babel_telephony", "TeleConnectionService.onRemoteExistingConnectionAdded, IMS conference disabled by gservices");
            }
        }
    }
}
