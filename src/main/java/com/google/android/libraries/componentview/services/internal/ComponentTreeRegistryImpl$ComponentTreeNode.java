package com.google.android.libraries.componentview.services.internal;

/** A node of the component tree. */
class ComponentTreeRegistryImpl$ComponentTreeNode {

  /**
   * Takes no arguments; the node shows no fields of its own.
   */
  ComponentTreeRegistryImpl$ComponentTreeNode() {
  }
}
