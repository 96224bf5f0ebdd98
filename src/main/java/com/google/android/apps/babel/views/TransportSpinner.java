/*
 * Spinner for choosing how a conversation's messages are sent, backed by a TransportAdapter built
 * around this spinner. setItems stores the array and drops every item when SMS is off. It also
 * drops phone-number items when the fragment's account is not an SMS account. It then inserts the
 * items into the adapter, hiding some non-default phone-number items behind an AllItemsOption
 * entry, selects the default item and rebuilds the accessibility description.
 * refreshItemsUnfiltered sets a flag and rebuilds without that hiding, and selectItem uses it once
 * when asked for a hidden item. A presence listener is registered only while the view is attached,
 * and presence lookups feed the reachability icon and the description.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.fragments.TransportItem;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.settings.AccountSettingsController;
import com.google.android.apps.babel.util.PresenceCallback;
import com.google.android.apps.babel.util.PresenceManager;

import java.util.HashMap;

/**
 * A spinner for choosing the transport within a conversation.
 */
public class TransportSpinner extends Spinner {
    /**
     * setItems rebuilds its contents by inserting at position 0, so the adapter lists items in
     * reverse array order, with any all-items entry on top.
     */
    private final ArrayAdapter adapter;

    /**
     * Used to indicate whether or not the spinner shows the alternate label.
     */
    boolean showAltLabel;

    /**
     * A {@link View} which uses {@link #showAltLabel} to show different text.
     */
    View labelView;
    /**
     * Account for presence lookups in updatePresenceIcon and updateContentDescription; null until
     * setAccount is called.
     */
    Account account;
    private ConversationFragment conversationFragment;

    /**
     * Added in onAttachedToWindow and removed in onDetachedFromWindow, so the manager holds it
     * only while the view is attached.
     */
    private final PresenceCallback presenceListener = new PresenceListener(this);

    // See setItems()
    private boolean retriedUnfiltered;

    // The current set of items. See setItems(), getSelectedItemOrNull().
    TransportItem[] items;

    // Cached views. Cleared when items is changed.
    HashMap<String, View> viewCache;

    // Shows whether the invitee is currently reachable.
    static void updatePresenceIcon(TransportSpinner spinner, InviteeId id, ImageView view) {
        // A null id or a missing presence picks the second resource, the same as an unreachable
        // presence; the first is used only when hasReachable and reachable are both true.
        Presence presence = null;
        if (id != null) {
            presence = PresenceManager.getInstance().getPresence(ParticipantId.fromInviteeId(id),
                    spinner.account);
        }
        if (presence != null && presence.hasReachable && presence.reachable) {
            view.setImageResource(2130838759);
        } else {
            view.setImageResource(2130838758);
        }
    }

    public TransportSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new TransportAdapter(this, context);
        retriedUnfiltered = false;
        items = null;
        viewCache = new HashMap<>();
        setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PresenceManager manager = PresenceManager.getInstance();
        manager.addListener(presenceListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PresenceManager manager = PresenceManager.getInstance();
        manager.removeListener(presenceListener);
    }

    @Override
    public boolean performClick() {
        // The fragment is told about the click before the spinner handles it.
        if (conversationFragment != null) {
            conversationFragment.onTransportSpinnerClick();
        }
        return super.performClick();
    }

    public final void setAccount(Account account) {
        this.account = account;
    }

    public final void setConversationFragment(ConversationFragment convFrag) {
        conversationFragment = convFrag;
    }

    public final void setAltLabel(boolean showAltLabel) {
        // An unchanged value returns early and leaves the label text alone; with no labelView yet,
        // only the flag is stored.
        if (this.showAltLabel == showAltLabel) {
            return;
        }
        this.showAltLabel = showAltLabel;
        if (labelView != null) {
            TextView label = (TextView) labelView.findViewById(R.id.transport_spinner_label);
            label.setText(this.showAltLabel ? R.string.smss_label : R.string.hangouts_label);
        }
    }

