/*
 * A spinner for picking the transport a conversation sends through, kept in step with a shared
 * SelectionModel. setTransports rebuilds the adapter from a list. It hides the view when the list
 * is empty or the feature is off, and collapses several unselected, labelled, contact-less
 * transports behind a TransportHeader row. selectTransport then shows the model's current choice;
 * if that choice was collapsed, forceReload sets refreshing so the rebuild skips grouping. A
 * PresenceCache listener is registered only while attached, and updateContentDescription builds
 * the accessibility text from the list and the selected row.
 */
package com.google.android.apps.hangouts.conversation.impl;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.hangouts.R;

import java.util.HashMap;
import java.util.List;

import unnamed.BabelAccount;
import unnamed.ClickCallback;
import unnamed.Transport;
import unnamed.SelectionModel;
import unnamed.SelectionListener;
import unnamed.TransportHeader;
import unnamed.TransportAdapter;
import unnamed.ChangeListener;
import unnamed.ChangeListenerImpl;
import unnamed.PresenceState;
import unnamed.AccountFeatures;
import unnamed.PresenceCache;
import unnamed.ComponentLookup;
import unnamed.CommonUtils;
import unnamed.ViewIds;
import unnamed.StringIds;

public class TransportSpinner extends Spinner {
  /**
   * Registered with PresenceCache in onAttachedToWindow and removed in onDetachedFromWindow, so it
   * receives presence changes only while the spinner is attached.
   */
  private final ChangeListener mediaListener = new ChangeListenerImpl(this);
  private List<Transport> transports;
  private BabelAccount conversation;
  private ClickCallback clickCallback;
  private final TransportAdapter adapter;
  /**
   * Cleared together with the adapter on every rebuild in setTransports, so entries never outlive
   * the rows they were made for.
   */
  private HashMap<String, View> viewsByKey;
  /**
   * Set by forceReload; while true, setTransports does not group and selectTransport does not
   * reload again.
   */
  private boolean refreshing;
  private SelectionModel selectionModel;
  private boolean compact;
  /**
   * Header row view, set through setLabelView; setCompact updates its text when it is present.
   */
  private View labelView;

