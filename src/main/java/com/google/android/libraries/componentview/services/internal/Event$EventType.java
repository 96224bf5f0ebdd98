package com.google.android.libraries.componentview.services.internal;

/**
 * List of events that originate from components, as well as the propagation requirement for this
 * event.
 */
public enum Event$EventType {
  /** The expansion button was clicked. */
  EXPANSION_BUTTON_CLICKED(Event$EventPropagation.localPropagation),

  /** Children should expand. */
  EXPAND_CHILDREN(Event$EventPropagation.childPropagation),

  /** An image viewer item was clicked. */
  IMAGE_VIEWER_ITEM_CLICKED(Event$EventPropagation.localPropagation);

  private final int propagation;

  Event$EventType(Integer propagation) {
    // Auto-unboxed from Integer; a null argument would throw NullPointerException here.
    this.propagation = propagation;
  }
}
