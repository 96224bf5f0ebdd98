/*
 * Dialog component that reads its DialogArgs extension, or an empty default when the extension is
 * absent, and renders the title args as its child component. Clicks are handled by a
 * DialogController. That controller receives the parsed dialog args together with the inflator,
 * both loggers and the context passed in at construction.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.content.Context;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.interactive.api.nano.DialogProto$DialogArgs;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

/** Component which launches a dialog to show additional content when clicked. */
public class DialogComponent extends AbstractActionControllerComponent {
  private DialogProto$DialogArgs dialogArgs;
  private final Logger logger;
  private final Context context;

  @AutoComponentFactory
  public DialogComponent(
      ComponentArgs args,
      @Provided ComponentInflator inflator,
      @Provided L componentLogger,
      @Provided Logger logger,
      @Provided Context context) {
    super(args, inflator, componentLogger);
    this.logger = logger;
    this.context = context;
  }

  @Override
  protected void parseArgs(ComponentArgs args) {
    // The empty default keeps dialogArgs non-null for getChildComponentArgs and the controller.
    if (args.hasExtension(DialogProto$DialogArgs.extension)) {
      dialogArgs = args.getExtension(DialogProto$DialogArgs.extension);
    } else {
      dialogArgs = new DialogProto$DialogArgs();
    }
  }

  @Override
  protected ComponentArgs getChildComponentArgs() {
    // This is null when the default args were used.
    return dialogArgs.title;
  }

  /**
   * createController delegates here. The method is protected and returns the concrete
   * DialogController type.
   */
  protected DialogController createDialogController() {
    return new DialogController(dialogArgs, inflator, componentLogger, logger, context);
  }

  @Override
  protected Controller createController() {
    return createDialogController();
  }
}
