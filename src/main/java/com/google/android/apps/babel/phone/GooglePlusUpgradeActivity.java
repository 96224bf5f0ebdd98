/*
 * Asks the user to enable a Google+ profile before a feature runs. upgradeToGooglePlusOrRun runs
 * the given task directly when the active account is Plus-enabled, and otherwise hands off to
 * PlusUpgradeCheckTask. startUpgradeActivity opens this activity with the upgrade type and account
 * name as extras. onCreate picks an image and text for the type, and both buttons share one
 * listener. A PlusClient is built in connectPlusClient or onActivityResult with this activity as
 * its callbacks. Connection failures with a resolution go through request 9000 and reconnect on
 * success, and onStop disconnects and drops the client.
 */
package com.google.android.apps.babel.phone;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient.ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient.OnConnectionFailedListener;
import com.google.android.gms.plus.PlusClient;

public class GooglePlusUpgradeActivity extends SherlockFragmentActivity
        implements ConnectionCallbacks, OnConnectionFailedListener
{
    /**
     * Both feature names are passed to AccountManager.hasFeatures, and all of them must be present
     * for a true result.
     */
    private static String[] requiredFeatures = { "service_esmobile",
            "service_googleme"
    };
    Button primaryButton;
    /**
     * Null until connectPlusClient or onActivityResult builds it, and set back to null in onStop.
     */
    PlusClient plusClient;
    Button secondaryButton;

    static void startUpgradeActivity(Activity activity, String upgradeType)
    {
        AccountData accountdata = AccountLookup.getActiveAccount();
        Intent intent = new Intent(EsApplication.getContext(), GooglePlusUpgradeActivity.class);
        // Extras are added only when present; onCreate treats a missing type as "no image or
        // text", and connectPlusClient treats a missing name as "no account".
        if (upgradeType != null)
        {
            intent.putExtra("g_plus_upgrade_type", upgradeType);
        }
        if (accountdata != null)
        {
            intent.putExtra("account_name", accountdata.getName());
        }
        activity.startActivity(intent);
    }

    static void connectPlusClient(GooglePlusUpgradeActivity activity)
    {
        String accountName = activity.getIntent().getStringExtra("account_name");
        // With no account name the client is built without one, leaving the account choice to the
        // client.
        if (!TextUtils.isEmpty(accountName))
        {
            activity.plusClient = new PlusClient.Builder(activity, activity, activity).setAccountName(accountName)
                    .setScopes("https://www.googleapis.com/auth/plus.me").build();
        } else
        {
            activity.plusClient = new PlusClient.Builder(activity, activity, activity)
                    .setScopes("https://www.googleapis.com/auth/plus.me").build();
        }
        // Connecting is asynchronous; the outcome arrives in onConnected or onConnectionFailed on
        // this activity.
        activity.plusClient.connect();
    }

    static boolean hasRequiredFeatures(String accountName)
    {
        // The loop searches the "com.google" accounts for an exact name match; if none matches,
        // account is null and the method returns false.
        Account accounts[] = AccountManager.get(EsApplication.getContext()).getAccountsByType("com.google");
        int i = accounts.length;
        int j = 0;
        Account account = null;
        do
        {
            if (j >= i)
            {
                account = null;
                break;
            }
            account = accounts[j];
            if (account.name.equals(accountName))
            {
                break;
            }
            j++;
        } while (true);
        if (account == null)
        {
            return false;
        }
        // getResult blocks until the account manager answers, so this method has to run off the
        // main thread.
        AccountManagerFuture<Boolean> future = AccountManager.get(EsApplication.getContext()).hasFeatures(account, requiredFeatures, null, null);
        boolean hasFeatures;
        try
        {
            boolean result = future.getResult().booleanValue();
            hasFeatures = false;
            if (result)
            {
                hasFeatures = true;
            }
        }
        catch (Exception exception)
        {
            // Any failure while getting the answer, such as cancellation or I/O, counts as missing
            // features.
            hasFeatures = false;
        }
        return hasFeatures;
    }

    public static void upgradeToGooglePlusOrRun(Activity activity, String upgradeType, Runnable runnable)
    {
        AccountData accountdata = AccountLookup.getActiveAccount();
        if (accountdata == null)
        {
            // With no active account the error is only logged, and the runnable does not run.
            BabelLog.error("Babel", "upgradeToGooglePlusOrExecuteRunnable no account");
        } else
        if (accountdata.isPlusEnabled())
        {
            // A Plus-enabled account runs the task synchronously on the calling thread.
            runnable.run();
        } else
        {
            (new PlusUpgradeCheckTask(accountdata, runnable, activity, upgradeType)).execute(new Void[0]);
            return;
        }
    }

    protected int getLayoutId()
    {
        return 2130968657;
    }

    public void onConnected(Bundle bundle)
    {
        String accountName = plusClient.getAccountName();
        Object formatArgs[] = new Object[1];
        formatArgs[0] = accountName;
        // The connected account name is formatted into the confirmation toast.
        Toast.makeText(this, getString(2131624653, formatArgs), Toast.LENGTH_LONG).show();
        AccountData accountdata = AccountLookup.getAccount(accountName);
        // An account that is not known locally gets only the toast before the activity finishes.
        if (accountdata != null)
        {
            accountdata.setPlusEnabled(true);
        }
        finish();
    }

    public void onConnectionFailed(ConnectionResult result)
    {
        // A failure without a resolution is ignored, and the activity stays open.
        if (result.hasResolution())
        {
            try
            {
                // The request code 9000 here is the one that onActivityResult matches.
                result.startResolutionForResult(this, 9000);
            }
            catch (IntentSender.SendIntentException e)
            {
                // If the resolution intent cannot be sent, the connection is retried immediately.
                plusClient.connect();
            }
        }
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        String upgradeType = getIntent().getStringExtra("g_plus_upgrade_type");
        int imageResId;
        int textResId;
        // Each known upgrade type maps to an image and text pair; an unknown or missing type sets
        // textResId to the -1 sentinel, and the layout's views are then left unchanged.
        if ("g_plus_upgrade_photo".equals(upgradeType))
        {
            imageResId = 2130838804;
            textResId = 2131624076;
        } else
        if ("g_plus_upgrade_hangout".equals(upgradeType))
        {
            imageResId = 2130838805;
            textResId = 2131624075;
        } else
        if ("g_plus_upgrade_circle".equals(upgradeType))
        {
            imageResId = 2130838803;
            textResId = 2131624077;
        } else
        {
            imageResId = 0;
            textResId = -1;
        }
        if (textResId != -1)
        {
            ((ImageView)findViewById(2131296494)).setImageResource(imageResId);
            ((TextView)findViewById(2131296495)).setText(textResId);
        }
        // One listener instance, given this activity, serves both buttons.
        UpgradeButtonClickListener buttonListener = new UpgradeButtonClickListener(this);
        primaryButton = (Button)findViewById(2131296497);
        secondaryButton = (Button)findViewById(2131296496);
        primaryButton.setOnClickListener(buttonListener);
        secondaryButton.setOnClickListener(buttonListener);
    }

    public void onDisconnected(){}

    protected void onStart()
    {
        super.onStart();
    }

    protected void onStop()
    {
        super.onStop();
        // The client is disconnected and cleared whenever the activity stops, so onActivityResult
        // has to rebuild it if it is still null.
        if (plusClient != null)
        {
            plusClient.disconnect();
            plusClient = null;
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // A cancelled or failed resolution is ignored.
        if (requestCode == 9000 && resultCode == RESULT_OK)
        {
            if (plusClient == null)
            {
                // Unlike connectPlusClient, rebuilding here requires an account name, and a
                // missing one aborts with a warning.
                String accountName = getIntent().getStringExtra("account_name");
                if (TextUtils.isEmpty(accountName))
                {
                    BabelLog.warn("Babel", "onActivityResult account is empty");
                    return;
                }
                PlusClient.Builder builder = new PlusClient.Builder(this, this, this);
                builder.setAccountName(accountName);
                builder.setScopes("https://www.googleapis.com/auth/plus.me");
                plusClient = builder.build();
            }
            // The connect call is reached both for a newly built client and for one that survived
            // since onStop last ran.
            plusClient.connect();
        }
    }
}
