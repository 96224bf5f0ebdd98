package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Date that may lack its day or month: each part is null when the JSON omits it.
 */
public final class CoarseDate extends GenericJson {
  @Key
  private Integer day;
  @Key
  private Integer month;
  @Key
  private Integer year;

  public final Integer getDay() {
    return day;
  }
  public final Integer getMonth() {
    return month;
  }
  public final Integer getYear() {
    return year;
  }
  @Override
  public final CoarseDate clone() {
    return (CoarseDate) super.clone();
  }
}
