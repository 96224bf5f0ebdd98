/*
 * Finishes records written under a batch tag: it finds message and conversation rows whose
 * hidden_by or affected_by column holds that tag, turns ParticipantId values inside their
 * serialized system-message parameters into display names, clears the tag and notifies observers.
 * postProcessIncompleteRecords runs the message pass and then the conversation pass inside one
 * database transaction. Each pass returns whether any row matched, and if either did, the caller's
 * operation state is flagged for loud notifications. The finalize helpers change the decoded
 * parameter map in place and report whether they resolved anything, which decides whether a row's
 * text is rewritten. All passes share the account's conversations helper and its database wrapper.
 */
package com.google.android.apps.babel.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsData;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.content.EsDatabaseHelper;
import com.google.android.apps.babel.content.SystemMessageHelper;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.RealTimeChatOperationState;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.ParticipantHashMap;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;

public class IncompleteRecordsPostProcessor {
    /**
     * Column order is relied on by index: 0 is _id, 1 conversation_id, 2 snippet_text and 3
     * snippet_type in the cursor reads below.
     */
    private static final String[] CONVERSATIONS_PROJECTION = { "_id", "conversation_id",
            "snippet_text", "snippet_type" };

    /**
     * Read by index as 0 _id, 1 text and 2 type, so reordering these breaks the cursor reads in
     * the message pass.
     */
    private static final String[] MESSAGES_PROJECTION = { "_id", "text", "type" };
    /**
     * Value matched against the hidden_by and affected_by columns; when null,
     * postProcessIncompleteRecords does nothing at all.
     */
    private final String mBatchGebiTag;
    private final EsConversationsHelper mConvHelper;
    private final EsDatabaseHelper.DatabaseWrapper mDb;

    /**
     * Binds the helper and database wrapper to the given account; initialize() is called before
     * the wrapper is taken from the helper.
     */
    public IncompleteRecordsPostProcessor(String batchGebiTag, EsAccount account) {
        this.mConvHelper = new EsConversationsHelper(EsApplication.getContext(), account);
        this.mConvHelper.initialize();
        this.mDb = this.mConvHelper.getDatabaseWrapper();
        this.mBatchGebiTag = batchGebiTag;
    }

    public void postProcessIncompleteRecords(RealTimeChatOperationState realTimeChatOperationState) {
        // With no batch tag, no transaction is opened and no notification flag is set.
        if (this.mBatchGebiTag != null) {
            boolean shouldUpdateConversations;
            // If either pass throws, setTransactionSuccessful is skipped and endTransaction
            // discards every row update from both passes.
            this.mDb.beginTransaction();
            try {
                // Both passes run; the non-short-circuit OR is intentional.
                shouldUpdateConversations = postProcessIncompleteMessageRecords()
                        | postProcessIncompleteConversationRecords();
                this.mDb.setTransactionSuccessful();
            } finally {
                this.mDb.endTransaction();
            }
            // Runs only after the transaction has ended; a null operation state is tolerated and
            // simply skipped.
            if (shouldUpdateConversations && realTimeChatOperationState != null) {
                realTimeChatOperationState.setShouldTriggerLoudNotifications();
            }
        }
    }

