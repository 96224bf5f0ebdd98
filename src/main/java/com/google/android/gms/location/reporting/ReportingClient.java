/*
 * Wraps one delegate built in the constructor and forwards each call to it unchanged: connecting,
 * disconnecting, the connection check and the per-account reporting-state and opt-in calls, whose
 * results are returned exactly as the delegate gives them.
 */
package com.google.android.gms.location.reporting;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesClient$ConnectionCallbacks;
import com.google.android.gms.common.GooglePlayServicesClient$OnConnectionFailedListener;
import com.google.android.gms.internal.ed;

public class ReportingClient
  implements GooglePlayServicesClient
{
  /**
   * Built once from the caller's context, callbacks and listener, and final, so every later call
   * reaches this same instance.
   */
  private final ed delegate;

  public ReportingClient(Context context, GooglePlayServicesClient$ConnectionCallbacks callbacks, GooglePlayServicesClient$OnConnectionFailedListener listener)
  {
    this.delegate = new ed(context, callbacks, listener);
  }

  public void connect()
  {
    this.delegate.connect();
  }

  public void disconnect()
  {
    this.delegate.disconnect();
  }

  public ReportingState getReportingState(Account account)
  {
    return this.delegate.getReportingState(account);
  }

  public boolean isConnected()
  {
    return this.delegate.isConnected();
  }

  public int tryOptIn(Account account)
  {
    return this.delegate.tryOptIn(account);
  }
}
