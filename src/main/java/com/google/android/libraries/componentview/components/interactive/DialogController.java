/*
 * Turns a view into a trigger that shows the dialog's message content in an AlertDialog themed
 * with DialogTheme. bindView first checks that message args exist and that the themed context is
 * an Activity. If either check fails, it logs an error and attaches no click listener. Each click
 * inflates the message args into a fresh component and dialog. The show and dismiss listeners log
 * SHOW and HIDE events and record the visibility state on the message's expansion content.
 * isCancelable passes the args' cancelable flag to the base action controller.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.libraries.componentview.api.external.ComponentViewErrorCode$Error;
import com.google.android.libraries.componentview.components.interactive.api.nano.DialogProto$DialogArgs;
import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.core.Utils;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Logger;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;
import com.google.android.libraries.componentview.services.internal.Graft;
import com.google.android.libraries.componentview.services.internal.Graft$Action;

import unnamed.ComponentArgs;

/**
 * Handles the display of a dialog for a dialog component.
 */
public class DialogController extends AbstractActionController {
  final DialogProto$DialogArgs args;
  final ComponentInflator inflator;
  final L componentLogger;
  final Logger logger;
  /**
   * The theme wrapper is built once in the constructor, and both the Activity check and the dialog
   * builder use it.
   */
  final Context themeContext;

  public DialogController(
      DialogProto$DialogArgs args,
      ComponentInflator inflator,
      L componentLogger,
      Logger logger,
      Context context) {
    this.args = args;
    this.inflator = inflator;
    this.componentLogger = componentLogger;
    this.logger = logger;
    this.themeContext = new ContextThemeWrapper(context, R.style.DialogTheme);
  }

  @Override
  protected void bindView(View view) {
    if (args.message == null) {
      componentLogger.logError(
          "DialogController",
          new RuntimeException(),
          "Unable to launch dialog because dialogContent is null",
          ComponentViewErrorCode$Error.SERVER_ERROR,
          null /* logBlob */,
          new Object[0]);
      return;
    }

    // This is checked once at bind time rather than on each click.
    if (!Utils.isActivity(themeContext)) {
      componentLogger.logError(
          "DialogController",
          new RuntimeException(),
          "Unable to launch dialog because Context is not an Activity",
          ComponentViewErrorCode$Error.COMPONENT_INFLATION_FAILURE,
          null /* logBlob */,
          new Object[0]);
      return;
    }

    // The message is inflated again on every click, so each dialog gets a new content view.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ComponentInterface dialogContent = inflator.inflate(args.message);
        if (dialogContent == null) {
          componentLogger.logError(
              "DialogController",
              new RuntimeException(),
              "Unable to launch dialog because dialogContent was unable to be inflated",
              ComponentViewErrorCode$Error.COMPONENT_INFLATION_FAILURE,
              describeDialogContent(),
              new Object[0]);
          return;
        }
        // This local shadows the bound view parameter and is the inflated content's root view.
        View view = dialogContent.getView();
        if (view == null) {
          componentLogger.logError(
              "DialogController",
              new RuntimeException(),
              "Unable to launch dialog because dialogContent did not have a root view",
              ComponentViewErrorCode$Error.COMPONENT_INFLATION_FAILURE,
              describeDialogContent(),
              new Object[0]);
          return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(themeContext);
        dialogBuilder.setView(view);
        AlertDialog alertDialog = dialogBuilder.create();

        // The show listener logs SHOW only when the state is not already 0, then sets it to 0. The
        // dismiss listener does the same with 1 and HIDE. Each change is logged once. The logging
        // id and context come from the title (or the message when there is no title), and the
        // logged content comes from the message.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
          @Override
          public void onShow(final DialogInterface arg0) {
            ComponentArgs contentArgs = args.title != null ? args.title : args.message;
            ComponentArgs contentMessage = args.message;
            if (contentMessage.expansionContent.getVisibilityState() == 0) {
              return;
            }

            logger.logEvent(contentArgs.expansionContent.getLoggingId(), Graft.serialize(
                new Graft(contentMessage.expansionContent, Graft$Action.SHOW)),
                contentArgs.expansionContent.getLoggingContext(), null);
            contentMessage.expansionContent.setVisibilityState(0);
          }
        });

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface arg0) {
            ComponentArgs contentArgs = args.title != null ? args.title : args.message;
            ComponentArgs contentMessage = args.message;
            if (contentMessage.expansionContent.getVisibilityState() == 1) {
              return;
            }

            logger.logEvent(contentArgs.expansionContent.getLoggingId(), Graft.serialize(
                new Graft(contentMessage.expansionContent, Graft$Action.HIDE)),
                contentArgs.expansionContent.getLoggingContext(), null);
            contentMessage.expansionContent.setVisibilityState(1);
          }
        });

        // Showing the dialog fires the show listener registered above.
        alertDialog.show();
      }
    });
  }

  /**
   * Builds the log blob as the fixed prefix followed by the message args' string form, or just the
   * prefix when that string is empty. args.message is non-null here because bindView returns early
   * otherwise.
   */
  String describeDialogContent() {
    String valueOf = String.valueOf(args.message.toString());
    return valueOf.length() != 0 ? "DialogComponent dialogContent: ".concat(valueOf)
        : new String("DialogComponent dialogContent: ");
  }

  /**
   * Reports the cancelable flag from the dialog args.
   */
  @Override
  protected boolean isCancelable() {
    return args.getCancelable();
  }
}
