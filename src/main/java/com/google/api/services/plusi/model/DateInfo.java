/*
 * Start and end dates, each a CoarseDate, shared by education and employment entries; it is
 * read-only, so parsing fills them.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Date range with a start and an end.
 */
public final class DateInfo extends GenericJson {
    @Key
  private CoarseDate end;
  @Key
  private CoarseDate start;

  public final CoarseDate getEnd() {
    return end;
  }
  public final CoarseDate getStart() {
    return start;
  }
  @Override
  public final DateInfo clone() {
    return (DateInfo) super.clone();
  }
}
