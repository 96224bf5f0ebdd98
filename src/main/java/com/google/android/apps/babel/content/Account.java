package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.PhoneVerificationState;

import java.util.HashMap;

/**
 * The account under the name the attachment views use; it is an Account2. EsAccountsData makes
 * every account as one, so it fits all of the account's names.
 */
public class Account extends Account2 {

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
}
