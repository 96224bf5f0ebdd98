/*
 * Maps each protocol enum the client uses among three forms: an int code, a string name used in
 * JSON, and the protobuf enum constant. Each nested holder class builds one ProtobufTypeTranslator
 * in its static initializer. The initializer runs once, when the holder is first used, so the
 * table is filled before getTranslator can return it. A JSON name reaches an enum constant through
 * fromJson then toProtobuf, and an enum reaches its name through fromProtobuf then toJson. Lookups
 * of values that were never registered give null or -1 rather than throwing.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ActiveClientState;
import com.google.chat.frontend.proto.Client$ClientConversationStatus;
import com.google.chat.frontend.proto.Client$ClientConversationType;
import com.google.chat.frontend.proto.Client$ClientConversationView;
import com.google.chat.frontend.proto.Client$ClientFocusType;
import com.google.chat.frontend.proto.Client$ClientHangoutEventType;
import com.google.chat.frontend.proto.Client$ClientMembershipChangeType;
import com.google.chat.frontend.proto.Client$ClientNotificationLevel;
import com.google.chat.frontend.proto.Client$ClientOffTheRecordStatus;
import com.google.chat.frontend.proto.Client$ClientOffTheRecordToggle;
import com.google.chat.frontend.proto.Client$ClientReplyToInviteType;
import com.google.chat.frontend.proto.Client$ClientResponseStatus;
import com.google.chat.frontend.proto.Client$ClientSourceType;
import com.google.chat.frontend.proto.Client$ClientTypingType;
import com.google.chat.frontend.proto.Client$ClientUpgradeType;
import com.google.chat.frontend.proto.Client;
import com.google.protobuf.Internal;
import com.google.social.common.proto.SegmentType$SegmentTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class ProtocolConstants {
    /**
     * Response status codes run from 0 to 6. Unlike the other holders, this translator field is
     * public as well as returned by getTranslator.
     */
    public static class ResponseStatus {
        public static final ProtobufTypeTranslator<Client$ClientResponseStatus> sTranslator = new ProtobufTypeTranslator<Client$ClientResponseStatus>();

        static {
            // Example: fromJson("OK") returns 1 and toProtobuf(1) returns OK, while fromJson("ok")
            // returns -1 because name lookup is exact and case-sensitive.
            sTranslator.addValue(0, "UNKNOWN", Client$ClientResponseStatus.UNKNOWN);
            sTranslator.addValue(1, "OK", Client$ClientResponseStatus.OK);
            sTranslator.addValue(2, "ERROR_BUSY", Client$ClientResponseStatus.ERROR_BUSY);
            sTranslator.addValue(3, "ERROR_UNEXPECTED", Client$ClientResponseStatus.ERROR_UNEXPECTED);
            sTranslator.addValue(4, "ERROR_INVALID_REQUEST",
                    Client$ClientResponseStatus.ERROR_INVALID_REQUEST);
            sTranslator.addValue(5, "ERROR_RETRY_LIMIT", Client$ClientResponseStatus.ERROR_RETRY_LIMIT);
            sTranslator.addValue(6, "ERROR_FORWARDED", Client$ClientResponseStatus.ERROR_FORWARDED);
        }

        public static ProtobufTypeTranslator<Client$ClientResponseStatus> getTranslator() {
            return sTranslator;
        }

    }

    public static class ActiveClientStateType {
        private static final ProtobufTypeTranslator<Client$ActiveClientState> sTranslator =
                new ProtobufTypeTranslator<Client$ActiveClientState>();

        static {
            // Three states with consecutive codes 0 to 2; any other code gives null from
            // toProtobuf and null from toJson.
            sTranslator.addValue(0, "NO_ACTIVE_CLIENT", Client$ActiveClientState.NO_ACTIVE_CLIENT);
            sTranslator.addValue(1, "IS_ACTIVE_CLIENT", Client$ActiveClientState.IS_ACTIVE_CLIENT);
            sTranslator.addValue(2, "OTHER_CLIENT_IS_ACTIVE",
                    Client$ActiveClientState.OTHER_CLIENT_IS_ACTIVE);
        }

        public static ProtobufTypeTranslator<Client$ActiveClientState> getTranslator() {
            return sTranslator;
        }

    }

    public static class ConversationType {
        private static final ProtobufTypeTranslator<Client$ClientConversationType> sTranslator =
                new ProtobufTypeTranslator<Client$ClientConversationType>();

        static {
            // Codes start at 1 here, so fromJson("UNKNOWN") gives 1 and toProtobuf(0) returns
            // null.
            sTranslator.addValue(1, "UNKNOWN", Client$ClientConversationType.UNKNOWN_CONVERSATION_TYPE);
            sTranslator.addValue(2, "STICKY_ONE_TO_ONE",
                    Client$ClientConversationType.STICKY_ONE_TO_ONE);
            sTranslator.addValue(3, "GROUP", Client$ClientConversationType.GROUP);
        }

        public static ProtobufTypeTranslator<Client$ClientConversationType> getTranslator() {
            return sTranslator;
        }

    }

    public static class FocusType {
        private static final ProtobufTypeTranslator<Client$ClientFocusType> sTranslator =
                new ProtobufTypeTranslator<Client$ClientFocusType>();

        static {
            // Example: fromProtobuf(UNFOCUS) returns 1, and toJson(1) returns "UNFOCUS".
            sTranslator.addValue(0, "FOCUS", Client$ClientFocusType.FOCUS);
            sTranslator.addValue(1, "UNFOCUS", Client$ClientFocusType.UNFOCUS);
        }

        public static ProtobufTypeTranslator<Client$ClientFocusType> getTranslator() {
            return sTranslator;
        }

        /**
         * A hard-coded switch kept apart from the translator, so a new focus value must be added
         * in both places. Any code other than 0 or 1 reads "UNKNOWN", including the -1 that
         * fromJson returns for an unknown name.
         */
        public static String getReadableString(final int value) {
            switch (value) {
            case 0:
                return "FOCUS";
            case 1:
                return "UNFOCUS";
            }
            return "UNKNOWN";
        }
    }

    public static class TypingType {
        private static final ProtobufTypeTranslator<Client$ClientTypingType> sTranslator =
                new ProtobufTypeTranslator<Client$ClientTypingType>();

        static {
            // Codes 0 to 2 match the cases in getReadableString below.
            sTranslator.addValue(0, "START", Client$ClientTypingType.START);
            sTranslator.addValue(1, "PAUSE", Client$ClientTypingType.PAUSE);
            sTranslator.addValue(2, "CLEAR", Client$ClientTypingType.CLEAR);
        }

        public static ProtobufTypeTranslator<Client$ClientTypingType> getTranslator() {
            return sTranslator;
        }

        /**
         * Mirrors the translator's three entries by hand; any code outside 0 to 2 reads "UNKNOWN",
         * which is not a registered typing name.
         */
        public static String getReadableString(final int value) {
            switch (value) {
            case 0:
                return "START";
            case 1:
                return "PAUSE";
            case 2:
                return "CLEAR";
            }
            return "UNKNOWN";
        }
    }

    public static class ConversationView {
        private static final ProtobufTypeTranslator<Client$ClientConversationView> sTranslator =
                new ProtobufTypeTranslator<Client$ClientConversationView>();

        static {
            // The JSON names drop the _VIEW suffix of the enum constants, for example "INBOX" maps
            // to INBOX_VIEW, so names cannot be derived from the enum's own constant names.
            sTranslator.addValue(0, "UNKNOWN", Client$ClientConversationView.UNKNOWN_CONVERSATION_VIEW);
            sTranslator.addValue(1, "INBOX", Client$ClientConversationView.INBOX_VIEW);
            sTranslator.addValue(2, "ARCHIVED", Client$ClientConversationView.ARCHIVED_VIEW);
        }

        public static ProtobufTypeTranslator<Client$ClientConversationView> getTranslator() {
            return sTranslator;
        }

    }

    public static class ReplyToInviteType {
        private static final ProtobufTypeTranslator<Client$ClientReplyToInviteType> sTranslator =
                new ProtobufTypeTranslator<Client$ClientReplyToInviteType>();

        static {
            // The JSON name "UNKNOWN" pairs with UNKNOWN_REPLY_TO_INVITE_TYPE at code 0.
            sTranslator.addValue(0, "UNKNOWN", Client$ClientReplyToInviteType.UNKNOWN_REPLY_TO_INVITE_TYPE);
            sTranslator.addValue(1, "ACCEPT", Client$ClientReplyToInviteType.ACCEPT);
            sTranslator.addValue(2, "DECLINE", Client$ClientReplyToInviteType.DECLINE);
        }

        public static ProtobufTypeTranslator<Client$ClientReplyToInviteType> getTranslator() {
            return sTranslator;
        }

    }

    public static class ConversationStatus {
        private static final ProtobufTypeTranslator<Client$ClientConversationStatus> sTranslator =
                new ProtobufTypeTranslator<Client$ClientConversationStatus>();

        static {
            // Code 0 and "UNKNOWN" pair with UNKNOWN_CONVERSATION_STATUS, the same short name
            // several other holders use for their own unknown constant.
            sTranslator.addValue(0, "UNKNOWN", Client$ClientConversationStatus.UNKNOWN_CONVERSATION_STATUS);
            sTranslator.addValue(1, "INVITED", Client$ClientConversationStatus.INVITED);
            sTranslator.addValue(2, "ACTIVE", Client$ClientConversationStatus.ACTIVE);
        }

        public static ProtobufTypeTranslator<Client$ClientConversationStatus> getTranslator() {
            return sTranslator;
        }

    }

    public static class NotificationLevel {
        private static final ProtobufTypeTranslator<Client$ClientNotificationLevel> sTranslator =
                new ProtobufTypeTranslator<Client$ClientNotificationLevel>();

        static {
            // Codes are spaced by ten rather than consecutive: toProtobuf(20) returns DING, while
            // toProtobuf(2) returns null.
            sTranslator.addValue(10, "QUIET", Client$ClientNotificationLevel.QUIET);
            sTranslator.addValue(20, "DING", Client$ClientNotificationLevel.DING);
            sTranslator.addValue(30, "RING", Client$ClientNotificationLevel.RING);
        }

        public static ProtobufTypeTranslator<Client$ClientNotificationLevel> getTranslator() {
            return sTranslator;
        }

    }

    public static class ChatMessageSegmentType {
        private static final ProtobufTypeTranslator<SegmentType$SegmentTypeEnum> sTranslator = new ProtobufTypeTranslator<SegmentType$SegmentTypeEnum>();

        static {
            // Segment types come from a separate proto package, SegmentType, but are registered
            // the same way with codes 0 to 4.
            sTranslator.addValue(0, "TEXT", SegmentType$SegmentTypeEnum.TEXT);
            sTranslator.addValue(1, "LINE_BREAK", SegmentType$SegmentTypeEnum.LINE_BREAK);
            sTranslator.addValue(2, "LINK", SegmentType$SegmentTypeEnum.LINK);
            sTranslator.addValue(3, "USER_MENTION", SegmentType$SegmentTypeEnum.USER_MENTION);
            sTranslator.addValue(4, "HASHTAG", SegmentType$SegmentTypeEnum.HASHTAG);
        }

        public static ProtobufTypeTranslator<SegmentType$SegmentTypeEnum> getTranslator() {
            return sTranslator;
        }

    }

    public static class UpgradeType {
        private static final ProtobufTypeTranslator<Client$ClientUpgradeType> sTranslator =
                new ProtobufTypeTranslator<Client$ClientUpgradeType>();

        static {
            // Only codes 1 and 2 are registered, so toProtobuf(0) returns null and fromJson of any
            // other name returns -1.
            sTranslator.addValue(1, "SUGGEST", Client$ClientUpgradeType.SUGGEST);
            sTranslator.addValue(2, "FORCE", Client$ClientUpgradeType.FORCE);
        }

        public static ProtobufTypeTranslator<Client$ClientUpgradeType> getTranslator() {
            return sTranslator;
        }

    }

    public static class HangoutEventType {
        private static final ProtobufTypeTranslator<Client$ClientHangoutEventType> sTranslator =
                new ProtobufTypeTranslator<Client$ClientHangoutEventType>();

        static {
            // Five hangout event codes from 0 to 4, each named exactly as its enum constant.
            sTranslator.addValue(0, "START_HANGOUT", Client$ClientHangoutEventType.START_HANGOUT);
            sTranslator.addValue(1, "END_HANGOUT", Client$ClientHangoutEventType.END_HANGOUT);
            sTranslator.addValue(2, "JOIN_HANGOUT", Client$ClientHangoutEventType.JOIN_HANGOUT);
            sTranslator.addValue(3, "LEAVE_HANGOUT", Client$ClientHangoutEventType.LEAVE_HANGOUT);
            sTranslator.addValue(4, "ONGOING_HANGOUT", Client$ClientHangoutEventType.ONGOING_HANGOUT);

        }

        public static ProtobufTypeTranslator<Client$ClientHangoutEventType> getTranslator() {
            return sTranslator;
        }

    }

    public static class OffTheRecordStatus {
        private static final ProtobufTypeTranslator<Client$ClientOffTheRecordStatus> sTranslator =
                new ProtobufTypeTranslator<Client$ClientOffTheRecordStatus>();

        static {
            // Code 0 with name "OFF" pairs with OFF_THE_RECORD, and code 1 with name "ON" pairs
            // with ON_THE_RECORD. The JSON names differ from the constant names, so conversions
            // must go through this table.
            sTranslator.addValue(0, "OFF", Client$ClientOffTheRecordStatus.OFF_THE_RECORD);
            sTranslator.addValue(1, "ON", Client$ClientOffTheRecordStatus.ON_THE_RECORD);
        }

        public static ProtobufTypeTranslator<Client$ClientOffTheRecordStatus> getTranslator() {
            return sTranslator;
        }

    }

    public static class OffTheRecordToggle {
        private static final ProtobufTypeTranslator<Client$ClientOffTheRecordToggle> sTranslator =
                new ProtobufTypeTranslator<Client$ClientOffTheRecordToggle>();

        static {
            // Example: fromJson("DISABLED") returns 1, and toProtobuf(1) returns DISABLED.
            sTranslator.addValue(0, "ENABLED", Client$ClientOffTheRecordToggle.ENABLED);
            sTranslator.addValue(1, "DISABLED", Client$ClientOffTheRecordToggle.DISABLED);
        }

        public static ProtobufTypeTranslator<Client$ClientOffTheRecordToggle> getTranslator() {
            return sTranslator;
        }

    }

    public static class MembershipChangeType {
        private static final ProtobufTypeTranslator<Client$ClientMembershipChangeType> sTranslator =
                new ProtobufTypeTranslator<Client$ClientMembershipChangeType>();

        static {
            // Two membership changes: JOIN at 0 and LEAVE at 1.
            sTranslator.addValue(0, "JOIN", Client$ClientMembershipChangeType.JOIN);
            sTranslator.addValue(1, "LEAVE", Client$ClientMembershipChangeType.LEAVE);
        }

        public static ProtobufTypeTranslator<Client$ClientMembershipChangeType> getTranslator() {
            return sTranslator;
        }

    }

    public static class SourceType {
        private static final ProtobufTypeTranslator<Client$ClientSourceType> sTranslator =
                new ProtobufTypeTranslator<Client$ClientSourceType>();

        static {
            // The JSON name here keeps the full UNKNOWN_SOURCE_TYPE, unlike the holders that
            // shorten it to "UNKNOWN".
            sTranslator.addValue(0, "UNKNOWN_SOURCE_TYPE",
                    Client$ClientSourceType.UNKNOWN_SOURCE_TYPE);
            sTranslator.addValue(1, "MOBILE", Client$ClientSourceType.MOBILE);
            sTranslator.addValue(2, "WEB", Client$ClientSourceType.WEB);
        }

        public static ProtobufTypeTranslator<Client$ClientSourceType> getTranslator() {
            return sTranslator;
        }

    }

    /**
     * Keeps one hash map for each lookup direction between int codes, enum constants and JSON
     * names, so each conversion is a single map access. Entries are added only through addValue.
     */
    public static class ProtobufTypeTranslator<T extends Internal.EnumLite> {
        private final Map<T, Integer> mEnumToIntMap;
        private final Map<Integer, T> mIntToEnumMap;
        private final Map<String, Integer> mStringToIntMap;
        private final Map<Integer, String> mIntToStringMap;

        public ProtobufTypeTranslator() {
            mEnumToIntMap = new HashMap<T, Integer>();
            mIntToEnumMap = new HashMap<Integer, T>();
            mStringToIntMap = new HashMap<String, Integer>();
            mIntToStringMap = new HashMap<Integer, String>();
        }

        /**
         * Writes all four maps together so each direction agrees. A duplicate int, name or enum
         * replaces the earlier entry only in the map keyed by it, and the entries keyed by its old
         * partners remain.
         */
        protected void addValue(final int intValue, final String stringValue, final T enumValue) {
            mEnumToIntMap.put(enumValue, intValue);
            mIntToEnumMap.put(intValue, enumValue);
            mStringToIntMap.put(stringValue, intValue);
            mIntToStringMap.put(intValue, stringValue);
        }

        /**
         * Returns null for any int that was never registered, such as 0 in ConversationType's
         * translator.
         */
        public T toProtobuf(final int value) {
            return mIntToEnumMap.get(value);
        }

        /**
         * Checks containsKey first, so an unregistered or null enum returns -1 instead of unboxing
         * a null Integer.
         */
        public int fromProtobuf(final T value) {
            return mEnumToIntMap.containsKey(value) ? mEnumToIntMap.get(value) : -1;
        }

        /**
         * Returns null for codes that were never registered, including the -1 sentinel.
         */
        public String toJson(final int value) {
            return mIntToStringMap.get(value);
        }

        /**
         * Returns -1 for an unknown or null name. Matching is exact, so letter case and suffixes
         * must equal the registered string.
         */
        public int fromJson(final String value) {
            return mStringToIntMap.containsKey(value) ? mStringToIntMap.get(value) : -1;
        }
    }
}