    /**
     * Two queries: rows hidden under the tag get their system-message snippet resolved and are
     * unhidden, while rows merely affected by the tag only have that marker cleared; returns true
     * if either query matched at least one row.
     */
    private boolean postProcessIncompleteConversationRecords() {
        Cursor c = null;
        boolean retval = false;
        try {
            c = this.mDb.query("conversations", CONVERSATIONS_PROJECTION, "hidden_by=?", new String[] {
                this.mBatchGebiTag
            }, null, null, null);
            // An empty cursor makes moveToFirst false, so retval stays false for this query.
            if (c.moveToFirst()) {
                retval = true;
                do {
                    int snippetType;
                    String snippetText;
                    String serializedValues;
                    ContentValues values = new ContentValues();
                    // hidden_by is cleared for every matched row, even when the snippet needs no
                    // rewrite, so the row will not match this tag again.
                    values.put("hidden_by", (String) null);
                    long rowid = c.getLong(0);
                    snippetType = c.getInt(3);
                    snippetText = c.getString(2);
                    String conversationId = c.getString(1);
                    HashMap<String, Object> parameterMap;
                    // Snippet type 4 goes through membership-change resolution and type 5 through
                    // rename resolution; any other type is only unhidden with its snippet left as
                    // is.
                    switch (snippetType) {
                        case 4:
                            parameterMap = SystemMessageHelper.decodeSystemMessageParameters(snippetText);
                            // Only when a name was actually resolved is the incomplete flag set
                            // false and snippet_text replaced; otherwise the stored snippet stays
                            // untouched.
                            if (finalizeMembershipChangeValues(parameterMap)) {
                                parameterMap.put("incomplete", Boolean.valueOf(false));
                                serializedValues = SystemMessageHelper
                                        .serializeSystemMessageParameters(parameterMap);
                                values.put("snippet_text", serializedValues);
                            }
                            break;
                        case 5:
                            parameterMap = SystemMessageHelper.decodeSystemMessageParameters(snippetText);
                            if (finalizeConversationRenameValues(parameterMap)) {
                                parameterMap.put("incomplete", Boolean.valueOf(false));
                                serializedValues = SystemMessageHelper
                                        .serializeSystemMessageParameters(parameterMap);
                                values.put("snippet_text", serializedValues);
                            }
                            break;
                    }
                    this.mDb.update("conversations", values, "_id=?", new String[] {
                            String.valueOf(rowid)
                    });
                    EsConversationsData.refreshConversationParticipantState(this.mConvHelper,
                            conversationId);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Reuses the cursor variable; the first cursor was already closed in the finally block
        // above.
        try {
            c = this.mDb.query("conversations", CONVERSATIONS_PROJECTION, "affected_by=?", new String[] {
                this.mBatchGebiTag
            }, null, null, null);
            if (c.moveToFirst()) {
                retval = true;
                do {
                    long rowid = c.getLong(0);
                    String conversationId = c.getString(1);
                    EsConversationsData.refreshConversationParticipantState(this.mConvHelper,
                            conversationId);
                    // Only the affected_by marker is cleared here; the snippet is never decoded or
                    // rewritten for these rows.
                    ContentValues values = new ContentValues();
                    values.put("affected_by", (String) null);
                    this.mDb.update("conversations", values, "_id=?", new String[] {
                            String.valueOf(rowid)
                    });
                    EsConversationsData.refreshConversationParticipantState(this.mConvHelper,
                            conversationId);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // One change notification covers both queries and is sent only if some row matched.
        if (retval) {
            EsConversationsData.notifyConversationsChanged(this.mConvHelper);
        }
        return retval;
    }

    /**
     * Message pass, returning true if any message row was hidden under the batch tag; every such
     * row is unhidden whether or not its text is rewritten.
     */
    private boolean postProcessIncompleteMessageRecords() {
        Cursor c = null;
        boolean retval = false;
        try {
            c = this.mDb.query("messages", MESSAGES_PROJECTION, "hidden_by=?", new String[] {
                this.mBatchGebiTag
            }, null, null, null);
            if (c.moveToFirst()) {
                retval = true;
                do {
                    int type;
                    String serializedValues;
                    ContentValues values = new ContentValues();
                    values.put("hidden_by", (String) null);
                    long rowid = c.getLong(0);
                    type = c.getInt(2);
                    String text = c.getString(1);
                    HashMap<String, Object> parameterMap;
                    // Type 3 uses rename resolution, types 4 and 5 membership resolution, and
                    // types 7 and 8 hangout-event resolution; other types are only unhidden.
                    switch (type) {
                        case 3:
                            parameterMap = SystemMessageHelper.decodeSystemMessageParameters(text);
                            if (finalizeConversationRenameValues(parameterMap)) {
                                parameterMap.put("incomplete", Boolean.valueOf(false));
                                serializedValues = SystemMessageHelper
                                        .serializeSystemMessageParameters(parameterMap);
                                values.put("text", serializedValues);
                            }
                            break;
                        case 4:
                            parameterMap = SystemMessageHelper.decodeSystemMessageParameters(text);
                            if (finalizeMembershipChangeValues(parameterMap)) {
                                parameterMap.put("incomplete", Boolean.valueOf(false));
                                serializedValues = SystemMessageHelper
                                        .serializeSystemMessageParameters(parameterMap);
                                values.put("text", serializedValues);
                            }
                            break;
                        case 5:
                            parameterMap = SystemMessageHelper.decodeSystemMessageParameters(text);
                            if (finalizeMembershipChangeValues(parameterMap)) {
                                parameterMap.put("incomplete", Boolean.valueOf(false));
                                serializedValues = SystemMessageHelper
                                        .serializeSystemMessageParameters(parameterMap);
                                values.put("text", serializedValues);
                            } else {
                                // Only type 5 logs when nothing was resolved; types 3, 4, 7 and 8
                                // silently keep their text.
                                LogUtil.e("Babel",
                                        "IncompleteRecordPostProcessor for MESSAGE_TYPE_ERROR: finalizeMembershipChangeValues failed");
                            }
                            break;
                        case 7:
                        case 8:
                            parameterMap = SystemMessageHelper.decodeSystemMessageParameters(text);
                            if (finalizeHangoutEventValues(parameterMap)) {
                                parameterMap.put("incomplete", Boolean.valueOf(false));
                                serializedValues = SystemMessageHelper
                                        .serializeSystemMessageParameters(parameterMap);
                                values.put("text", serializedValues);
                            }
                            break;
                    }
                    this.mDb.update("messages", values, "_id=?", new String[] {
                            String.valueOf(rowid)
                    });
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Message observers are notified only when at least one message row matched the tag.
        if (retval) {
            EsConversationsData.notifyMessagesChanged(this.mConvHelper);
        }
        return retval;
    }

    /**
     * Replaces an actor_name ParticipantId with the participant's full or first name, and rebuilds
     * the participants list so each ParticipantId becomes a name. Items that are null or not
     * ParticipantId are copied through as is. An empty lookup result becomes the unknown_user
     * string. Example: ["Ann", id1] where id1 looks up to an empty name becomes ["Ann",
     * unknown_user] and returns true.
     */
    private boolean finalizeMembershipChangeValues(HashMap<String, Object> parameterMap) {
        boolean updated = false;
        Context context;
        if (parameterMap.get("actor_name") instanceof ParticipantId) {
            String actorName = this.mConvHelper
                    .queryParticipantFullOrFirstName((ParticipantId) parameterMap.get("actor_name"));
            if (TextUtils.isEmpty(actorName)) {
                context = EsApplication.getInstance();
                actorName = context.getString(R.string.unknown_user);
            }
            parameterMap.put("actor_name", actorName);
            updated = true;
        }
        // The map must hold a list under participants: iterating a null list throws
        // NullPointerException, and a non-null item that is neither a String nor a ParticipantId
        // fails the String cast below.
        List<Object> participantList = (List) parameterMap.get("participants");
        List<String> retval = Lists.newArrayList();
        for (Object participant : participantList) {
            if (participant == null || !(participant instanceof ParticipantId)) {
                retval.add((String) participant);
            } else {
                String participantName;
                updated = true;
                participantName = this.mConvHelper
                        .queryParticipantFullOrFirstName((ParticipantId) participant);
                if (!TextUtils.isEmpty(participantName)) {
                    retval.add(participantName);
                } else {
                    context = EsApplication.getInstance();
                    retval.add(context.getString(R.string.unknown_user));
                }
            }
        }
        // An empty result is logged as a serious error with the batch tag but is still stored.
        if (retval.size() == 0) {
            LogUtil.wtf("Babel", "final finalizeMembershipChangeValues got empty name list. "
                    + this.mBatchGebiTag);
        }
        parameterMap.put("participants", retval);
        // True when the actor or at least one participant was resolved from a ParticipantId, false
        // when everything was already plain text.
        return updated;
    }

    /**
     * Resolves only the actor entry, falling back to unknown_user on an empty name; returns false
     * and leaves the map unchanged when the actor is not a ParticipantId.
     */
    private boolean finalizeConversationRenameValues(HashMap<String, Object> parameterMap) {
        Context context;
        if (parameterMap.get("actor") instanceof ParticipantId) {
            String actorName = this.mConvHelper
                    .queryParticipantFullOrFirstName((ParticipantId) parameterMap.get("actor"));
            if (TextUtils.isEmpty(actorName)) {
                context = EsApplication.getInstance();
                actorName = context.getString(R.string.unknown_user);
            }
            parameterMap.put("actor", actorName);
            return true;
        }
        return false;
    }

    /**
     * Resolves the sender and fills in missing participant names, using first names only. Unlike
     * the other helpers, there is no unknown_user fallback here, so an empty or null lookup is
     * stored as is. The map must hold a ParticipantHashMap under participants and a list under
     * participant_ids, because both are read without null checks.
     */
    private boolean finalizeHangoutEventValues(HashMap<String, Object> parameterMap) {
        boolean updated = false;
        if (parameterMap.get("sender") instanceof ParticipantId) {
            parameterMap.put("sender", this.mConvHelper
                    .queryParticipantFirstName((ParticipantId) parameterMap.get("sender")));
            updated = true;
        }
        ParticipantHashMap<String> map = (ParticipantHashMap) parameterMap.get("participants");
        for (ParticipantId participantId : (List<ParticipantId>) parameterMap
                .get("participant_ids")) {
            // Ids that already have a name in the map are skipped, so updated becomes true only
            // when a new name is filled in.
            if (map.get(participantId) == null) {
                map.put(participantId,
                        this.mConvHelper.queryParticipantFirstName(participantId));
                updated = true;
            }
        }
        // Puts back the same map instance that was filled in place above.
        parameterMap.put("participants", map);
        return updated;
    }
}
