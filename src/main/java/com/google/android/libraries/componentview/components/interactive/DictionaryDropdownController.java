/*
 * Watches the wrapped drop-down and, when the user picks a different language, navigates to the
 * data's hint URL with a tl query parameter set to that language's code. The host expansion
 * content goes along with the action. If the drop-down controller or the data is null, the
 * constructor stores its fields and installs no listener.
 */
package com.google.android.libraries.componentview.components.interactive;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.componentview.components.base.api.nano.ActionProto$Action;
import com.google.android.libraries.componentview.components.client.base.DropDownController;
import com.google.android.libraries.componentview.components.interactive.api.nano.DictionaryDropdownProto$DictionaryDropdownData;
import com.google.android.libraries.componentview.core.Controller;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.internal.NavigationHelper;

import unnamed.ExpansionContent;

/**
 * Handles changes to the dropdown selection by launching the uri specified.
 */
public class DictionaryDropdownController implements Controller {
  private final L componentLogger;

  final NavigationHelper navigationHelper;
  final DictionaryDropdownProto$DictionaryDropdownData data;
  final DropDownController dropDownController;
  final ExpansionContent host;
  /**
   * The last handled selection. It starts at the drop-down's current index so that a callback for
   * the preset position is ignored.
   */
  int selectedIndex;

  public DictionaryDropdownController(
      DictionaryDropdownProto$DictionaryDropdownData data,
      NavigationHelper navigationHelper,
      DropDownController dropDownController,
      ExpansionContent host,
      L componentLogger) {
    this.data = data;
    this.navigationHelper = navigationHelper;
    this.dropDownController = dropDownController;
    this.host = host;
    this.componentLogger = componentLogger;

    if (dropDownController == null || data == null) {
      return;
    }
    selectedIndex = dropDownController.getSelectedIndex();
    this.dropDownController.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Repeat callbacks for the same position cause no navigation.
        if (position == selectedIndex) {
          return;
        }
        // The index is read back from the drop-down controller rather than taken from position.
        selectedIndex = DictionaryDropdownController.this.dropDownController.getSelectedIndex();
        // A negative index means nothing is selected
        if (selectedIndex >= 0) {
          // The index matches data.languages because the options were built from that array in the
          // same order.
          String code = data.languages[selectedIndex].getCode();
          // For example, a hint of a?q=x with code fr gives a?q=x&tl=fr. Uri.Builder encodes the
          // added parameter.
          Uri.Builder uri = Uri.parse(data.getHint()).buildUpon().appendQueryParameter("tl", code);
          ActionProto$Action action = new ActionProto$Action();
          action.setUrl(uri.toString());
          action.setType(1);

          navigationHelper.navigate(action, host);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }
}
