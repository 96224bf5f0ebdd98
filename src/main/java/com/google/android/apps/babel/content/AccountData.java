package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.PhoneVerificationState;
import com.google.android.apps.babel.util.BabelLog;

import java.util.HashMap;

/**
 * The account under the name the screens use; it is an EsAccount.
 */
public class AccountData extends EsAccount {

    public AccountData(String name, ParticipantId participantId, String displayName,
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

    /**
     * The name as it may be logged.
     */
    public String getLogName() {
        return BabelLog.sanitizeAccount(getName());
    }

    public String getAccountName() {
        return getName();
    }

    /**
     * True until the account has once been set up for chat.
     */
    public boolean isFirstSignIn() {
        return !isValidForBabel();
    }

    public boolean isDomainUnrestricted() {
        return isAllowedForDomain();
    }

    public boolean isDomainRestricted() {
        return !isAllowedForDomain();
    }

    /**
     * A domain-restricted account may only pick people of its domain.
     */
    public boolean isAudienceRestricted() {
        return !isAllowedForDomain();
    }

    /**
     * The on-the-record prompt asks for chat archiving; answering it enables archiving.
     */
    public boolean hasSeenOnTheRecordPrompt() {
        return isGmailChatArchiveEnabled();
    }

    public boolean isPlusEnabled() {
        return isGPlusUser();
    }

    public void setPlusEnabled(boolean plusEnabled) {
        setGPlusUser(plusEnabled);
    }
}
