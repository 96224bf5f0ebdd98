/*
 * Vertical container whose children expand and collapse together, optionally led by a clickable
 * trigger. parseArgs reads the inline expandable extension and, when trigger args are present,
 * inserts them as the first child before adding all items. It then keeps the first child's
 * controller if that child is an InlineExpandableTriggerComponent. newController gathers every
 * direct child controller that is ExpandableContent and gives it, the trigger controller, the view
 * and the expanded flag to an InlineExpandableController. Because triggerController and expanded
 * are assigned only in parseArgs, newController depends on parseArgs having run first.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.ViewGroupComponent;
import com.google.android.libraries.componentview.components.interactive.api.nano.InlineExpandableProto$InlineExpandableArgs;
import com.google.android.libraries.componentview.components.interactive.api.nano.InlineExpandableTriggerProto$InlineExpandableTriggerArgs;
import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

public class InlineExpandableComponent extends ViewGroupComponent {
  private Logger logger;

  // Dynamically computed. See getExpandableContents().
  private List<ExpandableContent> expandableContents;

  /**
   * Controller of the first child when that child is the trigger, otherwise null;
   * InlineExpandableController installs its click listener only when this is non-null.
   */
  private InlineExpandableTriggerController triggerController;

  /**
   * Initial expanded state read from the args; stays false when the extension is absent.
   */
  private boolean expanded;

  @Override
  protected View createView(Context context) {
    return createLayout(context);
  }

  @AutoComponentFactory
  public InlineExpandableComponent(
      @Provided Context context,
      ComponentArgs componentArgs,
      @Provided ComponentInflator componentInflator,
      @ExecutorType$UI @Provided Executor uiExecutor,
      @Provided L l,
      @Provided Logger logger) {
    super(context, componentArgs, componentInflator, uiExecutor, l);
    this.logger = logger;
  }

  /**
   * Children stack top to bottom, so the inserted trigger appears above the items.
   */
  protected LinearLayout createLayout(Context context) {
    LinearLayout linearLayout = new LinearLayout(context);
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    return linearLayout;
  }

  @Override
  protected Controller newController(Context context) {
    return new InlineExpandableController(
        logger,
        componentArgs.expansionContent,
        eventSink,
        getExpandableContents(),
        triggerController,
        view,
        expanded);
  }

  @Override
  protected void parseArgs(ComponentArgs componentArgs) {
    if (componentArgs.hasExtension(InlineExpandableProto$InlineExpandableArgs.extension)) {
      InlineExpandableProto$InlineExpandableArgs inlineExpandableArgs =
          componentArgs.getExtension(InlineExpandableProto$InlineExpandableArgs.extension);
      expanded = inlineExpandableArgs.getExpanded();
      if (inlineExpandableArgs.items != null) {
        ComponentArgs[] items = inlineExpandableArgs.items;
        if (inlineExpandableArgs.trigger != null) {
          // The trigger is inserted as the first child.
          InlineExpandableTriggerProto$InlineExpandableTriggerArgs trigger =
              inlineExpandableArgs.trigger;
          ComponentArgs triggerComponentArgs = new ComponentArgs();
          triggerComponentArgs.setExtension(
              InlineExpandableTriggerProto$InlineExpandableTriggerArgs.extension, trigger);
          // The synthesized args receive only the trigger extension and this type string; nothing
          // else from the container args is copied onto them.
          triggerComponentArgs.setType("android-inline-expandable-trigger");
          // Example: three items become a four-element array, with the trigger args at index 0 and
          // the items shifted to indexes 1 through 3.
          ComponentArgs[] itemsIncludingTrigger = new ComponentArgs[items.length + 1];
          itemsIncludingTrigger[0] = triggerComponentArgs;
          for (int i = 0; i < items.length; i++) {
            itemsIncludingTrigger[i+1] = items[i];
          }
          items = itemsIncludingTrigger;
        }
        // When items is null, no children are added even if a trigger was given, so the trigger is
        // dropped and the check below finds no trigger.
        addChildren(items);
      }
      if (inlineExpandableArgs.view != null) {
        applyViewArgs(inlineExpandableArgs.view);
      }
      // Guards against an empty component list; instanceof on null is false, so triggerController
      // becomes null.
      ComponentInterface ci = components.isEmpty() ? null : components.get(0);
      if (ci instanceof InlineExpandableTriggerComponent) {
        // The first child is the synthesized trigger whenever trigger args were present and items
        // was non-null.
        triggerController =
            (InlineExpandableTriggerController) components.get(0).getController();
      } else {
        triggerController = null;
      }
    } else {
      // Without the extension, an empty one is stored back on the args; expanded keeps its false
      // default and triggerController stays null.
      InlineExpandableProto$InlineExpandableArgs inlineExpandableArgs =
          new InlineExpandableProto$InlineExpandableArgs();
      componentArgs.setExtension(InlineExpandableProto$InlineExpandableArgs.extension,
          inlineExpandableArgs);
    }
  }

  @Override
  public void onComponentsReady() {
  }

  /**
   * Built once and cached. The first call walks only the direct children, not deeper descendants,
   * and keeps the controllers that implement ExpandableContent. Later calls return that same list
   * even if the children have changed.
   */
  private List<ExpandableContent> getExpandableContents() {
    if (expandableContents == null) {
      expandableContents = new ArrayList<>();
      for (ComponentInterface ci : components) {
        Controller controller = ci.getController();
        if (controller != null && controller instanceof ExpandableContent) {
          expandableContents.add(((ExpandableContent) controller));
        }
      }
    }
    return expandableContents;
  }
}
