/*
 * Android service that stores each server request in a RequestStore, groups requests into
 * RequestQueues by queue key and sends them over HTTP as JSON, protobuf or a GData upload, turning
 * failures into BabelClientException codes. addRequest persists and then enqueues; queue and
 * worker code call back through the static access methods into sendRequest, which retries once
 * after a retryable error. onCreate must run first to start the worker thread and read network
 * state, and onDestroy shuts the queues down and arms an alarm to restart the service when any
 * queue still reports a delay.
 */
package com.google.android.apps.babel.realtimechat;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.network.ApiaryOperation;
import com.google.android.apps.babel.network.AuthProviderFactory;
import com.google.android.apps.babel.network.AuthTokenProvider;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.GDataRequest;
import com.google.android.apps.babel.protocol.OzServerRequest$BlockUserRequest;
import com.google.android.apps.babel.protocol.OzServerRequest$GetChatAclSettingsRequest;
import com.google.android.apps.babel.protocol.OzServerRequest$LoadBlockedPeopleRequest;
import com.google.android.apps.babel.protocol.OzServerRequest$SetChatAclSettingRequest;
import com.google.android.apps.babel.protocol.RoomServerRequest$GetHangoutIdRequest;
import com.google.android.apps.babel.protocol.RoomServerRequest$GetHangoutInfoRequest;
import com.google.android.apps.babel.protocol.RoomServerRequest$GetHangoutParticipantsRequest;
import com.google.android.apps.babel.protocol.RoomServerRequest$ReportCallPerfStatsRequest;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.protocol.ServerRequest$AddUserRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ArchiveConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$CreateConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$DeleteConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$FinishPhoneVerificationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetDndSelfInfoRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetEntityByIdRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetSelfInfoRequest;
import com.google.android.apps.babel.protocol.ServerRequest$GetSuggestedEntitiesRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ModifyOtrStatusRequest;
import com.google.android.apps.babel.protocol.ServerRequest$NotificationLevelRequest;
import com.google.android.apps.babel.protocol.ServerRequest$QueryPresenceRequest;
import com.google.android.apps.babel.protocol.ServerRequest$QueueFlushRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RegisterDeviceRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RemoveUserRequest;
import com.google.android.apps.babel.protocol.ServerRequest$RenameConversationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$ReplyToInviteRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SearchEntitiesRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SendChatMessageRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SendOffnetworkInvitationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetActiveClientRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetConfigurationBitRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetDndPresenceRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetFocusRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetHangoutNotificationStatusRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SetTypingRequest;
import com.google.android.apps.babel.protocol.ServerRequest$StartPhoneVerificationRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SyncAllNewEventsRequest;
import com.google.android.apps.babel.protocol.ServerRequest$SyncRecentConversationsRequest;
import com.google.android.apps.babel.protocol.ServerRequest$UpdateWatermarkRequest;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$AddUserResponse;
import com.google.android.apps.babel.protocol.ServerResponse$ArchiveConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$BlockUserResponse;
import com.google.android.apps.babel.protocol.ServerResponse$CreateConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$DeleteConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$FinishPhoneVerificationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetChatAclSettingsResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetDndSelfInfoResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetEntityByIdResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetHangoutIdResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetHangoutInfoResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetHangoutParticipantsResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetSelfInfoResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetSuggestedEntitiesResponse;
import com.google.android.apps.babel.protocol.ServerResponse$LoadBlockedPeopleResponse;
import com.google.android.apps.babel.protocol.ServerResponse$ModifyOtrStatusResponse;
import com.google.android.apps.babel.protocol.ServerResponse$NotificationLevelResponse;
import com.google.android.apps.babel.protocol.ServerResponse$QueryPresenceResponse;
import com.google.android.apps.babel.protocol.ServerResponse$QueueFlushResponse;
import com.google.android.apps.babel.protocol.ServerResponse$RegisterDeviceResponse;
import com.google.android.apps.babel.protocol.ServerResponse$RemoveUserResponse;
import com.google.android.apps.babel.protocol.ServerResponse$RenameConversationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$ReplyToInviteResponse;
import com.google.android.apps.babel.protocol.ServerResponse$ReportCallPerfStatsResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SearchEntitiesResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SendChatMessageResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SendOffnetworkInvitationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SetActiveClientResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SetChatAclSettingResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SetConfigurationBitResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SetDndPresenceResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SetFocusResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SetHangoutNotificationStatusResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SetTypingResponse;
import com.google.android.apps.babel.protocol.ServerResponse$StartPhoneVerificationResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncAllNewEventsResponse;
import com.google.android.apps.babel.protocol.ServerResponse$SyncRecentConversationsResponse;
import com.google.android.apps.babel.protocol.ServerResponse$UpdateWatermarkResponse;
import com.google.android.apps.babel.uploader.Uploader;
import com.google.android.apps.babel.uploader.UploadTask;
import com.google.android.apps.babel.uploader.Uploader.LocalIoException;
import com.google.android.apps.babel.uploader.Uploader.MediaFileUnavailableException;
import com.google.android.apps.babel.uploader.Uploader.PicasaQuotaException;
import com.google.android.apps.babel.uploader.Uploader.RestartException;
import com.google.android.apps.babel.uploader.Uploader.UnauthorizedException;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.ConfigUtils;
import com.google.android.apps.babel.util.PerfTracker;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.json.JsonHttpContent;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.gson.GsonFactory;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.RequestParams;

