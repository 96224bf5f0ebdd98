// Stand-in for the chat server: a small HTTP server on loopback that keeps, per account, conversations, participants, events and watermarks, answering the app's protocol-buffer (alt=proto) and JSON requests.
package chatserver;

import com.google.chat.frontend.proto.Client$ClientAddUserRequest;
import com.google.chat.frontend.proto.Client$ClientAddUserResponse;
import com.google.chat.frontend.proto.Client$ClientConfigurationBit;
import com.google.chat.frontend.proto.Client$ClientConfigurationBitType;
import com.google.chat.frontend.proto.Client$ClientConversation;
import com.google.chat.frontend.proto.Client$ClientConversation$ClientUserConversationState;
import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.chat.frontend.proto.Client$ClientConversationParticipantData;
import com.google.chat.frontend.proto.Client$ClientConversationRename;
import com.google.chat.frontend.proto.Client$ClientConversationState;
import com.google.chat.frontend.proto.Client$ClientConversationStatus;
import com.google.chat.frontend.proto.Client$ClientConversationType;
import com.google.chat.frontend.proto.Client$ClientConversationView;
import com.google.chat.frontend.proto.Client$ClientDeleteConversationRequest;
import com.google.chat.frontend.proto.Client$ClientDeleteConversationResponse;
import com.google.chat.frontend.proto.Client$ClientDndState;
import com.google.chat.frontend.proto.Client$ClientEntity;
import com.google.chat.frontend.proto.Client$ClientEntityLookupSpec;
import com.google.chat.frontend.proto.Client$ClientEntityProperties;
import com.google.chat.frontend.proto.Client$ClientEvent;
import com.google.chat.frontend.proto.Client$ClientEvent$Builder;
import com.google.chat.frontend.proto.Client$ClientEvent$ClientUserEventState;
import com.google.chat.frontend.proto.Client$ClientChatMessage;
import com.google.chat.frontend.proto.Client$ClientFinishPhoneNumberVerificationRequest;
import com.google.chat.frontend.proto.Client$ClientFinishPhoneNumberVerificationResponse;
import com.google.chat.frontend.proto.Client$ClientGetConversationRequest;
import com.google.chat.frontend.proto.Client$ClientGetConversationResponse;
import com.google.chat.frontend.proto.Client$ClientGetEntityByIdRequest;
import com.google.chat.frontend.proto.Client$ClientGetEntityByIdResponse;
import com.google.chat.frontend.proto.Client$ClientGetSelfInfoResponse;
import com.google.chat.frontend.proto.Client$ClientGetSuggestedEntitiesResponse;
import com.google.chat.frontend.proto.Client$ClientInviteeId;
import com.google.chat.frontend.proto.Client$ClientMembershipChange;
import com.google.chat.frontend.proto.Client$ClientMembershipChangeType;
import com.google.chat.frontend.proto.Client$ClientMessageContent;
import com.google.chat.frontend.proto.Client$ClientModifyConversationViewRequest;
import com.google.chat.frontend.proto.Client$ClientModifyConversationViewResponse;
import com.google.chat.frontend.proto.Client$ClientModifyOtrStatusRequest;
import com.google.chat.frontend.proto.Client$ClientModifyOtrStatusResponse;
import com.google.chat.frontend.proto.Client$ClientNotificationLevel;
import com.google.chat.frontend.proto.Client$ClientOffnetworkAddress;
import com.google.chat.frontend.proto.Client$ClientOffTheRecordStatus;
import com.google.chat.frontend.proto.Client$ClientOtrModification;
import com.google.chat.frontend.proto.Client$ClientParticipantId;
import com.google.chat.frontend.proto.Client$ClientPresence;
import com.google.chat.frontend.proto.Client$ClientPresenceResult;
import com.google.chat.frontend.proto.Client$ClientQueryPresenceRequest;
import com.google.chat.frontend.proto.Client$ClientQueryPresenceResponse;
import com.google.chat.frontend.proto.Client$ClientRegisterDeviceRequest;
import com.google.chat.frontend.proto.Client$ClientRegisterDeviceResponse;
import com.google.chat.frontend.proto.Client$ClientRemoveUserRequest;
import com.google.chat.frontend.proto.Client$ClientRemoveUserResponse;
import com.google.chat.frontend.proto.Client$ClientRenameConversationRequest;
import com.google.chat.frontend.proto.Client$ClientRenameConversationResponse;
import com.google.chat.frontend.proto.Client$ClientReplyToInviteRequest;
import com.google.chat.frontend.proto.Client$ClientReplyToInviteResponse;
import com.google.chat.frontend.proto.Client$ClientReplyToInviteType;
import com.google.chat.frontend.proto.Client$ClientResponseHeader;
import com.google.chat.frontend.proto.Client$ClientResponseStatus;
import com.google.chat.frontend.proto.Client$ClientSearchEntitiesRequest;
import com.google.chat.frontend.proto.Client$ClientSearchEntitiesResponse;
import com.google.chat.frontend.proto.Client$ClientSendChatMessageRequest;
import com.google.chat.frontend.proto.Client$ClientSendChatMessageResponse;
import com.google.chat.frontend.proto.Client$ClientSendOffnetworkInvitationRequest;
import com.google.chat.frontend.proto.Client$ClientSendOffnetworkInvitationResponse;
import com.google.chat.frontend.proto.Client$ClientSetConfigurationBitRequest;
import com.google.chat.frontend.proto.Client$ClientSetConfigurationBitResponse;
import com.google.chat.frontend.proto.Client$ClientSetConversationNotificationLevelRequest;
import com.google.chat.frontend.proto.Client$ClientSetConversationNotificationLevelResponse;
import com.google.chat.frontend.proto.Client$ClientSetFocusResponse;
import com.google.chat.frontend.proto.Client$ClientSetPresenceRequest;
import com.google.chat.frontend.proto.Client$ClientSetPresenceResponse;
import com.google.chat.frontend.proto.Client$ClientSetTypingResponse;
import com.google.chat.frontend.proto.Client$ClientStartPhoneNumberVerificationRequest;
import com.google.chat.frontend.proto.Client$ClientStartPhoneNumberVerificationResponse;
import com.google.chat.frontend.proto.Client$ClientSyncAllNewEventsRequest;
import com.google.chat.frontend.proto.Client$ClientSyncAllNewEventsResponse;
import com.google.chat.frontend.proto.Client$ClientSyncRecentConversationsResponse;
import com.google.chat.frontend.proto.Client$ClientUpdateWatermarkRequest;
import com.google.chat.frontend.proto.Client$ClientUpdateWatermarkResponse;
import com.google.chat.frontend.proto.Client$ClientUserReadState;
import com.google.chat.hangouts.proto.HangoutBuilder;
import com.google.chat.hangouts.proto.HangoutClient$Hangout;
import com.google.chat.hangouts.proto.HangoutClient$HangoutQueryRequest;
import com.google.chat.hangouts.proto.HangoutClient$HangoutQueryResponse;
import com.google.chat.hangouts.proto.HangoutClient$HangoutResolveRequest;
import com.google.chat.hangouts.proto.HangoutClient$HangoutResolveResponse;
import com.google.chat.hangouts.proto.MediaClient$MediaSessionLogRequest;
import com.google.protos.embed.EmbedClient$EmbedClientItem;
import com.google.protos.embeds.ImageObjectItem$ImageObject;
import com.google.protos.embeds.PlusPhotoItem$PlusPhoto;
import com.google.social.common.proto.Attachment;
import com.google.social.common.proto.Segment;
import com.google.social.common.proto.SegmentType$SegmentTypeEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Keeps everything in memory. Accounts are told apart by the token of the Authorization header:
 * addUser names the user a token stands for, and the sign-in service (setTokenSource) names the
 * account of a token it gave out later; a token neither names is refused (401).
 * Chat requests live under chat/v1android/, room requests under hangouts/v1android/, the JSON
 * requests of the social back end under plusi/v2/ozInternal/. Tests can make the next request to a
 * path fail (failNext) with an HTTP status or a response-header status.
 */
