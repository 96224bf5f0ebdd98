/*
 * Callback through which an authentication failure for an account is reported; it returns a
 * boolean result.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.util.AccountsUtil;

public interface RealTimeChatServiceErrorListener {

    boolean onAuthenticationError(EsAccount esAccount, AccountsUtil.BabelAuthException authException);
}