public class RequestWriter extends RefCountedService {
    private static final GsonFactory jsonFactory = new GsonFactory();
    /**
     * Filled once by the static initializer and read without locking afterwards; keys are request
     * classes and values hold the matching response class and its byte-array constructor.
     */
    private static HashMap<Class<ServerRequest>, RequestTypeInfo> requestTypes = null;
    private ConnectivityManager connectivityManager;
    /**
     * Volatile because it is written by updateNetworkState and read from other threads without
     * holding the service lock.
     */
    volatile boolean networkConnected;
    RequestStore requestStore;
    private WorkerThread workerThread;
    /**
     * Keyed by the queue key built in addRequest; lookups and inserts that must be atomic together
     * are done under the service lock in enqueue.
     */
    final Map<String, RequestQueue> requestQueues = new ConcurrentHashMap();
    /**
     * Read from configuration in onCreate, defaulting to 0.
     */
    long failureInjectionPercent = 0L;
    final Random random = new Random();
    /**
     * Read from configuration in onCreate, defaulting to 2.
     */
    int maxUnexpectedErrorRetries;

    static {
        requestTypes = buildRequestTypes();
    }

    /**
     * Static entry point that lets other classes run the full send-and-retry path in sendRequest.
     */
    static ServerResponse access$2000(RequestWriter writer, QueuedRequest request) {
        return writer.sendRequest(request);
    }

    /**
     * Static entry point to unblockAll, which sets the unblock time on every queue.
     */
    static void access$2500(RequestWriter writer, long unblockAt) {
        writer.unblockAll(unblockAt);
    }

    // Passes the request class named by className and the given value to every queue.
    static void access$2600(RequestWriter writer, String className, String value) {
        // A null class name, or one that cannot be loaded, ends the call with no queue touched.
        if (className != null) {
            Class requestClass;
            try {
                requestClass = Class.forName(className);
                if (requestClass == null) {
                    return;
                }
            } catch (ClassNotFoundException e) {
                return;
            }
            // Held so that no queue is added by enqueue while the values are being walked.
            synchronized (writer) {
                for (RequestQueue queue : writer.requestQueues.values()) {
                    queue.handleRequestType(requestClass, value);
                }
            }
        }
    }

    static void access$2700(QueuedRequest request) {
        // Tells the wrapped request it has expired, passing the queued request's account name.
        request.getRequest().onExpired(request.accountName);
    }

    /**
     * Static entry point to enqueue, which places an already stored request on its queue without
     * inserting it into the store again.
     */
    static void access$3100(RequestWriter writer, QueuedRequest request) {
        writer.enqueue(request);
    }

    public static byte[] serializeRequest(ServerRequest request) {
        return serialize(request);
    }

    public static byte[] serializeResponse(ServerResponse response) {
        return serialize(response);
    }

