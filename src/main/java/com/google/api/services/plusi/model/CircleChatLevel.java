/*
 * One entry of the per-circle list in the chat settings, tying a circle's id and name to a level
 * string; setters return this so an entry can be built in one chained expression.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Chat level for a given circle.
 */
public final class CircleChatLevel extends GenericJson {
    @Key
  private String circleId;
  @Key
  private String circleName;
  @Key
  private String level;

  public final String getCircleId() {
    return circleId;
  }
  public final CircleChatLevel setCircleId(String circleId) {
    this.circleId = circleId;
    return this;
  }
  public final String getCircleName() {
    return circleName;
  }
  public final CircleChatLevel setCircleName(String circleName) {
    this.circleName = circleName;
    return this;
  }
  public final String getLevel() {
    return level;
  }
  /**
   * The level is a free string; no check limits it to known values.
   */
  public final CircleChatLevel setLevel(String level) {
    this.level = level;
    return this;
  }
  @Override
  public final CircleChatLevel clone() {
    return (CircleChatLevel) super.clone();
  }
}
