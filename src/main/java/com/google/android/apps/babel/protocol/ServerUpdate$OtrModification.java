/*
 * Records a change to a conversation's off-the-record setting on top of the base Event fields. It
 * keeps the status and toggle before and after the change, each translated from its protobuf enum
 * by ProtocolConstants.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientEvent;
import com.google.chat.frontend.proto.Client$ClientOtrModification;

/**
 * A conversation's history was turned on or off.
 */
public class ServerUpdate$OtrModification extends ServerUpdate$Event {
    private static final long serialVersionUID = 1L;

    public final int oldOtrStatus;
    public final int newOtrStatus;
    public final int oldOtrToggle;
    public final int newOtrToggle;

    public ServerUpdate$OtrModification(Client$ClientEvent event) {
        super(event);
        Client$ClientOtrModification modification = event.getOtrModification();
        // Each pair needs its own translator: OffTheRecordStatus for the two statuses and
        // OffTheRecordToggle for the two toggles.
        oldOtrStatus = ProtocolConstants.OffTheRecordStatus.getTranslator().fromProtobuf(
                modification.getOldOtrStatus());
        newOtrStatus = ProtocolConstants.OffTheRecordStatus.getTranslator().fromProtobuf(
                modification.getNewOtrStatus());
        oldOtrToggle = ProtocolConstants.OffTheRecordToggle.getTranslator().fromProtobuf(
                modification.getOldOtrToggle());
        newOtrToggle = ProtocolConstants.OffTheRecordToggle.getTranslator().fromProtobuf(
                modification.getNewOtrToggle());
    }
}