  public TransportSpinner(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.adapter = new TransportAdapter(this, context, CommonUtils.transportItemLayout);
    this.refreshing = false;
    this.transports = null;
    this.viewsByKey = new HashMap<String, View>();
    setAdapter(this.adapter);
    // Selection lives in a SelectionModel looked up from the context: setSelection writes to it,
    // and a SelectionListener for this spinner is registered on it.
    this.selectionModel = ComponentLookup.get(context, SelectionModel.class);
    this.selectionModel.addListener(new SelectionListener(this));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    PresenceCache.getInstance().addListener(this.mediaListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    PresenceCache.getInstance().removeListener(this.mediaListener);
  }

  @Override
  public boolean performClick() {
    // The callback is told before the superclass handles the click, and a missing callback is
    // skipped.
    if (this.clickCallback != null) {
      this.clickCallback.onTransportClicked();
    }
    return super.performClick();
  }

  public void setConversation(BabelAccount conversation) {
    this.conversation = conversation;
  }

  public void setClickCallback(ClickCallback clickCallback) {
    this.clickCallback = clickCallback;
  }

  public void setCompact(boolean compact) {
    // Only a real change touches the header text, which switches between the compact and full
    // header strings.
    if (this.compact != compact) {
      this.compact = compact;
      if (this.labelView != null) {
        ((TextView) this.labelView.findViewById(ViewIds.transportHeaderText))
            .setText(this.compact ? StringIds.transportHeaderCompact : StringIds.transportHeader);
      }
    }
  }

  private void selectTransport(Transport transport) {
    // Looks for the transport by identity among the adapter rows. If it is absent but belongs to
    // the current list, it was collapsed behind the header, so forceReload rebuilds without
    // grouping and the loop searches again. Because forceReload sets refreshing, a second miss
    // returns. A null transport, or one not in the list, returns without changing the selection.
    while (true) {
      int count = this.adapter.getCount();
      for (int i = 0; i < count; i++) {
        if (getItemAtPosition(i) == transport) {
          setSelection(i);
          return;
        }
      }

      // The transport may be hidden behind the header; reload without grouping and retry.
      if (!this.refreshing && transport != null && this.transports.contains(transport)) {
        forceReload();
      } else {
        return;
      }
    }
  }

  @Override
  public void setSelection(int position) {
    // Positions holding the TransportHeader or anything other than a Transport are ignored, so the
    // header row can never become the selection; a Transport is also written to the
    // SelectionModel.
    Object e = getItemAtPosition(position);
    if (e instanceof Transport) {
      super.setSelection(position);
      this.selectionModel.setSelected((Transport) e);
    }
  }

  private void setTransports(List<Transport> newTransports) {
    this.transports = newTransports;
    // With transport selection disabled the list is discarded, so the spinner is hidden just as
    // for an empty list.
    if (!AccountFeatures.isTransportSelectionEnabled()) {
      this.transports = null;
    }
    this.adapter.clear();
    this.viewsByKey.clear();
    if (this.transports == null || this.transports.isEmpty()) {
      // 8 is View.GONE: with no transports the spinner takes no space and the adapter stays empty.
      setVisibility(8);
      return;
    }

    setVisibility(0);
    // A single transport leaves nothing to choose, so the spinner is shown but disabled.
    setEnabled(this.transports.size() > 1);
    boolean hasChatType = false;
    boolean hasLabelledContact = false;
    boolean hasPhoneType = false;
    // hasLabelledContact needs one transport with both a label and a contact; a label alone does
    // not count.
    for (Transport transport : this.transports) {
      if (!TextUtils.isEmpty(transport.label)) {
        hasLabelledContact |= transport.contact != null;
      }
      hasPhoneType |= CommonUtils.isPhoneTransport(transport.type);
      hasChatType |= CommonUtils.isChatTransport(transport.type);
    }

    // Type labels are shown only when both phone and chat transports appear in the list.
    TransportAdapter.setShowTypeLabels(this.adapter, hasPhoneType && hasChatType);

    // Labelled transports without a contact are collapsed behind a header when there are several.
    boolean shouldGroup = !this.refreshing && hasLabelledContact;
    // Counts candidates for the header: labelled, without a contact, and not the current
    // selection, which always keeps its own row.
    int count = 0;
    if (shouldGroup) {
      for (Transport transport : this.transports) {
        boolean hasLabel = !TextUtils.isEmpty(transport.label);
        boolean hasPhoneNumber = transport.contact != null;

        if (!(transport == this.selectionModel.getSelected()) && hasLabel && !hasPhoneNumber) {
          count++;
        }
      }
    }
    // The header is used only for two or more such transports; a single one stays as a normal row.
    boolean matchFirst = count > 1;
    // Each kept transport is inserted at position 0, so rows end up in reverse list order. For
    // example, [A labelled with contact, B labelled, C labelled, D unlabelled] with D selected
    // gives count 2, skips B and C, and builds [D, A]; the header then goes in front, giving
    // [header, D, A].
    for (Transport transport : this.transports) {
      if (!matchFirst || transport == this.selectionModel.getSelected() || TextUtils.isEmpty(transport.label) || transport.contact != null) {
        this.adapter.insert(transport, 0);
      }
    }

    if (matchFirst) {
      this.adapter.insert(new TransportHeader(this), 0);
    }

    // Restores the model's selection in the new rows; this may call forceReload and so re-enter
    // setTransports once.
    selectTransport(this.selectionModel.getSelected());
    updateContentDescription();
  }

  /**
   * Rebuilds from the same list with refreshing set, which disables grouping so every transport
   * gets its own row.
   */
  private void forceReload() {
    this.refreshing = true;
    setTransports(this.transports);
  }

  private void updateContentDescription() {
    // The loop stops early once it has seen both a labelled transport and an unlabelled one-to-one
    // transport; together they add the mixed description.
    boolean hasGroup = false;
    boolean hasOneToOne = false;
    String transportDescription = null;
    String oneToOneTransport = null;

    if (this.transports != null) {
      for (Transport transport : this.transports) {
        if (!TextUtils.isEmpty(transport.label)) {
          hasGroup = true;
        } else if (CommonUtils.isOneToOneTransport(transport.type)) {
          hasOneToOne = true;
        }

        if (hasGroup && hasOneToOne) {
          break;
        }
      }
      Resources resources = getContext().getResources();

      oneToOneTransport = (hasOneToOne && hasGroup) ? resources.getString(StringIds.transportMixedDescription) : null;

      // A labelled selection uses the label string. Otherwise, given a participant id, the name
      // comes from the contact's display name, then the address, then the unknown-name string,
      // wrapped in the available or unavailable text. Nothing is added when conversation is null.
      Transport transportByType = getSelectedTransport();
      if (transportByType != null && this.conversation != null) {
        if (!TextUtils.isEmpty(transportByType.label)) {
          transportDescription = resources.getString(StringIds.transportLabelDescription);
        } else if (transportByType.participantId != null) {
          PresenceState presence = PresenceCache.getInstance().getPresence(transportByType.participantId.getChatId(), this.conversation.getAccountName());

          String presenceString = (transportByType.contact != null) ? transportByType.contact.displayName : null;
          if (TextUtils.isEmpty(presenceString)) {
            presenceString = transportByType.address;
          }

          if (TextUtils.isEmpty(presenceString)) {
            presenceString = resources.getString(StringIds.transportUnknownName);
          }
          // A missing presence entry counts as unavailable.
          boolean isAvailable = (presence != null && presence.isAvailable(false));

          if (isAvailable) {
            transportDescription = resources.getString(StringIds.transportAvailableDescription, presenceString);
          } else {
            transportDescription = resources.getString(StringIds.transportUnavailableDescription, presenceString);
          }
        }
      }

      // Final text is the selected description alone, the mixed text alone, or both joined by the
      // combined string with the selected one first; a null transport list leaves the content
      // description null.
      if (transportDescription != null && TextUtils.isEmpty(oneToOneTransport)) {
        oneToOneTransport = transportDescription;
      } else if (transportDescription != null && !TextUtils.isEmpty(oneToOneTransport)) {
        oneToOneTransport = resources.getString(StringIds.transportCombinedDescription, new Object[] { transportDescription, oneToOneTransport });
      }
    }

    setContentDescription(oneToOneTransport);
  }

  private Transport getSelectedTransport() {
    if (this.transports == null || this.transports.isEmpty()) {
      return null;
    } else if (getSelectedItemPosition() < this.adapter.getCount() && getSelectedItem() instanceof Transport) {
      return (Transport) getSelectedItem();
    }
    return null;
  }

  public static String describeTransport(TransportSpinner spinner, int transportType) {
    int stringResId;
    // Phone transports depend on the compact flag; other types use the alternate string only when
    // a conversation is set and asks for it.
    if (CommonUtils.isPhoneTransport(transportType)) {
      stringResId = spinner.compact ? StringIds.transportTypeCompact : StringIds.transportTypeFull;
    } else if (spinner.conversation != null && spinner.conversation.usesAlternateDescription()) {
      stringResId = StringIds.transportTypeAlternate;
    } else {
      stringResId = StringIds.transportTypeDefault;
    }
    return spinner.getContext().getResources().getString(stringResId);
  }

  public static void updateIcon(TransportSpinner spinner, String cpn, ImageView icon) {
    PresenceState presence;
    int transportDrawable;
    // An empty cpn skips the lookup and shows the unavailable drawable; a non-empty one needs
    // conversation to be set for its account name.
    if (!TextUtils.isEmpty(cpn)) {
      presence = PresenceCache.getInstance().getPresence(cpn, spinner.conversation.getAccountName());
    } else {
      presence = null;
    }

    if ((presence != null) && (presence.isAvailable(false))) {
      transportDrawable = R.drawable.presence_available;
    } else {
      transportDrawable = R.drawable.presence_unavailable;
    }
    icon.setImageResource(transportDrawable);
  }

  /**
   * These static helpers let code outside the class, given a spinner, reach its private state and
   * its rebuild and selection methods.
   */
  public static void selectTransportOf(TransportSpinner spinner, Transport t) {
    spinner.selectTransport(t);
  }

  public static View setLabelView(TransportSpinner spinner, View view) {
    spinner.labelView = view;
    return view;
  }

  public static View getLabelView(TransportSpinner spinner) {
    return spinner.labelView;
  }

  public static Transport getSelectedTransportOf(TransportSpinner spinner) {
    return spinner.getSelectedTransport();
  }

  /**
   * Returns the live map, not a copy, so the caller's changes are seen by the spinner.
   */
  public static HashMap getViewsByKey(TransportSpinner spinner) {
    return spinner.viewsByKey;
  }

  public static void updateContentDescriptionOf(TransportSpinner spinner) {
    spinner.updateContentDescription();
  }

  public static void setTransportsOf(TransportSpinner spinner, List transports) {
    spinner.setTransports(transports);
  }

  public static List getTransports(TransportSpinner spinner) {
    return spinner.transports;
  }

  public static boolean isCompact(TransportSpinner spinner) {
    return spinner.compact;
  }

  /**
   * Rebuilds without the header, so every transport is shown.
   */
  public static void reloadTransports(TransportSpinner spinner) {
    spinner.forceReload();
  }
}
