/*
 * Builds user-visible system-message text from a parameter map by picking a string resource by
 * message type, and converts such maps to and from a Base64 string of Java object serialization. A
 * map produced by serializeSystemMessageParameters is read back with
 * decodeSystemMessageParameters, and the result is then passed to getSystemMessage,
 * getParticipants or getConversationType, which read fixed string keys such as "incomplete",
 * "participants", "actor", "actor_name", "actor_is_self" and "new_name". The only shared state is
 * the static empty map that decoding returns on empty input and on stream errors. getSystemMessage
 * and getParticipants both treat a true "incomplete" flag as having nothing usable to show.
 */
package com.google.android.apps.babel.content;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless class that provides helper methods for creating system messages
 */
public class SystemMessageHelper {

    /**
     * Singleton for returning empty system message parameters
     */
    private static HashMap<String, Object> sEmptySystemMessagesParamtersSingleton =
        new HashMap<String, Object>();

    /**
     * Generates a system message string from the provided system message parameter map, if
     * the parameter map is incomplete an empty message is returned
     *
     * @param type The message type
     * @param account The current account
     * @param messageStatus The status of the message
     * @param systemMessageParametersMap The parameters for the specific message type
     */
    public static String getSystemMessage(Context context, int type, EsAccount account,
            int messageStatus, HashMap<String, Object> systemMessageParametersMap) {
        // return blank string if incomplete as we do not want to cache the wrong message
        if (!systemMessageParametersMap.containsKey("incomplete")
                || !((Boolean) systemMessageParametersMap.get("incomplete"))) {
            // Stays null for any type without a case below, so callers can get null as well as an
            // empty string.
            String resultString = null;

            // Now write the text
            switch (type) {
                // Type 6 is rejected outright, not rendered.
                case 6:
                    throw new IllegalArgumentException();
                // Type 3 picks among the rename strings, and the message status decides between
                // the failed form and the normal forms.
                case 3:
                    // A status of 3 always uses the failed string with "new_name", whoever the
                    // actor was and even when the name is empty.
                    if (messageStatus == 3) {
                        resultString = context.getString(
                                R.string.realtimechat_conversation_system_message_rename_failed,
                                systemMessageParametersMap.get("new_name"));
                    } else {
                        // These casts assume the map holds a String under "new_name" and a Boolean
                        // under "actor_is_self"; a value of another type throws
                        // ClassCastException.
                        String newConversationName = (String)
                                systemMessageParametersMap.get("new_name");
                        Boolean isActorSelf = (Boolean)
                                systemMessageParametersMap.get("actor_is_self");
                        // A null name counts as empty here, so a missing "new_name" key gives the
                        // "rename empty" wording.
                        if (TextUtils.isEmpty(newConversationName)) {
                            // A missing "actor_is_self" entry is null and is handled as false, so
                            // the other-actor string is used with "actor".
                            if (isActorSelf != null && isActorSelf) {
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_rename_empty_by_self);
                            } else {
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_rename_empty,
                                        systemMessageParametersMap.get("actor"));
                            }
                        } else {
                            if (isActorSelf != null && isActorSelf) {
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_rename_by_self,
                                        newConversationName);
                            } else {
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_rename,
                                        systemMessageParametersMap.get("actor"),
                                        newConversationName);
                            }
                        }
                    }
                    break;
                case 4: {
                    // This "type" key inside the map is separate from the method's type argument;
                    // it selects join (0) or leave (1).
                    int membershipChangeType = (Integer) systemMessageParametersMap.get("type");
                    List<String> participantList = (List<String>)
                            systemMessageParametersMap.get("participants");
                    // Membership change values other than 0 and 1 match no case and leave the
                    // result null.
                    switch (membershipChangeType) {
                        case 1:
                            // Only the first participant is named for a leave; any further entries
                            // in the list are ignored.
                            if (participantList.size() > 0) {
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_participant_left,
                                        participantList.get(0));
                            } else {
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_participant_left_unknown);
                                // This should never happen - a leave change is expected to
                                // name at least one participant
                                LogUtil.wtf("Babel", "Shouldn't have leave membership change "
                                        + "without participants.");
                            }
                            break;
                        case 0:
                            Boolean isActorSelf = (Boolean)
                                    systemMessageParametersMap.get("actor_is_self");

                            // With two or more participants, all but the last are joined with ", "
                            // and the last is passed as its own format argument; for [A, B, C] the
                            // arguments are "A, B" and "C", and for [A, B] they are "A" and "B".
                            if (participantList.size() > 1) {
                                StringBuilder buffer = new StringBuilder();
                                for (int i = 0; i < participantList.size() - 1; ++i) {
                                    buffer.append(participantList.get(i));
                                    // The separator is skipped after the second-to-last name
                                    // because the last name goes into the format string on its
                                    // own.
                                    if (i < participantList.size() - 2) {
                                        buffer.append(", ");
                                    }
                                }
                                String lastParticipant =
                                        participantList.get(participantList.size() - 1);
                                String strParticipants = buffer.toString();

                                // The self variant omits the actor, while the other variant reads
                                // "actor_name", not the "actor" key used by renames.
                                if (isActorSelf != null && isActorSelf) {
                                    resultString = context.getString(
                                            R.string.realtimechat_conversation_system_message_participants_added_by_self,
                                            strParticipants, lastParticipant);
                                } else {
                                    resultString = context.getString(
                                            R.string.realtimechat_conversation_system_message_participants_added,
                                            systemMessageParametersMap.get("actor_name"),
                                            strParticipants, lastParticipant);
                                }
                            } else if (participantList.size() == 1) {
                                if (isActorSelf != null && isActorSelf) {
                                    resultString = context.getString(
                                            R.string.realtimechat_conversation_system_message_participant_added_by_self,
                                            participantList.get(0));
                                } else {
                                    resultString = context.getString(
                                            R.string.realtimechat_conversation_system_message_participant_added,
                                            systemMessageParametersMap.get("actor_name"),
                                            participantList.get(0));

                                }
                            } else {
                                // An empty list still yields a generic join message, but it is
                                // logged as a should-not-happen case.
                                if (isActorSelf != null && isActorSelf) {
                                    resultString = context.getString(
                                            R.string.realtimechat_conversation_system_message_participant_added_by_self_unknown);
                                } else {
                                    resultString = context.getString(
                                            R.string.realtimechat_conversation_system_message_participant_added_unknown,
                                            systemMessageParametersMap.get("actor_name"));
                                }
                                // This should never happen - a join change is expected to
                                // name at least one participant
                                LogUtil.wtf("Babel", "Shouldn't have join membership change "
                                        + "without participants. actor:" +
                                        systemMessageParametersMap.get("actor_name"));
                            }
                            break;
                    }
                    break;
                }
                // Types 8 and 7 hand the whole map and the account to EsConversationsData, which
                // builds the hangout end and start text.
                case 8:
                    resultString = EsConversationsData.generateEndHangoutEventText(
                            context, account, systemMessageParametersMap);
                    break;
                case 7:
                    resultString = EsConversationsData.generateStartHangoutEventText(
                            context, account, systemMessageParametersMap);
                    break;
                case 5: {
                    List<String> participantList = (List<String>)
                            systemMessageParametersMap.get("participants");

                    // A missing participant list, or an empty one, leaves the result null for this
                    // type.
                    if (participantList != null) {
                        switch (participantList.size()) {
                            case 0:
                                // no participants listed, there's nothing to display.
                                break;
                            case 1:
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_invitee_error_one,
                                        participantList.get(0));
                                break;
                            case 2:
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_invitee_error_two,
                                        participantList.get(0),
                                        participantList.get(1));
                                break;
                            case 3:
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_invitee_error_three,
                                        participantList.get(0),
                                        participantList.get(1),
                                        participantList.get(2));
                                break;
                            default: {
                                // Beyond three names only the first two are shown and the rest are
                                // counted; five participants give two names and 3 others.
                                int numOthers = participantList.size() - 2;
                                resultString = context.getString(
                                        R.string.realtimechat_conversation_system_message_invitee_error_over_three,
                                        participantList.get(0),
                                        participantList.get(1),
                                        numOthers);
                                break;
                            }
                        }
                    }
                    break;
                }
            }
            // Can be null here: unknown types, unhandled membership values and an empty invitee
            // list all reach this return unset.
            return resultString;
        } else {
            // TODO: Put something here to display when a system message cannot be decoded
            return "";
        }
    }

    /**
     * @return participants list for a system message, or null if the parameters are incomplete
     */
    public static List<ParticipantId> getParticipants(HashMap<String, Object> systemMessageParametersMap) {
        // Read before the incomplete check, so a complete map without "participant_ids" also
        // returns null.
        List<ParticipantId> result = (List<ParticipantId>)
                systemMessageParametersMap.get("participant_ids");
        // if the list is incomplete we want to send a null participants list back
        if (systemMessageParametersMap.containsKey("incomplete") &&
                (Boolean) systemMessageParametersMap.get("incomplete")) {
            result = null;
        }
        return result;
    }

    /**
     * @return conversation type for a system message
     */
    public static int getConversationType(HashMap<String, Object> systemMessageParametersMap) {
        // The Integer is unboxed on return, so the map must hold an Integer under
        // "conversation_type".
        Integer result = (Integer) systemMessageParametersMap.get("conversation_type");
        return result;
    }

    /**
     * Decodes a Base64 serialized parameter map.
     *
     * @param string the serialized object
     * @return the map, null if its class cannot be found, or an empty map on other failures
     */
    public static HashMap<String, Object> decodeSystemMessageParameters(String string) {
        try {
            // Null and empty strings skip decoding and fall through to the shared empty map.
            if (!TextUtils.isEmpty(string)) {
                // Flag 0 is Base64.DEFAULT, the same flag used when encoding below, so strings
                // from serializeSystemMessageParameters decode here.
                ByteArrayInputStream bis = new ByteArrayInputStream(
                        Base64.decode(string.getBytes(), 0));
                ObjectInputStream inputStream = new ObjectInputStream(bis);
                try {
                    // The cast is unchecked; keys and value types are only checked later, when
                    // callers cast each entry.
                    return (HashMap<String, Object>) inputStream.readObject();
                } catch (ClassNotFoundException e) {
                    LogUtil.e("Babel", "error decoding", e);
                    // A class that cannot be resolved gives null, unlike stream errors, which give
                    // the empty map.
                    return null;
                }
            }
        } catch (StreamCorruptedException e) {
            LogUtil.e("Babel", "decode object failure", e);
        } catch (IOException e) {
            LogUtil.e("Babel", "decode object failure", e);
        }
        // The same map instance is returned to every caller on these paths, so an entry put into
        // it would show up in every later empty result.
        return sEmptySystemMessagesParamtersSingleton;
    }

    /**
     * Serializes the keys and values of a map to a Base64 string
     */
    public static String serializeSystemMessageParameters(Map<String, Object> systemMessageParameters) {
        String base64EncodedData = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Every key and value in the map must be serializable, otherwise writeObject throws
            // NotSerializableException, which is an IOException and ends up as a null result.
            ObjectOutputStream outputStream = new ObjectOutputStream(bos);
            outputStream.writeObject(systemMessageParameters);
            // Closing flushes the object stream's buffered bytes into bos; reading the array
            // before this could give truncated data.
            outputStream.close();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output; decoding with
            // the same flag accepts them.
            base64EncodedData = Base64.encodeToString(bos.toByteArray(), 0);
        } catch (IOException ex) {
            LogUtil.e("Babel", "got exception serializing strings array", ex);
        }
        // Null when serialization failed, so callers must handle a missing encoded string.
        return base64EncodedData;
    }

}