    /**
     * Selects the supplied transport item. If this fails to find the item, and the
     * contents were not already refreshed (see {@link #refreshItemsUnfiltered}),
     * attempts to refresh the adapter contents without hiding any items, as long as
     * the item is among the current items. Otherwise does nothing.
     *
     * @param forItem
     *      The item to find in the adapter. Can be null.
     */
    public final void selectItem(TransportItem forItem) {
        // Runs at most twice. After a failed search, refreshItemsUnfiltered sets
        // retriedUnfiltered, so the next failed pass returns. Adapter entries are matched by
        // reference, while membership in items is checked with equals.
        while (true) {
            int count = adapter.getCount();
            for (int position = 0; position < count; position++) {
                Object obj = getItemAtPosition(position);
                // Only TransportItem entries can match, so the all-items entry is never selected
                // here.
                if (obj instanceof TransportItem && obj == forItem) {
                    setSelection(position);
                    return;
                }
            }
            if (retriedUnfiltered || forItem == null) {
                return;
            }
            // Item was not found. Refresh once with retriedUnfiltered set, which keeps
            // the items that would otherwise be hidden.
            if (items == null) {
                return;
            }
            // If the arg is not in the array, we can stop.
            int i;
            TransportItem[] current = items;
            int length = current.length;
            for (i = 0; i < length; ++i) {
                final TransportItem t = current[i];
                // forItem cannot be null at this point because null returns above, so only the
                // equals branch can match.
                if (forItem == null && t == null || (forItem != null && forItem.equals(t))) {
                    break;
                }
            }
            if (i == length) {
                return;
            }
            // The rebuild selects the default item through setItems; the next pass then searches
            // again and selects forItem if it now appears.
            refreshItemsUnfiltered();
        }
    }

    @Override
    public void setSelection(int position) {
        // Positions that do not hold a TransportItem, such as the all-items entry, are ignored.
        if (getItemAtPosition(position) instanceof TransportItem) {
            super.setSelection(position);
        }
    }

