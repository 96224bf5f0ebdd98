package com.google.android.wearable.hangouts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import unnamed.AccountData;
import unnamed.AppIds;
import unnamed.AppLayouts;
import unnamed.BaseActivity;
import unnamed.BundleData;
import unnamed.ConversationData;

/**
 * Activity that looks up the account and conversation named in its intent
 * and forwards to MessagesActivity.
 */
public class NotificationGatewayActivity extends BaseActivity {
    public AccountData selectedAccount;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(AppLayouts.activityNotificationGateway);
        // The progress view's padding is cleared.
        findViewById(AppIds.progress).setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onClientConnected() {
        client.requestAccounts();
    }

    @Override
    public void onAccountsLoaded(List<BundleData> accounts) {
        if (!isFinishing()) {
            String accountGaia = getIntent().getStringExtra("accountGaia");
            for (BundleData accountBundle : accounts) {
                AccountData account =
                        new AccountData(accountBundle);
                if (account.getGaiaId().equals(accountGaia)) {
                    if (account.isSelected()) {
                        selectedAccount = account;
                        client.requestConversations(accountGaia);
                    } else {
                        selectedAccount = null;
                        client.selectAccount(account.getName());
                    }
                    return;
                }
            }
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onConversationsLoaded(List<BundleData> conversations) {
        // The conversation is matched by id against "conversationId"; none found cancels. The
        // forward uses the same "8" and "1" keys that MessagesActivity reads.
        if (!isFinishing() && selectedAccount != null) {
            String conversationId = getIntent().getStringExtra("conversationId");
            ConversationData conversation = null;
            for (BundleData bundle : conversations) {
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
