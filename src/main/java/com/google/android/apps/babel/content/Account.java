package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.PhoneVerificationState;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

import java.util.HashMap;

/**
 * The account under the name the attachment views and the SMS screens use; it is an AccountData.
 * EsAccountsData makes every account as one, so it fits all of the account's names.
 */
public class Account extends AccountData {

    public Account(String name, ParticipantId participantId, String displayName,
            boolean isChild, boolean isGPlusUser, String imageUrl,
            HashMap<String, PhoneVerificationState> phoneVerificationStates,
            boolean isGPlusSignUpPromoDismissed, boolean chatWithCirclesAccepted,
            boolean chatWithCirclesPromoDismissed, boolean isAllowedForDomain,
            boolean isGmailChatArchiveEnabled, boolean hasGPlusSignupPromoBeenShownOnThisDevice,
            int index) {
        super(name, participantId, displayName, isChild, isGPlusUser, imageUrl,
                phoneVerificationStates, isGPlusSignUpPromoDismissed, chatWithCirclesAccepted,
                chatWithCirclesPromoDismissed, isAllowedForDomain, isGmailChatArchiveEnabled,
                hasGPlusSignupPromoBeenShownOnThisDevice, index);
    }

    public boolean isValid() {
        return isValidForBabel();
    }

    public boolean isSmsAccount() {
        return getName().equals(BabelAccountManager.getSmsAccountName());
    }
}
