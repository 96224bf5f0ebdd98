/*
 * Link-capable wrapper around one child. parseArgs loads the link extension, getChildArgs exposes
 * its view args as the child, and createController builds a LinkController from those args, the
 * navigation helper and the component's expansion content. createController reads args, which only
 * parseArgs assigns.
 */
package com.google.android.libraries.componentview.components.interactive;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.api.nano.LinkProto$LinkArgs;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ComponentArgs;

public class LinkControllerComponent extends AbstractActionControllerComponent {

  private final ComponentArgs componentData;
  private final NavigationHelper navigationHelper;
  /**
   * Set by parseArgs; a fresh default instance when the extension is absent.
   */
  private LinkProto$LinkArgs args;

  @AutoComponentFactory
  public LinkControllerComponent(
      ComponentArgs componentData,
      @Provided ComponentInflator inflator,
      @Provided NavigationHelper navigationHelper,
      @Provided L l) {
    super(componentData, inflator, l);
    this.componentData = componentData;
    this.navigationHelper = navigationHelper;
  }

  @Override
  protected Controller provideController() {
    return createController();
  }

  protected LinkController createController() {
    return new LinkController(args, navigationHelper, componentData.expansionContent);
  }

  @Override
  protected void parseArgs(ComponentArgs componentData) {
    if (componentData.hasExtension(LinkProto$LinkArgs.extension)) {
      args = componentData.getExtension(LinkProto$LinkArgs.extension);
    } else {
      // Unlike the other components here, this default is not stored back on componentData.
      args = new LinkProto$LinkArgs();
    }
  }

  @Override
  protected ComponentArgs getChildArgs() {
    // Null when the link args carry no view.
    return args.view;
  }
}