    /**
     * Java-serializes the object into a byte array; on IOException the error is logged and null is
     * returned, so callers must allow for a null result.
     */
    private static byte[] serialize(Serializable o) {
        byte[] bytes = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(o);
            out.close();
            bytes = bos.toByteArray();
        } catch (IOException e) {
            BabelLog.logException("Babel_RequestWriter", "got exception serializing object " + o, e);
        }
        return bytes;
    }

    public static ServerRequest deserializeRequest(byte[] serialized) {
        return (ServerRequest)deserialize(serialized);
    }

    public static ServerResponse deserializeResponse(byte[] serialized) {
        return (ServerResponse)deserialize(serialized);
    }

    public static byte[] serializeException(RequestWriter$BabelClientException e) {
        return serialize(e);
    }

    public static RequestWriter$BabelClientException deserializeException(byte[] serialized) {
        return (RequestWriter$BabelClientException)deserialize(serialized);
    }

    /**
     * Reverses serialize; any decoding error is logged and null is returned. The casts in the
     * typed wrappers above throw ClassCastException if the bytes hold another type.
     */
    private static Serializable deserialize(byte[] serialized) {
        Serializable o = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(serialized);
            ObjectInputStream in = new ObjectInputStream(bis);
            o = (Serializable) in.readObject();
        } catch (ClassNotFoundException e) {
            BabelLog.logException("Babel_RequestWriter", "error decoding serialized stream ", e);
        } catch (StreamCorruptedException e) {
            BabelLog.logException("Babel_RequestWriter", "error decoding serialized stream ", e);
        } catch (IOException e) {
            BabelLog.logException("Babel_RequestWriter", "error decoding serialized stream ", e);
        }
        return o;
    }

    /**
     * Reflection check used in debug builds to confirm a class can be Java-serialized, returning
     * false and logging a warning otherwise. It recurses into generic type arguments and into the
     * field types of any class that does not declare both writeObject and readObject.
     */
    private boolean checkClass(Class clazz, Type t, int depth, HashSet<Class> checked) {
        boolean ok = true;
        // Only top-level classes, the request and response classes passed in from onCreate, must
        // declare serialVersionUID; nested field and argument types are not required to.
        if (depth == 0 && !hasSerialVersionUid(clazz)) {
            BabelLog.info("Babel", clazz.getSimpleName() + " does not specify serialVersionUID");
            ok = false;
        }
        // List, Set and HashMap are exempt from the Serializable test because they are common
        // field types whose contents are checked through their type arguments below.
        if ((clazz != List.class) && (clazz != Set.class) && (clazz != HashMap.class) &&
                !implementsSerializable(clazz)) {
            BabelLog.warn("Babel", clazz.getSimpleName() + " doesn't implement Serializable");
            ok = false;
        }
        // For a field typed List<Foo>, the argument Foo is checked at the next depth; arguments
        // that are not plain classes, such as wildcards, are skipped.
        if (t instanceof ParameterizedType) {
            Type[] typeArgs = ((ParameterizedType) t).getActualTypeArguments();
            for (Type arg : typeArgs) {
                if (arg instanceof Class) {
                    ok = checkClass((Class) arg, null, depth + 1, checked) & ok;
                }
            }

        }
        try {
            // If either method is missing, NoSuchMethodException switches to the field walk; a
            // class declaring both is trusted to serialize its own state and its fields are not
            // inspected.
            clazz.getDeclaredMethod("writeObject", ObjectOutputStream.class);
            clazz.getDeclaredMethod("readObject", ObjectInputStream.class);
        } catch (NoSuchMethodException e) {
            Field[] declaredFields = clazz.getDeclaredFields();
            for (Field field : declaredFields) {
                int mods = field.getModifiers();
                // Static, transient, primitive and String fields are skipped because default
                // serialization either ignores them or already handles them.
                if (!Modifier.isStatic(mods)) {
                    if (!Modifier.isTransient(mods)) {
                        if (!field.getType().isPrimitive()) {
                            if (field.getType() != String.class) {
                                ok &= checkClass(field.getType(), field.getGenericType(), depth + 1, checked);
                                // The walk stops at the first failing field, so only the first bad
                                // field of a class is reported.
                                if (!ok) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!ok) {
            BabelLog.warn("Babel", clazz.getName() + " may not be serializable");
        }
        return ok;
    }

    /**
     * Walks the superclass chain comparing only the interfaces each class names directly with
     * Serializable; a null class, or the end of the chain, gives false.
     */
    private static boolean implementsSerializable(Class clazz) {
        boolean found = false;

        while (true) {
            if (clazz == null) {
                break;
            }

            Class[] inters = clazz.getInterfaces();
            for (Class inter : inters) {
                if (inter == Serializable.class) {
                    found = true;
                    break;
                }
            }
            if (found) {
                break;
            }
            clazz = clazz.getSuperclass();
        }
        return found;
    }

    /**
     * True only when the class itself, not a superclass, declares a static field named
     * serialVersionUID.
     */
    private static boolean hasSerialVersionUid(Class clazz) {
        try {
            Field field = clazz.getDeclaredField("serialVersionUID");
            if (field != null && Modifier.isStatic(field.getModifiers())) {
                return true;
            }
        } catch (NoSuchFieldException e) {
        }
        return false;
    }

    /**
     * Sets up the service in a fixed order: the optional serialization check, configuration reads,
     * the worker thread, the first network state read, receiver enablement, a reference-count
     * check and a startup message to the worker.
     */
    public void onCreate() {
        super.onCreate();
        // The serialization check runs only on eng and userdebug builds, and any failure throws
        // IllegalStateException so the service does not start.
        boolean isDebugBuild = Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug");
        if (isDebugBuild) {
            HashSet<Class> checked = new HashSet<Class>();
            boolean ok = true;
            for (Map.Entry<Class<ServerRequest>, RequestTypeInfo> entry : requestTypes.entrySet()) {
                ok = checkClass(entry.getKey(), null, 0, checked) & ok;
                ok = checkClass(entry.getValue().responseClass, null, 0, checked) & ok;
            }
            if (!ok) {
                throw new IllegalStateException("not all ServerRequest and ServerResponse classes are set up correctly for serialization");
            }
        }
        maxUnexpectedErrorRetries = ConfigUtils.getInt(getContentResolver(), "babel_max_unexpected_error_retries", 2);
        failureInjectionPercent = ConfigUtils.getLong(getContentResolver(), "babel_request_writer_failure_injection_percent", 0L);

        if (failureInjectionPercent > 0L) {
            BabelLog.info("Babel_RequestWriter", "******************************************************");
            BabelLog.info("Babel_RequestWriter", "failureInjectionPercent set to " + failureInjectionPercent);
            BabelLog.info("Babel_RequestWriter", "******************************************************");
        }
        // The worker thread must be started before its handler receives messages at the end of
        // this method and in onStartCommand.
        workerThread = new WorkerThread(this);
        workerThread.start();
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        updateNetworkState();
        setReceiverEnabled(true);
        checkRefCount();
        Message msg = Message.obtain();
        // A message with arg1 set to 1 and no intent bundle tells the worker thread that the
        // service has just been created.
        msg.arg1 = 1;
        workerThread.handler.sendMessage(msg);
        ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).cancel(createAlarmIntent(0L));
    }

    final boolean updateNetworkState() {
        // A null active network counts as disconnected, so the result is true only when a network
        // exists and reports connected.
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        networkConnected = (activeInfo != null && activeInfo.isConnected());
        return networkConnected;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each start command is forwarded to the worker thread with its intent in the message bundle
     * under the key intent, after recording the start id.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateStartId(startId);
        Message msg = Message.obtain();
        msg.getData().putParcelable("intent", intent);
        workerThread.handler.sendMessage(msg);
        // The system does not recreate the service after its process is killed.
        return START_NOT_STICKY;
    }

    /**
     * Toggles the manifest component for RequestWriter$NetworkStateReceiver without killing the
     * app, which controls whether connectivity broadcasts can restart this service.
     */
    private void setReceiverEnabled(boolean enabled) {
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        getPackageManager().setComponentEnabledSetting(new ComponentName(this,
                RequestWriter$NetworkStateReceiver.class), state, PackageManager.DONT_KILL_APP);
    }

    public void onDestroy() {
        super.onDestroy();
        // Stopping the worker looper first keeps it from touching the queues and store that are
        // torn down below.
        workerThread.handler.getLooper().quit();
        // Long.MAX_VALUE marks that no queue reported a delay; for example, queue delays of 30000
        // and 5000 leave 5000, so the alarm fires 5 seconds from now.
        long nextDelay = Long.MAX_VALUE;
        for (RequestQueue queue : requestQueues.values()) {
            queue.shutdown();
            nextDelay = Math.min(nextDelay, queue.nextDelay());
        }
        requestQueues.clear();
        if (requestStore != null) {
            requestStore.close();
            requestStore = null;
        }
        if (nextDelay < Long.MAX_VALUE) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // ELAPSED_REALTIME alarms do not wake the device, so the restart can wait until the
            // device is awake again; the receiver stays enabled so a reconnect can also restart
            // the service.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + nextDelay, createAlarmIntent(nextDelay));
            setReceiverEnabled(true);
        } else {
            // With nothing pending, the receiver is disabled so connectivity changes no longer
            // start the service.
            setReceiverEnabled(false);
        }
    }

    private PendingIntent createAlarmIntent(long delay) {
        Intent intent = createServiceIntent();
        intent.putExtra("trigger_delay", delay);
        // Request code 103 and FLAG_CANCEL_CURRENT make each new alarm intent replace the previous
        // one, so at most one restart alarm exists.
        return PendingIntent.getService(this, 103, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public static Intent createServiceIntent() {
        return new Intent(EsApplication.getContext(), RequestWriter.class);
    }

    public final void refreshNetworkState() {
        synchronized (this) {
            updateNetworkState();
        }
    }

    /**
     * Each queue gets the same unblock time and is then signalled through RequestQueue.access$2400
     * with true; addRequest passes 0 here.
     */
    private void unblockAll(long blockedAt) {
        synchronized (this) {
            for (RequestQueue queue : requestQueues.values()) {
                queue.unblockAt = blockedAt;
                RequestQueue.access$2400(queue, true);
            }
        }
    }

    /**
     * Sends one queued request with at most two attempts. A retryable error on the first attempt
     * loops again, first invalidating the auth token when the code is 102. Any other error, or any
     * error on the second attempt, is reported to RealTimeChatService.onRequestFailed and
     * rethrown.
     */
    private ServerResponse sendRequest(QueuedRequest request) {
        try {
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.VERBOSE)) {
                BabelLog.verbose("Babel_RequestWriter", "[SEND] " + request.toString());
            }
            // A single OAuth2 token provider covering the chat, plus.me, hangouts and chat.native
            // scopes is used for every request sent here.
            AuthTokenProvider authTokenProvider = AuthProviderFactory.getProvider("oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/chat.native");
            String accountName = request.accountName;
            ServerRequest serverRequest = request.getRequest();
            int numRetries = 2;
            for (int i = 0; i < numRetries; i++) {
                try {
                    // The injected exception, if the request defines one, is thrown before any
                    // network work, so it takes the same failure path as a real error.
                    RequestWriter$BabelClientException injected = serverRequest.getInjectedException(request.injectionId, request.sequence);
                    if (injected != null) {
                        throw injected;
                    }
                    ServerResponse response = executeRequest(serverRequest, accountName, authTokenProvider, request.id, request.retryCount);
                    // A post-send injection fails the request even though the server call already
                    // completed.
                    injected = serverRequest.getPostInjectedException(request.injectionId, request.sequence);
                    if (injected != null) {
                        throw injected;
                    }
                    return response;
                } catch (RequestWriter$BabelClientException e) {
                    // For example, a 4xx response maps to code 102 in the senders; on the first
                    // attempt the token is invalidated and the request is sent again, and a second
                    // 102 is reported and rethrown.
                    if ((i == 0) && e.isRetryable()) {
                        if (e.isUnauthorized()) {
                            invalidateAuthToken(authTokenProvider, accountName);
                        }
                    } else {
                        RealTimeChatService.onRequestFailed(accountName, serverRequest, e);
                        throw e;
                    }
                }
            }
            return null;
        } catch (Throwable t) {
            // sneakyThrow lets the checked BabelClientException leave a method that does not
            // declare it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true only when the provider call completes; each listed failure is logged and gives
     * false, and the caller ignores the result.
     */
    private static boolean invalidateAuthToken(AuthTokenProvider authTokenProvider, String accountName) {
        boolean invalidated = false;
        try {
            authTokenProvider.invalidateAuthToken(accountName);
            invalidated = true;
        } catch (OperationCanceledException e) {
            BabelLog.logException("Babel_RequestWriter", "Error invalidating auth token", e);
        } catch (AuthenticatorException e) {
            BabelLog.logException("Babel_RequestWriter", "Error invalidating auth token", e);
        } catch (IOException e) {
            BabelLog.logException("Babel_RequestWriter", "Error invalidating auth token", e);
        } catch (AccountsUtil.BabelAuthException e) {
            BabelLog.logException("Babel_RequestWriter", "Error invalidating auth token", e);
        }
        return invalidated;
    }

    /**
     * Picks the transport. GData requests go through uploadRequest with no auth token; other
     * requests get a token, which must be obtained before the HTTP initializer is built, and are
     * then sent as JSON or protobuf.
     */
    private ServerResponse executeRequest(ServerRequest request, String accountName, AuthTokenProvider tokenProvider, long requestId, int retryCount) {
        try {
            ServerResponse response = null;
            if (request.useGData()) {
                response = uploadRequest(requestId, request);
            } else {
                String token = null;
                try {
                    token = tokenProvider.getAuthToken(accountName);
                } catch (AuthenticatorException e) {
                    BabelLog.logException("Babel_RequestWriter", "Error getting auth token", e);
                    // Every token failure becomes code 100, which isRetryable rejects, so
                    // sendRequest reports it at once without a second attempt.
                    throw new RequestWriter$BabelClientException(100, e);
                } catch (OperationCanceledException e) {
                    BabelLog.logException("Babel_RequestWriter", "Error getting auth token", e);
                    throw new RequestWriter$BabelClientException(100, e);
                } catch (IOException e) {
                    BabelLog.logException("Babel_RequestWriter", "Error getting auth token", e);
                    throw new RequestWriter$BabelClientException(100, e);
                } catch (AccountsUtil.BabelAuthException e) {
                    BabelLog.logException("Babel_RequestWriter", "Error getting auth token", e);
                    throw new RequestWriter$BabelClientException(100, e);
                }
                Long tokenId = token != null ? tokenProvider.getTokenId(token) : null;
                RequestParams params = new RequestParams();
                HttpRequestInitializer initializer = ApiaryOperation.createAuthInitializer(token, tokenId);
                if (request.useJson()) {
                    response = sendJsonRequest(request, params, initializer);
                } else {
                    response = sendProtoRequest(request, accountName, params, initializer, retryCount);
                }
            }
            return response;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Uploads a GData request through UploadTask and maps each upload failure to a client code; on
     * success it returns null, and the UploadTask is cleaned up in every case.
     */
    private ServerResponse uploadRequest(long requestId, ServerRequest request) throws RequestWriter$BabelClientException {
        if (BabelLog.isLoggable("Babel_RequestWriter", Log.DEBUG)) {
            BabelLog.debug("Babel_RequestWriter", "UploadService: starting upload " + request);
        }
        UploadTask uploader = new UploadTask(requestStore);
        try {
            uploader.upload(requestId, (GDataRequest) request);
        } catch (Uploader.MediaFileUnavailableException e) {
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.WARN)) {
                Log.w("Babel_RequestWriter", "FAIL request; media unavailable: " + request, e);
            }
            throw new RequestWriter$BabelClientException(112, e);
        } catch (Uploader.RestartException e) {
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.DEBUG)) {
                Log.d("Babel_RequestWriter", "PAUSE request; transient error: " + request);
            }
            throw new RequestWriter$BabelClientException(103, e);
        } catch (Uploader.UnauthorizedException e) {
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.WARN)) {
                Log.w("Babel_RequestWriter", "FAIL request; unauthorized: " + request, e);
            }
            throw new RequestWriter$BabelClientException(102, e);
        } catch (Uploader.PicasaQuotaException e) {
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.WARN)) {
                Log.w("Babel_RequestWriter", "FAIL request; quota exceeded: " + request, e);
            }
            throw new RequestWriter$BabelClientException(111, e);
        } catch (Uploader.LocalIoException e) {
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.WARN)) {
                Log.w("Babel_RequestWriter", "FAIL request: local IO Exception " + request, e);
            }
            throw new RequestWriter$BabelClientException(112, e);
        } catch (IOException e) {
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.WARN)) {
                Log.w("Babel_RequestWriter", "PAUSE request; retryable exception: " + request, e);
            }
            // Code 101 is not in the isRetryable set, so sendRequest reports it without a second
            // attempt.
            throw new RequestWriter$BabelClientException(101, e);
        } catch (Throwable t) {
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.ERROR)) {
                Log.e("Babel_RequestWriter", "FAIL request: network error: " + request, t);
            }
            // Any other throwable becomes code 107 with no cause attached, which sendRequest
            // treats as retryable.
            throw new RequestWriter$BabelClientException(107);
        } finally {
            uploader.cleanup();
        }
        return null;
    }

    /**
     * Sends a request as JSON with POST or GET according to usesPost, then parses the body with
     * ServerResponse.parseJsonResponse. Parse errors give code 104, HTTP 4xx gives 102, other HTTP
     * error statuses give 103, EOF gives 105 and other I/O failures give 101.
     */
    private static ServerResponse sendJsonRequest(ServerRequest request, HttpTransport transport, HttpRequestInitializer initializer) throws RequestWriter$BabelClientException {
        GenericJson jsonRequest = request.getJson();
        JsonHttpContent content = new JsonHttpContent(jsonFactory, jsonRequest);
        GenericUrl url = request.getRequestGenericUrl();
        try {
            HttpRequestFactory factory = transport.createRequestFactory(initializer);
            HttpResponse response;
            if (request.usesPost()) {
                response = factory.buildPostRequest(url, content).execute();
            } else {
                response = factory.buildGetRequest(url).execute();
            }
            // Counted only after execute returns without throwing, so failed calls are not
            // recorded.
            PerfTracker.getInstance().recordNetworkRequest();
            try {
                return ServerResponse.parseJsonResponse(response, request);
            } catch (IOException e) {
                BabelLog.debug("Babel_RequestWriter", "Error parsing response", e);
                throw new RequestWriter$BabelClientException(104, e);
            }
        } catch (HttpResponseException e) {
            // The error body is read and logged only when debug logging is on.
            if (BabelLog.isLoggable("Babel_RequestWriter", Log.DEBUG)) {
                try {
                    BabelLog.info("Babel_RequestWriter", "HTTP response: " + e.getResponse().parseAsString());
                } catch (IOException infoErr) {
                    BabelLog.warn("Babel_RequestWriter", "e.getResponse.parseAsString() caught " + infoErr);
                }
            }
            // For example, a 401 or 404 status gives code 102, which sendRequest retries once
            // after invalidating the token, while a 500 gives 103, which it does not retry.
            if ((e.getResponse().getStatusCode() >= 400) && (e.getResponse().getStatusCode() < 500)) {
                throw new RequestWriter$BabelClientException(102, e);
            }
            throw new RequestWriter$BabelClientException(103, e);
        } catch (EOFException e) {
            BabelLog.info("Babel_RequestWriter", "EOFException making http request (retryable): url " + url);
            throw new RequestWriter$BabelClientException(105, e);
        } catch (IOException e) {
            BabelLog.debug("Babel_RequestWriter", "Error making http request: url " + url, e);
            throw new RequestWriter$BabelClientException(101, e);
        }
    }

    /**
     * Sends a request in protobuf form and decodes the reply with the response constructor
     * registered in requestTypes. The status in the response header is then mapped to a client
     * code, and the content stream is closed in the finally block.
     */
    private static ServerResponse sendProtoRequest(ServerRequest request, String accountName, HttpTransport transport, HttpRequestInitializer initializer, int retryCount) throws RequestWriter$BabelClientException {
        InputStream content = null;
        ServerResponse serverResponse = null;
        if (BabelLog.isLoggable("Babel_RequestWriter", Log.DEBUG)) {
            BabelLog.debug("Babel_RequestWriter", "sendRequestProto " + request.getClass().getSimpleName() + " for account " + BabelLog.sanitizeAccount(accountName));
        }
        GenericUrl url = request.getRequestGenericUrl();
        request.setClientVersion();
        // Adding alt=proto to the URL asks the server for a protobuf reply.
        url.put("alt", "proto");
        try {
            HttpRequest req;
            if (request.usesPost()) {
                String clientId = AccountLookup.getClientId(AccountLookup.getAccount(accountName));
                String szGaiaId = null;
                if (!TextUtils.isEmpty(clientId)) {
                    // The part after the first slash of the client id is used; for example,
                    // "abc/12345" gives "12345", while an id with no slash or an empty id leaves
                    // it null.
                    int slash = clientId.indexOf('/');
                    if (slash >= 0) {
                        szGaiaId = clientId.substring(slash + 1);
                    }
                }
                HttpContent httpContent = request.buildContent(szGaiaId, retryCount);
                if (httpContent != null) {
                    req = transport.createRequestFactory(initializer).buildPostRequest(url, httpContent);
                } else {
                    // When buildContent returns null, nothing is sent and a response is built from
                    // null raw bytes.
                    return ServerResponse.parseRawResponse(null, request.getClass(), requestTypes.get(request.getClass()).constructor);
                }
            } else {
                req = transport.createRequestFactory(initializer).buildGetRequest(url);
            }
            content = req.execute().getContent();
            PerfTracker.getInstance().recordNetworkRequest();
            BufferedInputStream input = new BufferedInputStream(content);
            ByteArrayOutputStream outByteStream = new ByteArrayOutputStream();
            // The reply is copied byte by byte into memory; a read failure there is code 104, the
            // same as a parse failure.
            try {
                int b = input.read();
                while (b != -1) {
                    outByteStream.write((byte) b);
                    b = input.read();
                }
            } catch (IOException e2) {
                BabelLog.debug("Babel_RequestWriter", "Error reading response stream", e2);
                throw new RequestWriter$BabelClientException(104, e2);
            }
            byte[] raw = outByteStream.toByteArray();
            try {
                RequestTypeInfo rti = requestTypes.get(request.getClass());
                serverResponse = ServerResponse.parseRawResponse(raw, request.getClass(),
                        rti != null ? rti.constructor : null);
                if (serverResponse != null) {
                    int status = serverResponse.responseHeader.responseStatus;
                    long backoffMs = serverResponse.backoffmillis;
                    if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                        BabelLog.trace("Babel", "RequestWriter sent " + request + " got responseStatus " + status + " description " + serverResponse.responseHeader.errorDescription +
                                " debug_url " + (serverResponse.responseHeader != null ? serverResponse.responseHeader.debugUrl : "(null)"));
                    }
                    // Statuses 1, 4 and 6 return the response unchanged. Statuses 2, 3 and 5
                    // become codes 106, 107 and 109 carrying the server backoff, so any positive
                    // backoff makes 106 and 107 not retryable. Any other status is only logged and
                    // the response is returned.
                    switch (status) {
                        case 1:
                        case 4:
                        case 6:
                            break;
                        case 2:
                            throw new RequestWriter$BabelClientException(106, backoffMs, serverResponse.responseHeader.errorDescription);
                        case 3:
                            throw new RequestWriter$BabelClientException(107, backoffMs, serverResponse.responseHeader.errorDescription);
                        case 5:
                            throw new RequestWriter$BabelClientException(109, backoffMs, serverResponse.responseHeader.errorDescription);
                        default:
                            BabelLog.error("Babel_RequestWriter", "got unexpected ResponseStatus in response header " + status + "; debugUrl is " + serverResponse.responseHeader.debugUrl);
                            break;
                    }
                } else if (BabelLog.isLoggable("Babel_RequestWriter", Log.DEBUG)) {
                    BabelLog.debug("Babel", "received null response");
                }
                return serverResponse;
            } catch (InvalidProtocolBufferException e) {
                BabelLog.debug("Babel_RequestWriter", "Error parsing response", e);
                throw new RequestWriter$BabelClientException(104, e);
            }
        } catch (HttpResponseException e) {
            BabelLog.info("Babel_RequestWriter", "Error making http request: url " + url + " " + e.getMessage());
            // Same mapping as the JSON path: 4xx gives 102 and any other HTTP error status gives
            // 103.
            if ((e.getResponse().getStatusCode() >= 400) && (e.getResponse().getStatusCode() < 500)) {
                throw new RequestWriter$BabelClientException(102, e);
            }
            throw new RequestWriter$BabelClientException(103, e);
        } catch (EOFException e) {
            BabelLog.info("Babel_RequestWriter", "EOFException making http request (retryable): url " + url);
            throw new RequestWriter$BabelClientException(105, e);
        } catch (IOException e) {
            BabelLog.debug("Babel_RequestWriter", "Error making http request: url " + url, e);
            throw new RequestWriter$BabelClientException(101, e);
        } finally {
            // The content stream is closed here on every exit after execute has returned, and an
            // error while closing is ignored.
            if (content != null) {
                try {
                    content.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Finds or creates the queue for the request's key under the service lock, so two threads
     * cannot create separate queues for one key. The add itself happens outside the lock.
     */
    private void enqueue(QueuedRequest request) {
        String queueKey = request.queueKey;
        RequestQueue queue;
        synchronized (this) {
            queue = requestQueues.get(queueKey);
            if (queue == null) {
                queue = new RequestQueue(this, queueKey);
                requestQueues.put(queueKey, queue);
            }
        }
        queue.add(request);
    }

    /**
     * Entry point for new requests: rejects null with IllegalArgumentException, stores the request
     * so it gets an id, then enqueues it. requestStore must already be set when this is called.
     */
    public final void addRequest(ServerRequest request, String accountName) {
        if (request == null) {
            BabelLog.warn("Babel_RequestWriter", "[RequestWriter] invalid request " + request);
            throw new IllegalArgumentException("invalid request " + request);
        }
        // The key joins the request's queue signature and the account name; for example, signature
        // "S" and account "A" give "SA", so each account has its own queues.
        String queueKey = request.getQueueSignature() + accountName;
        QueuedRequest queuedRequest = new QueuedRequest(queueKey, accountName, request, System.currentTimeMillis());
        queuedRequest.id = requestStore.insertRequest(queuedRequest);
        enqueue(queuedRequest);
        // When the request asks for it, every queue is unblocked with time 0 after this request
        // has been queued.
        if (request.shouldUnblockAll()) {
            unblockAll(0L);
        }
    }

    /**
     * Builds the request-to-response table from a flat array of pairs and looks up a public
     * constructor taking byte[] on each response class.
     */
    private static HashMap<Class<ServerRequest>, RequestTypeInfo> buildRequestTypes() {
        // Pairs of request class followed by its response class.
        Class[] classes = {ServerRequest$CreateConversationRequest.class, ServerResponse$CreateConversationResponse.class,
                ServerRequest$SendChatMessageRequest.class, ServerResponse$SendChatMessageResponse.class,
                ServerRequest$UpdateWatermarkRequest.class, ServerResponse$UpdateWatermarkResponse.class,
                ServerRequest$AddUserRequest.class, ServerResponse$AddUserResponse.class,
                ServerRequest$RemoveUserRequest.class, ServerResponse$RemoveUserResponse.class,
                ServerRequest$RenameConversationRequest.class, ServerResponse$RenameConversationResponse.class,
                ServerRequest$SetActiveClientRequest.class, ServerResponse$SetActiveClientResponse.class,
                ServerRequest$SetFocusRequest.class, ServerResponse$SetFocusResponse.class,
                ServerRequest$SetTypingRequest.class, ServerResponse$SetTypingResponse.class,
                ServerRequest$NotificationLevelRequest.class, ServerResponse$NotificationLevelResponse.class,
                ServerRequest$ReplyToInviteRequest.class, ServerResponse$ReplyToInviteResponse.class,
                ServerRequest$RegisterDeviceRequest.class, ServerResponse$RegisterDeviceResponse.class,
                ServerRequest$SyncRecentConversationsRequest.class,
                ServerResponse$SyncRecentConversationsResponse.class, ServerRequest$GetConversationRequest.class,
                ServerResponse$GetConversationResponse.class, ServerRequest$SyncAllNewEventsRequest.class,
                ServerResponse$SyncAllNewEventsResponse.class, ServerRequest$GetSuggestedEntitiesRequest.class,
                ServerResponse$GetSuggestedEntitiesResponse.class, ServerRequest$SearchEntitiesRequest.class,
                ServerResponse$SearchEntitiesResponse.class, ServerRequest$GetEntityByIdRequest.class,
                ServerResponse$GetEntityByIdResponse.class, ServerRequest$QueryPresenceRequest.class,
                ServerResponse$QueryPresenceResponse.class, ServerRequest$ModifyOtrStatusRequest.class,
                ServerResponse$ModifyOtrStatusResponse.class, ServerRequest$SetDndPresenceRequest.class,
                ServerResponse$SetDndPresenceResponse.class, ServerRequest$GetSelfInfoRequest.class,
                ServerResponse$GetSelfInfoResponse.class, ServerRequest$ArchiveConversationRequest.class,
                ServerResponse$ArchiveConversationResponse.class, RoomServerRequest$GetHangoutInfoRequest.class,
                ServerResponse$GetHangoutInfoResponse.class, RoomServerRequest$GetHangoutParticipantsRequest.class,
                ServerResponse$GetHangoutParticipantsResponse.class, RoomServerRequest$GetHangoutIdRequest.class,
                ServerResponse$GetHangoutIdResponse.class, ServerRequest$GetDndSelfInfoRequest.class,
                ServerResponse$GetDndSelfInfoResponse.class, RoomServerRequest$ReportCallPerfStatsRequest.class,
                ServerResponse$ReportCallPerfStatsResponse.class, OzServerRequest$GetChatAclSettingsRequest.class,
                ServerResponse$GetChatAclSettingsResponse.class, OzServerRequest$SetChatAclSettingRequest.class,
                ServerResponse$SetChatAclSettingResponse.class, ServerRequest$DeleteConversationRequest.class,
                ServerResponse$DeleteConversationResponse.class,
                UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkRequest.class,
                UpdateLatestReadInviteTimestampOperation$UpdateInvitationWatermarkResponse.class,
                GetProfileOperation$GetProfileRequest.class, GetProfileOperation$GetProfileResponse.class,
                ServerRequest$SetConfigurationBitRequest.class, ServerResponse$SetConfigurationBitResponse.class,
                ServerRequest$StartPhoneVerificationRequest.class, ServerResponse$StartPhoneVerificationResponse.class,
                ServerRequest$FinishPhoneVerificationRequest.class,
                ServerResponse$FinishPhoneVerificationResponse.class,
                ServerRequest$SendOffnetworkInvitationRequest.class,
                ServerResponse$SendOffnetworkInvitationResponse.class, OzServerRequest$LoadBlockedPeopleRequest.class,
                ServerResponse$LoadBlockedPeopleResponse.class, OzServerRequest$BlockUserRequest.class,
                ServerResponse$BlockUserResponse.class, ServerRequest$QueueFlushRequest.class,
                ServerResponse$QueueFlushResponse.class,
                ServerRequest$SetHangoutNotificationStatusRequest.class,
                ServerResponse$SetHangoutNotificationStatusResponse.class};
        HashMap<Class<ServerRequest>, RequestTypeInfo> map = new HashMap<Class<ServerRequest>, RequestTypeInfo>();
        // Steps by two over the array, so an odd-length array would throw
        // ArrayIndexOutOfBoundsException on the last request class.
        for (int i = 0; i < classes.length; i += 2) {
            Class requestClass = classes[i];
            Class responseClass = classes[i + 1];
            RequestTypeInfo info = new RequestTypeInfo();
            info.responseClass = responseClass;
            try {
                info.constructor = responseClass.getConstructor(byte[].class);
            } catch (NoSuchMethodException e) {
                Log.w("Babel_RequestWriter", "couldn't find byte array constructor for " + responseClass.getName());
            }
            map.put(requestClass, info);
        }
        return map;
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
