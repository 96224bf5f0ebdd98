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

import unnamed.ady;
import unnamed.ajs;
import unnamed.akp;
import unnamed.akr;
import unnamed.aks;
import unnamed.akt;
import unnamed.akw;
import unnamed.ala;
import unnamed.so;
import unnamed.sz;

/**
 * Account picker. Choosing the row that is already selected finishes with RESULT_CANCELED;
 * choosing any other row finishes with RESULT_OK and the chosen account's h().a() under the extra
 * key "1".
 */
public class SwitchAccountActivity extends ala {

    /**
     * Both typefaces are created once and shared by every row this activity binds.
     */
    public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed",
            Typeface.NORMAL);

    public static final Typeface condensedLightTypeface =
            Typeface.create("sans-serif-condensed-light", Typeface.NORMAL);

    public sz selectedAccount;

    public View.OnClickListener itemClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemClickListener = new akw(this);

    }

    @Override
    public void b(List conversations)
    {
        // Remember the first account that reports itself as selected.
        Iterator<ady> iterator = conversations.iterator();
        // Only the first account whose c() is true is kept; later ones are ignored.
        // c(conversations) runs on both the match and the no-match path.
        while (iterator.hasNext()) {
            sz account = new sz(iterator.next());
            if (account.c()) {
                selectedAccount = account;
                c(conversations);
                return;
            }
        }
        // An empty list, or one with no selected account, clears any earlier selection.
        selectedAccount = null;
        c(conversations);
    }

    @Override
    public void b()
    {
        x.a();
    }

    @Override
    protected int f() {
        return akt.j;
    }

    @Override
    protected View.OnClickListener g() {
        return itemClickListener;
    }

    @Override
    protected int h() {
        return akt.d;
    }

    public void selectAccount(int position) {
        // This is a reference comparison, so an equal but distinct object still counts as a
        // change.
        if (n.get(position) == selectedAccount.h()) {
            // No change:
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        selectedAccount = new sz((ady) n.get(position));

        Intent extras = new Intent();
        extras.putExtra("1", selectedAccount.h().a());
        setResult(RESULT_OK, extras);

        finish();
    }

    protected sz createAccountItem(ady conversation) {
        return new sz(conversation);
    }

    protected String getPrimaryText(sz accountItem) {
        return accountItem.b();
    }

    protected String getSecondaryText(sz accountItem) {
        return accountItem.a();
    }

    protected String getDetailText(sz accountItem) {
        return accountItem.g();
    }

    protected void requestAccountAction(String account, ajs<String> callback) {
        x.a(this, account, null, callback);
    }

    protected void bindAccountRow(so row, final sz accountItem) {
        // TextUtils.isEmpty treats null and "" alike, so either one hides the detail view.
        boolean hasDetail = !TextUtils.isEmpty(accountItem.d());
        row.a.findViewById(aks.E).setVisibility(hasDetail ? View.VISIBLE : View.GONE);

        TextView primaryText = (TextView) row.a.findViewById(aks.w);
        TextView detailText = (TextView) row.a.findViewById(aks.F);
        View background = row.a.findViewById(aks.f);
        Resources res = getResources();
        // Both branches set the same three properties, so binding a row again fully overwrites its
        // earlier styling.
        if (accountItem.c()) {
            background.setBackground(res.getDrawable(akr.t));
            primaryText.setTypeface(condensedTypeface);
            detailText.setTextColor(res.getColor(akp.h));
        } else {
            background.setBackground(null);
            primaryText.setTypeface(condensedLightTypeface);
            detailText.setTextColor(res.getColor(akp.g));
        }
    }

    @Override
    protected Bitmap a(Object accountItem) {
        return null;
    }
    @Override
    protected void a(Object accountItem, ajs callback) {
        // Any account item that is not a String throws ClassCastException here.
        requestAccountAction((String) accountItem, callback);
    }
    @Override
    protected String b(Object conversation) {
        return null;
    }
    @Override
    protected Object c(Object detailText)
    {
        return getDetailText((sz)detailText);
    }
    @Override
    protected String d(Object accountItem) {
        return getSecondaryText((sz)accountItem);
    }
    @Override
    protected String e(Object accountItem) {
        return getPrimaryText((sz) accountItem);
    }
    @Override
    protected Object b(ady conversation) {
        return createAccountItem(conversation);
    }
    @Override
    protected void a(so p, Object account) {
        bindAccountRow(p, (sz)account);
    }


}
