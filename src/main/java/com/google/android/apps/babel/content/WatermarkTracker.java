package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Where each participant of a conversation has read up to: the participants whose read watermark
 * stops at a message, keyed by that message's timestamp. One tracker per conversation id.
 */
public class WatermarkTracker {
    private static final Map<String, WatermarkTracker> sTrackers =
            new HashMap<String, WatermarkTracker>();

    private final Map<Long, List<ParticipantEntity>> mParticipantsAt =
            new HashMap<Long, List<ParticipantEntity>>();

    public static synchronized WatermarkTracker getConversationWatermarkTracker(
            String conversationId) {
        WatermarkTracker tracker = sTrackers.get(conversationId);
        if (tracker == null) {
            tracker = new WatermarkTracker();
            sTrackers.put(conversationId, tracker);
        }
        return tracker;
    }

    /**
     * Replaces what is known: each participant is placed at the latest of the given message
     * timestamps (ascending) that is not after its watermark.
     */
    public synchronized void update(List<ParticipantEntity> participants, List<Long> watermarks,
            long[] messageTimestamps) {
        mParticipantsAt.clear();
        for (int i = 0; i < participants.size(); i++) {
            long watermark = watermarks.get(i);
            long at = -1;
            for (long timestamp : messageTimestamps) {
                if (timestamp <= watermark) {
                    at = timestamp;
                }
            }
            if (at >= 0) {
                List<ParticipantEntity> list = mParticipantsAt.get(at);
                if (list == null) {
                    list = new ArrayList<ParticipantEntity>();
                    mParticipantsAt.put(at, list);
                }
                list.add(participants.get(i));
            }
        }
    }

    public synchronized List<ParticipantEntity> getParticipantsAt(long messageTimestamp) {
        return mParticipantsAt.get(messageTimestamp);
    }
}