public class ChatServer {
    private static final String CHAT = "/chat/v1android/";
    private static final String ROOMS = "/hangouts/v1android/";
    private static final String PLUS = "/plusi/v2/ozInternal/";

    /** A person the server knows. */
    static class User {
        final String gaiaId;
        final String email;
        final String displayName;
        long dndExpiration;
        final Set<String> blockedGaiaIds = new HashSet<String>();
        final Map<String, String> blockedNames = new HashMap<String, String>();
        String publicNotificationLevel = "RING";
        final Map<String, String[]> circleAcls = new LinkedHashMap<String, String[]>();
        final Map<String, String> verificationCodes = new HashMap<String, String>();
        final Set<String> verifiedPhones = new HashSet<String>();
        final Set<Long> androidIds = new HashSet<Long>();
        final Map<Client$ClientConfigurationBitType, Boolean> configurationBits =
                new LinkedHashMap<Client$ClientConfigurationBitType, Boolean>();

        User(String gaiaId, String email, String displayName) {
            this.gaiaId = gaiaId;
            this.email = email;
            this.displayName = displayName;
        }
    }

    /** The sign-in service's side: which account (e-mail address) it gave the token to. */
    public interface TokenSource {
        String accountOf(String token);
    }

    /** One event of a conversation: a message, a rename, a membership or history change. */
    static class Event {
        String eventId;
        String senderGaiaId;
        long timestamp;
        long clientGeneratedId;
        /** A message's text, or the address of its photo when photoId is set. */
        String text;
        String photoId;
        int photoWidth;
        int photoHeight;
        String newName;
        String oldName;
        List<String> membershipGaiaIds;
        boolean membershipJoin;
        int otrStatus = -1;
        int oldOtrStatus;
    }

    /** A conversation with its participants, events and watermarks. */
    static class Conversation {
        String id;
        int type;
        String name;
        boolean offTheRecord;
        String creatorGaiaId;
        final List<String> participants = new ArrayList<String>();
        final List<Event> events = new ArrayList<Event>();
        final Map<String, Long> watermarks = new HashMap<String, Long>();
        final Map<String, Long> deleteUpperBounds = new HashMap<String, Long>();
        final Map<String, Client$ClientNotificationLevel> notificationLevels =
                new HashMap<String, Client$ClientNotificationLevel>();
        /** Who archived it, up to the timestamp of the event they saw last. */
        final Map<String, Long> archivedUpTo = new HashMap<String, Long>();
        long lastModified;
    }

    private HttpServer mServer;
    private final Map<String, User> mUsersByToken = new HashMap<String, User>();
    private final Map<String, User> mUsersByGaiaId = new LinkedHashMap<String, User>();
    private final Map<String, Conversation> mConversations =
            new LinkedHashMap<String, Conversation>();
    private final Map<String, int[]> mFailures = new HashMap<String, int[]>();
    private TokenSource mTokenSource;
    /** The conversation of each hangout the server resolved, and who is in each hangout. */
    private final Map<String, String> mHangoutConversations = new HashMap<String, String>();
    private final Map<String, Set<String>> mHangoutMembers = new HashMap<String, Set<String>>();
    private final List<String> mRequestLog = new ArrayList<String>();
    /** The invitations sent off the network: the number (or address) and the inviter's gaia id. */
    private final List<String> mInvitations = new ArrayList<String>();
    private final Random mRandom = new Random();
    private long mLastTimestamp;
    private int mNextId = 1;

    /**
     * Starts listening on a free loopback port and returns the base URL (ending with a slash)
     * that the app's server URL setting takes.
     */
    public synchronized String start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        mServer.start();
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    /**
     * Makes the token stand for a user with the gaia id, e-mail address and name.
     */
    public synchronized User addUser(String token, String gaiaId, String email,
            String displayName) {
        User user = mUsersByGaiaId.get(gaiaId);
        if (user == null) {
            user = new User(gaiaId, email, displayName);
            mUsersByGaiaId.put(gaiaId, user);
        }
        if (token != null) {
            mUsersByToken.put(token, user);
        }
        return user;
    }

    /** Asks the source for the account of a token that addUser did not name. */
    public synchronized void setTokenSource(TokenSource source) {
        mTokenSource = source;
    }

    /** The user (by gaia id) blocks the person: what the blockuser request does. */
    public synchronized void blockUser(String gaiaId, String blockedGaiaId, String name) {
        User user = mUsersByGaiaId.get(gaiaId);
        user.blockedGaiaIds.add(blockedGaiaId);
        user.blockedNames.put(blockedGaiaId, name);
    }

    /**
     * The next request whose path ends with suffix fails: with that HTTP status when
     * httpStatus is not 200, else with a response header of responseStatus (2 busy, 3
     * unexpected, 4 invalid request, 5 retry limit) and the server backoff.
     */
    public synchronized void failNext(String suffix, int httpStatus, int responseStatus,
            long backoffMillis) {
        mFailures.put(suffix, new int[] { httpStatus, responseStatus, (int) backoffMillis });
    }

    /** The paths of the requests received so far, each with the account's e-mail address. */
    public synchronized List<String> getRequestLog() {
        return new ArrayList<String>(mRequestLog);
    }

    /** The invitations sent off the network, each "number inviter" (the inviter's gaia id). */
    public synchronized List<String> getInvitations() {
        return new ArrayList<String>(mInvitations);
    }

