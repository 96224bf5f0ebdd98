package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversationState;
import com.google.chat.frontend.proto.Client$ClientEventContinuationToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * In memory representation of a conversation state object.
 */
public class ConversationState implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ID for the conversation.
     */
    public String conversationId;

    /**
     * The conversation metadata.
     */
    public ServerUpdate$Conversation conversation;

    /**
     * Leave timestamp (0 if not set).
     */
    public final long leaveTimestamp;

    /**
     * Conversation events parsed from the state.
     */
    public List<ServerUpdate$Event> eventList;

    /**
     * Whether the events must be queried separately.
     */
    public boolean mustQuerySeperately;

    /**
     * Conversation history continuation token (null if absent or empty).
     */
    public final byte[] continuationToken;

    /**
     * Continuation token event timestamp (0 if {@link #continuationToken} is null).
     */
    public final long continuationEventTimestamp;

    /**
     * The maximum delete upper bound of the delete actions in this conversation state, 0 if
     * there are none.
     */
    public final long deleteUpperBound;

    public ConversationState(Client$ClientConversationState clientConversationState,
            boolean ignoreUnknownMessageTypes) {
        conversationId = clientConversationState.getConversationId().getId();

        if (clientConversationState.hasConversation()) {
            conversation = new ServerUpdate$Conversation(clientConversationState.getConversation());
        }

        // An absent leave timestamp is stored as 0, so 0 means "not set".
        leaveTimestamp = !clientConversationState.hasLeaveTimestamp() ? 0
                : clientConversationState.getLeaveTimestamp();
        eventList = ServerUpdate$Event.parseClientEventList(clientConversationState.getEventList(),
                ignoreUnknownMessageTypes);
        mustQuerySeperately = clientConversationState.getMustQuerySeparately();

        // Both token fields are final, so every branch below must assign continuationToken and
        // continuationEventTimestamp exactly once.
        if (clientConversationState.hasEventContinuationToken()) {
            Client$ClientEventContinuationToken continuationToken =
                    clientConversationState.getEventContinuationToken();
            // If this check fails, the token is treated as absent: a null token and a 0 timestamp,
            // the same as the no-token branch.
            if (continuationToken.getStorageContinuationToken().size() > 0) {
                // The bytes of the token the check above measured.
                this.continuationToken =
                        continuationToken.getStorageContinuationToken().toByteArray();
                continuationEventTimestamp = continuationToken.getEventTimestamp();
            } else {
                // No continuation token bytes.
                this.continuationToken = null;
                this.continuationEventTimestamp = 0;
            }
        } else {
            // No continuation token or timestamp.
            this.continuationToken = null;
            this.continuationEventTimestamp = 0;
        }

        // Keeps the largest bound across all delete actions. Starting at 0 means that no actions,
        // or only negative bounds, give 0. Example: bounds 5, 9 and 3 give 9.
        long deleteUpperBound = 0;
        for (int i = 0, size = clientConversationState.getDeleteActionCount(); i < size; i++) {
            deleteUpperBound = Math.max(deleteUpperBound,
                    clientConversationState.getDeleteAction(i).getDeleteUpperBound());
        }
        this.deleteUpperBound = deleteUpperBound;
    }

    /**
     * One state per input, in the same order; ignoreUnknownMessageTypes is passed through to each
     * event list parse.
     */
    public static List<ConversationState> parseClientConversationStateList(
            List<Client$ClientConversationState> clientConversationStateList,
            boolean ignoreUnknownMessageTypes) {
        List<ConversationState> conversationStates = new ArrayList<ConversationState>();
        for (Client$ClientConversationState clientConversationState : clientConversationStateList) {
            conversationStates.add(new ConversationState(clientConversationState,
                    ignoreUnknownMessageTypes));
        }
        return conversationStates;
    }
}
