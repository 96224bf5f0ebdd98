/*
 * Routes a notification tap to its conversation: once connected it loads accounts, finds the one
 * whose gaia id matches the "accountGaia" extra, then looks up the "conversationId" extra among
 * that account's conversations and starts MessagesActivity with the same "8" and "1" extras
 * MainActivity uses. If that account isn't selected it asks for a switch and leaves
 * selectedAccount null, so conversation results are ignored until a later account load finds it
 * selected. A missing account or conversation finishes with RESULT_CANCELED, and success finishes
 * with RESULT_OK. The isFinishing checks keep late callbacks from acting after that.
 */
package com.google.android.wearable.hangouts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import unnamed.AccountData;
import unnamed.ConversationData;
import unnamed.DataMap;
import unnamed.WearBaseActivity;

/**
 * Activity that looks up the account and conversation named in its intent
 * and forwards to MessagesActivity.
 */
public class NotificationGatewayActivity extends WearBaseActivity {
    /**
     * Non-null only when the matching account is already selected; it gates onConversationsSorted.
     */
    public AccountData selectedAccount;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_notification_gateway);
        findViewById(R.id.progress).setPadding(0, 0, 0, 0);
    }

    @Override
    public void onConnected() {
        connectionManager.loadAccounts();
    }

    @Override
    public void onHomeItemsLoaded(List<DataMap> accounts) {
        if (!isFinishing()) {
            String accountGaia = getIntent().getStringExtra("accountGaia");
            for (DataMap accountBundle : accounts) {
                AccountData account =
                        new AccountData(accountBundle);
                // Only the first account with a matching gaia id is used.
                if (account.getGaiaId().equals(accountGaia)) {
                    if (account.isSelected()) {
                        selectedAccount = account;
                        connectionManager.loadConversations(accountGaia);
                    } else {
                        selectedAccount = null;
                        connectionManager.switchAccount(account.getName());
                    }
                    return;
                }
            }
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onConversationsSorted(List<DataMap> conversations) {
        if (!isFinishing() && selectedAccount != null) {
            String conversationId = getIntent().getStringExtra("conversationId");
            ConversationData conversation = null;
            for (DataMap bundle : conversations) {
                ConversationData curConversation =
                        new ConversationData(bundle);
                if (curConversation.getId().equals(conversationId)) {
                    conversation = curConversation;
                    break;
                }
            }
            if (conversation == null) {
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }
            Intent intent = new Intent(this, MessagesActivity.class);
            intent.putExtra("8", conversation.getBundleData().toBundle());
            intent.putExtra("1", selectedAccount.getBundleData().toBundle());
            startActivity(intent);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
