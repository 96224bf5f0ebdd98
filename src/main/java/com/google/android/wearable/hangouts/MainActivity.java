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

import unnamed.AccountData;
import unnamed.AccountInfoCallback;
import unnamed.ActionLoader;
import unnamed.AppColors;
import unnamed.AppDimens;
import unnamed.AppDrawables;
import unnamed.AppIds;
import unnamed.AppLayouts;
import unnamed.AppStrings;
import unnamed.BaseListActivity;
import unnamed.BundleData;
import unnamed.ConnectionError;
import unnamed.ConversationData;
import unnamed.DebugFlags;
import unnamed.MainActionButtonClickListener;
import unnamed.RetryClickListener;
import unnamed.StatusClickListener;
import unnamed.ValueCallback;

/**
 * Activity that shows the list of conversations for the current
 * account.
 */
public class MainActivity extends BaseListActivity {
    /**
     * Created once per class load; applyConversationStyle uses the regular face for unread
     * conversations and the light face otherwise.
     */
    public static final Typeface condensedTypeface =
            Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static final Typeface condensedLightTypeface =
            Typeface.create("sans-serif-condensed-light", Typeface.NORMAL);
    public ImageView statusImage;
    public List<BundleData> conversations;
    public AccountData currentAccount;
    public ValueCallback<String> accountListener = new AccountInfoCallback(this);
    /**
     * Set once an account is picked in onActivityResult and cleared at the end of
     * onAccountsLoaded. While it is set, the connect and disconnect callbacks skip
     * requestAccounts.
     */
    public boolean awaitingResult = false;
    public View.OnClickListener retryClickListener = new RetryClickListener(this);
    /**
     * Set when a resume happens while disconnected, so that onClientConnected logs event 2230 once
     * instead.
     */
    public boolean pendingRefresh;
    public ActionLoader loader;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        loader = new ActionLoader();
        statusImage = (ImageView) findViewById(AppIds.statusImage);
        actionButton.setOnClickListener(new MainActionButtonClickListener(this));
        showLoading();
    }

    @Override
    public void onStart() {
        actionButton.setActivated(true);
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Event 2230 is logged only while connected; otherwise pendingRefresh defers it to the
        // next connect.
        if (client.isConnected()) {
            client.logEvent(2230, null);
        } else {
            pendingRefresh = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here. Code 0, used for connection resolution, only
        // reaches super.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle accountBundleData = data.getBundleExtra("1");
            if (DebugFlags.assertionsEnabled && accountBundleData == null) {
                throw new AssertionError("Expected non-null");
            }
            // Set before any request goes out, so a connection callback arriving meanwhile does
            // not issue a second requestAccounts.
            awaitingResult = true;
            AccountData account =
                    new AccountData(BundleData.fromBundle(data.getBundleExtra("1")));
            currentAccount = account;
            client.selectAccount(account.getName());
            client.requestAccountInfo(this, account.getGaiaId(), null, accountListener);
            showLoading();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not stored or read; the list view is only reset and laid out again.
        listView.b(0);
        listView.requestLayout();
    }

    @Override
    public void onConversationsLoaded(List<BundleData> conversations) {
        // An empty list while connected keeps the action button, through allowsLoading true. While
        // disconnected, the not-connected status replaces it.
        if (conversations.isEmpty()) {
            if (client.isConnected()) {
                showStatus(true, AppStrings.noConversations, AppDrawables.noConversations, null);
            } else {
                showStatus(false, AppStrings.notConnected, AppDrawables.notConnected, null);
            }
        } else {
            displayConversations(conversations);
        }
    }

    @Override
    public void onAccountsLoaded(List<BundleData> conversations) {
        this.conversations = conversations;
        currentAccount = null;
        for (BundleData conversation : this.conversations) {
            AccountData msgAccount =
                    new AccountData(conversation);
            if (msgAccount.isSelected()) {
                currentAccount = msgAccount;
                statusImage.setVisibility(View.VISIBLE);
                if (client.isConnected()) {
                    statusImage.setImageResource(AppDrawables.statusConnected);
                    client.requestAccountInfo(this, currentAccount.getGaiaId(), null, accountListener);
                }
            }
        }
        // No accounts, or none selected, clears the client's account. The no-account status is
        // clickable only while connected.
        if (conversations.isEmpty() || currentAccount == null) {
            client.clearAccount();
            if (client.isConnected()) {
                showStatus(false, AppStrings.noAccount, AppDrawables.noAccount,
                        new StatusClickListener(this));
            } else {
                showStatus(false, AppStrings.notConnected, AppDrawables.notConnected, null);
            }
        } else {
            client.requestConversations(currentAccount.getGaiaId());
        }
        // Cleared on every load, so later connect and disconnect callbacks request accounts again.
        awaitingResult = false;
    }

    @Override
    protected void onClientConnected() {
        // Skips the reload while a picked account is still being applied.
        if (!awaitingResult) {
            client.requestAccounts();
        }
        actionButton.setActivated(true);
        statusImage.setImageResource(AppDrawables.statusConnected);
        if (pendingRefresh) {
            client.logEvent(2230, null);
            pendingRefresh = false;
        }
    }

    @Override
    protected void onClientDisconnected() {
        // Accounts are requested even on disconnect, unless a picked account is pending.
        if (!awaitingResult) {
            client.requestAccounts();
        }
        actionButton.setActivated(false);
        statusImage.setImageResource(AppDrawables.statusDisconnected);
    }

    @Override
    public void onConnectionFailed(ConnectionError result) {
        // When a resolution exists, it is started with request code 0 and the method returns
        // without showing the failure status. Only a SendIntentException falls through to that
        // status.
        if (result.hasResolution()) {
            try {
                if (result.hasResolution()) {
                    startIntentSenderForResult(result.resolution.getIntentSender(), 0, null, 0, 0, 0);
                }
                return;
            } catch (IntentSender.SendIntentException e) {
                String valueOf = String.valueOf(e);
                // A capacity of 22 is the length of "Can't resolve intent: " and is added to the
                // message length.
                Log.e("Babel_Wearable",
                        new StringBuilder(String.valueOf(valueOf).length() + 22).append(
                                "Can't resolve intent: ").append(valueOf).toString());
            }
        }
        showStatus(false, AppStrings.connectionFailed, AppDrawables.connectionFailed, null);
    }

    @Override
    protected void showList() {
        super.showList();
        // The status container is hidden whenever the list or the spinner shows, so only one of
        // them is visible.
        findViewById(AppIds.statusContainer).setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showLoading() {
        super.showLoading();
        findViewById(AppIds.statusContainer).setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the progress view and the list with a status text and icon. A null listener leaves
     * the status without a click handler. With allowsLoading, the action button stays, the
     * background is transparent and a top padding applies. Otherwise the button is hidden and the
     * background is opaque. Padding changes only on non-round screens.
     */
    private void showStatus(boolean allowsLoading, int textId, int imageId, View.OnClickListener listener) {
        View progress = findViewById(AppIds.progress);
        progress.setVisibility(View.GONE);
        View statusView = findViewById(AppIds.statusContainer);
        statusView.setVisibility(View.VISIBLE);
        statusView.setOnClickListener(listener);
        listView.setVisibility(View.GONE);
        TextView statusText = (TextView) findViewById(AppIds.statusText);
        statusText.setText(textId);
        ((ImageView) findViewById(AppIds.statusIcon)).setImageResource(imageId);
        Resources res = getResources();
        if (allowsLoading) {
            actionButton.setVisibility(View.VISIBLE);
            if (!isRound) {
                statusView.setPadding(0, getResources().getDimensionPixelSize(AppDimens.statusTopPadding), 0, 0);
            }
            // Color 0 is fully transparent, so the list background shows through.
            statusView.setBackgroundColor(0);
            statusText.setTextColor(res.getColor(AppColors.statusTextOnList));
            return;
        }
        actionButton.setVisibility(View.GONE);
        if (!isRound) {
            statusView.setPadding(0, 0, 0, 0);
        }
        statusView.setBackgroundColor(res.getColor(AppColors.statusBackground));
        statusText.setTextColor(res.getColor(AppColors.statusText));
    }

    @Override
    protected int getLayoutId() {
        return AppLayouts.activityMain;
    }

    /**
     * Extra keys "8" (conversation) and "1" (account) must match what MessagesActivity.onCreate
     * reads. Requires currentAccount to be non-null.
     */
    public void openMessages(int conversationIndex) {
        Bundle conversationBundle = items.get(conversationIndex).toBundle();
        Intent intent = new Intent(this, MessagesActivity.class);
        intent.putExtra("8", conversationBundle);
        intent.putExtra("1", currentAccount.getBundleData().toBundle());
        startActivity(intent);
    }

    protected ConversationData wrapConversation(BundleData bundle) {
        return new ConversationData(bundle);
    }

    protected String getConversationId(ConversationData conversation) {
        return conversation.getName();
    }

    protected String getConversationTitle(ConversationData conversation) {
        return conversation.getLastMessageText();
    }

    protected Asset getConversationPhoto(ConversationData conversation) {
        return conversation.getAvatarAsset();
    }

    /**
     * A null asset is skipped, and the callback is then never invoked.
     */
    protected void loadAsset(Asset asset, ValueCallback<Asset> r) {
        if (asset != null) {
            client.loadAsset(asset, r);
        }
    }

    /**
     * The avatar key also serves as the bitmap cache key; getConversationImage looks bitmaps up by
     * the same key.
     */
    protected String getConversationSubtitle(ConversationData conversation) {
        return conversation.getAvatarKey();
    }

    protected Bitmap getConversationImage(ConversationData conversation) {
        return client.getCachedBitmap(conversation.getAvatarKey());
    }

    /**
     * Unread conversations get the regular typeface on the name and the unread color on the
     * subtitle. Read ones get the light typeface and the normal color.
     */
    protected void applyConversationStyle(TextView nameView, TextView subtitleTextView, ConversationData conversation) {
        Typeface typeface = condensedLightTypeface;
        int color = AppColors.itemText;
        if (conversation.hasUnread()) {
            color = AppColors.itemTextUnread;
            typeface = condensedTypeface;
        }
        nameView.setTypeface(typeface);
        subtitleTextView.setTextColor(getResources().getColor(color));
    }

    @Override
    protected View.OnClickListener getRetryClickListener() {
        return retryClickListener;
    }

    // The list base class works on untyped items; these forward to the conversation versions.
    @Override
    protected Bitmap getItemBitmap(Object item) {
        return getConversationImage((ConversationData) item);
    }

    @Override
    protected void loadItemAsset(Object asset, ValueCallback callback) {
        loadAsset((Asset) asset, callback);
    }

    @Override
    protected String getItemBitmapKey(Object item) {
        return getConversationSubtitle((ConversationData) item);
    }

    @Override
    protected Object getItemAsset(Object item) {
        return getConversationPhoto((ConversationData) item);
    }

    @Override
    protected String getItemSecondaryText(Object item) {
        return getConversationTitle((ConversationData) item);
    }

    @Override
    protected String getItemPrimaryText(Object item) {
        return getConversationId((ConversationData) item);
    }

    @Override
    protected Object wrapItem(BundleData bundle) {
        return wrapConversation(bundle);
    }

    @Override
    protected void styleItem(TextView nameView, TextView subtitleTextView, Object item) {
        applyConversationStyle(nameView, subtitleTextView, (ConversationData) item);
    }
}
