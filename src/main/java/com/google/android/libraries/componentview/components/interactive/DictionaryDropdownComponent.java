/*
 * Converts dictionary dropdown data into a generic drop-down component. It lists the language
 * names as options, preselects the language whose code equals the data's label, and applies fixed
 * padding, tint and corner styling. parseArgs stores both the raw data and the generated child
 * args. createController later takes the DropDownController from the inflated child, stretches its
 * view to full width, and wraps it in a DictionaryDropdownController together with the data,
 * navigation helper and host expansion content. If any requirement is missing, it logs an error
 * and still returns a wrapper, passing a null drop-down controller, so no selection listener is
 * installed.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$Color;
import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$Padding;
import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$ViewArgs;
import com.google.android.libraries.componentview.components.client.base.DropDownComponent;
import com.google.android.libraries.componentview.components.client.base.DropDownController;
import com.google.android.libraries.componentview.components.client.base.api.nano.DropDownProto$DropDownArgs;
import com.google.android.libraries.componentview.components.interactive.api.nano.DictionaryDropdownProto$DictionaryDropdownArgs;
import com.google.android.libraries.componentview.components.interactive.api.nano.DictionaryDropdownProto$DictionaryDropdownData;
import com.google.android.libraries.componentview.components.interactive.api.nano.DictionaryDropdownProto$Language;
import com.google.android.libraries.componentview.core.ComponentInterface;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComponentArgs;
import unnamed.ComponentMetadata;
import unnamed.ExpansionContent;

/**
 * Transforms the {@link DictionaryDropdownProto$DictionaryDropdownArgs} into
 * {@link DropDownProto$DropDownArgs} and creates a {@link DropDownComponent}.
 */
public class DictionaryDropdownComponent extends AbstractControllerComponent {
  private final NavigationHelper navigationHelper;
  private final L logger;
  /**
   * Captured from the construction args and passed on for navigation.
   */
  private final ExpansionContent host;

  /**
   * Stays null unless the data passed every check in parseArgs, in which case
   * getChildComponentArgs yields null.
   */
  private ComponentArgs dropdownArgs;
  /**
   * Can be set even when its checks fail, for example when the label is missing, leaving
   * dropdownArgs null.
   */
  private DictionaryDropdownProto$DictionaryDropdownData data;

  @AutoComponentFactory
  public DictionaryDropdownComponent(
      ComponentArgs args,
      @Provided L logger,
      @Provided ComponentInflator inflator,
      @Provided NavigationHelper navigationHelper) {
    super(args, inflator, logger);
    this.logger = logger;
    this.navigationHelper = navigationHelper;
    host = args.expansionContent;
  }

  @Override
  protected Controller createController() {
    // data, the child component and the view must all exist by the time this runs, or the else
    // branch logs an error.
    View view = getView();
    DropDownController dropDownController = null;
    if (data != null && childComponent != null && childComponent.getController() != null
        && view != null) {
      // Make the actual dropdown take the entire width
      view.setLayoutParams(new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      dropDownController = (DropDownController) childComponent.getController();
    } else {
      logger.logError("DictionaryDropdownComp", new IllegalStateException(),
          "CreateController requirements not met");
    }

    // Returns a controller on both paths. With a null drop-down controller, its constructor
    // returns before adding a listener.
    return new DictionaryDropdownController(data, navigationHelper, dropDownController, host, logger);
  }

  @Override
  protected void parseArgs(ComponentArgs args) {
    if (args.hasExtension(DictionaryDropdownProto$DictionaryDropdownArgs.extension)) {
      data = ((DictionaryDropdownProto$DictionaryDropdownArgs)
          args.getExtension(DictionaryDropdownProto$DictionaryDropdownArgs.extension)).data;

      // Requires a label, a hint and at least one language. Otherwise no drop-down args are built.
      if (data != null && data.hasLabel() && data.hasHint()
          && data.languages != null && data.languages.length != 0) {
        List<String> options = new ArrayList<>();
        List<String> optionsIndex = new ArrayList<>();
        // Names and codes are added in the same order, so option i maps to data.languages[i] in
        // the controller.
        for (DictionaryDropdownProto$Language lang : data.languages) {
          options.add(lang.getName());
          optionsIndex.add(lang.getCode());
        }

        // The label holds a language code. With codes [en, fr], a label of "fr" selects index 1,
        // while "de" gives -1 and nothing is selected.
        int selectedIndex = optionsIndex.indexOf(data.getLabel());

        DropDownProto$DropDownArgs dropDown = new DropDownProto$DropDownArgs();
        dropDown.options = options.toArray(new String[options.size()]);
        dropDown.setIndex(selectedIndex);
        dropDown.setEnabled(true);
        dropDown.setAutoSelect(true);
        dropDown.setTextScale(16f);
        dropDown.setAlignment(3);

        // Top and bottom padding are 4, and left and right are 2 * 4 + 2 = 10.
        float dim = 4f;
        final AttributesProto$ViewArgs view = new AttributesProto$ViewArgs();
        view.padding = new AttributesProto$Padding();
        view.padding.setTop(dim);
        view.padding.setBottom(dim);
        view.padding.setRight(2 * dim + 2f);
        view.padding.setLeft(2 * dim + 2f);
        view.setHorizontalExpand(true);
        view.backgroundColor = new AttributesProto$Color();
        // Black at alpha 0.05 gives a faint tinted background.
        view.backgroundColor.setRed(0f).setGreen(0f).setBlue(0f).setAlpha(0.05f);
        view.setCornerRadius(2f);
        dropDown.viewArgs = view;
        dropdownArgs = DropDownComponent.createComponentArgs(dropDown);
      }
    }
  }

  /**
   * This override and the others below only delegate to the base class and change no behavior.
   */
  @Override
  public Controller getController() {
    return super.getController();
  }


  @Override
  public ComponentInterface getChildComponent() {
    return super.getChildComponent();
  }

  /***** The rest of the ComponentInterface methods follow *****/


  @Override
  public View getView() {
    return super.getView();
  }

  @Override
  public void setPadding(float left, float top, float right, float bottom) {
    super.setPadding(left, top, right, bottom);
  }

  @Override
  public ComponentMetadata getMetadata() {
    return super.getMetadata();
  }

  @Override
  public void onAttach() {
    super.onAttach();
  }

  @Override
  public ExpansionContent getExpansionContent() {
    return super.getExpansionContent();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  /**
   * This is the drop-down args built in parseArgs, or null when the data was incomplete.
   */
  @Override
  protected ComponentArgs getChildComponentArgs() {
    return dropdownArgs;
  }
}
