/*
 * Converts between an Audience of users and circles and the lists the chat code uses: invitee IDs,
 * participant entities and circles. It also rebuilds an Audience from a conversation's stored
 * participants. A single private walk hands each audience member to a callback, and each public
 * converter supplies a callback that appends to its own new list and then returns that list.
 */
package com.google.android.apps.babel.realtimechat;

import android.content.Context;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Utility class for dealing with participants. There can be a lot of conversions between different
 * types of collections and entities. This class exists to encapsulate some of these conversions.
 */
public class ParticipantUtils {
    /**
     * Receives one audience member at a time; inIsCircle tells circles from users, and
     * inProfilePhotoUrl is null for circles.
     */
    private interface AudienceIteratorCallback {
        void onAudienceEntity(boolean inIsCircle, InviteeId inInviteeId, String inName,
            String inProfilePhotoUrl);
    }

    /**
     * Returns the text before the first space, so "Ann Lee" gives "Ann"; a name with no space is
     * returned whole, and null stays null.
     */
    private static String parseFirstName(String inFullName) {
        String firstName = inFullName;
        if (firstName != null) {
            String[] names = firstName.split(" ");
            if (names.length > 0) {
                firstName = names[0];
            }
        }
        return firstName;
    }

    /**
     * Visits users first, then circles, each in list order. Users with a null invitee ID are
     * skipped, and a repeated user invitee ID is reported only once; circles are not de-duplicated
     * here.
     */
    private static void iterateAudience(Context inContext, EsAccount inAccount, Audience inAudience,
                                        AudienceIteratorCallback inCallback) {
        // De-dupe invitees.
        Set<InviteeId> inviteeIdsSeen = new HashSet<InviteeId>();
        for (Person person : inAudience.getUserList()) {
            InviteeId inviteeId = person.getInviteeId();
            if (inviteeId == null || inviteeIdsSeen.contains(inviteeId)) {
                continue;
            }
            inviteeIdsSeen.add(inviteeId);
            inCallback.onAudienceEntity(false, inviteeId, person.getName(),
                person.getProfilePhotoUrl());
        }
        for (Circle circle : inAudience.getCircleList()) {
            // Wrapping the circle ID as an invitee ID lets circles reach the callback through the
            // same type as users.
            InviteeId inviteeId = InviteeId.fromCircleId(circle.getId());
            inCallback.onAudienceEntity(true, inviteeId, circle.getName(), null);
        }
    }

    public static List<InviteeId> getInviteeIdListFromAudience(final Context inContext,
            final EsAccount inAccount, Audience inAudience) {
        final ArrayList<InviteeId> inviteeIdList = new ArrayList<InviteeId>();
        iterateAudience(inContext, inAccount, inAudience, new AudienceIteratorCallback() {
            public void onAudienceEntity(boolean inIsCircle, InviteeId inInviteeId, String inName,
                                         String inProfilePhotoUrl) {
                // This check also drops repeated circles, which the walk passes through; it scans
                // the whole list, so the cost grows with the square of the audience size.
                if (!inviteeIdList.contains(inInviteeId)) {
                    inviteeIdList.add(inInviteeId);
                }
            }
        });
        return inviteeIdList;
    }

    /**
     * Builds entities for users only; circles reported by the walk are ignored.
     */
    public static ArrayList<ParticipantEntity> getParticipantListFromAudience(
            final Context inContext, final EsAccount inAccount, Audience inAudience) {
        final ArrayList<ParticipantEntity> participants = new ArrayList<ParticipantEntity>();
        iterateAudience(inContext, inAccount, inAudience, new AudienceIteratorCallback() {
            public void onAudienceEntity(boolean inIsCircle, InviteeId inInviteeId, String inName,
                                         String inProfilePhotoUrl) {
                if (!inIsCircle) {
                    // Parse first name from name.
                    String firstName = ParticipantUtils.parseFirstName(inName);
                    // Both the participant ID and the fallback name come from the invitee ID; the
                    // last argument is passed as null.
                    ParticipantEntity entity = ParticipantEntity.fromPersonData(
                        inInviteeId.constructParticipantId(), inName, firstName,
                        inInviteeId.getFallbackName(), inProfilePhotoUrl, null);
                    participants.add(entity);
                }
            }
        });
        return participants;
    }

    /**
     * Collects only circles, each rebuilt from the invitee ID's circleId and the circle's name;
     * repeated circles are kept.
     */
    public static ArrayList<Circle> getCircleListFromAudience(final Context inContext,
                                                              final EsAccount inAccount, Audience inAudience) {
        final ArrayList<Circle> participants = new ArrayList<Circle>();
        iterateAudience(inContext, inAccount, inAudience, new AudienceIteratorCallback() {
            public void onAudienceEntity(boolean inIsCircle, InviteeId inInviteeId, String inName,
                                         String inProfilePhotoUrl) {
                if (inIsCircle) {
                    Circle circle = new Circle(inInviteeId.circleId, inName);
                    participants.add(circle);
                }
            }
        });
        return participants;
    }

    /**
     * Rebuilds an Audience from the conversation's stored participants, read through a newly
     * created and initialized helper. Users carry only an invitee ID and circles carry only an ID,
     * so names and photo URLs are not restored.
     */
    public static Audience recreateAudienceForConversation(Context inContext, EsAccount inAccount,
            String inConversationId) {
        EsConversationsHelper dbHelper = new EsConversationsHelper(inContext, inAccount);
        dbHelper.initialize();
        Audience.Builder audience = Audience.newBuilder();
        List<ParticipantEntity> participantIds =
            dbHelper.queryConversationParticipants(inConversationId);
        for (ParticipantEntity entity : participantIds) {
            // Type 1 entries become users and type 2 entries become circles; entries of any other
            // type are left out of the audience.
            switch (entity.participantType) {
                case 1:
                    Person.Builder person = Person.newBuilder();
                    person.setInviteeId(InviteeId.fromParticipantEntity(entity));
                    audience.addUser(person.build());
                    break;
                case 2:
                    Circle.Builder circle = Circle.newBuilder();
                    circle.setId(entity.circleId);
                    audience.addCircle(circle.build());
                    break;
                default:
                    break;
            }
        }
        return audience.build();
    }
}
