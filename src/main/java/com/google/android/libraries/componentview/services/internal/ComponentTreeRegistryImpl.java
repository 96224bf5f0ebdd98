package com.google.android.libraries.componentview.services.internal;

import com.google.android.libraries.componentview.core.ComponentInterface;

import java.util.HashMap;

/**
 * Registry of the component tree, keeping a node for each {@link ComponentInterface}.
 */
public class ComponentTreeRegistryImpl implements ComponentFinder, ComponentTreeRegistry {

  /**
   * Keyed by the component's equals and hashCode, so each component has at most one node.
   */
  private final HashMap<ComponentInterface, ComponentTreeRegistryImpl$ComponentTreeNode> nodes = new HashMap<>();
}