    /**
     * Sets the items in this spinner.
     *
     * @param items
     *      The transport items. Can be null or empty to hide the spinner.
     */
    public final void setItems(TransportItem[] items) {
        // The adapter and view cache are cleared before refilling, so views built for the old
        // items are not reused.
        this.items = items;
        if (!AccountSettingsController.isSmsEnabled()) {
            // If disabled, show no items at all.
            this.items = null;
        }
        adapter.clear();
        viewCache.clear();
        // Unless the account allows them, items with a phone number are dropped.
        if (conversationFragment != null) {
            Account account = conversationFragment.getAccount();
            // Phone-number items are kept only when the fragment's account is an SMS account. The
            // filter counts first, then copies the rest into an array of exactly that size,
            // keeping their order. For example, three items with one phone number become a
            // two-element array. With no fragment set, nothing is filtered.
            boolean mmsUsingFi = account != null && account.isSmsAccount();
            if (!mmsUsingFi && this.items != null) {
                int count = 0;
                for (final TransportItem transportItem : this.items) {
                    if (transportItem.phoneNumber == null) {
                        ++count;
                    }
                }
                if (count != this.items.length) {
                    final TransportItem[] newItems = new TransportItem[count];
                    int i = 0;
                    for (final TransportItem transportItem : this.items) {
                        if (transportItem.phoneNumber == null) {
                            newItems[i++] = transportItem;
                        }
                    }
                    this.items = newItems;
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            setVisibility(View.VISIBLE);
            // A single item shows the spinner but disables it, since there is nothing to choose.
            setEnabled(this.items.length > 1);

            TransportItem selectedItem = null;

            // Is there any item with both a phone number and contact details?
            boolean hasAnySmsItems = false;
            // Becomes true as soon as any item has both a phone number and a contact.
            for (TransportItem item : this.items) {
                if (item.phoneNumber != null) {
                    hasAnySmsItems |= item.contact != null;
                }
            }

            boolean shouldAddAllItemsOption = false;
            for (TransportItem item : this.items) {
                if (!retriedUnfiltered) {
                    boolean isItemRCS = (item.phoneNumber != null);
                    boolean isItemSMS = (item.contact != null);
                    // Before the unfiltered rebuild, a non-default item with a phone number but no
                    // contact is hidden when another item has both, and hiding even one adds the
                    // all-items entry. Once retriedUnfiltered is set, every item is inserted.
                    if (!item.isDefault && hasAnySmsItems && isItemRCS && !isItemSMS) {
                        shouldAddAllItemsOption = true;
                        // Hide this non-default item; the all-items option lets the user show it.
                        continue;
                    }
                }
                // If several items are marked default, the last one in the array is selected.
                adapter.insert(item, 0);
                if (item.isDefault) {
                    selectedItem = item;
                }
            }

            if (shouldAddAllItemsOption) {
                adapter.insert(new AllItemsOption(this), 0);
            }

            // With no default item this passes null, and selectItem returns without a refresh.
            selectItem(selectedItem);
            updateContentDescription();
        } else {
            // A null or empty list hides the spinner; the adapter has already been emptied.
            setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds from the stored items, which have already passed the SMS-setting and phone-number
     * filters.
     */
    final void refreshItemsUnfiltered() {
        retriedUnfiltered = true;
        setItems(items);
    }

    final void updateContentDescription() {
        // The description joins a part for the selected item with a part for mixed transports;
        // either part can be absent, and with null items the description becomes null.
        String desc = null;
        if (items != null) {
            boolean sms = false;
            boolean hangouts = false;
            for (TransportItem item : items) {
                // The scan stops once both flags are set, and the mixed string is used only when
                // both are true.
                if (item.phoneNumber != null) {
                    hangouts = true;
                } else if (item.inviteeId != null && item.inviteeId.gaiaId != null) {
                    sms = true;
                }
                if (sms && hangouts) {
                    break;
                }
            }
            Resources r = getContext().getResources();
            String smsAndHangoutsDesc = sms && hangouts ? r.getString(R.string.transport_desc_mixed) : null;

            // Selected item.
            TransportItem selectedItem = getSelectedItemOrNull();
            if (selectedItem != null) {
                // A selected item with a phone number gets the group string. Otherwise, an item
                // with an invitee id is described as online or offline by name.
                if (selectedItem.phoneNumber != null) {
                    desc = r.getString(R.string.transport_desc_group);
                } else if (selectedItem.inviteeId != null) {
                    Presence pres = PresenceManager.getInstance().getPresence(
                            ParticipantId.fromInviteeId(selectedItem.inviteeId), account);

                    String name;
                    // The name falls back from the contact display name to the item name to the
                    // unknown-name string, skipping null and empty values.
                    if (selectedItem.contact != null) {
                        name = selectedItem.contact.displayName;
                    } else {
                        name = null;
                    }
                    if (TextUtils.isEmpty(name)) {
                        name = selectedItem.name;
                    }
                    if (TextUtils.isEmpty(name)) {
                        name = r.getString(R.string.transport_desc_unknown_name);
                    }

                    if (pres != null && pres.hasReachable && pres.reachable) {
                        desc = r.getString(R.string.transport_desc_online, name);
                    } else {
                        desc = r.getString(R.string.transport_desc_offline, name);
                    }
                }
            }
            // When both parts exist, the join string wraps them, for example join(online
            // description, mixed description).
            if (desc == null) {
                desc = smsAndHangoutsDesc;
            } else if (smsAndHangoutsDesc != null) {
                desc = r.getString(R.string.transport_desc_join, desc, smsAndHangoutsDesc);
            }
        }
        setContentDescription(desc);
    }

    final TransportItem getSelectedItemOrNull() {
        // Returns null when there are no items, when the selected position is past the adapter
        // count, or when the all-items entry is selected.
        if (items == null || items.length <= 0 || getSelectedItemPosition() >= adapter.getCount()) {
            return null;
        }
        Object selected = getSelectedItem();
        return selected instanceof TransportItem ? (TransportItem) selected : null;
    }
}
