/*
 * Wraps one child view that acts as the tap target for an inline expandable section. parseArgs
 * reads the trigger extension: its view args become the child and its enabled flag becomes
 * startExpanded. createController then takes the child's view, walks the child's component tree
 * collecting ExpandableContent controllers, and builds an InlineExpandableTriggerController from
 * them. The list is created empty in the constructor and filled only through createController.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.view.View;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.ViewGroupComponent;
import com.google.android.libraries.componentview.components.interactive.api.nano.InlineExpandableTriggerProto$InlineExpandableTriggerArgs;
import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.core.WrapperComponent;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComponentArgs;

public class InlineExpandableTriggerComponent extends AbstractControllerComponent {

  private InlineExpandableTriggerProto$InlineExpandableTriggerArgs args;
  private boolean startExpanded;
  /**
   * Filled by collectExpandableContents; entries accumulate and are not cleared between
   * createController calls.
   */
  private List<ExpandableContent> expandableContents;
  private Logger logger;
  private L eventSink;
  /**
   * View of the child, or null when there is no child, in which case the controller ignores click
   * listener requests.
   */
  private View triggerView;

  @AutoComponentFactory
  public InlineExpandableTriggerComponent(
      ComponentArgs args,
      @Provided ComponentInflator componentInflator,
      @Provided L eventSink,
      @Provided Logger logger) {
    super(args, componentInflator, eventSink);
    this.logger = logger;
    this.eventSink = eventSink;
    expandableContents = new ArrayList<>();
  }

  @Override
  protected Controller provideController() {
    return createController();
  }

  protected InlineExpandableTriggerController createController() {
    if (child != null) {
      triggerView = child.getView();
      collectExpandableContents(child);
    } else {
      triggerView = null;
    }
    // Passes the same list object, so the contents collected here are what the controller reports
    // from getContents.
    return new InlineExpandableTriggerController(
        triggerView,
        expandableContents,
        logger,
        componentArgs.expansionContent,
        eventSink,
        startExpanded);
  }

  @Override
  protected ComponentArgs getChildArgs() {
    // Null when the trigger args carry no view; when the extension was missing, args is a fresh
    // default instance.
    return args.view;
  }

  @Override
  protected void parseArgs(ComponentArgs componentData) {
    if (componentData.hasExtension(InlineExpandableTriggerProto$InlineExpandableTriggerArgs.extension)) {
      args = componentData.getExtension(
          InlineExpandableTriggerProto$InlineExpandableTriggerArgs.extension);
      // startExpanded is taken from the enabled flag of the trigger args.
      startExpanded = args.getEnabled();
    } else {
      // Stores the default back so the args now carry the extension; startExpanded keeps its false
      // default.
      args = new InlineExpandableTriggerProto$InlineExpandableTriggerArgs();
      componentData.setExtension(InlineExpandableTriggerProto$InlineExpandableTriggerArgs.extension, args);
    }

  }

  // Walks the component tree and gathers every controller that can expand.
  private void collectExpandableContents(ComponentInterface component) {
    Controller controller = component.getController();
    if (controller != null && controller instanceof ExpandableContent) {
      expandableContents.add(((ExpandableContent) controller));
    }
    // Recurses into wrapped components and into group children, depth-first in child order.
    // Example: a wrapper around a group holding two ExpandableContent children adds the wrapper's
    // controller if it is expandable, then the group's, then both children.
    if (component instanceof WrapperComponent) {
      ComponentInterface childComponent =
          ((WrapperComponent) component).getWrappedComponent();
      if (childComponent != null) {
        collectExpandableContents(childComponent);
      }
    }
    if (component instanceof ViewGroupComponent) {
      // The raw result of getComponents() is cast to a list of ComponentInterface.
      for (ComponentInterface child :
          (List<ComponentInterface>) ((ViewGroupComponent) component).getComponents()) {
        collectExpandableContents(child);
      }
    }
  }
}
