/*
 * Keeps one process-wide link to the companion phone over the Wearable data and message APIs.
 * Registering the first observer connects the client. DataConnectionCallbacks then attaches
 * listeners and looks up the node with the "data" capability, and DataHandler records that node
 * and notifies observers. After that, the RPC methods serialize a DataMap and send it to that
 * node, while the load methods fetch data items or assets whose callbacks update the shared
 * conversation list and bitmap caches. Removing the last observer disconnects and forgets the
 * companion. The callback classes share state with it through package-private fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.google.android.gms.wearable.Asset;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helper singleton to abstract out data layer operations to a companion phone. The class
 * maintains a connection to a companion phone using the data layer and manages communication
 * through synchronizing data objects and making RPCs over the message API.
 *
 */
public final class WearDataLayer {

    /**
     * Points at wear:/hangouts/accounts/ with no host; loadAccounts loads the data items at this
     * path.
     */
    static final Uri ACCOUNTS_URI =
            new Uri.Builder().scheme("wear").path("/hangouts/accounts/").build();

    /**
     * volatile so the unsynchronized first check in getInstance sees a fully constructed instance.
     */
    private static volatile WearDataLayer instance = null;
    private static final Object instanceLock = new Object();

    /**
     * Orders newest first and is shared by every sort of the conversation list.
     */
    static final Comparator<DataMap> TIMESTAMP_COMPARATOR = new TimestampComparator();

    Context context;
    CompanionNode companionNode;
    ApiClient apiClient;
    WearableDataApi dataApi;
    MessageApiHolder messageApi;
    CapabilityHolder nodeApi;

    /**
     * Callbacks post messages 1 to 8 here, and DataHandler applies them on the main looper.
     */
    public DataHandler handler;

    /**
     * Null until a conversation load completes, and null again whenever loadConversations or
     * clearConversationPath runs; while null, conversation change and delete events are ignored.
     */
    public volatile String conversationPathPrefix;

    List<DataObserver> observers;

    /**
     * True from the first addObserver until DataHandler handles a companion found, companion lost
     * or connection failed message.
     */
    boolean syncPending = false;

    /**
     * LruCache counts each entry as one by default, so these caches hold 10 asset bitmaps, 20
     * profile bitmaps and 26 generated avatars.
     */
    LruCache<Asset, Bitmap> assetBitmaps;
    LruCache<String, Bitmap> profileBitmaps;
    private LruCache<String, Bitmap> avatarBitmaps;

    /** Map from conversation id to observer mapping to all the pending callbacks. */
    Map<String, Map<DataObserver, List<BitmapCallback<String>>>> profileCallbacks;
    /**
     * Kept sorted newest first after every change; observers receive this same list object until
     * ConversationsLoadCallback replaces it.
     */
    List<DataMap> conversations;

    /**
     * AvatarUtil to generate the avatar bitmaps.
     */
    AvatarUtil avatarUtil;

    /**
     * Sets up the singleton object.
     */
    private WearDataLayer(Context context) {
        this.handler = new DataHandler(this);
        this.observers = new ArrayList<DataObserver>();
        this.profileCallbacks = new HashMap<String, Map<DataObserver, List<BitmapCallback<String>>>>();
        this.conversations = new ArrayList<DataMap>();
        // The client is built with the Wearable API and this object's connection callbacks; it
        // does not connect until the first addObserver.
        this.apiClient =
                new ApiClientBuilder(context)
                        .addApi(WearableServices.api)
                        .addConnectionCallbacks(connectionCallbacks)
                        .addConnectionFailedListener(connectionFailedCallback)
                        .build();
        this.dataApi = WearableServices.dataApi;
        this.messageApi = WearableServices.messageApi;
        this.nodeApi = WearableServices.nodeApi;
        assetBitmaps = new LruCache<Asset, Bitmap>(10);
        profileBitmaps = new LruCache<String, Bitmap>(20);
        avatarBitmaps = new LruCache<String, Bitmap>(26);
        avatarUtil = new AvatarUtil();
        this.context = context;
    }

