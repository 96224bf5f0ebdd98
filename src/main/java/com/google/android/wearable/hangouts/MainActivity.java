/*
 * Shows the conversation list for the selected account and switches between the list, an empty
 * state and a full-screen status message. Connection events drive the flow: onConnected asks for
 * accounts, onHomeItemsLoaded picks the selected one and requests its conversations, and
 * onConversationsSorted either fills the list or shows a status. Picking another account comes
 * back through onActivityResult, which sets awaitingResult so the connection callbacks don't
 * reload accounts until onHomeItemsLoaded clears it. The overrides at the end adapt untyped list
 * items to ConversationData, and openMessages hands one conversation and the account to
 * MessagesActivity.
 */
package com.google.android.wearable.hangouts;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.wearable.Asset;

import java.util.List;

import com.google.android.gms.common.ConnectionResult;

import unnamed.AccountData;
import unnamed.AccountSwitchClickListener;
import unnamed.ActionLoader;
import unnamed.BitmapCallback;
import unnamed.ConfirmationClickListener;
import unnamed.ConversationData;
import unnamed.DataMap;
import unnamed.DebugFlags;
import unnamed.ItemClickListener;
import unnamed.ItemListActivity;
import unnamed.ProfileImageBinder;

/**
 * Activity that shows the list of conversations for the current
 * account.
 */
