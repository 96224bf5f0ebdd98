package com.google.android.apps.babel.realtimechat;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.babel.content.BatchContactRequest;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.service.ContactLoader;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.util.OsUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Stateful object to hold request and event information for a realtime chat operation
 */
public class RealTimeChatOperationState {
    /**
     * The conversation this state was created for; it never changes after construction.
     */
    private final String mCurrentConversationId;
    private final List<ServerRequest> mRequests;
    /**
     * Holds 0 for none, 1 for silent or 2 for loud; the setters below can raise it but never lower
     * it.
     */
    private int mShouldTriggerNotification;
    private boolean mClientVersionChanged;
    private int mClientVersion;
    /**
     * Stays null until prepareForParticipantRequesting is called; until then the participant
     * methods return false or null, or do nothing.
     */
    private MissingParticipantRequester mMissingParticipantRequester;

    /**
     * Manages requests to retrieve unknown participants. It collects all conversation
     * participants that are missing metadata in the local db and allows the caller to
     * request the contacts for those participants.
     */
    private static class MissingParticipantRequester {
        private final Context mContext;
        private final EsAccount mAccount;
        private SharedPreferences mSharedPrefs;
        private String mBatchGebiTag;
        /**
         * Collects lookup specs across calls to reportParticipantIds until executeBatchRequest
         * sends and clears them.
         */
        private Set<EntityLookupSpec> mLookupSpecSet;

        public MissingParticipantRequester(Context context, EsAccount account) {
            mContext = context;
            mAccount = account;
            mSharedPrefs = mContext.getSharedPreferences("batch_tag_pref", Context.MODE_PRIVATE);

            // The batch tag is a persisted counter running 0, 1, 2, ... MAX and then
            // wrapping back to 0. It tags the participant shells and the batch contact
            // request made by this requester.
            int lastBatchVerifierTag = mSharedPrefs.getInt("batch_tag", 0);
            int tagGebi;
            // Wrapping at Integer.MAX_VALUE keeps the increment from overflowing to a negative.
            // For example, a stored 5 gives tag "6" and a stored MAX_VALUE gives "0".
            if (lastBatchVerifierTag == Integer.MAX_VALUE) {
                tagGebi = 0;
            } else {
                tagGebi = lastBatchVerifierTag + 1;
            }
            mBatchGebiTag = String.valueOf(tagGebi);
            // The new value is stored right away, so the next requester created picks the
            // following tag rather than reusing this one.
            SharedPreferences.Editor edit = mSharedPrefs.edit();
            edit.putInt("batch_tag", tagGebi);
            edit.commit();
            OsUtil.apply(edit);
            mLookupSpecSet = new HashSet<EntityLookupSpec>();
        }

        public String getBatchGebiTag() {
            return mBatchGebiTag;
        }

        /*
         * Checks the given participants for any unknown participants. Inserts the participants
         * into the database and generates a lookup spec for each unknown participant for
         * a later contact info request.
         */
        public boolean reportParticipantIds(EsConversationsHelper dbHelper, String conversationId,
                List<ParticipantId> participantIdList) {
            boolean missingParticipant = false;
            // All inserts for the list commit together. If one throws, the transaction ends
            // without being marked successful, so none of the inserts are kept.
            dbHelper.beginTransaction();
            try {
                for (ParticipantId participantId : participantIdList) {
                    // Every participant gets a shell stamped with this requester's batch tag. The
                    // return value tells whether the participant was missing locally.
                    boolean participantMissing = dbHelper.insertConversationParticipantAndParticipantShell(
                            participantId, getBatchGebiTag(), conversationId);
                    if (participantMissing) {
                        EntityLookupSpec entityLookupSpec = participantId.constructLookupSpec();
                        // A missing participant without a lookup spec is only logged and does not
                        // count. The method returns true only when a spec was queued, so an empty
                        // list returns false.
                        if (entityLookupSpec != null) {
                            missingParticipant = true;
                            mLookupSpecSet.add(entityLookupSpec);
                        } else {
                            LogUtil.wtf("Babel", "RealTimeChatOperationState: null spec");
                        }
                    }
                }
                dbHelper.setTransactionSuccessful();
            } finally {
                dbHelper.endTransaction();
            }
            return missingParticipant;
        }