    /** The code sent for the phone number, as a real server would text it. */
    public synchronized String getVerificationCode(String phoneNumber) {
        for (User user : mUsersByGaiaId.values()) {
            String code = user.verificationCodes.get(phoneNumber);
            if (code != null) {
                return code;
            }
        }
        return null;
    }

    /** Ids of the conversations the user is in. */
    public synchronized List<String> getConversationIds(String gaiaId) {
        List<String> ids = new ArrayList<String>();
        for (Conversation conversation : mConversations.values()) {
            if (conversation.participants.contains(gaiaId)) {
                ids.add(conversation.id);
            }
        }
        return ids;
    }

    public synchronized String getConversationName(String conversationId) {
        Conversation conversation = mConversations.get(conversationId);
        return conversation != null ? conversation.name : null;
    }

    public synchronized boolean isConversationDeletedFor(String conversationId, String gaiaId) {
        Conversation conversation = mConversations.get(conversationId);
        return conversation == null || !isVisible(conversation, gaiaId);
    }

    public synchronized boolean isConversationArchivedFor(String conversationId, String gaiaId) {
        Conversation conversation = mConversations.get(conversationId);
        return conversation != null && conversation.archivedUpTo.containsKey(gaiaId);
    }

    /** The texts of a conversation's messages (a photo's address for a photo), oldest first. */
    public synchronized List<String> getMessageTexts(String conversationId) {
        List<String> texts = new ArrayList<String>();
        Conversation conversation = mConversations.get(conversationId);
        if (conversation != null) {
            for (Event event : conversation.events) {
                if (event.text != null) {
                    texts.add(event.text);
                }
            }
        }
        return texts;
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        String contentType = "application/x-protobuf";
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                User user = userFor(exchange.getRequestHeaders().getFirst("Authorization"));
                mRequestLog.add(path + " " + (user != null ? user.email : "-"));
                int[] failure = takeFailure(path);
                if (path.startsWith("/photos/")) {
                    // An uploaded photo, fetched by its address alone (the app sends no token).
                    contentType = "image/jpeg";
                    reply = mPhotos.get(path.substring("/photos/".length()));
                    if (reply == null) {
                        status = 404;
                        reply = "unknown photo".getBytes("UTF-8");
                    }
                } else if (user == null) {
                    status = 401;
                    reply = "no token".getBytes("UTF-8");
                } else if (failure != null && failure[0] != 200) {
                    status = failure[0];
                    reply = ("failure " + failure[0]).getBytes("UTF-8");
                } else if (path.equals("/upload/photos")) {
                    contentType = "text/plain";
                    reply = handleUpload(user, exchange.getRequestURI().getRawQuery(), body);
                    if (reply == null) {
                        status = 404;
                        reply = "unknown conversation".getBytes("UTF-8");
                    }
                } else if (path.startsWith(PLUS)) {
                    contentType = "application/json";
                    reply = handleJson(user, path.substring(PLUS.length()),
                            new String(body, "UTF-8")).getBytes("UTF-8");
                } else {
                    Client$ClientResponseHeader header = failure != null
                            ? header(failure[1], failure[2]) : header(1, 0);
                    String suffix = path.startsWith(ROOMS) ? path.substring(ROOMS.length())
                            : path.startsWith(CHAT) ? path.substring(CHAT.length()) : path;
                    com.google.protobuf.f message = failure != null
                            ? Client$ClientSetPresenceResponse.newBuilder()
                                    .setResponseHeader(header).build()
                            : handleProto(user, suffix, body, header);
                    if (message == null) {
                        status = 404;
                        reply = ("unknown path " + path).getBytes("UTF-8");
                    } else {
                        reply = message.toByteArray();
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e).getBytes("UTF-8");
            contentType = "text/plain";
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        return bytes.toByteArray();
    }

    private User userFor(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()) : authorization;
        User user = mUsersByToken.get(token);
        String email = user == null && mTokenSource != null ? mTokenSource.accountOf(token) : null;
        for (User known : mUsersByGaiaId.values()) {
            if (email != null && email.equals(known.email)) {
                mUsersByToken.put(token, known);
                return known;
            }
        }
        return user;
    }

    private int[] takeFailure(String path) {
        for (String suffix : new ArrayList<String>(mFailures.keySet())) {
            if (path.endsWith(suffix)) {
                return mFailures.remove(suffix);
            }
        }
        return null;
    }

    private long now() {
        mLastTimestamp = Math.max(System.currentTimeMillis() * 1000L, mLastTimestamp + 1);
        return mLastTimestamp;
    }

    private String newId(String prefix) {
        return prefix + (mNextId++);
    }

    private Client$ClientResponseHeader header(int status, long backoffMillis) {
        return Client$ClientResponseHeader.newBuilder()
                .setStatus(Client$ClientResponseStatus.forNumber(status))
                .setCurrentServerTime(now())
                .setBackoffDurationMillis(backoffMillis)
                .build();
    }

    // ---- protocol-buffer requests

