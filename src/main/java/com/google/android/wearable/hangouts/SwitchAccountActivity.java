/*
 * Shows the user's accounts as a list and ends with the chosen one as the activity result. Once
 * connected, the activity asks connectionManager to load the accounts. onHomeItemsLoaded then
 * records the first account that reports itself selected and passes the list to setItems. The base
 * list activity builds and draws rows through the hooks at the bottom: toItem, getTitle,
 * getSubtitle, getImageKey, loadImage and onBindExtras. selectAccount(position) finishes with
 * either a cancel or the picked account.
 */
package com.google.android.wearable.hangouts;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import unnamed.AccountData;
import unnamed.AccountSwitchClickListener2;
import unnamed.BitmapCallback;
import unnamed.DataMap;
import unnamed.ItemListActivity;
import unnamed.RecyclerHolder;

/**
 * Account picker. Choosing the row that is already selected finishes with RESULT_CANCELED;
 * choosing any other row finishes with RESULT_OK and the chosen account's bundle under the extra
 * key "1".
 */
public class SwitchAccountActivity extends ItemListActivity {

    /**
     * The normal condensed face is used for the selected row's title in bindAccountRow, and the
     * light face below is used for every other row.
     */
    public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed",
            Typeface.NORMAL);

    public static final Typeface condensedLightTypeface =
            Typeface.create("sans-serif-condensed-light", Typeface.NORMAL);

    /**
     * Stays null when no loaded account reports itself selected, and selectAccount overwrites it
     * just before finishing.
     */
    public AccountData selectedAccount;

    public View.OnClickListener itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClickListener returns this field, so it is null until onCreate has run.
        itemClickListener = new AccountSwitchClickListener2(this);

    }

    @Override
    public void onHomeItemsLoaded(List accounts)
    {
        // Remember the first account that reports itself as selected.
        Iterator<DataMap> iterator = accounts.iterator();
        // Only the first account whose c() is true is kept; later ones are ignored.
        // c(accounts) runs on both the match and the no-match path.
        while (iterator.hasNext()) {
            AccountData account = new AccountData(iterator.next());
            if (account.isSelected()) {
                selectedAccount = account;
                setItems(accounts);
                return;
            }
        }
        // Clearing it stops a reload with no selected account from keeping an earlier choice.
        selectedAccount = null;
        setItems(accounts);
    }

    @Override
    public void onConnected()
    {
        // Results come back through onHomeItemsLoaded.
        connectionManager.loadAccounts();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_switch_account;
    }

    @Override
    public View.OnClickListener getClickListener() {
        return itemClickListener;
    }

    @Override
    public int getListPadding() {
        return R.layout.account_item;
    }

    public void selectAccount(int position) {
        // The == test compares references, so a row counts as the current selection only if it is
        // the same DataMap object, not just an equal copy.
        if (selectedAccount != null && items.get(position) == selectedAccount.getBundleData()) {
            // No change:
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // This is reached when nothing was selected or another row was tapped. For example, if row
        // 0 is selected and row 2 is tapped, row 2's map is wrapped here and its bundle is
        // returned.
        selectedAccount = new AccountData((DataMap) items.get(position));

        Intent extras = new Intent();
        extras.putExtra("1", selectedAccount.getBundleData().toBundle());
        setResult(RESULT_OK, extras);

        finish();
    }

    protected AccountData createAccountItem(DataMap conversation) {
        return new AccountData(conversation);
    }

    protected String getPrimaryText(AccountData accountItem) {
        return accountItem.getName();
    }

    protected String getSecondaryText(AccountData accountItem) {
        return accountItem.getPhoneNumber();
    }

    protected String getDetailText(AccountData accountItem) {
        return accountItem.getGaiaId();
    }

    /**
     * The account string goes to loadProfileImage with null as the third argument, and the bitmap
     * arrives through callback.
     */
    protected void requestAccountAction(String account, BitmapCallback<String> callback) {
        connectionManager.loadProfileImage(this, account, null, callback);
    }

    protected void bindAccountRow(RecyclerHolder row, final AccountData accountItem) {
        // TextUtils.isEmpty is true for null or "", so an account without a phone number gets its
        // detail view set to GONE.
        boolean hasDetail = !TextUtils.isEmpty(accountItem.getPhoneNumber());
        row.itemView.findViewById(R.id.detail).setVisibility(hasDetail ? View.VISIBLE : View.GONE);

        TextView primaryText = (TextView) row.itemView.findViewById(R.id.title);
        TextView detailText = (TextView) row.itemView.findViewById(R.id.subtitle);
        View background = row.itemView.findViewById(R.id.row_background);
        Resources res = getResources();
        // Both branches set the background, typeface and colour, so a reused row view never keeps
        // the other state's styling.
        if (accountItem.isSelected()) {
            background.setBackground(res.getDrawable(R.drawable.selected_account));
            primaryText.setTypeface(condensedTypeface);
            detailText.setTextColor(res.getColor(R.color.item_text_unread));
        } else {
            background.setBackground(null);
            primaryText.setTypeface(condensedLightTypeface);
            detailText.setTextColor(res.getColor(R.color.item_text));
        }
    }

    @Override
    public Bitmap getCachedBitmap(Object accountItem) {
        return null;
    }
    @Override
    public void loadImage(Object accountItem, BitmapCallback callback) {
        // The cast requires a String, such as the Gaia id that getImageKey returns; passing an
        // AccountData here would throw ClassCastException.
        requestAccountAction((String) accountItem, callback);
    }
    @Override
    public String getImageUrl(Object conversation) {
        return null;
    }
    @Override
    public Object getImageKey(Object detailText)
    {
        return getDetailText((AccountData)detailText);
    }
    @Override
    public String getSubtitle(Object accountItem) {
        return getSecondaryText((AccountData)accountItem);
    }
    @Override
    public String getTitle(Object accountItem) {
        return getPrimaryText((AccountData) accountItem);
    }
    @Override
    public Object toItem(DataMap conversation) {
        // Each DataMap becomes an AccountData, which the casts in getTitle, getSubtitle,
        // getImageKey and onBindExtras rely on.
        return createAccountItem(conversation);
    }
    @Override
    public void onBindExtras(RecyclerHolder p, Object account) {
        bindAccountRow(p, (AccountData)account);
    }


}
