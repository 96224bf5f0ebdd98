/*
 * Declares read access to a hangout start context message, so callers can read fields the same way
 * from any implementation of it. Singular fields come as a has/get pair, where has reports whether
 * the field was set and get returns its value. Repeated fields instead expose a whole list, a
 * count and a per-index getter, and enum, nested message and key fields return their typed
 * objects.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface HangoutStartContextOrBuilder extends MessageLiteOrBuilder {

  /**
   * For string fields, check the has method first, since get alone cannot tell an unset field from
   * one set to its default.
   */
  boolean hasHangoutId();
  String getHangoutId();

  boolean hasTopic();
  String getTopic();

  boolean hasFlippy();
  boolean getFlippy();

  boolean hasDEPRECATEDCallback();
  boolean getDEPRECATEDCallback();

  boolean hasCallback();
  HangoutStartContext$CallbackType getCallback();

  /**
   * Repeated fields have no has method; an empty list and a count of zero mean no entries.
   */
  List<String> getProfileIdList();
  int getProfileIdCount();
  String getProfileId(int index);

  List<String> getRoomAppIdList();
  int getRoomAppIdCount();
  String getRoomAppId(int index);

  boolean hasAppId();
  String getAppId();

  boolean hasAppData();
  String getAppData();

  boolean hasReferringUrl();
  String getReferringUrl();

  boolean hasNick();
  String getNick();

  boolean hasContextId();
  String getContextId();

  boolean hasCircleId();
  String getCircleId();

  boolean hasExternalEventId();
  String getExternalEventId();

  boolean hasNumCircles();
  long getNumCircles();

  boolean hasExternalUserId();
  String getExternalUserId();

  boolean hasActivityId();
  String getActivityId();

  boolean hasSource();
  HangoutStartContext$Source getSource();

  boolean hasShouldHideInviteButton();
  boolean getShouldHideInviteButton();

  List<String> getCurrentOccupantAvatarList();
  int getCurrentOccupantAvatarCount();
  String getCurrentOccupantAvatar(int index);

  /**
   * Each entry is a StartOption constant, such as ON_AIR for number 0.
   */
  List<HangoutStartContext$StartOption> getStartOptionList();
  int getStartOptionCount();
  HangoutStartContext$StartOption getStartOption(int index);

  boolean hasInvitedOid();
  String getInvitedOid();

  boolean hasHangoutType();
  HangoutStartContext$Type getHangoutType();

  List<HangoutStartContext$Invitee> 
      getInviteeList();
  HangoutStartContext$Invitee getInvitee(int index);
  int getInviteeCount();

  boolean hasWidgetPublisherId();
  String getWidgetPublisherId();

  boolean hasMediaType();
  HangoutStartContext$HangoutMediaType getMediaType();

  boolean hasLatencyMarks();
  HangoutStartContext$LatencyMarks getLatencyMarks();

  boolean hasAppIntegrationId();
  String getAppIntegrationId();

  boolean hasGatewayAppId();
  String getGatewayAppId();

  boolean hasInvitation();
  HangoutStartContext$Invitation getInvitation();

  boolean hasConversationId();
  String getConversationId();

  boolean hasShouldAutoInvite();
  boolean getShouldAutoInvite();

  boolean hasExternalKey();
  ExternalEntityKey getExternalKey();

  boolean hasSquareId();
  String getSquareId();

  boolean hasCreate();
  boolean getCreate();

  boolean hasShouldMuteVideo();
  boolean getShouldMuteVideo();
}