    private com.google.protobuf.f handleProto(User user, String suffix, byte[] body,
            Client$ClientResponseHeader header) throws IOException {
        if (suffix.equals("devices/registerdevice")) {
            Client$ClientRegisterDeviceRequest request =
                    ((Client$ClientRegisterDeviceRequest) parse(
                            Client$ClientRegisterDeviceRequest.newBuilder(), body));
            user.androidIds.add(request.getAndroidId());
            return Client$ClientRegisterDeviceResponse.newBuilder().setResponseHeader(header)
                    .setFullJid(user.email + "/android" + request.getAndroidId()).build();
        } else if (suffix.equals("contacts/getselfinfo")) {
            List<Client$ClientConfigurationBit> bits = new ArrayList<Client$ClientConfigurationBit>();
            for (Map.Entry<Client$ClientConfigurationBitType, Boolean> bit
                    : user.configurationBits.entrySet()) {
                bits.add(Client$ClientConfigurationBit.newBuilder()
                        .setConfigurationBitType(bit.getKey()).setValue(bit.getValue()).build());
            }
            return Client$ClientGetSelfInfoResponse.newBuilder().setResponseHeader(header)
                    .setSelfEntity(entity(user)).addAllConfigurationBit(bits)
                    .setDndState(Client$ClientDndState.newBuilder()
                            .setDoNotDisturb(user.dndExpiration > now())
                            .setExpirationTimestamp(user.dndExpiration).build())
                    .build();
        } else if (suffix.equals("conversations/syncrecentconversations")) {
            List<Client$ClientConversationState> states =
                    new ArrayList<Client$ClientConversationState>();
            for (Conversation conversation : mConversations.values()) {
                if (isVisible(conversation, user.gaiaId)) {
                    states.add(conversationState(conversation, user, 0L));
                }
            }
            return Client$ClientSyncRecentConversationsResponse.newBuilder()
                    .setResponseHeader(header).setSyncTimestamp(now())
                    .addAllConversationState(states).build();
        } else if (suffix.equals("conversations/syncallnewevents")) {
            long since = ((Client$ClientSyncAllNewEventsRequest) parse(
                    Client$ClientSyncAllNewEventsRequest.newBuilder(), body))
                    .getLastSyncTimestamp();
            List<Client$ClientConversationState> states =
                    new ArrayList<Client$ClientConversationState>();
            for (Conversation conversation : mConversations.values()) {
                if (conversation.lastModified > since && isVisible(conversation, user.gaiaId)) {
                    states.add(conversationState(conversation, user, since));
                }
            }
            return Client$ClientSyncAllNewEventsResponse.newBuilder().setResponseHeader(header)
                    .setSyncTimestamp(now()).addAllConversationState(states).build();
        } else if (suffix.equals("conversations/getconversation")) {
            Client$ClientGetConversationRequest request =
                    ((Client$ClientGetConversationRequest) parse(
                            Client$ClientGetConversationRequest.newBuilder(), body));
            Conversation conversation = mConversations.get(
                    request.getConversationSpec().getConversationId().getId());
            if (conversation == null || !isVisible(conversation, user.gaiaId)) {
                return Client$ClientGetConversationResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            return Client$ClientGetConversationResponse.newBuilder().setResponseHeader(header)
                    .setConversationState(conversationState(conversation, user, 0L)).build();
        } else if (suffix.equals("conversations/createconversation")) {
            return createConversation(user, ((Client$ClientEvent) parse(
                    Client$ClientEvent.newBuilder(), body)), header);
        } else if (suffix.equals("conversations/sendchatmessage")) {
            Client$ClientSendChatMessageRequest request =
                    ((Client$ClientSendChatMessageRequest) parse(
                            Client$ClientSendChatMessageRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation == null) {
                return Client$ClientSendChatMessageResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            StringBuilder text = new StringBuilder();
            for (Segment segment : request.getMessageContent().getSegmentList()) {
                text.append(segment.getType() == SegmentType$SegmentTypeEnum.LINE_BREAK ? "\n"
                        : segment.getText());
            }
            Event event = addEvent(conversation, user, request.getClientGeneratedId());
            event.text = text.toString();
            return Client$ClientSendChatMessageResponse.newBuilder().setResponseHeader(header)
                    .setCreatedEvent(clientEvent(conversation, event, user))
                    .setTimestamp(event.timestamp).setEventId(event.eventId).build();
        } else if (suffix.equals("conversations/renameconversation")) {
            Client$ClientRenameConversationRequest request =
                    ((Client$ClientRenameConversationRequest) parse(
                            Client$ClientRenameConversationRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation == null) {
                return Client$ClientRenameConversationResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            Event event = addEvent(conversation, user, request.getClientGeneratedId());
            event.oldName = conversation.name;
            event.newName = request.getNewName();
            conversation.name = request.getNewName();
            return Client$ClientRenameConversationResponse.newBuilder().setResponseHeader(header)
                    .setCreatedEvent(clientEvent(conversation, event, user))
                    .setTimestamp(event.timestamp).setEventId(event.eventId).build();
        } else if (suffix.equals("conversations/adduser")) {
            Client$ClientAddUserRequest request = ((Client$ClientAddUserRequest) parse(
                    Client$ClientAddUserRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation == null || conversation.type != 3) {
                return Client$ClientAddUserResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            Event event = addEvent(conversation, user, request.getClientGeneratedId());
            event.membershipGaiaIds = new ArrayList<String>();
            event.membershipJoin = true;
            for (Client$ClientInviteeId id : request.getInviteeIdList()) {
                // Circles are not known here: only people join.
                if (id.getGaiaId().length() > 0
                        && !conversation.participants.contains(id.getGaiaId())) {
                    conversation.participants.add(knownUser(id.getGaiaId()).gaiaId);
                    event.membershipGaiaIds.add(id.getGaiaId());
                }
            }
            return Client$ClientAddUserResponse.newBuilder().setResponseHeader(header)
                    .setCreatedEvent(clientEvent(conversation, event, user))
                    .setTimestamp(event.timestamp).setEventId(event.eventId).build();
        } else if (suffix.equals("conversations/removeuser")) {
            Client$ClientRemoveUserRequest request = ((Client$ClientRemoveUserRequest) parse(
                    Client$ClientRemoveUserRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            String leaving = request.getParticipantId().getGaiaId();
            if (leaving.length() == 0) {
                leaving = user.gaiaId;
            }
            if (conversation == null || conversation.type != 3
                    || !conversation.participants.contains(leaving)) {
                return Client$ClientRemoveUserResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            Event event = addEvent(conversation, user, request.getClientGeneratedId());
            event.membershipGaiaIds = new ArrayList<String>();
            event.membershipGaiaIds.add(leaving);
            event.membershipJoin = false;
            conversation.participants.remove(leaving);
            return Client$ClientRemoveUserResponse.newBuilder().setResponseHeader(header)
                    .setCreatedEvent(clientEvent(conversation, event, user))
                    .setTimestamp(event.timestamp).setEventId(event.eventId).build();
        } else if (suffix.equals("conversations/deleteconversation")) {
            Client$ClientDeleteConversationRequest request =
                    ((Client$ClientDeleteConversationRequest) parse(
                            Client$ClientDeleteConversationRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation == null) {
                return Client$ClientDeleteConversationResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            conversation.deleteUpperBounds.put(user.gaiaId,
                    request.getDeleteUpperBoundTimestamp());
            return Client$ClientDeleteConversationResponse.newBuilder().setResponseHeader(header)
                    .build();
        } else if (suffix.equals("conversations/modifyconversationview")) {
            Client$ClientModifyConversationViewRequest request =
                    ((Client$ClientModifyConversationViewRequest) parse(
                            Client$ClientModifyConversationViewRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation == null) {
                return Client$ClientModifyConversationViewResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            if (request.getNewView() == Client$ClientConversationView.ARCHIVED_VIEW) {
                conversation.archivedUpTo.put(user.gaiaId, request.getLastEventTimestamp());
            } else {
                conversation.archivedUpTo.remove(user.gaiaId);
            }
            // Changed, so that the user's other devices get the view by their next sync.
            conversation.lastModified = now();
            return Client$ClientModifyConversationViewResponse.newBuilder()
                    .setResponseHeader(header).build();
        } else if (suffix.equals("conversations/updatewatermark")) {
            Client$ClientUpdateWatermarkRequest request =
                    ((Client$ClientUpdateWatermarkRequest) parse(
                            Client$ClientUpdateWatermarkRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation != null) {
                conversation.watermarks.put(user.gaiaId, request.getLatestReadTimestamp());
                conversation.lastModified = now();
            }
            return Client$ClientUpdateWatermarkResponse.newBuilder().setResponseHeader(header)
                    .build();
        } else if (suffix.equals("conversations/modifyotrstatus")) {
            Client$ClientModifyOtrStatusRequest request =
                    ((Client$ClientModifyOtrStatusRequest) parse(
                            Client$ClientModifyOtrStatusRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation == null) {
                return Client$ClientModifyOtrStatusResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            Event event = addEvent(conversation, user, request.getClientGeneratedId());
            event.oldOtrStatus = conversation.offTheRecord ? 0 : 1;
            event.otrStatus = request.getOtrStatus()
                    == Client$ClientOffTheRecordStatus.OFF_THE_RECORD
                    ? 0 : 1;
            conversation.offTheRecord = event.otrStatus == 0;
            return Client$ClientModifyOtrStatusResponse.newBuilder().setResponseHeader(header)
                    .setCreatedEvent(clientEvent(conversation, event, user))
                    .setTimestamp(event.timestamp).setEventId(event.eventId).build();
        } else if (suffix.equals("contacts/searchentities")) {
            String query = ((Client$ClientSearchEntitiesRequest) parse(
                    Client$ClientSearchEntitiesRequest.newBuilder(), body)).getQuery()
                    .toLowerCase(Locale.US);
            List<Client$ClientEntity> entities = new ArrayList<Client$ClientEntity>();
            for (User other : mUsersByGaiaId.values()) {
                if (other != user && (other.displayName.toLowerCase(Locale.US).contains(query)
                        || other.email.toLowerCase(Locale.US).contains(query))) {
                    entities.add(entity(other));
                }
            }
            return Client$ClientSearchEntitiesResponse.newBuilder().setResponseHeader(header)
                    .addAllEntity(entities).build();
        } else if (suffix.equals("contacts/getsuggestedentities")) {
            List<Client$ClientEntity> entities = new ArrayList<Client$ClientEntity>();
            for (User other : mUsersByGaiaId.values()) {
                if (other != user) {
                    entities.add(entity(other));
                }
            }
            return Client$ClientGetSuggestedEntitiesResponse.newBuilder()
                    .setResponseHeader(header).addAllEntity(entities).build();
        } else if (suffix.equals("contacts/getentitybyid")) {
            Client$ClientGetEntityByIdRequest request =
                    ((Client$ClientGetEntityByIdRequest) parse(
                            Client$ClientGetEntityByIdRequest.newBuilder(), body));
            List<Client$ClientEntity> entities = new ArrayList<Client$ClientEntity>();
            // One spec alone, or several in the batch.
            List<Client$ClientEntityLookupSpec> specs =
                    new ArrayList<Client$ClientEntityLookupSpec>(request.getBatchLookupSpecList());
            specs.add(request.getLookupSpec());
            for (Client$ClientEntityLookupSpec spec : specs) {
                for (User other : mUsersByGaiaId.values()) {
                    if (other.gaiaId.equals(spec.getGaiaId())
                            || other.email.equals(spec.getEmail())
                            || other.verifiedPhones.contains(spec.getPhone())) {
                        entities.add(entity(other));
                    }
                }
            }
            return Client$ClientGetEntityByIdResponse.newBuilder().setResponseHeader(header)
                    .addAllEntity(entities).build();
        } else if (suffix.equals("presence/querypresence")) {
            // Reachable: has registered a device; available: reachable and not in do-not-disturb.
            List<Client$ClientPresenceResult> results = new ArrayList<Client$ClientPresenceResult>();
            for (Client$ClientParticipantId id : ((Client$ClientQueryPresenceRequest) parse(
                    Client$ClientQueryPresenceRequest.newBuilder(), body)).getParticipantIdList()) {
                User other = mUsersByGaiaId.get(id.getGaiaId());
                boolean reachable = other != null && !other.androidIds.isEmpty();
                results.add(Client$ClientPresenceResult.newBuilder().setUserId(id)
                        .setPresence(Client$ClientPresence.newBuilder().setReachable(reachable)
                                .setAvailable(reachable && other.dndExpiration <= now()).build())
                        .build());
            }
            return Client$ClientQueryPresenceResponse.newBuilder().setResponseHeader(header)
                    .addAllPresenceResult(results).build();
        } else if (suffix.equals("presence/setpresence")) {
            Client$ClientSetPresenceRequest request = ((Client$ClientSetPresenceRequest) parse(
                    Client$ClientSetPresenceRequest.newBuilder(), body));
            if (request.hasDndSetting()) {
                user.dndExpiration = request.getDndSetting().getDoNotDisturb()
                        ? now() + request.getDndSetting().getTimeoutSecs() * 1000000L : 0L;
            }
            return Client$ClientSetPresenceResponse.newBuilder().setResponseHeader(header).build();
        } else if (suffix.equals("conversations/setfocus")) {
            return Client$ClientSetFocusResponse.newBuilder().setResponseHeader(header)
                    .setTimestamp(now()).build();
        } else if (suffix.equals("conversations/settyping")) {
            return Client$ClientSetTypingResponse.newBuilder().setResponseHeader(header)
                    .setTimestamp(now()).build();
        } else if (suffix.equals("conversations/setconversationnotificationlevel")) {
            Client$ClientSetConversationNotificationLevelRequest request =
                    ((Client$ClientSetConversationNotificationLevelRequest) parse(
                            Client$ClientSetConversationNotificationLevelRequest.newBuilder(),
                            body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation == null) {
                return Client$ClientSetConversationNotificationLevelResponse.newBuilder()
                        .setResponseHeader(header(4, 0)).build();
            }
            conversation.notificationLevels.put(user.gaiaId, request.getLevel());
            return Client$ClientSetConversationNotificationLevelResponse.newBuilder()
                    .setResponseHeader(header).setTimestamp(now()).build();
        } else if (suffix.equals("contacts/setconfigurationbit")) {
            for (Client$ClientConfigurationBit bit : ((Client$ClientSetConfigurationBitRequest) parse(
                    Client$ClientSetConfigurationBitRequest.newBuilder(), body))
                    .getConfigurationBitList()) {
                user.configurationBits.put(bit.getConfigurationBitType(), bit.getValue());
            }
            return Client$ClientSetConfigurationBitResponse.newBuilder().setResponseHeader(header)
                    .build();
        } else if (suffix.equals("devices/startphonenumberverification")) {
            String phone = ((Client$ClientStartPhoneNumberVerificationRequest) parse(
                    Client$ClientStartPhoneNumberVerificationRequest.newBuilder(), body))
                    .getPhoneNumber().getE164();
            String code = String.valueOf(100000 + mRandom.nextInt(900000));
            user.verificationCodes.put(phone, code);
            System.out.println("ChatServer: verification code for " + phone + " is " + code);
            return Client$ClientStartPhoneNumberVerificationResponse.newBuilder()
                    .setResponseHeader(header).build();
        } else if (suffix.equals("devices/finishphonenumberverification")) {
            Client$ClientFinishPhoneNumberVerificationRequest request =
                    ((Client$ClientFinishPhoneNumberVerificationRequest) parse(
                            Client$ClientFinishPhoneNumberVerificationRequest.newBuilder(), body));
            String phone = request.getPhoneNumber().getE164();
            boolean ok = request.getCode().equals(user.verificationCodes.get(phone));
            if (ok) {
                user.verifiedPhones.add(phone);
                user.verificationCodes.remove(phone);
            }
            return Client$ClientFinishPhoneNumberVerificationResponse.newBuilder()
                    .setResponseHeader(ok ? header : header(4, 0)).build();
        } else if (suffix.equals("hangouts/resolve")) {
            // The call engine resolves a conversation's hangout to join it.
            String conversationId = ((HangoutClient$HangoutResolveRequest) parse(
                    HangoutClient$HangoutResolveRequest.newBuilder(), body))
                    .getExternalKey().getValue();
            String hangoutId = "hangout-" + conversationId;
            mHangoutConversations.put(hangoutId, conversationId);
            if (!mHangoutMembers.containsKey(hangoutId)) {
                mHangoutMembers.put(hangoutId, new HashSet<String>());
            }
            mHangoutMembers.get(hangoutId).add(user.gaiaId);
            return HangoutClient$HangoutResolveResponse.newBuilder().setResponseHeader(header)
                    .setHangoutId(hangoutId).build();
        } else if (suffix.equals("hangouts/query")) {
            // Active while someone who joined has not logged the end of the call.
            String hangoutId = ((HangoutClient$HangoutQueryRequest) parse(
                    HangoutClient$HangoutQueryRequest.newBuilder(), body)).getHangoutId();
            Set<String> members = mHangoutMembers.get(hangoutId);
            HangoutBuilder hangout = HangoutClient$Hangout.newBuilder()
                    .setHangoutId(hangoutId).setActive(members != null && !members.isEmpty());
            if (mHangoutConversations.containsKey(hangoutId)) {
                hangout.setConversationId(Client$ClientConversationId.newBuilder()
                        .setId(mHangoutConversations.get(hangoutId)).build());
            }
            return HangoutClient$HangoutQueryResponse.newBuilder().setResponseHeader(header)
                    .setHangout(hangout.build()).build();
        } else if (suffix.equals("media_sessions/log")) {
            // The log of a call that ended: its participant has left the hangout.
            Set<String> members = mHangoutMembers.get(((MediaClient$MediaSessionLogRequest) parse(
                    MediaClient$MediaSessionLogRequest.newBuilder(), body))
                    .getLogData().getHangoutId());
            if (members != null) {
                members.remove(user.gaiaId);
            }
            return Client$ClientSetPresenceResponse.newBuilder().setResponseHeader(header).build();
        } else if (suffix.equals("conversations/replytoinvite")) {
            // Whom the server adds has joined already: accepting changes nothing, declining
            // leaves a group (and hides a one-to-one conversation).
            Client$ClientReplyToInviteRequest request = ((Client$ClientReplyToInviteRequest) parse(
                    Client$ClientReplyToInviteRequest.newBuilder(), body));
            Conversation conversation = member(request.getConversationId().getId(), user);
            if (conversation != null
                    && request.getType() == Client$ClientReplyToInviteType.DECLINE) {
                if (conversation.type == 3) {
                    Event event = addEvent(conversation, user, 0L);
                    event.membershipGaiaIds = new ArrayList<String>();
                    event.membershipGaiaIds.add(user.gaiaId);
                    conversation.participants.remove(user.gaiaId);
                } else {
                    conversation.deleteUpperBounds.put(user.gaiaId, now());
                }
            }
            return Client$ClientReplyToInviteResponse.newBuilder().setResponseHeader(header)
                    .build();
        } else if (suffix.equals("conversations/sendoffnetworkinvitation")) {
            Client$ClientOffnetworkAddress invitee = ((Client$ClientSendOffnetworkInvitationRequest)
                    parse(Client$ClientSendOffnetworkInvitationRequest.newBuilder(), body))
                    .getInviteeAddress();
            mInvitations.add((invitee.hasPhone() ? invitee.getPhone() : invitee.getEmail()) + " "
                    + user.gaiaId);
            return Client$ClientSendOffnetworkInvitationResponse.newBuilder()
                    .setResponseHeader(header).build();
        } else if (suffix.equals("hangouts/sethangoutnotificationstatus")
                || suffix.equals("conversations/updateinvitationwatermark")
                || suffix.equals("clients/setactiveclient")) {
            // Answers that carry only their header share one shape on the wire.
            return Client$ClientSetPresenceResponse.newBuilder().setResponseHeader(header).build();
        }
        return null;
    }

    /**
     * Reads a request message with its builder's own parsing.
     */
    private static Object parse(com.google.protobuf.r builder, byte[] body) throws IOException {
        return builder.mergeFrom(body).build();
    }

    /** The user of the gaia id; one the server has not seen yet is named by the id. */
    private User knownUser(String gaiaId) {
        User user = mUsersByGaiaId.get(gaiaId);
        return user != null ? user : addUser(null, gaiaId, gaiaId, gaiaId);
    }

    private Conversation member(String conversationId, User user) {
        Conversation conversation = mConversations.get(conversationId);
        return conversation != null && conversation.participants.contains(user.gaiaId)
                ? conversation : null;
    }

    /**
     * One-to-one conversations between the same two people are kept once: creating one again
     * gives the existing one.
     */
    private com.google.protobuf.f createConversation(User user, Client$ClientEvent request,
            Client$ClientResponseHeader header) {
        List<String> participants = new ArrayList<String>();
        participants.add(user.gaiaId);
        for (Client$ClientParticipantId id : request.getMembershipChange().getParticipantIdList()) {
            User invitee = knownUser(id.getGaiaId());
            if (!participants.contains(invitee.gaiaId)) {
                participants.add(invitee.gaiaId);
            }
        }
        if (participants.size() < 2) {
            return Client$ClientGetConversationResponse.newBuilder()
                    .setResponseHeader(header(4, 0)).build();
        }
        Conversation conversation = null;
        if (participants.size() == 2) {
            for (Conversation existing : mConversations.values()) {
                if (existing.type == 2 && existing.participants.containsAll(participants)) {
                    conversation = existing;
                }
            }
        }
        if (conversation == null) {
            conversation = new Conversation();
            conversation.id = newId("conversation");
            conversation.type = participants.size() == 2 ? 2 : 3;
            conversation.creatorGaiaId = user.gaiaId;
            conversation.participants.addAll(participants);
            mConversations.put(conversation.id, conversation);
            Event event = addEvent(conversation, user, 0L);
            event.membershipGaiaIds = new ArrayList<String>(participants);
            event.membershipJoin = true;
        }
        conversation.deleteUpperBounds.remove(user.gaiaId);
        return Client$ClientGetConversationResponse.newBuilder().setResponseHeader(header)
                .setConversationState(conversationState(conversation, user, 0L)).build();
    }

    private Event addEvent(Conversation conversation, User sender, long clientGeneratedId) {
        Event event = new Event();
        event.eventId = newId("event");
        event.senderGaiaId = sender.gaiaId;
        event.timestamp = now();
        event.clientGeneratedId = clientGeneratedId;
        conversation.events.add(event);
        conversation.lastModified = event.timestamp;
        // Whoever writes has read the conversation up to what they wrote.
        conversation.watermarks.put(sender.gaiaId, event.timestamp);
        return event;
    }

    /**
     * A conversation stays hidden from a user who deleted it until an event newer than the
     * delete comes.
     */
    private static boolean isVisible(Conversation conversation, String gaiaId) {
        if (!conversation.participants.contains(gaiaId)) {
            return false;
        }
        Long bound = conversation.deleteUpperBounds.get(gaiaId);
        return bound == null || conversation.lastModified > bound;
    }

    private Client$ClientParticipantId participantId(String gaiaId) {
        return Client$ClientParticipantId.newBuilder().setGaiaId(gaiaId).setChatId(gaiaId)
                .build();
    }

    private Client$ClientEntity entity(User user) {
        return (Client$ClientEntity) Client$ClientEntity.newBuilder().setId(participantId(user.gaiaId))
                .setProperties(Client$ClientEntityProperties.newBuilder()
                        .setDisplayName(user.displayName)
                        .setFirstName(user.displayName.split(" ")[0])
                        .setPhotoUrl("").build())
                .build();
    }

    /**
     * The conversation as the user sees it, with its events newer than since and newer than
     * the user's own delete.
     */
    private Client$ClientConversationState conversationState(Conversation conversation, User user,
            long since) {
        Long bound = conversation.deleteUpperBounds.get(user.gaiaId);
        List<Client$ClientEvent> events = new ArrayList<Client$ClientEvent>();
        for (Event event : conversation.events) {
            if (event.timestamp > since && (bound == null || event.timestamp > bound)) {
                events.add(clientEvent(conversation, event, user));
            }
        }
        return Client$ClientConversationState.newBuilder()
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversation.id)
                        .build())
                .setConversation(clientConversation(conversation, user))
                .addAllEvent(events)
                .build();
    }

    private Client$ClientConversation clientConversation(Conversation conversation, User user) {
        List<Client$ClientConversationParticipantData> participants =
                new ArrayList<Client$ClientConversationParticipantData>();
        List<Client$ClientUserReadState> readStates = new ArrayList<Client$ClientUserReadState>();
        for (String gaiaId : conversation.participants) {
            User participant = mUsersByGaiaId.get(gaiaId);
            participants.add(Client$ClientConversationParticipantData.newBuilder()
                    .setId(participantId(gaiaId))
                    .setFallbackName(participant != null ? participant.displayName : gaiaId)
                    .build());
            Long watermark = conversation.watermarks.get(gaiaId);
            readStates.add(Client$ClientUserReadState.newBuilder()
                    .setParticipantId(participantId(gaiaId))
                    .setLatestReadTimestamp(watermark != null ? watermark : 0L).build());
        }
        // A newer event brings an archived conversation back to the inbox.
        Long archived = conversation.archivedUpTo.get(user.gaiaId);
        Client$ClientConversation$ClientUserConversationState self =
                Client$ClientConversation$ClientUserConversationState.newBuilder()
                        .setStatus(Client$ClientConversationStatus.ACTIVE)
                        .setNotificationLevel(notificationLevel(conversation, user))
                        .addView(archived != null && archived >= conversation.events.get(
                                conversation.events.size() - 1).timestamp
                                ? Client$ClientConversationView.ARCHIVED_VIEW
                                : Client$ClientConversationView.INBOX_VIEW)
                        .setSortTimestamp(conversation.lastModified)
                        .build();
        return (Client$ClientConversation) Client$ClientConversation.newBuilder()
                .setId(Client$ClientConversationId.newBuilder().setId(conversation.id).build())
                .setType(conversation.type == 2 ? Client$ClientConversationType.STICKY_ONE_TO_ONE
                        : Client$ClientConversationType.GROUP)
                .setName(conversation.name != null ? conversation.name : "")
                .setSelfConversationState(self)
                .setOtrStatus(conversation.offTheRecord
                        ? Client$ClientOffTheRecordStatus.OFF_THE_RECORD
                        : Client$ClientOffTheRecordStatus.ON_THE_RECORD)
                .addAllParticipantData(participants)
                .addAllReadState(readStates)
                .build();
    }

    /** The level the user set for the conversation; RING until one is set. */
    private static Client$ClientNotificationLevel notificationLevel(Conversation conversation,
            User user) {
        Client$ClientNotificationLevel level = conversation.notificationLevels.get(user.gaiaId);
        return level != null ? level : Client$ClientNotificationLevel.RING;
    }

    private Client$ClientEvent clientEvent(Conversation conversation, Event event, User viewer) {
        Client$ClientEvent$Builder builder = Client$ClientEvent.newBuilder()
                .setConversationId(Client$ClientConversationId.newBuilder().setId(conversation.id)
                        .build())
                .setSenderId(participantId(event.senderGaiaId))
                .setTimestamp(event.timestamp)
                .setEventId(event.eventId)
                .setSelfEventState(Client$ClientEvent$ClientUserEventState.newBuilder()
                        .setUserId(participantId(viewer.gaiaId))
                        .setClientGeneratedId(viewer.gaiaId.equals(event.senderGaiaId)
                                ? event.clientGeneratedId : 0L)
                        .setNotificationLevel(notificationLevel(conversation, viewer))
                        .build())
                .setEventOtr(conversation.offTheRecord
                        ? Client$ClientOffTheRecordStatus.OFF_THE_RECORD
                        : Client$ClientOffTheRecordStatus.ON_THE_RECORD);
        if (event.photoId != null) {
            builder.setChatMessage(Client$ClientChatMessage.newBuilder()
                    .setMessageContent(Client$ClientMessageContent.newBuilder()
                            .addAttachment(Attachment.newBuilder().setEmbedItem(
                                    EmbedClient$EmbedClientItem.newBuilder().setExtension(
                                            PlusPhotoItem$PlusPhoto.photo,
                                            PlusPhotoItem$PlusPhoto.newBuilder()
                                                    .setPhotoId(event.photoId)
                                                    .setThumbnail(ImageObjectItem$ImageObject
                                                            .newBuilder().setImageUrl(event.text)
                                                            .setWidthPx(event.photoWidth)
                                                            .setHeightPx(event.photoHeight)
                                                            .build())
                                                    .build()).build()).build())
                            .build())
                    .build());
        } else if (event.text != null) {
            builder.setChatMessage(Client$ClientChatMessage.newBuilder()
                    .setMessageContent(Client$ClientMessageContent.newBuilder()
                            .addSegment(Segment.newBuilder()
                                    .setType(SegmentType$SegmentTypeEnum.TEXT)
                                    .setText(event.text).build())
                            .build())
                    .build());
        } else if (event.newName != null) {
            builder.setConversationRename(Client$ClientConversationRename.newBuilder()
                    .setNewName(event.newName)
                    .setOldName(event.oldName != null ? event.oldName : "")
                    .build());
        } else if (event.membershipGaiaIds != null) {
            List<Client$ClientParticipantId> ids = new ArrayList<Client$ClientParticipantId>();
            for (String gaiaId : event.membershipGaiaIds) {
                ids.add(participantId(gaiaId));
            }
            builder.setMembershipChange(Client$ClientMembershipChange.newBuilder()
                    .setType(event.membershipJoin ? Client$ClientMembershipChangeType.JOIN
                            : Client$ClientMembershipChangeType.LEAVE)
                    .addAllParticipantId(ids)
                    .build());
        } else if (event.otrStatus >= 0) {
            builder.setOtrModification(Client$ClientOtrModification.newBuilder()
                    .setOldOtrStatus(event.oldOtrStatus == 0
                            ? Client$ClientOffTheRecordStatus.OFF_THE_RECORD
                            : Client$ClientOffTheRecordStatus.ON_THE_RECORD)
                    .setNewOtrStatus(event.otrStatus == 0
                            ? Client$ClientOffTheRecordStatus.OFF_THE_RECORD
                            : Client$ClientOffTheRecordStatus.ON_THE_RECORD)
                    .build());
        }
        return (Client$ClientEvent) builder.build();
    }

    // ---- photo uploads (the app's GDataUploader)

    private final Map<String, byte[]> mPhotos = new HashMap<String, byte[]>();

    /**
     * Keeps the uploaded photo and adds it to the conversation as a message of the uploader, under
     * the message's client-generated id, with the photo (its id, address and size, 0 when it can't
     * be read as an image) as the message's attachment; returns that address,
     * or null when the user is not in the conversation. The query holds conversation_id and
     * message_id.
     */
    private byte[] handleUpload(User user, String query, byte[] body) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        Conversation conversation = member(params.get("conversation_id"), user);
        if (conversation == null) {
            return null;
        }
        String photoId = newId("photo");
        mPhotos.put(photoId, body);
        Event event = addEvent(conversation, user, wireClientGeneratedId(params.get("message_id")));
        event.text = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/photos/" + photoId;
        event.photoId = photoId;
        BufferedImage image;
        try {
            image = javax.imageio.ImageIO.read(new ByteArrayInputStream(body));
        } catch (IOException e) {
            image = null;
        }
        event.photoWidth = image != null ? image.getWidth() : 0;
        event.photoHeight = image != null ? image.getHeight() : 0;
        return event.text.getBytes("UTF-8");
    }

    /** The number the app sends for a client-generated id: its digits, or bits of its UUID. */
    private static long wireClientGeneratedId(String clientGeneratedId) {
        String id = clientGeneratedId.startsWith("c-") ? clientGeneratedId.substring(2)
                : clientGeneratedId;
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return java.util.UUID.fromString(id).getMostSignificantBits() & Long.MAX_VALUE;
        }
    }

    // ---- JSON requests of the social back end

    private String handleJson(User user, String suffix, String body) throws JSONException {
        JSONObject request = body.length() > 0 ? new JSONObject(body) : new JSONObject();
        JSONObject reply = new JSONObject();
        if (suffix.equals("getchatacls")) {
            JSONArray circles = new JSONArray();
            for (Map.Entry<String, String[]> acl : user.circleAcls.entrySet()) {
                circles.put(new JSONObject().put("circleId", acl.getKey())
                        .put("circleName", acl.getValue()[0]).put("level", acl.getValue()[1]));
            }
            reply.put("settings", new JSONObject().put("publicLevel", user.publicNotificationLevel)
                    .put("customCircleLevel", circles));
        } else if (suffix.equals("setchatacls")) {
            JSONObject settings = request.getJSONObject("settings");
            if (settings.has("publicLevel")) {
                user.publicNotificationLevel = settings.getString("publicLevel");
            }
            JSONArray circles = settings.optJSONArray("customCircleLevel");
            for (int i = 0; circles != null && i < circles.length(); i++) {
                JSONObject circle = circles.getJSONObject(i);
                user.circleAcls.put(circle.getString("circleId"), new String[] {
                        circle.optString("circleName"), circle.optString("level") });
            }
        } else if (suffix.equals("loadblockedpeople")) {
            JSONArray people = new JSONArray();
            for (String gaiaId : user.blockedGaiaIds) {
                people.put(new JSONObject()
                        .put("memberId", new JSONObject().put("obfuscatedGaiaId", gaiaId))
                        .put("memberProperties", new JSONObject()
                                .put("displayName", user.blockedNames.get(gaiaId))));
            }
            reply.put("person", people);
        } else if (suffix.equals("blockuser")) {
            JSONObject members = request.getJSONObject("membersToBlock");
            boolean block = members.optBoolean("block");
            JSONArray list = members.optJSONArray("members");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject member = list.getJSONObject(i);
                String gaiaId = member.getJSONObject("memberId").getString("obfuscatedGaiaId");
                if (block) {
                    blockUser(user.gaiaId, gaiaId, member.optString("name"));
                } else {
                    user.blockedGaiaIds.remove(gaiaId);
                    user.blockedNames.remove(gaiaId);
                }
            }
        }
        return reply.toString();
    }
}
