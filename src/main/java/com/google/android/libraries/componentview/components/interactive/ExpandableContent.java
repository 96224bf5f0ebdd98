package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.core.Controller;

/**
 * An expandable content can handle expanding/collapsing both in batch update and animating.
 *
 * <p>This class defines the 'contract' between expandable container and its child contents.
 */
public interface ExpandableContent extends Controller {

  /**
   * Creates a listener for expansion animation. If the object does not provide a custom animation,
   * it should return null.
   *
   * @param targetExpandState Whether it will animate to expanded state or not.
   */
  ExpansionAnimationUpdateListener createAnimationListener(boolean targetExpandState);

  /**
   * Expands or collapses the content.
   *
   * @param expandState whether to expand the content
   * @return the ExpansionResult object
   */
  ExpandableContent$ExpansionResult expand(boolean expandState);
}
