/*
 * Builds a card whose child components expand and collapse together. parseArgs reads the
 * ExpandableCardArgs message, turns its items and an optional fab footer into children, and
 * applies any card data. createController then gathers the child controllers that implement
 * ExpandableContent. It passes them, the footer's controller, the card view and the initial
 * expanded flag to an ExpandableCardController. The controller only sees what parseArgs has
 * already set, so parseArgs has to run first.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.elements.CardComponent;
import com.google.android.libraries.componentview.components.elements.api.nano.CardProto$CardData;
import com.google.android.libraries.componentview.components.interactive.api.nano.ExpandableCardProto$ExpandableCardArgs;
import com.google.android.libraries.componentview.components.sections.FabFooterComponent;
import com.google.android.libraries.componentview.components.sections.FabFooterController;
import com.google.android.libraries.componentview.components.sections.api.nano.FabFooterProto$FabFooterArgs;
import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.inject.annotations.ExecutorType$UI;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.ComponentArgs;

/**
 * A CardComponent that can dynamically expand/collapse its body content.
 *
 * <p>Auto component factory: {@code com.google.android.libraries.componentview.components.interactive.ExpandableCardComponentFactory}
 *
 * <p>{@code extends CardComponent}
 */
public class ExpandableCardComponent
    extends CardComponent {

  /**
   * See {@link ExpandableCardComponent}.
   */
  @AutoComponentFactory
  public ExpandableCardComponent(
      @Provided Context context,
      ComponentArgs args,
      @Provided ComponentInflator inflator,
      @ExecutorType$UI @Provided Executor uiExecutor,
      @Provided L logHelper,
      @Provided Logger logger) {
    super(context, args, inflator, uiExecutor, logHelper);
    // Kept for the controller, which logs through it when an animated toggle completes.
    this.logger = logger;
  }

  private final Logger logger;
  /**
   * Initial state read from the args; stays false when the args carry no ExpandableCardArgs
   * message.
   */
  private boolean expanded;
  /**
   * Built once by getExpandableContents and reused on every later call.
   */
  private List<ExpandableContent> expandableContents;
  /**
   * Set only when the last child built from the args is a FabFooterComponent. Otherwise it stays
   * null and the controller gets no click trigger.
   */
  private FabFooterComponent fabFooter;

  @Override
  protected Controller createController(Context context) {
    // The footer's controller is cast to FabFooterController so the card controller can attach its
    // toggle click listener. A card without a footer passes null, which the controller checks for.
    return new ExpandableCardController(
        logger,
        componentArgs.logInfo,
        logHelper,
        getExpandableContents(),
        fabFooter != null ? (FabFooterController) fabFooter.getController() : null,
        view,
        expanded);
  }

  @Override
  public void parseArgs(ComponentArgs zoo) {
    if (zoo.has(ExpandableCardProto$ExpandableCardArgs.PARSER)) {
      ExpandableCardProto$ExpandableCardArgs args =
          zoo.get(ExpandableCardProto$ExpandableCardArgs.PARSER);

      expanded = args.getExpanded();
      // Items and the fab footer become children only when the items array is present. With items
      // null, a fab footer in the args is not added.
      if (args.items != null) {
        ComponentArgs[] items;
        if (args.items == null) {
          items = new ComponentArgs[0];
        } else {
          items = args.items;
        }
        if (args.fabFooter != null) {
          FabFooterProto$FabFooterArgs fabFooterArgs = args.fabFooter;
          // The footer is appended as one extra child after the items. With 3 items the array
          // grows to 4, and the footer args go to index 3, typed "android-fab-footer" and carrying
          // the FabFooterArgs extension.
          items = Arrays.copyOf(items, items.length + 1);
          int index = items.length - 1;
          items[index] = new ComponentArgs();
          items[index].setType("android-fab-footer");
          items[index].put(FabFooterProto$FabFooterArgs.EXTENSION, fabFooterArgs);
        }
        addChildren(items);
        // Only the last child is checked, since that is where the appended footer lands. An empty
        // children list yields null and leaves fabFooter unset.
        ComponentInterface lastAdd = children.isEmpty() ? null : children.get(children.size() - 1);
        if (lastAdd instanceof FabFooterComponent) {
          fabFooter = (FabFooterComponent) lastAdd;
        }
      }
      // Card data is applied whether or not items were present.
      CardProto$CardData cardData = args.card;
      if (cardData != null) {
        super.applyCardData(cardData);
      }
    } else {
      // Without ExpandableCardArgs, an empty message is stored in the args so later lookups under
      // the same parser find one. The fields keep their defaults: not expanded, no footer.
      ExpandableCardProto$ExpandableCardArgs args = new ExpandableCardProto$ExpandableCardArgs();
      zoo.put(ExpandableCardProto$ExpandableCardArgs.PARSER, args);
    }
  }

  /**
   * Walks the children once and keeps, in child order, each controller that implements
   * ExpandableContent. Children without a controller, or with another controller type, are
   * skipped. Because the list is cached, children added after the first call are not seen.
   */
  private List<ExpandableContent> getExpandableContents() {
    if (expandableContents == null) {
      expandableContents = new ArrayList<>();
      for (ComponentInterface component : children) {
        Controller controller = component.getController();
        if (controller != null && controller instanceof ExpandableContent) {
          expandableContents.add((ExpandableContent) controller);
        }
      }
    }
    return expandableContents;
  }
}
