package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.services.internal.Graft;

import java.util.List;

/**
 * The return object for expand method. It packages the result success/failure and a list of Grafts.
 */
public class ExpandableContent$ExpansionResult {
  /**
   * Not final because merge can turn it false.
   */
  private boolean success;
  private final List<Graft> grafts;
  public ExpandableContent$ExpansionResult(boolean success, List<Graft> grafts) {
    this.success = success;
    this.grafts = grafts;
  }

  public boolean isSuccess() {
    return success;
  }

  public List<Graft> getGrafts() {
    return grafts;
  }

  /**
   * Success becomes the AND of both results. Grafts are appended to this result's own list, so
   * that list must accept additions.
   */
  public void merge(ExpandableContent$ExpansionResult expansionResult) {
    success &= expansionResult.success;
    grafts.addAll(expansionResult.getGrafts());
  }
}
