/*
 * Static methods queue chat work onto one background HandlerThread, created on first use, so
 * operations, server answers, failures and alarm jobs are handled one at a time in the order they
 * were posted. Request ids come from one atomic counter shared by runOperation and sendRequest, so
 * listeners can match results to the calls that returned them. processResponse handles every
 * server answer: it writes conversations and events through EsConversationsHelper, gathers
 * follow-up requests in a RealTimeChatOperationState and sends them, refreshes notifications, and
 * then reports success. Per-account sync timestamps in preferences and the map from client to
 * server conversation ids are the state kept across calls.
 */
package com.google.android.apps.babel.realtimechat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsAccountsData;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ConversationParticipantData;
import com.google.android.apps.babel.protocol.ConversationState;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.PhoneVerificationState;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ArchiveConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$CreateConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$DeleteConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$FinishPhoneVerificationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetEntityByIdRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetSelfInfoRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ModifyOtrStatusRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RenameConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SendChatMessageRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SyncAllNewEventsRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$CreateConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$DeleteConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$FinishPhoneVerificationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetDndSelfInfoResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetEntityByIdResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetHangoutInfoResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetSelfInfoResponse;
import com.google.android.apps.babel.protocol.ServerResponse$LoadBlockedPeopleResponse;
import com.google.android.apps.babel.protocol.ServerResponse$ModifyOtrStatusResponse;
import com.google.android.apps.babel.protocol.ServerResponse$RenameConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SendChatMessageResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SetConfigurationBitResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncRecentConversationsResponse;
import com.google.android.apps.babel.protocol.ServerUpdate$ChatMessage;
import com.google.android.apps.babel.protocol.ServerUpdate$Conversation;
import com.google.android.apps.babel.protocol.ServerUpdate$ConversationRename;
import com.google.android.apps.babel.protocol.ServerUpdate$Event;
import com.google.android.apps.babel.protocol.ServerUpdate$OtrModification;
import com.google.android.apps.babel.service.ContactLoader;
import com.google.android.apps.babel.service.IncompleteRecordsPostProcessor;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ConversationIdSet;
import com.google.chat.hangouts.proto.MediaClient$LogData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the app's chat jobs. Each static entry point makes the operation for the job and runs it
 * on the service's own thread: the operation's local changes, then its requests through a
 * BabelClient to RequestWriter. The answers come back through onResponseReceived and
 * onRequestFailed; they are applied to the account's database on the same thread, and every
 * registered RealTimeChatServiceListener hears of them on the main thread. Entry points that
 * start a request return its request id. Timed jobs (phone verification timeout, delayed
 * notification updates, sync) come back as alarms through the AlarmReceiver.
 */
public class RealTimeChatService extends Service {
    private static final String TAG = "Babel";

    /**
     * Op codes carried in alarm intents. Each one is also the PendingIntent request code, so
     * alarms of different ops do not replace each other.
     */
    private static final int OP_SYNC = 1;
    private static final int OP_UPDATE_NOTIFICATIONS = 2;
    private static final int OP_PHONE_VERIFICATION_TIMEOUT = 3;

    /**
     * Copy-on-write, so the main-thread dispatch loop and the service thread can iterate while
     * other threads register or unregister, without locking.
     */
    private static final CopyOnWriteArrayList<RealTimeChatServiceListener> sListeners =
            new CopyOnWriteArrayList<RealTimeChatServiceListener>();
    private static final CopyOnWriteArrayList<Object> sRichStatusListeners =
            new CopyOnWriteArrayList<Object>();
    /**
     * Starts at 1; processResponse sends its follow-up requests under id 0, which no entry point
     * returns.
     */
    private static final AtomicInteger sNextRequestId = new AtomicInteger(1);
    /** Conversations created on the device that the server has named: client id to its id. */
    private static final Map<String, String> sServerConversationIds =
            Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Runs every posted job in order on the RealTimeChatService thread; it is created together
     * with sMainHandler on first use.
     */
    private static Handler sHandler;
    /**
     * Main-looper handler for listener callbacks and account state changes; it is only set once
     * getHandler has run, which is why postToListeners calls getHandler first.
     */
    private static Handler sMainHandler;

