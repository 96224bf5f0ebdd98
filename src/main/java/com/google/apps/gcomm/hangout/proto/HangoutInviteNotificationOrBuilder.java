/*
 * Declares read access to a hangout invite notification: six fields, each with a has method
 * telling whether it is set and a getter returning its value.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.ai;

public abstract interface HangoutInviteNotificationOrBuilder extends ai
{
  /**
   * Call the matching has method first when presence matters, since a getter's result alone does
   * not show whether the field was set.
   */
  public abstract boolean hasContext();
  
  public abstract HangoutStartContext getContext();
  
  public abstract boolean hasCommand();
  
  public abstract HangoutInviteNotification$Command getCommand();
  
  public abstract boolean hasHangoutType();
  
  public abstract HangoutInviteNotification$HangoutType getHangoutType();
  
  public abstract boolean hasStatus();
  
  public abstract HangoutInviteNotification$Status getStatus();
  
  public abstract boolean hasDismissReason();
  
  public abstract HangoutInviteNotification$DismissReason getDismissReason();
  
  public abstract boolean hasNotificationType();
  
  public abstract HangoutInviteNotification$NotificationType getNotificationType();
}
