package com.google.chat.frontend.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import org.junit.Test;

/** Encodes and decodes the sync response the app parses, through its own message classes. */
public class ClientMessageWireTest {
    private static Client$ClientSyncAllNewEventsResponse response() {
        return Client$ClientSyncAllNewEventsResponse.newBuilder()
                .setResponseHeader(Client$ClientResponseHeader.newBuilder().setStatus(Client$ClientResponseStatus.OK))
                .setSyncTimestamp(1386000000123456L)
                .build();
    }

    private static Client$ClientSyncAllNewEventsResponse parse(byte[] data) throws InvalidProtocolBufferException {
        return Client$ClientSyncAllNewEventsResponse.parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Test
    public void roundTripKeepsFields() throws Exception {
        Client$ClientSyncAllNewEventsResponse parsed = parse(response().toByteArray());

        assertEquals(Client$ClientResponseStatus.OK, parsed.getResponseHeader().getStatus());
        assertEquals(1386000000123456L, parsed.getSyncTimestamp());
        assertFalse(parsed.hasClearCacheAndResync());
    }

    @Test
    public void roundTripKeepsNestedAndRepeatedMessages() throws Exception {
        byte[] data = Client$ClientSyncAllNewEventsResponse.newBuilder(response())
                .addConversationState(state("first"))
                .addConversationState(state("second"))
                .build().toByteArray();

        Client$ClientSyncAllNewEventsResponse parsed = parse(data);

        assertEquals(2, parsed.getConversationStateList().size());
        assertEquals("first", parsed.getConversationStateList().get(0).getConversationId().getId());
        assertEquals("second", parsed.getConversationStateList().get(1).getConversationId().getId());
        assertEquals(42L, parsed.getConversationStateList().get(1).getDeleteAction(0).getDeleteUpperBound());
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        byte[] known = response().toByteArray();
        byte[] unknown = {
                (byte) 0xF8, 0x06, (byte) 0x96, 0x01,   // field 111, varint 150
                (byte) 0x82, 0x07, 0x02, 'h', 'i',      // field 112, two bytes
                (byte) 0x8B, 0x07, 0x08, 0x01, (byte) 0x8C, 0x07, // field 113, a group holding field 1
                (byte) 0x95, 0x07, 1, 2, 3, 4};         // field 114, fixed32
        byte[] data = Arrays.copyOf(unknown, unknown.length + known.length);
        System.arraycopy(known, 0, data, unknown.length, known.length);

        Client$ClientSyncAllNewEventsResponse parsed = parse(data);

        assertEquals(Client$ClientResponseStatus.OK, parsed.getResponseHeader().getStatus());
        assertEquals(1386000000123456L, parsed.getSyncTimestamp());
    }

    @Test
    public void truncatedInputThrows() {
        byte[] data = response().toByteArray();
        try {
            parse(Arrays.copyOf(data, data.length - 1));
            throw new AssertionError("parsed a truncated buffer");
        } catch (InvalidProtocolBufferException expected) {
            assertTrue(expected.getMessage().contains("ended unexpectedly"));
        }
    }

    private static Client$ClientConversationState state(String id) {
        return Client$ClientConversationState.newBuilder()
                .setConversationId(Client$ClientConversationId.newBuilder().setId(id))
                .addDeleteAction(Client$ClientDeleteAction.newBuilder().setDeleteUpperBound(42L))
                .build();
    }
}
