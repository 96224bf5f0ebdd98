/*
 * Wraps one piece of content that shows or hides when its container expands. parseArgs reads the
 * ExpandableContentArgs extension, and getDataNode exposes its content args as the node to render.
 * The controller is an ExpandableContentController built from the component's view, its log info
 * and the mode in those args.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.interactive.api.nano.ExpandableContentProto$ExpandableContentArgs;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/**
 * Component which represents expandable content.
 *
 * <p>Auto component factory: {@code com.google.android.libraries.componentview.components.interactive.ExpandableContentComponentFactory}
 *
 * <p>{@code extends AbstractControllerComponent}
 */
public class ExpandableContentComponent
    extends AbstractControllerComponent {

  /**
   * Not null once parseArgs has run, because a missing extension is replaced with an empty
   * message.
   */
  private ExpandableContentProto$ExpandableContentArgs args;

  /**
   * See {@link ExpandableContentComponent}.
   */
  @AutoComponentFactory
  public ExpandableContentComponent(
      ComponentArgs zoo,

      @Provided ComponentInflator inflator,
      @Provided L logHelper) {
    super(zoo, inflator, logHelper);
  }

  @Override
  protected ComponentArgs getDataNode() {
    // Reads args, so parseArgs must have run before this is called.
    return args.content;
  }

  @Override
  protected void parseArgs(ComponentArgs zoo) {
    if (zoo.has(ExpandableContentProto$ExpandableContentArgs.EXTENSION)) {
      args = zoo.get(ExpandableContentProto$ExpandableContentArgs.EXTENSION);
    } else {
      // With no extension present, an empty message keeps args non-null for getDataNode and
      // createExpandableController.
      args = new ExpandableContentProto$ExpandableContentArgs();
      return;
    }
  }

  @Override
  protected Controller createController() {
    return createExpandableController();
  }

  /**
   * Kept separate from createController so subclasses can return a different
   * ExpandableContentController while the declared type stays specific.
   */
  protected ExpandableContentController createExpandableController() {
    return new ExpandableContentController(getView(), getLogInfo(), args.getMode());
  }
}