    /**
     * Returns the singleton instance.
     */
    public static WearDataLayer getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    // Holding the application context rather than the caller's keeps an activity
                    // from being retained by the singleton.
                    instance = new WearDataLayer(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Adds a callback to be notified when there is new data.
     */
    public void addObserver(DataObserver observer) {
        observers.add(observer);

        // Only the first observer connects; later ones get onSynced at once unless a sync is still
        // running, in which case DataHandler notifies them when it finishes. Once the list has
        // emptied, the next add connects again.
        if (observers.size() == 1) {
            // We have at least one component, start listening for data changes.
            syncPending = true;
            apiClient.connect();
        } else if (!syncPending) {
            observer.onSynced();
        }
    }

    /**
     * Removes an observer that's no longer active.
     */
    public void removeObserver(DataObserver observer) {
        observers.remove(observer);
        // Drops this observer's pending profile callbacks and removes any conversation entry left
        // with no observers, so a later request starts a new load.
        for (Iterator<String> iterator = profileCallbacks.keySet().iterator(); iterator.hasNext();) {
            Map<DataObserver, List<BitmapCallback<String>>> observerMap =
                    profileCallbacks.get(iterator.next());
            if (observerMap.containsKey(observer)) {
                observerMap.remove(observer);
                if (observerMap.isEmpty()) {
                    iterator.remove();
                }
            }
        }

        // With no observers left, the client disconnects, the listeners are detached and the
        // companion is cleared, so isConnected returns false.
        if (observers.isEmpty()) {
            apiClient.disconnect();

            // Remove the listeners and get rid of our companion.
            registerListeners();
            companionNode = null;
        }
    }

    /**
     * Triggers a load of the home page items.
     */
    public void loadAccounts() {
        dataApi.loadDataItems(apiClient, ACCOUNTS_URI)
                .setResultCallback(new HomeLoadCallback(this, 6));
    }

    /**
     * Refreshes the conversations for account {@code fromAccountId}. When the conversations are
     * loaded, any {@link DataObserver}s registered will be notified with the updated list of
     * conversations.
     */
    public void loadConversations(String fromAccountId) {
        // Cleared first so that change events arriving before the new load finishes are not
        // applied against the previous account.
        conversationPathPrefix = null;
        dataApi.loadAllItems(apiClient).setResultCallback(
                new ConversationsLoadCallback(this, fromAccountId));
    }

    public void clearConversationPath() {
        conversationPathPrefix = null;
    }

    /**
     * Converts a {@link ItemData} object into a {@link DataMap}.
     */
    public static DataMap fromDataItem(ItemData item) {
        // A null item is rejected with IllegalStateException before it reaches the converter.
        if (item == null) {
            throw new IllegalStateException("provided dataItem is null");
        }
        DataItemConverter c = new DataItemConverter(item);
        return c.convert();
    }

    /**
     * Switches the active account.
     */
    public void switchAccount(String withAccountId) {
        final String path = "/hangouts/rpc/switch_account/";
        DataMap data = new DataMap();
        data.put("1", withAccountId);
        sendRpc(path, data, 0);
    }

    /**
     * Sends a message.
     */
    public void sendMessage(MessageData message, String text) {
        final String path = "/hangouts/rpc/send_message/";
        DataMap map = new DataMap();
        map.put("7", message.getId());
        // Key "17" carries true only when the conversation's read state is UNREAD.
        map.put("17", message.getReadState() == ReadState.UNREAD);
        map.put(Intent.EXTRA_TEXT, text);
        // This is the only RPC that passes a toast resource, so a failed send shows send_error;
        // the others pass 0 and only log on failure.
        sendRpc(path, map, R.string.send_error);
    }

    /**
     * Sends an update watermark message.
     */
    public void updateWatermark(String conversationId, long timestamp) {
        final String path = "/hangouts/rpc/update_watermark/";
        DataMap map = new DataMap();
        map.put("7", conversationId);
        map.put("26", timestamp);
        sendRpc(path, map, 0);
    }

    /**
     * Opens a conversation.
     */
    public void openConversation(String conversationId) {
        final String path = "/hangouts/rpc/open_conversation/";
        DataMap map = new DataMap();
        map.put("7", conversationId);
        sendRpc(path, map, 0);
    }

    /**
     * Starts a RPC to the companion to change the current page to the home page.
     */
    public void openHome() {
        sendRpc("/hangouts/rpc/open_home/", null, 0);
    }

    /**
     * Makes a RPC to re-send a message.
     */
    public void resendMessage(String conversationId, long timestamp) {
        final String path = "/hangouts/rpc/resend_message/";
        DataMap map = new DataMap();
        map.put("7", conversationId);
        map.put("12", timestamp);
        sendRpc(path, map, 0);
    }

    /**
     * Makes a RPC to delete a message.
     */
    public void deleteMessage(long timestamp) {
        final String path = "/hangouts/rpc/delete_message/";
        DataMap map = new DataMap();
        map.put("12", timestamp);
        sendRpc(path, map, 0);
    }

    /**
     * Makes a RPC to request more messages.
     */
    public void requestMoreMessages(String conversationId, int messagesCount) {
        final String path = "/hangouts/rpc/request_more_messages/";

        DataMap map = new DataMap();
        map.put("7", conversationId);
        map.put("19", messagesCount);
        sendRpc(path, map, 0);
    }

    /**
     * Makes a RPC to the companion.
     */
    void sendRpc(final String path, DataMap data, final int errorToastId) {
        if (Log.isLoggable("HangoutsDataLayer", Log.VERBOSE)) {
            // The message is built without being logged.
            "Sending message: ".concat(String.valueOf(path));
        }
        // id stays null when the client is not connected or no companion is known, and then
        // nothing is sent.
        String id = null;
        if (!apiClient.isConnected()) {
            Log.e("HangoutsDataLayer", "Trying to use MessageAPI when not connected: " + path);
        } else if (companionNode == null) {
            Log.e("HangoutsDataLayer", "Trying to use MessageAPI without companion: " + path);
        } else {
            id = companionNode.getId();
        }
        if (id != null) {
            // A null DataMap becomes an empty payload, as with openHome and the update request.
            byte[] bytes = (data == null) ? new byte[0] : data.toBytes();
            // The path doubles as the message text in SendMessageCallback's error log.
            messageApi.sendMessage(apiClient, id, path, bytes)
                    .setResultCallback(
                            new SendMessageCallback(this, path, errorToastId));
        }
    }

    public void logImpression(int impressionId, String conversationId) {
        final String path = "/hangouts/rpc/log_impression/";
        DataMap data = new DataMap();
        data.put("13", impressionId);
        data.put("20", conversationId);
        sendRpc(path, data, 0);
    }

    public void logImpressionWithTime(String conversationId, long millis) {
        final String path = "/hangouts/rpc/log_impression/";
        DataMap data = new DataMap();
        // Uses a fixed impression id rather than one from the caller, and adds the elapsed time
        // under key "29".
        data.put("13", 2232);
        data.put("20", conversationId);
        data.put("29", millis);
        sendRpc(path, data, 0);
    }

    public boolean isConnected() {
        // True once a companion node has been found, whether or not the API client itself is still
        // connected.
        return companionNode != null;
    }

    /**
     * Loads the Asset as a bitmap image, and passes the result to the callback handler. We first
     * check for loaded bitmaps before we actually fetch from the data layer API.
     */
    public void loadAssetBitmap(Asset asset, BitmapCallback<Asset> callback) {
        // A cache hit calls back synchronously on the caller's thread; a miss loads the asset, and
        // AssetBitmapCallback caches the result.
        if (assetBitmaps.get(asset) != null) {
            callback.onBitmapLoaded(asset, assetBitmaps.get(asset));
        } else {
            AssetBitmapCallback loadCallback = new AssetBitmapCallback(this, asset, callback);
            dataApi.loadAsset(apiClient, asset).setResultCallback(loadCallback);
        }
    }

    static Bitmap decodeBitmap(AssetResult assetResult) {
        InputStream is = assetResult.getInputStream();
        // BitmapFactory returns null for data it cannot decode, so callers handle null in both
        // cases.
        return is == null ? null : BitmapFactory.decodeStream(is);
    }

    public void loadProfileImage(DataObserver observer, final String conversationId,
            String urlCacheKey, BitmapCallback<String> callback) {
        // Requests from observers that are not registered are logged and dropped, since pending
        // callbacks are keyed by observer.
        if (!observers.contains(observer)) {
            Log.e("HangoutsDataLayer", "Trying to load profile picture for an unknown observer");
            return;
        }
        if (profileBitmaps.get(conversationId) != null) {
            callback.onBitmapLoaded(conversationId, profileBitmaps.get(conversationId));
        } else {
            Map<DataObserver, List<BitmapCallback<String>>> observerMap =
                    profileCallbacks.get(conversationId);
            // A load for this conversation is already in flight, so the callback only joins the
            // waiting list; a cached avatar for urlCacheKey, if there is one, is delivered at once
            // as an interim image until the real picture arrives.
            if (observerMap != null) {
                List<BitmapCallback<String>> callbacks = observerMap.get(observer);
                if (callbacks == null) {
                    callbacks = new ArrayList<BitmapCallback<String>>();
                    observerMap.put(observer, callbacks);
                }
                callbacks.add(callback);

                String avatarBitmapKey =
                        TextUtils.isEmpty(urlCacheKey) ? null : AvatarUtil.getKey(urlCacheKey);
                if (avatarBitmapKey != null) {
                    Bitmap bitmap = avatarBitmaps.get(avatarBitmapKey);
                    if (bitmap != null) {
                        callback.onBitmapLoaded(conversationId, bitmap);
                    }
                }
            } else {
                // First request for this conversation: record the waiting callback, then load
                // wear:/hangouts/profiles/<conversationId>, for example /hangouts/profiles/c9;
                // urlCacheKey becomes the fallback name for a generated avatar.
                Map<DataObserver, List<BitmapCallback<String>>> newMap =
                        new HashMap<DataObserver, List<BitmapCallback<String>>>();
                profileCallbacks.put(conversationId, newMap);
                List<BitmapCallback<String>> callbacks = new ArrayList<BitmapCallback<String>>();
                callbacks.add(callback);
                newMap.put(observer, callbacks);

                ProfileLoadCallback loadCallback =
                        new ProfileLoadCallback(this, conversationId, urlCacheKey);
                Uri uri = new Uri.Builder().scheme("wear")
                        .path("/hangouts/profiles/" + conversationId).build();
                dataApi.loadDataItems(apiClient, uri).setResultCallback(loadCallback);
            }
        }
    }

    public Bitmap getAvatarBitmap(String urlCacheKey) {
        String avatarBitmapKey = AvatarUtil.getKey(urlCacheKey);
        Bitmap bitmap = null;
        // No key means no avatar, and the result is null.
        if (avatarBitmapKey != null) {
            bitmap = avatarBitmaps.get(avatarBitmapKey);
            if (bitmap == null) {
                // Draw the avatar onto a new bitmap.
                Resources r = context.getResources();
                int avatarSize = r.getDimensionPixelSize(R.dimen.avatar_size);
                // Square ARGB_8888 bitmap with avatar_size pixels per side; a 40-pixel size gives
                // 1600 pixels, or 6400 bytes at four bytes each.
                bitmap =
                        Bitmap.createBitmap(
                                avatarSize, avatarSize, Bitmap.Config.ARGB_8888);
                // Only a successful draw is cached; on failure null is returned and the next call
                // tries again.
                if (AvatarUtil.drawAvatar(context, bitmap, urlCacheKey, avatarSize,
                        ImageStyle.DEFAULT, R.color.default_avatar)) {
                    avatarBitmaps.put(AvatarUtil.getKey(urlCacheKey), bitmap);
                } else {
                    bitmap = null;
                }
            }
        }
        return bitmap;
    }

    /**
     * Sends a message to the handler via the UI thread.
     */
    public void sendHandlerMessage(int id, Object obj) {
        // A null obj posts nothing, so every message DataHandler receives through this method
        // carries a payload.
        if (obj != null) {
            handler.sendMessage(handler.obtainMessage(id, obj));
        }
    }

    /**
     * Removes all registered listeners.
     */
    void registerListeners() {
        // Detaches the three listeners attached in DataConnectionCallbacks.onConnected, each from
        // the same API it was added to; this runs on connection suspension and when the last
        // observer leaves.
        dataApi.removeListener(apiClient, dataListener);
        nodeApi.removeListener(apiClient, messageListener, "data");
        messageApi.removeListener(apiClient, capabilityListener);
    }

    /**
     * Java runs field initializers before the constructor body, so these callbacks already exist
     * when the constructor passes them to the client builder.
     */
    final ApiConnectionCallbacks connectionCallbacks = new DataConnectionCallbacks(this);

    final ConnectionFailedListener connectionFailedCallback =
            new DataConnectionFailedCallback(this);

    /**
     * These are the same listener objects that onConnected adds and registerListeners removes, so
     * each removal matches its registration.
     */
    final ListenerHolder dataListener = new ListenerHolder(this);
    final DataItemWrapper messageListener = new DataItemWrapper(this);
    final CapabilityListener capabilityListener = new CapabilityListener(this);
}
