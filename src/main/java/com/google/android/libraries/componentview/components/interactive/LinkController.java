/*
 * Action controller for link components. Binding a view installs a click listener that asks
 * NavigationHelper to navigate to the link in the args. The action counts as enabled exactly when
 * the args' enabled flag is set.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.view.View;

import com.google.android.libraries.componentview.components.base.api.nano.LinkProto$LinkArgs;
import com.google.android.libraries.componentview.internal.NavigationHelper;

import unnamed.ExpansionContent;

public class LinkController extends AbstractActionController {
  final LinkProto$LinkArgs args;
  final NavigationHelper navigationHelper;
  final ExpansionContent target;

  public LinkController(LinkProto$LinkArgs args, NavigationHelper navigationHelper,
      ExpansionContent target) {
    this.args = args;
    this.navigationHelper = navigationHelper;
    this.target = target;
  }

  @Override
  protected void bindView(View view) {
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads args.link at click time; target is the ExpansionContent passed in at construction.
        navigationHelper.navigate(args.link, target);
      }
    });
  }

  @Override
  protected boolean isActionEnabled() {
    return args.getEnabled();
  }
}