        /**
         * Executes a contact request to retrieve the missing participants from the
         * service thread.
         */
        public void executeBatchRequest() {
            // Nothing is sent when no spec has been collected.
            if (mLookupSpecSet.size() > 0) {
                BatchContactRequest request = new BatchContactRequest(
                        new ArrayList<EntityLookupSpec>(mLookupSpecSet), getBatchGebiTag(),
                        mAccount);
                ContactLoader loader = ContactLoader.getContactLoader(mAccount);
                loader.loadFromServiceThread(request);
                // Clearing lets this requester collect and send another batch, which reuses the
                // same tag.
                mLookupSpecSet.clear();
            }
        }

    }

    /**
     * Creates a new operation state object that contains common data for all operations
     * and the current conversation.
     *
     * @param currentConversationId The current conversation.
     */
    public RealTimeChatOperationState(String currentConversationId) {
        mCurrentConversationId = currentConversationId;
        mRequests = new LinkedList<ServerRequest>();
        mShouldTriggerNotification = 0;
        mClientVersionChanged = false;
        mClientVersion = 0;
    }

    /**
     * Creates a participant requester that makes a server request for all contact shells needed.
     */
    public void prepareForParticipantRequesting(Context context, EsAccount account) {
        // Each call creates a new requester, which advances the persisted tag and drops any specs
        // not yet sent.
        mMissingParticipantRequester = new MissingParticipantRequester(context, account);
    }

    public String getCurrentConversationId() {
        return mCurrentConversationId;
    }

    /**
     * Adds a server request to the state.
     */
    public void addRequest(ServerRequest serverRequest) {
        mRequests.add(serverRequest);
    }

    /**
     * Returns the list of server requests.
     *
     * @return The list of server requests.
     */
    public List<ServerRequest> getRequests() {
        // Returns the live list rather than a copy, so a caller's changes affect this state.
        return mRequests;
    }

    /**
     * Reports newly seen conversation participants. Returns true if a valid contact
     * request has been queued. Returns false if the state does not have a valid
     * requester.
     */
    public boolean reportParticipantIds(EsConversationsHelper dbHelper, String conversationId,
            List<ParticipantId> participantIdList) {
        return (mMissingParticipantRequester != null)
                ? mMissingParticipantRequester.reportParticipantIds(dbHelper, conversationId,
                        participantIdList)
                : false;
    }

    /**
     * Returns the current GEBI tag for this operation. This may return null if
     * there is no requester associated with this operation.
     **/
    public String getBatchGebiTag() {
        return (mMissingParticipantRequester != null) ? mMissingParticipantRequester
                .getBatchGebiTag() : null;
    }

    /**
     * Executes a batch contact request for all missing participants.
     */
    public void executeParticipantRequests() {
        if (mMissingParticipantRequester != null) {
            mMissingParticipantRequester.executeBatchRequest();
        }
    }

    /**
     * Sets the operation to trigger 'loud' notifications.
     */
    public void setShouldTriggerLoudNotifications() {
        mShouldTriggerNotification = 2;
    }

    /**
     * Sets the operation to trigger 'soft' notifications, unless loud ones were already requested.
     */
    public void setShouldTriggerSilentNotifications() {
        if (mShouldTriggerNotification != 2) {
            mShouldTriggerNotification = 1;
        }
    }

    /**
     * Returns the notification mode: 0 for none, 1 for silent, 2 for loud.
     */
    public int shouldTriggerNotifications() {
        return mShouldTriggerNotification;
    }

}
