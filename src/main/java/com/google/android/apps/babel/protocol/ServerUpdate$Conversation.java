/*
 * Copies a conversation message into plain Serializable fields: type, name, history settings, the
 * account's own status, notification level, view and timestamps, participants, and read states.
 * Protobuf enums go through ProtocolConstants translators, and absent optional fields get fixed
 * defaults. Read states are kept as two parallel lists, with a participant and its latest read
 * timestamp at the same index.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientConversation;
import com.google.chat.frontend.proto.Client$ClientConversation$ClientUserConversationState;
import com.google.chat.frontend.proto.Client$ClientUserReadState;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation's own state: type (2 one-to-one, 3 group), name, history setting, participants
 * and read states, and the account's own status in it (1 invited, 2 active) and view (1 inbox, 2
 * archived).
 */
public class ServerUpdate$Conversation extends ServerUpdate {
    private static final long serialVersionUID = 1L;

    public final int type;
    public final String name;
    public final int otrStatus;
    public final int otrToggle;
    public final int status;
    public final int notificationLevel;
    public final int view;
    public final long sortTimestamp;
    public final long inviteTimestamp;
    public final ParticipantId inviterId;
    public final List<ConversationParticipantData> participants;
    public final List<ParticipantId> readStateParticipants = new ArrayList<ParticipantId>();
    public final List<Long> readStateTimestamps = new ArrayList<Long>();

    public ServerUpdate$Conversation(Client$ClientConversation conversation) {
        super(conversation.getId().getId());
        type = ProtocolConstants.ConversationType.getTranslator().fromProtobuf(
                conversation.getType());
        // name is null, not empty, when the message has none.
        name = conversation.hasName() ? conversation.getName() : null;
        otrStatus = ProtocolConstants.OffTheRecordStatus.getTranslator().fromProtobuf(
                conversation.getOtrStatus());
        otrToggle = ProtocolConstants.OffTheRecordToggle.getTranslator().fromProtobuf(
                conversation.getOtrToggle());
        Client$ClientConversation$ClientUserConversationState self =
                conversation.getSelfConversationState();
        status = ProtocolConstants.ConversationStatus.getTranslator().fromProtobuf(
                self.getStatus());
        // With no notification level in the self state, the default is 30.
        notificationLevel = self.hasNotificationLevel()
                ? ProtocolConstants.NotificationLevel.getTranslator().fromProtobuf(
                        self.getNotificationLevel()) : 30;
        // Only the first view entry is read; with none, view defaults to 1.
        view = self.getViewCount() > 0 ? ProtocolConstants.ConversationView.getTranslator()
                .fromProtobuf(self.getView(0)) : 1;
        sortTimestamp = self.getSortTimestamp();
        inviteTimestamp = self.getInviteTimestamp();
        // inviterId is null when the self state names no inviter.
        inviterId = self.hasInviterId() ? new ParticipantId(self.getInviterId().getGaiaId(),
                self.getInviterId().getChatId()) : null;
        participants = ConversationParticipantData.parseClientConversationParticipantData(
                conversation.getParticipantDataList());
        // Both read state lists grow together, so index i of each describes the same read state.
        // Keep them in step when changing this loop.
        for (Client$ClientUserReadState readState : conversation.getReadStateList()) {
            readStateParticipants.add(new ParticipantId(readState.getParticipantId().getGaiaId(),
                    readState.getParticipantId().getChatId()));
            readStateTimestamps.add(readState.getLatestReadTimestamp());
        }
    }
}