public class MainActivity extends ItemListActivity {
    /**
     * Shared by every row: unread conversations get this regular condensed face and read ones the
     * light face below (see applyConversationStyle).
     */
    public static final Typeface condensedTypeface =
            Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static final Typeface condensedLightTypeface =
            Typeface.create("sans-serif-condensed-light", Typeface.NORMAL);
    public ImageView statusImage;
    public List<DataMap> accounts;
    public AccountData currentAccount;
    /**
     * Receives the profile image requested in onActivityResult and onHomeItemsLoaded.
     */
    public BitmapCallback<String> accountListener = new ProfileImageBinder(this);
    /**
     * True from an account-picker result until the next onHomeItemsLoaded; while set, onConnected
     * and onUnavailable skip loadAccounts, so no second account load starts during the switch.
     */
    public boolean awaitingResult = false;
    public View.OnClickListener itemClickListener = new ItemClickListener(this);
    /**
     * Set when onResume runs without a connection, so that onConnected logs the impression once
     * instead.
     */
    public boolean pendingRefresh;
    public ActionLoader loader;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        loader = new ActionLoader();
        statusImage = (ImageView) findViewById(R.id.status_image);
        bottomBar.setOnClickListener(new ConfirmationClickListener(this));
        showEmptyState();
    }

    @Override
    public void onStart() {
        // Activated before the base start; onUnavailable deactivates it and onConnected activates
        // it again.
        bottomBar.setActivated(true);
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (connectionManager.isConnected()) {
            connectionManager.logImpression(2230, null);
        } else {
            pendingRefresh = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK is the account picker returning the chosen account's
        // bundle under extra "1"; any other result is ignored here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle accountDataMap = data.getBundleExtra("1");
            if (DebugFlags.assertionsEnabled && accountDataMap == null) {
                throw new AssertionError("Expected non-null");
            }
            // Blocks account reloads in the connection callbacks until onHomeItemsLoaded runs and
            // clears this.
            awaitingResult = true;
            AccountData account =
                    new AccountData(DataMap.fromBundle(data.getBundleExtra("1")));
            currentAccount = account;
            connectionManager.switchAccount(account.getName());
            connectionManager.loadProfileImage(this, account.getGaiaId(), null, accountListener);
            // Falls back to the empty state while the switched account's data loads.
            showEmptyState();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        listView.b(0);
        listView.requestLayout();
    }

    @Override
    public void onConversationsSorted(List<DataMap> conversations) {
        // An empty list shows a status instead; when connected it keeps the bottom bar
        // (allowsLoading true), and when offline it covers the screen.
        if (conversations.isEmpty()) {
            if (connectionManager.isConnected()) {
                showStatus(true, R.string.no_conversations, R.drawable.no_conversations, null);
            } else {
                showStatus(false, R.string.not_connected, R.drawable.not_connected, null);
            }
        } else {
            setItems(conversations);
        }
    }

    @Override
    public void onHomeItemsLoaded(List<DataMap> accounts) {
        this.accounts = accounts;
        currentAccount = null;
        // Every bundle is checked, so if several are marked selected the last one wins;
        // statusImage becomes visible only for a selected account, and its profile image loads
        // only while connected.
        for (DataMap accountBundle : this.accounts) {
            AccountData msgAccount =
                    new AccountData(accountBundle);
            if (msgAccount.isSelected()) {
                currentAccount = msgAccount;
                statusImage.setVisibility(View.VISIBLE);
                if (connectionManager.isConnected()) {
                    statusImage.setImageResource(R.drawable.status_connected);
                    connectionManager.loadProfileImage(this, currentAccount.getGaiaId(), null, accountListener);
                }
            }
        }
        // With no accounts or none selected, the saved conversation path is cleared and no
        // conversations are requested; the no-account status is clickable through
        // AccountSwitchClickListener only while connected.
        if (accounts.isEmpty() || currentAccount == null) {
            connectionManager.clearConversationPath();
            if (connectionManager.isConnected()) {
                showStatus(false, R.string.no_account, R.drawable.no_account,
                        new AccountSwitchClickListener(this));
            } else {
                showStatus(false, R.string.not_connected, R.drawable.not_connected, null);
            }
        } else {
            connectionManager.loadConversations(currentAccount.getGaiaId());
        }
        // Cleared on every call, so the connection callbacks load accounts again once a switch has
        // completed.
        awaitingResult = false;
    }

    @Override
    public void onConnected() {
        // Skips the account reload while an account-picker result is being applied; see
        // awaitingResult.
        if (!awaitingResult) {
            connectionManager.loadAccounts();
        }
        bottomBar.setActivated(true);
        statusImage.setImageResource(R.drawable.status_connected);
        // Logs the impression that onResume deferred, then clears the flag so it happens once.
        if (pendingRefresh) {
            connectionManager.logImpression(2230, null);
            pendingRefresh = false;
        }
    }

    @Override
    public void onUnavailable() {
        if (!awaitingResult) {
            connectionManager.loadAccounts();
        }
        bottomBar.setActivated(false);
        statusImage.setImageResource(R.drawable.status_disconnected);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // A resolvable failure launches the resolution with request code 0 and returns without a
        // status; if launching throws, the error is logged and the connection_failed status is
        // shown as for an unresolvable failure.
        if (result.hasResolution()) {
            try {
                if (result.hasResolution()) {
                    startIntentSenderForResult(result.getResolution().getIntentSender(), 0, null, 0, 0, 0);
                }
                return;
            } catch (IntentSender.SendIntentException e) {
                String valueOf = String.valueOf(e);
                Log.e("Babel_Wearable",
                        new StringBuilder(String.valueOf(valueOf).length() + 22).append(
                                "Can't resolve intent: ").append(valueOf).toString());
            }
        }
        showStatus(false, R.string.connection_failed, R.drawable.connection_failed, null);
    }

    @Override
    public void showList() {
        super.showList();
        findViewById(R.id.status_container).setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        findViewById(R.id.status_container).setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the list with a status icon and message and wires the given listener (null clears
     * it) to the status container. allowsLoading true keeps the bottom bar, a transparent
     * background and the on-list text color, with top padding on square screens; false hides the
     * bottom bar and uses the opaque status colors with the padding removed.
     */
    private void showStatus(boolean allowsLoading, int textId, int imageId, View.OnClickListener listener) {
        View progress = findViewById(R.id.progress);
        progress.setVisibility(View.GONE);
        View statusView = findViewById(R.id.status_container);
        statusView.setVisibility(View.VISIBLE);
        statusView.setOnClickListener(listener);
        listView.setVisibility(View.GONE);
        TextView statusText = (TextView) findViewById(R.id.status_text);
        statusText.setText(textId);
        ((ImageView) findViewById(R.id.status_icon)).setImageResource(imageId);
        Resources res = getResources();
        if (allowsLoading) {
            bottomBar.setVisibility(View.VISIBLE);
            if (!isRound) {
                statusView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.status_top_padding), 0, 0);
            }
            statusView.setBackgroundColor(0);
            statusText.setTextColor(res.getColor(R.color.status_text_on_list));
            return;
        }
        bottomBar.setVisibility(View.GONE);
        if (!isRound) {
            statusView.setPadding(0, 0, 0, 0);
        }
        statusView.setBackgroundColor(res.getColor(R.color.status_background));
        statusText.setTextColor(res.getColor(R.color.status_text));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_main;
    }

    /**
     * Hands the conversation at this list position to MessagesActivity under extra "8" and the
     * current account under "1", the keys its onCreate reads; currentAccount must be non-null
     * here.
     */
    public void openMessages(int conversationIndex) {
        Bundle conversationBundle = ((DataMap) items.get(conversationIndex)).toBundle();
        Intent intent = new Intent(this, MessagesActivity.class);
        intent.putExtra("8", conversationBundle);
        intent.putExtra("1", currentAccount.getBundleData().toBundle());
        startActivity(intent);
    }

    protected ConversationData wrapConversation(DataMap bundle) {
        return new ConversationData(bundle);
    }

    protected String getConversationId(ConversationData conversation) {
        return conversation.getName();
    }

    /**
     * Returns the last message text, which the list shows as each row's subtitle through
     * getSubtitle.
     */
    protected String getConversationTitle(ConversationData conversation) {
        return conversation.getLastMessageText();
    }

    protected Asset getConversationPhoto(ConversationData conversation) {
        return conversation.getAvatarAsset();
    }

    /**
     * A null asset loads nothing and leaves the callback uncalled.
     */
    protected void loadAsset(Asset asset, BitmapCallback<Asset> r) {
        if (asset != null) {
            connectionManager.loadAssetBitmap(asset, r);
        }
    }

    /**
     * Returns the avatar key; getImageUrl exposes it, and getConversationImage uses the same key
     * to look up the cached bitmap.
     */
    protected String getConversationSubtitle(ConversationData conversation) {
        return conversation.getAvatarKey();
    }

    protected Bitmap getConversationImage(ConversationData conversation) {
        return connectionManager.getAvatarBitmap(conversation.getAvatarKey());
    }

    /**
     * The typeface goes to the name view and the color to the subtitle view; for example, an
     * unread conversation gets sans-serif-condensed and item_text_unread, while a read one gets
     * the light face and item_text.
     */
    protected void applyConversationStyle(TextView nameView, TextView subtitleTextView, ConversationData conversation) {
        Typeface typeface = condensedLightTypeface;
        int color = R.color.item_text;
        if (conversation.hasUnread()) {
            color = R.color.item_text_unread;
            typeface = condensedTypeface;
        }
        nameView.setTypeface(typeface);
        subtitleTextView.setTextColor(getResources().getColor(color));
    }

    @Override
    public View.OnClickListener getClickListener() {
        return itemClickListener;
    }

    // The list base class works on untyped items; these forward to the conversation versions.
    @Override
    public Bitmap getCachedBitmap(Object item) {
        return getConversationImage((ConversationData) item);
    }

    @Override
    public void loadImage(Object asset, BitmapCallback callback) {
        loadAsset((Asset) asset, callback);
    }

    /**
     * The list's image URL is the avatar key and its image key is the avatar Asset, which
     * loadImage passes on to loadAsset.
     */
    @Override
    public String getImageUrl(Object item) {
        return getConversationSubtitle((ConversationData) item);
    }

    @Override
    public Object getImageKey(Object item) {
        return getConversationPhoto((ConversationData) item);
    }

    @Override
    public String getSubtitle(Object item) {
        return getConversationTitle((ConversationData) item);
    }

    /**
     * The row title is the conversation name.
     */
    @Override
    public String getTitle(Object item) {
        return getConversationId((ConversationData) item);
    }

    @Override
    public Object toItem(DataMap bundle) {
        return wrapConversation(bundle);
    }

    @Override
    public void onBindTextViews(TextView nameView, TextView subtitleTextView, Object item) {
        applyConversationStyle(nameView, subtitleTextView, (ConversationData) item);
    }
}