    /**
     * Synchronized so that concurrent first callers start only one HandlerThread.
     */
    private static synchronized Handler getHandler() {
        if (sHandler == null) {
            HandlerThread thread = new HandlerThread("RealTimeChatService");
            thread.start();
            sHandler = new Handler(thread.getLooper());
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    private static Context getContext() {
        return EsApplication.getContext();
    }

    /**
     * Readable name of an alarm's op code, for logging.
     */
    static String access$2000(int op) {
        switch (op) {
            case OP_SYNC:
                return "SYNC";
            case OP_UPDATE_NOTIFICATIONS:
                return "UPDATE_NOTIFICATIONS";
            case OP_PHONE_VERIFICATION_TIMEOUT:
                return "PHONE_VERIFICATION_TIMEOUT";
        }
        // Unknown codes, such as 0 when the extra is missing, are shown with their number, e.g.
        // UNKNOWN(7).
        return "UNKNOWN(" + op + ")";
    }

    /**
     * Runs the job of an alarm intent on the service's thread.
     */
    static void access$2100(final Intent intent) {
        // Posting instead of running inline keeps every intent on the service thread, in order
        // with operations and responses.
        getHandler().post(new Runnable() {
            public void run() {
                processIntent(intent);
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is ignored.
        if (intent != null) {
            access$2100(intent);
        }
        // The work is already queued on the static handler, which outlives this service instance,
        // so the service stops itself at once; START_NOT_STICKY asks for no restart with a null
        // intent.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Dispatches on the op extra; a missing op reads as 0 and falls through to the warning. The
     * account is looked up by name, and a job that needs one is skipped when the lookup gives
     * null.
     */
    private static void processIntent(Intent intent) {
        int op = intent.getIntExtra("op", 0);
        String accountName = intent.getStringExtra("account_name");
        EsAccount account = accountName != null ? AccountLookup.getAccount(accountName) : null;
        switch (op) {
            case OP_SYNC:
                if (account != null) {
                    syncAccount(account);
                }
                break;
            case OP_UPDATE_NOTIFICATIONS:
                if (account != null) {
                    // Coverage falls back to 7 when the alarm carried none, the same value
                    // processResponse passes.
                    RealTimeChatNotifications.update(getContext(), account, true,
                            intent.getIntExtra("coverage", 7));
                }
                break;
            case OP_PHONE_VERIFICATION_TIMEOUT:
                // The timeout needs no account and goes straight to the PhoneVerification
                // instance.
                PhoneVerification.get(getContext()).timeoutPhoneVerification();
                break;
            default:
                BabelLog.warn(TAG, "RealTimeChatService: unknown op " + op);
        }
    }

    /**
     * PendingIntent matching ignores extras, so the account is also put in the intent data: each
     * account then gets its own notification alarm, while the request code keeps the ops apart.
     * FLAG_UPDATE_CURRENT replaces the extras of an existing match.
     */
    private static PendingIntent createAlarmIntent(Context context, int op, String accountName,
            int coverage) {
        Intent intent = new Intent(context, RealTimeChatService$AlarmReceiver.class);
        intent.putExtra("op", op);
        intent.putExtra("account_name", accountName);
        intent.putExtra("coverage", coverage);
        // With no account, as for the phone verification timeout, the data stays unset; cancelling
        // builds the same intent and so finds the alarm.
        if (accountName != null) {
            intent.setData(Uri.fromParts("account", accountName, null));
        }
        return PendingIntent.getBroadcast(context, op, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    // ---- listeners

    public static void registerListener(RealTimeChatServiceListener listener) {
        // addIfAbsent keeps a listener registered twice from being called twice.
        sListeners.addIfAbsent(listener);
    }

    public static void unregisterListener(RealTimeChatServiceListener listener) {
        sListeners.remove(listener);
    }

    /**
     * Listeners of rich status changes; the chat service itself has none to report.
     */
    public static void addListener(Object listener) {
        sRichStatusListeners.addIfAbsent(listener);
    }

    public static void removeListener(Object listener) {
        sRichStatusListeners.remove(listener);
    }

    /**
     * All listeners are called on the main thread inside one posted runnable, over the list as it
     * stands when that runnable runs.
     */
    private static void postToListeners(final ListenerCall call) {
        // Called only so that sMainHandler exists before it is used.
        getHandler();
        sMainHandler.post(new Runnable() {
            public void run() {
                for (RealTimeChatServiceListener listener : sListeners) {
                    call.call(listener);
                }
            }
        });
    }

    private interface ListenerCall {
        void call(RealTimeChatServiceListener listener);
    }

    public static void notifyResponseReceived(final int requestId, final EsAccount account,
            final RealTimeChatServiceResult result) {
        postToListeners(new ListenerCall() {
            public void call(RealTimeChatServiceListener listener) {
                listener.onResponseReceived(requestId, account, result);
            }
        });
    }

    public static void notifyRequestFailed(final EsAccount account, final ServerRequest request,
            final Exception error) {
        postToListeners(new ListenerCall() {
            public void call(RealTimeChatServiceListener listener) {
                // The id is read from the request itself, as BabelClient set it before sending.
                listener.onRequestFailed(request.getRequestId(), account, request, error);
            }
        });
    }

    // ---- running operations

    /**
     * Sends one request for the account; its answer reaches the listeners under the returned id.
     */
    public static int sendRequest(EsAccount account, ServerRequest request) {
        // Unlike runOperation, nothing runs locally and the request goes out from the calling
        // thread at once; the id is taken first so it matches what the listeners later receive.
        int requestId = sNextRequestId.getAndIncrement();
        List<ServerRequest> requests = new ArrayList<ServerRequest>();
        requests.add(request);
        new BabelClient(getContext(), account).sendRequests(requests, requestId);
        return requestId;
    }

    /**
     * The id is taken on the caller's thread and returned at once, while the operation itself runs
     * later on the service thread.
     */
    private static int runOperation(final EsAccount account, final RealTimeChatOperation operation) {
        final int requestId = sNextRequestId.getAndIncrement();
        getHandler().post(new Runnable() {
            public void run() {
                executeOperation(account, operation, requestId);
            }
        });
        return requestId;
    }

    private static void executeOperation(final EsAccount account,
            RealTimeChatOperation operation, final int requestId) {
        // A delete operation is given its request id before its local work; it is also the one
        // operation left out of the completion report at the end.
        if (operation instanceof DeleteConversationOperation) {
            ((DeleteConversationOperation) operation).setRequestId(requestId);
        }
        // Local changes run first and set the result code that decides below whether any requests
        // are sent.
        operation.performLocalOperations();
        final RealTimeChatServiceResult result = new RealTimeChatServiceResult(requestId,
                operation.getResultCode(), null);
        // Creation is announced at once with the conversation from the local step, before the
        // server has answered.
        if (operation instanceof CreateConversationOperation) {
            final CreateConversationOperation.ConversationResult conversation =
                    (CreateConversationOperation.ConversationResult) operation.getResultValue();
            postToListeners(new ListenerCall() {
                public void call(RealTimeChatServiceListener listener) {
                    listener.onConversationCreated(requestId, account, conversation, result);
                }
            });
        }
        // Requests go out only when the local result code is 1, and sendRequestsToServer reports
        // whether anything was sent. With any other code the && stops it, so nothing is sent.
        boolean sent = operation.getResultCode() == 1
                && operation.sendRequestsToServer(new BabelClient(getContext(), account),
                        requestId);
        // When nothing was sent no answer will come, so the local result is reported now under the
        // same id, e.g. code 1 with no requests reports success at once and a failing local step
        // reports its own code.
        if (!sent && !(operation instanceof DeleteConversationOperation)) {
            notifyResponseReceived(requestId, account, result);
        }
    }

    /**
     * Called by RequestWriter's queues with the answer to a request: applies it to the
     * account's database on the service's thread, then tells the listeners.
     */
    static void onResponseReceived(final String accountName, final ServerRequest request,
            final ServerResponse response) {
        // The account name is resolved on the service thread, so a response arriving after the
        // account lookup stops finding it is dropped with a warning rather than applied.
        getHandler().post(new Runnable() {
            public void run() {
                EsAccount account = AccountLookup.getAccount(accountName);
                if (account == null) {
                    BabelLog.warn(TAG, "response for unknown account dropped: " + request);
                    return;
                }
                processResponse(account, request, response);
            }
        });
    }

    /**
     * Called by RequestWriter when a request failed: a message that could not be sent is
     * marked failed, a phone verification that could not be finished fails, a sign-in whose
     * self info could not be had (the server refused the account) ends in an auth error, and
     * the listeners hear of it.
     */
    public static void onRequestFailed(final String accountName, final ServerRequest request,
            final Exception error) {
        getHandler().post(new Runnable() {
            public void run() {
                // Failures for an account whose lookup gives null are dropped without telling the
                // listeners.
                EsAccount account = AccountLookup.getAccount(accountName);
                if (account == null) {
                    return;
                }
                if (request instanceof ServerRequest$SendChatMessageRequest) {
                    ServerRequest$SendChatMessageRequest message =
                            (ServerRequest$SendChatMessageRequest) request;
                    // Marks the locally written message, found by its conversation and
                    // client-generated id, as failed.
                    new SetMessageFailedOperation(getContext(), account, message.conversationId,
                            message.clientGeneratedId).performLocalOperations();
                } else if (request instanceof ServerRequest$FinishPhoneVerificationRequest) {
                    // 105 is the same failure state processResponse sets when the server refuses a
                    // code.
                    PhoneVerification.get(getContext()).setState(105, false);
                } else if (request instanceof ServerRequest$GetSelfInfoRequest) {
                    // The state change is posted to the main thread, where BabelAccountManager's
                    // listeners run, and the error becomes the account's sign-in error.
                    sMainHandler.post(new Runnable() {
                        public void run() {
                            BabelAccountManager.setAccountState(account,
                                    BabelAccountManager.STATE_AUTH_ERROR, error);
                        }
                    });
                }
                // Every failure reaches the listeners, after any handling for its type above.
                notifyRequestFailed(account, request, error);
            }
        });
    }

    private static void processResponse(final EsAccount account, ServerRequest request,
            final ServerResponse response) {
        Context context = getContext();
        // A new helper and operation state for each response; the state collects participant
        // lookups and follow-up requests, which are sent after the branch for the response's type.
        EsConversationsHelper helper = new EsConversationsHelper(context, account);
        helper.initialize();
        RealTimeChatOperationState state = new RealTimeChatOperationState(null);
        state.prepareForParticipantRequesting(context, account);
        // One branch per response type; a type that matches none still goes through the follow-up,
        // notification and success steps at the end.
        if (response instanceof ServerResponse$SendChatMessageResponse) {
            ServerRequest$SendChatMessageRequest send = (ServerRequest$SendChatMessageRequest) request;
            // Send, rename and OTR answers all carry the server's event for a change already
            // written locally, and applyCreatedEvent matches it to that local row.
            applyCreatedEvent(helper, state, send.conversationId, send.clientGeneratedId,
                    ((ServerResponse$SendChatMessageResponse) response).createdEvent);
        } else if (response instanceof ServerResponse$RenameConversationResponse) {
            ServerRequest$RenameConversationRequest rename =
                    (ServerRequest$RenameConversationRequest) request;
            applyCreatedEvent(helper, state, rename.conversationId, rename.clientGeneratedId,
                    ((ServerResponse$RenameConversationResponse) response).createdEvent);
        } else if (response instanceof ServerResponse$ModifyOtrStatusResponse) {
            ServerRequest$ModifyOtrStatusRequest otr = (ServerRequest$ModifyOtrStatusRequest) request;
            applyCreatedEvent(helper, state, otr.conversationId, otr.clientGeneratedId,
                    ((ServerResponse$ModifyOtrStatusResponse) response).createdEvent);
        } else if (response instanceof ServerResponse$CreateConversationResponse) {
            ConversationState conversation =
                    ((ServerResponse$CreateConversationResponse) response).conversationState;
            if (conversation != null) {
                final String oldId =
                        ((ServerRequest$CreateConversationRequest) request).clientGeneratedId;
                final String newId = conversation.conversationId;
                // Recorded before any rows move, so a sendMessage that runs after this resolves
                // the conversation to the server id through getServerConversationId.
                sServerConversationIds.put(oldId, newId);
                // Rows move to the server id before the server's state for the conversation is
                // written.
                changeConversationId(helper, oldId, newId);
                applyConversationState(helper, state, conversation);
                // Messages written before the server named it waited as sending: they go now.
                Cursor waiting = helper.getDatabaseWrapper().query("messages",
                        new String[] { "message_id", "text" },
                        "conversation_id=? AND status=? AND text IS NOT NULL",
                        new String[] { newId,
                                String.valueOf(EsConversationsData.MESSAGE_STATUS_SENDING) },
                        null, null, "timestamp");
                try {
                    while (waiting.moveToNext()) {
                        // Each waiting message is queued again with its message_id as the
                        // client-generated id, in timestamp order, so they go out in the order
                        // they were written.
                        state.addRequest(new ServerRequest$SendChatMessageRequest(
                                waiting.getString(0), newId, waiting.getString(1)));
                    }
                } finally {
                    // Closed in finally so that a failure while queuing does not leak the cursor.
                    waiting.close();
                }
                // Told on this thread: the listeners expect it off the main thread.
                for (RealTimeChatServiceListener listener : sListeners) {
                    listener.onConversationIdChanged(oldId, newId);
                }
            }
        } else if (response instanceof ServerResponse$GetConversationResponse) {
            ConversationState conversation =
                    ((ServerResponse$GetConversationResponse) response).conversationState;
            if (conversation != null) {
                applyConversationState(helper, state, conversation);
            }
        } else if (response instanceof ServerResponse$SyncAllNewEventsResponse) {
            ServerResponse$SyncAllNewEventsResponse sync =
                    (ServerResponse$SyncAllNewEventsResponse) response;
            for (ConversationState conversation : sync.conversationStates) {
                applyConversationState(helper, state, conversation);
            }
            // The sync timestamp is stored only after every conversation is written, and the next
            // syncAccount asks for events after it.
            setLastSyncTimestamp(account, sync.syncTimestamp);
        } else if (response instanceof ServerResponse$SyncRecentConversationsResponse) {
            ServerResponse$SyncRecentConversationsResponse sync =
                    (ServerResponse$SyncRecentConversationsResponse) response;
            for (ConversationState conversation : sync.conversationStates) {
                applyConversationState(helper, state, conversation);
            }
            // A recent-conversations sync only fills in a timestamp when none is stored (0), so it
            // never overwrites the mark an incremental sync left.
            if (getLastSyncTimestamp(account) == 0) {
                setLastSyncTimestamp(account, sync.syncTimestamp);
            }
            postToListeners(new ListenerCall() {
                public void call(RealTimeChatServiceListener listener) {
                    listener.onConversationSyncFinished(account, true, 0);
                }
            });
        } else if (response instanceof ServerResponse$DeleteConversationResponse) {
            ServerRequest$DeleteConversationRequest delete =
                    (ServerRequest$DeleteConversationRequest) request;
            // The deletion is applied as a live update, using the conversation and upper-bound
            // timestamp from the request.
            new DeleteConversationOperation.DeleteConversationProcessor(delete.conversationId,
                    delete.deleteUpperBoundTimestamp).processLiveUpdate(helper, state);
        } else if (response instanceof ServerResponse$GetEntityByIdResponse) {
            for (ParticipantEntity entity :
                    ((ServerResponse$GetEntityByIdResponse) response).entities) {
                // Each returned entity is stored as a participant; then the records waiting on
                // this lookup, named by the request's gebiTag, are completed, and the contact
                // loader is told which gaia ids were asked for.
                helper.insertOrUpdateParticipant(entity.participantId, entity.firstName,
                        entity.displayName, entity.avatarUrl);
            }
            new IncompleteRecordsPostProcessor(
                    ((ServerRequest$GetEntityByIdRequest) request).gebiTag, account)
                    .postProcessIncompleteRecords(state);
            ContactLoader.getContactLoader(account).contactsStored(
                    ((ServerRequest$GetEntityByIdRequest) request).gaiaIds);
        } else if (response instanceof ServerResponse$GetSelfInfoResponse) {
            // First sign-in: the account's own ids and name are stored, which signs it in.
            ParticipantEntity self = ((ServerResponse$GetSelfInfoResponse) response).selfEntity;
            // Only an answer for an account not yet valid for chat writes anything, so later
            // answers change nothing stored.
            if (self != null && !account.isValidForBabel()) {
                EsAccountsData.updateAccount(context, account, self.participantId,
                        self.displayName, false, true, self.avatarUrl, null, false, true, false,
                        true, true, false);
                // Account states are refreshed on the main thread after the stored update.
                sMainHandler.post(new Runnable() {
                    public void run() {
                        AccountLookup.refreshAccounts();
                    }
                });
            }
        } else if (response instanceof ServerResponse$SetConfigurationBitResponse) {
            postToListeners(new ListenerCall() {
                public void call(RealTimeChatServiceListener listener) {
                    listener.onSetConfigurationBitResponse(account,
                            (ServerResponse$SetConfigurationBitResponse) response);
                }
            });
        } else if (response instanceof ServerResponse$GetDndSelfInfoResponse) {
            final long expiration = ((ServerResponse$GetDndSelfInfoResponse) response)
                    .dndExpirationMicros;
            postToListeners(new ListenerCall() {
                public void call(RealTimeChatServiceListener listener) {
                    listener.onDndTimeChanged(account, expiration);
                }
            });
        } else if (response instanceof GetProfileOperation$GetProfileResponse) {
            postToListeners(new ListenerCall() {
                public void call(RealTimeChatServiceListener listener) {
                    listener.onProfileResponseReceived(account,
                            (GetProfileOperation$GetProfileResponse) response);
                }
            });
        } else if (response instanceof ServerResponse$GetHangoutInfoResponse) {
            final ServerResponse$GetHangoutInfoResponse info =
                    (ServerResponse$GetHangoutInfoResponse) response;
            postToListeners(new ListenerCall() {
                public void call(RealTimeChatServiceListener listener) {
                    listener.onHangoutInfoReceived(info.hangoutId, info.active,
                            info.conversationId);
                }
            });
        } else if (response instanceof ServerResponse$LoadBlockedPeopleResponse) {
            ServerResponse$LoadBlockedPeopleResponse blocked =
                    (ServerResponse$LoadBlockedPeopleResponse) response;
            // Replaces the blocked list, then notifies the account's blocked-people URI so that
            // observers query it again.
            helper.setBlockedPeople(blocked.gaiaIds, blocked.names);
            context.getContentResolver().notifyChange(EsProvider.getBlockedPeopleUri(account),
                    null);
        } else if (response instanceof ServerResponse$FinishPhoneVerificationResponse) {
            // A code the server refuses comes back with a status other than OK (1).
            boolean verified = response.responseHeader.responseStatus == 1;
            if (verified) {
                // The account records the number as verified, beside its other numbers;
                // settings asks it.
                String number = ((ServerRequest$FinishPhoneVerificationRequest) request).phoneNumber;
                // The number is added to the map the account returns, and updateAccount writes it
                // back with every other field read from the account, so nothing else changes.
                HashMap<String, PhoneVerificationState> phones =
                        account.getPhoneVerificationStates();
                phones.put(number, new PhoneVerificationState(number,
                        PhoneVerificationState.STATUS_VERIFIED, false, false));
                EsAccountsData.updateAccount(context, account, account.getParticipantId(),
                        account.getDisplayName(), account.isChild(), account.isGPlusUser(),
                        account.getAvatarUrl(), phones, account.isGPlusSignupPromoDismissed(),
                        account.isChatWithCirclesAccepted(),
                        account.isChatWithCirclesPromoDismissed(), account.isAllowedForDomain(),
                        account.isGmailChatArchiveEnabled(), account.hasGPlusSignupPromoBeenShown());
            }
            // 104 when the server accepted the code, 105 when it refused it.
            PhoneVerification.get(context).setState(verified ? 104 : 105, false);
        }
        // Participant lookups gathered while writing are run first; any follow-up requests then go
        // out under request id 0, which no caller was given.
        state.executeParticipantRequests();
        if (!state.getRequests().isEmpty()) {
            new BabelClient(context, account).sendRequests(state.getRequests(), 0);
        }
        // Notifications are refreshed after every response with coverage 7, alerting only when the
        // written events called for it.
        RealTimeChatNotifications.update(context, account, state.shouldTriggerNotifications(), 7);
        // Success is reported with code 1 and the response, under the id the request was sent
        // with, e.g. the id sendRequest or runOperation returned.
        notifyResponseReceived(request.getRequestId(), account,
                new RealTimeChatServiceResult(request.getRequestId(), 1, response));
    }

    /**
     * Writes an event the server made for one of the account's own requests: the row written
     * locally under the client-generated id takes the server's event id first, so the event
     * updates it rather than adding a second one.
     */
    private static void applyCreatedEvent(EsConversationsHelper helper,
            RealTimeChatOperationState state, String conversationId, String clientGeneratedId,
            ServerUpdate$Event event) {
        // A missing event leaves the local row as it is.
        if (event != null) {
            ContentValues values = new ContentValues();
            values.put("message_id", event.eventId);
            // Keyed on both conversation and client id, so the same client id in another
            // conversation is untouched; the event is then processed as live, not hiding pending
            // lookups.
            helper.getDatabaseWrapper().update("messages", values,
                    "conversation_id=? AND message_id=?",
                    new String[] { conversationId, clientGeneratedId });
            processEvent(helper, state, event, true, false);
        }
    }

    /**
     * A conversation created on the device keeps its client-generated id until the server
     * names it; then its rows move to the server's id (foreign keys checked at the commit).
     */
    private static void changeConversationId(EsConversationsHelper helper, String oldId,
            String newId) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", newId);
        String[] args = new String[] { oldId };
        helper.beginTransaction();
        try {
            // Without deferral, moving the conversations row first would leave participant and
            // message rows pointing at an id that no longer exists, and the check would fail
            // before the later updates ran.
            helper.getDatabaseWrapper().getDatabase().execSQL("PRAGMA defer_foreign_keys=ON;");
            helper.getDatabaseWrapper().update("conversations", values, "conversation_id=?", args);
            helper.getDatabaseWrapper().update("conversation_participants", values,
                    "conversation_id=?", args);
            helper.getDatabaseWrapper().update("messages", values, "conversation_id=?", args);
            // All three tables change id together or none does.
            helper.setTransactionSuccessful();
        } finally {
            helper.endTransaction();
        }
    }

    private static void processEvent(EsConversationsHelper helper,
            RealTimeChatOperationState state, ServerUpdate$Event event, boolean live,
            boolean hidePendingGebi) {
        // Only chat messages, renames and OTR changes are handled; every other event type is
        // skipped.
        UpdateProcessor processor = null;
        if (event instanceof ServerUpdate$ChatMessage) {
            processor = new UpdateProcessor.ChatMessageProcessor((ServerUpdate$ChatMessage) event,
                    hidePendingGebi);
        } else if (event instanceof ServerUpdate$ConversationRename) {
            processor = new UpdateProcessor.ConversationRenameProcessor(
                    (ServerUpdate$ConversationRename) event, hidePendingGebi);
        } else if (event instanceof ServerUpdate$OtrModification) {
            processor = new UpdateProcessor.OtrModificationProcessor(
                    (ServerUpdate$OtrModification) event);
        }
        if (processor == null) {
            return;
        }
        // The live path serves events answering the account's own requests (applyCreatedEvent);
        // events inside a conversation state take the synced path.
        if (live) {
            processor.processLiveUpdate(helper, state);
        } else {
            processor.processSyncedUpdate(helper, state);
        }
    }

    /**
     * Writes a conversation the server reported: its own state and participants, then each of
     * its events, in one transaction.
     */
    private static void applyConversationState(EsConversationsHelper helper,
            RealTimeChatOperationState state, ConversationState conversation) {
        // Set when some participants are not yet known locally; it is passed as hidePendingGebi to
        // each event written below.
        boolean missingParticipants = false;
        helper.beginTransaction();
        try {
            ServerUpdate$Conversation metadata = conversation.conversation;
            if (metadata != null) {
                helper.insertConversation(conversation.conversationId, metadata.type,
                        metadata.name, metadata.status, metadata.sortTimestamp);
                helper.setConversationView(conversation.conversationId, metadata.view);
                // A null or empty name does not overwrite a name already stored.
                if (metadata.name != null && metadata.name.length() > 0) {
                    helper.updateConversationName(conversation.conversationId, metadata.name);
                }
                List<ParticipantId> participantIds = new ArrayList<ParticipantId>();
                for (ConversationParticipantData participant : metadata.participants) {
                    participantIds.add(participant.participantId);
                }
                missingParticipants = state.reportParticipantIds(helper,
                        conversation.conversationId, participantIds);
                EsConversationsData.refreshConversationParticipantState(helper,
                        conversation.conversationId);
            }
            // Events are written even when the conversation metadata is absent.
            for (ServerUpdate$Event event : conversation.eventList) {
                processEvent(helper, state, event, false, missingParticipants);
            }
            helper.setTransactionSuccessful();
        } finally {
            helper.endTransaction();
        }
        // Change notifications are sent only after the transaction has ended.
        EsConversationsData.notifyConversationsChanged(helper);
        EsConversationsData.notifyMessagesChanged(helper, conversation.conversationId);
    }

    // ---- sync

    private static SharedPreferences getPreferences() {
        // One preferences file holds every account's sync timestamp, each keyed by the account
        // name.
        return getContext().getSharedPreferences("realtimechat", Context.MODE_PRIVATE);
    }

    static long getLastSyncTimestamp(EsAccount account) {
        // 0 when the account never synced, which syncAccount then sends as its starting point.
        return getPreferences().getLong(account.getName() + ".last_sync", 0L);
    }

    private static void setLastSyncTimestamp(EsAccount account, long timestamp) {
        getPreferences().edit().putLong(account.getName() + ".last_sync", timestamp).apply();
    }

    /**
     * Asks the server for every event since the account's last sync. Push is not there, so this
     * is how new events reach the device.
     */
    public static int syncAccount(EsAccount account) {
        // Goes out directly through sendRequest rather than as an operation, starting from the
        // stored timestamp (0 on a first sync).
        return sendRequest(account, new ServerRequest$SyncAllNewEventsRequest(
                getLastSyncTimestamp(account), 1024 * 1024));
    }

    /**
     * Syncs every account on the device.
     */
    public static void forceSync() {
        // Names whose lookup gives null are skipped; each sync gets its own request id, and none
        // is returned.
        for (String name : AccountLookup.getAccountNames()) {
            EsAccount account = AccountLookup.getAccount(name);
            if (account != null) {
                syncAccount(account);
            }
        }
    }

    /**
     * A new call state may change presence; the next sync picks it up.
     */
    public static void onPhoneCallStateChanged() {
        forceSync();
    }

    /**
     * Texts generated for system messages depend on the locale; they are regenerated on the
     * next sync.
     */
    public static void handleLocaleChange() {
        forceSync();
    }

    // ---- conversations

    public static int createConversation(EsAccount account, Audience audience,
            boolean isGroupMode, boolean createHangout) {
        // isGroupMode is inverted before it reaches the operation.
        return runOperation(account, new CreateConversationOperation(getContext(), account,
                audience, !isGroupMode, createHangout));
    }

    /**
     * The id the server gave a conversation created on the device, else the id given.
     */
    public static String getServerConversationId(String conversationId) {
        // An id that was never created on the device, or one the server has not named yet, comes
        // back unchanged.
        String serverId = sServerConversationIds.get(conversationId);
        return serverId != null ? serverId : conversationId;
    }

    /**
     * Writes the message locally as pending and sends it, in a conversation created on the
     * device once the server has named it.
     */
    public static int sendMessage(final EsAccount account, final String conversationId,
            final String text) {
        return runOperation(account, new RealTimeChatOperation(getContext(), account) {
            @Override
            public void performLocalOperations() {
                EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
                // Resolved inside the operation on the service thread, so a create answer
                // processed earlier in the same queue already counts.
                String id = getServerConversationId(conversationId);
                String clientGeneratedId = EsConversationsData.sendMessageLocally(helper, id,
                        text);
                // While the id is still client-generated only the local row is written;
                // processResponse sends the conversation's waiting messages once the server names
                // it.
                if (!EsConversationsHelper.isClientGeneratedId(id)) {
                    mOperationState.addRequest(new ServerRequest$SendChatMessageRequest(
                            clientGeneratedId, id, text));
                }
            }
        });
    }

    public static int renameConversation(EsAccount account, String conversationId, String name) {
        UpdateConversationOperation operation = new UpdateConversationOperation(getContext(),
                account, conversationId);
        operation.setName(name);
        return runOperation(account, operation);
    }

    /**
     * Moves the conversation to the archive (view 2) or back to the inbox (view 1), here and on
     * the server.
     */
    public static int setConversationView(final EsAccount account, final String conversationId,
            final long timestamp, final int view) {
        return runOperation(account, new RealTimeChatOperation(getContext(), account) {
            @Override
            public void performLocalOperations() {
                EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
                helper.initialize();
                // The view changes locally and observers are told before the archive request
                // carries the same timestamp and view to the server.
                helper.setConversationView(conversationId, view);
                EsConversationsData.notifyConversationsChanged(helper);
                mOperationState.addRequest(new ServerRequest$ArchiveConversationRequest(
                        conversationId, timestamp, view));
            }
        });
    }

    public static int leaveConversation(EsAccount account, String conversationId) {
        return runOperation(account, new LeaveConversationOperation(getContext(), account,
                conversationId));
    }

    public static int deleteConversation(Context context, EsAccount account,
            String conversationId, long timestamp) {
        return runOperation(account, new DeleteConversationOperation(context, account,
                conversationId, timestamp));
    }

    public static int inviteParticipants(EsAccount account, String conversationId,
            Audience audience) {
        return runOperation(account, new InviteParticipantsOperation(getContext(), account,
                conversationId, audience));
    }

    public static int updateWatermark(EsAccount account, String conversationId) {
        return runOperation(account, new UpdateConversationWatermarkOperation(getContext(),
                account, conversationId));
    }

    public static int sendTyping(EsAccount account, String conversationId, int typingType) {
        return runOperation(account, new SendTypingRequestOperation(getContext(), account,
                conversationId, typingType));
    }

    public static int requestMoreConversations(EsAccount account, int filterMode) {
        return runOperation(account, new RequestMoreConversationsOperation(getContext(), account,
                filterMode));
    }

    public static int requestMoreEvents(EsAccount account, String conversationId) {
        return runOperation(account, new RequestMoreEventsOperation(getContext(), account,
                conversationId));
    }

    public static int requestConversationMetadata(EsAccount account, String conversationId) {
        return runOperation(account, new RequestConversationMetadataOperation(getContext(),
                account, conversationId));
    }

    /**
     * The conversation list scrolled to older messages; older events are fetched when the
     * oldest one shown is the oldest one held.
     */
    public static void updateMessageScrollTime(Context context, EsAccount account,
            String conversationId, long oldestTimestamp) {
        // Runs a RequestMoreEventsOperation for the conversation; its request id is not returned.
        runOperation(account, new RequestMoreEventsOperation(context, account, conversationId));
    }

    /**
     * The conversation of a hangout's external key, when the key is a conversation id that the
     * server already knows; null while it is still a client-generated id.
     */
    public static String getConversationId(String externalKey) {
        // A null key gives null as well; a server id comes back as it is.
        return externalKey == null || EsConversationsHelper.isClientGeneratedId(externalKey)
                ? null : externalKey;
    }

    // ---- contacts and presence

    public static int requestSearchContacts(Context context, EsAccount account, String query) {
        return runOperation(account, new SearchContactsOperation(context, account, query));
    }

    public static int requestGetContactById(Context context, EsAccount account,
            List<EntityLookupSpec> lookupSpecs, String gebiTag, boolean fromContactLookup) {
        return runOperation(account, new GetContactByIdOperation(context, account, lookupSpecs,
                gebiTag, fromContactLookup));
    }

    public static int queryAvailability(Context context, EsAccount account,
            List<ParticipantId> participantIds) {
        return runOperation(account, new QueryPresenceOperation(context, account,
                participantIds));
    }

    public static int sendOffnetworkInvitation(Context context, EsAccount account, String email,
            String phone) {
        return runOperation(account, new SendOffnetworkInvitationOperation(context, account,
                email, phone));
    }

    public static int requestBlockedPeople(EsAccount account) {
        return runOperation(account, new LoadBlockedPeopleOperation(getContext(), account));
    }

    public static int blockUser(EsAccount account, String gaiaId, String name, boolean block) {
        return runOperation(account, new BlockUserOperation(getContext(), account, gaiaId, name,
                block, true));
    }

    public static int requestChatAclSettings(EsAccount account) {
        return runOperation(account, new GetChatAclSettingsOperation(getContext(), account));
    }

    public static int setChatAclSetting(EsAccount account, String aclType, String circleId,
            String circleName, String notificationLevel) {
        return runOperation(account, new SetChatAclSettingOperation(getContext(), account,
                aclType, circleId, circleName, notificationLevel));
    }

    // ---- account settings

    public static int requestSelfInfo(EsAccount account) {
        return runOperation(account, new GetSelfInfoOperation(getContext(), account));
    }

    public static int setSelfInfoBit(Context context, EsAccount account, int whichBit,
            boolean value) {
        return runOperation(account, new SetSelfInfoBitOperation(context, account, whichBit,
                value));
    }

    /**
     * Rich presence is one of the account's configuration bits (5).
     */
    public static int enableRichPresence(EsAccount account) {
        return setSelfInfoBit(getContext(), account, 5, true);
    }

    public static int setDndExpiration(EsAccount account, long expiration) {
        return runOperation(account, new SetDndSettingOperation(getContext(), account,
                expiration));
    }

    // ---- phone verification

    public static int startPhoneVerification(Context context, EsAccount account,
            String phoneNumber, String smsPrefix) {
        return runOperation(account, new StartPhoneVerificationOperation(context, account,
                phoneNumber, smsPrefix));
    }

    public static int finishPhoneVerification(Context context, EsAccount account,
            String phoneNumber, String verificationCode) {
        return runOperation(account, new FinishPhoneVerificationOperation(context, account,
                phoneNumber, verificationCode));
    }

    /**
     * ELAPSED_REALTIME_WAKEUP wakes the device when the delay has passed; scheduling again
     * replaces the earlier alarm because the PendingIntent matches.
     */
    public static void schedulePhoneVerificationTimeoutAlarm(Context context, long delayMillis) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis,
                createAlarmIntent(context, OP_PHONE_VERIFICATION_TIMEOUT, null, 0));
    }

    /**
     * Builds the same PendingIntent as scheduling did (same op code, no account data), which is
     * what AlarmManager matches on to cancel.
     */
    public static void cancelPhoneVerificationTimeoutAlarm(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(
                createAlarmIntent(context, OP_PHONE_VERIFICATION_TIMEOUT, null, 0));
    }

    // ---- SMS

    /**
     * Keeps a class-zero (flash) SMS the user chose to save in the device's SMS inbox, as read
     * when the user replied to it.
     */
    public static void saveClassZeroMessage(EsAccount account, final byte[] pdu,
            final boolean replied) {
        getHandler().post(new Runnable() {
            public void run() {
                // Parsed and stored on the service thread; DATE records when it was saved and
                // DATE_SENT the timestamp carried in the message.
                SmsMessage message = SmsMessage.createFromPdu(pdu);
                ContentValues values = new ContentValues();
                values.put(Telephony.Sms.ADDRESS, message.getOriginatingAddress());
                values.put(Telephony.Sms.BODY, message.getMessageBody());
                values.put(Telephony.Sms.DATE, System.currentTimeMillis());
                values.put(Telephony.Sms.DATE_SENT, message.getTimestampMillis());
                // READ is 1 when the user replied and 0 otherwise, so an unanswered message shows
                // as unread.
                values.put(Telephony.Sms.READ, replied ? 1 : 0);
                getContext().getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
            }
        });
    }

    // ---- hangouts

    public static int requestHangoutInfo(Context context, EsAccount account, String hangoutId) {
        return runOperation(account, new GetHangoutInfoOperation(context, account, hangoutId));
    }

    public static int requestHangoutId(EsAccount account, String conversationId) {
        return runOperation(account, new GetHangoutIdOperation(getContext(), account,
                conversationId));
    }

    public static int setHangoutNotificationStatus(EsAccount account, String hangoutId,
            int response) {
        return runOperation(account, new SetHangoutNotificationStatusOperation(getContext(),
                account, hangoutId, response));
    }

    public static int reportCallPerfStats(Context context, EsAccount account, String sessionId,
            MediaClient$LogData logData) {
        return runOperation(account, new ReportCallPerfStatsOperation(context, account,
                sessionId, logData));
    }

    // ---- notifications

    /**
     * Updates the account's notifications after delayMillis (now when 0).
     */
    public static void updateNotifications(Context context, EsAccount account, long delayMillis,
            int coverage) {
        // A delay of zero or less updates now on the calling thread. Otherwise an ELAPSED_REALTIME
        // alarm, which does not wake the device, fires later; because the account is in the intent
        // data, a new delay replaces the alarm pending for that account only.
        if (delayMillis <= 0) {
            RealTimeChatNotifications.update(context, account, true, coverage);
            return;
        }
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMillis,
                createAlarmIntent(context, OP_UPDATE_NOTIFICATIONS, account.getName(),
                        coverage));
    }

    /**
     * The user dismissed the notifications of the conversations; they are built again for what
     * came after.
     */
    public static void resetNotifications(final EsAccount account,
            final String conversationIdSet, final int coverage) {
        getHandler().post(new Runnable() {
            public void run() {
                // Watermarks move first, so the update that follows on the same thread builds
                // notifications only from what came after.
                EsConversationsData.updateNotificationWatermarks(
                        new EsConversationsHelper(getContext(), account),
                        ConversationIdSet.parse(conversationIdSet), coverage);
                RealTimeChatNotifications.update(getContext(), account, true, coverage);
            }
        });
    }
}
