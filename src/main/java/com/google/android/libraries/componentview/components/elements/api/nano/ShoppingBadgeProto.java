package com.google.android.libraries.componentview.components.elements.api.nano;

/** Component which represents a shopping badge. */
public interface ShoppingBadgeProto {
}
