package com.google.android.apps.babel.content;

import android.text.TextUtils;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.PhoneVerificationState;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Account state. Identity (equals, hashCode, toString) is the name alone; all other fields are
 * mutable, and most accessors lock on this.
 */
public class EsAccount {
    // email for this account.
    private final String mName;
    private ParticipantId mParticipantId;
    private String mDisplayName;
    private boolean mIsChild;
    // Whether the user is a G+ or an email-only user
    private boolean mIsGPlusUser;
    // A URL pointing to an image representing the user
    private String mAvatarUrl;
    // The phone verification states for this account
    // key: phone number. value: verification state
    private HashMap<String, PhoneVerificationState> mPhoneVerificationStates;
    /**
     * Fixed at construction; neither reset() nor update() changes it.
     */
    private final int mIndex;
    // Circles Acceptance Data
    // Whether the user has dismissed the g+ signup promo.
    private boolean mIsGPlusSignupPromoDismissed;
    // Once the user accepts circles, this variable is set to true.
    private boolean mIsChatWithCirclesAccepted;
    // Once the user dismisses the circles acceptance hint, this variable is set to true.
    private boolean mIsChatWithCirclesPromoDismissed;
    // Whether this account's domain allows for chatting across the domain
    private boolean mIsAllowedForDomain;
    // Whether Gmail chat archiving is enabled. Enterprise users are always treated as enabled.
    private boolean mIsGmailChatArchiveEnabled;
    // True if user has already seen the g+ signup promo dialog on this device.
    private boolean mHasGPlusSignupPromoBeenShown;

    public EsAccount(String name, ParticipantId participantId, String displayName, boolean isChild,
            boolean isGPlusUser, String imageUrl, HashMap<String, PhoneVerificationState> phoneVerificationStates, boolean isGPlusSignUpPromoDismissed,
            boolean chatWithCirclesAccepted, boolean chatWithCirclesPromoDismissed, boolean isAllowedForDomain, boolean isGmailChatArchiveEnabled, boolean hasGPlusSignupPromoBeenShownOnThisDevice, int index) {
        mName = name;
        mParticipantId = participantId;
        mDisplayName = displayName;
        mIsChild = isChild;
        mIsGPlusUser = isGPlusUser;
        mAvatarUrl = imageUrl;
        // A null map becomes an empty one, so lookups need no null check. A non-null map is kept
        // by reference, not copied.
        if (phoneVerificationStates != null) {
            mPhoneVerificationStates = phoneVerificationStates;
        } else {
            mPhoneVerificationStates = new HashMap<String, PhoneVerificationState>();
        }
        mIndex = index;
        mIsGPlusSignupPromoDismissed = isGPlusSignUpPromoDismissed;
        mIsChatWithCirclesAccepted = chatWithCirclesAccepted;
        mIsChatWithCirclesPromoDismissed = chatWithCirclesPromoDismissed;
        mIsAllowedForDomain = isAllowedForDomain;
        mIsGmailChatArchiveEnabled = isGmailChatArchiveEnabled;
        // A dismissed promo always counts as shown. For example, dismissed=true with
        // shownOnThisDevice=false gives true.
        mHasGPlusSignupPromoBeenShown = isGPlusSignUpPromoDismissed || hasGPlusSignupPromoBeenShownOnThisDevice;
        // The override is applied last, so it wins over the chatWithCirclesAccepted argument.
        if (BabelAccountManager.getOverrideCirclesAcceptedValue()) {
            mIsChatWithCirclesAccepted = true;
        }
    }

    public EsAccount(String name, ParticipantId participantId, String displayName, boolean isChild,
            boolean isGPlusUser, String imageUrl, int index) {
      // Defaults: no phone states, G+ promo dismissed and shown, circles accepted, circles promo
      // not dismissed, domain allowed, archive enabled.
      this(name, participantId, displayName, isChild, isGPlusUser, imageUrl, null,
          true, true, false, true, true, true, index);
    }

    public String getName() {
        return mName;
    }

    public ParticipantId getParticipantId() {
        synchronized (this) {
            if (mParticipantId == null) {
                // Throws rather than returning null; check isValidForBabel() first when the id may
                // be unset.
                throw new IllegalStateException("mParticipantId id not yet set. "
                        + "Out of box not yet done?");
            }
            return mParticipantId;
        }
    }

    /**
     * Keeps mName and mIndex. The circles override is reapplied after clearing, so it still holds.
     */
    public synchronized void reset() {
        mParticipantId = null;
        mDisplayName = null;
        mIsChild = false;
        mIsGPlusUser = false;
        mAvatarUrl = null;
        mPhoneVerificationStates = new HashMap<String, PhoneVerificationState>();
        mIsGPlusSignupPromoDismissed = false;
        mIsChatWithCirclesAccepted = false;
        mIsChatWithCirclesPromoDismissed = false;
        mIsAllowedForDomain = false;
        mIsGmailChatArchiveEnabled = false;
        mHasGPlusSignupPromoBeenShown = false;
        if (BabelAccountManager.getOverrideCirclesAcceptedValue()) {
            mIsChatWithCirclesAccepted = true;
        }
    }

    public String getDisplayName() {
        synchronized (this) {
            return mDisplayName;
        }
    }

    /**
     * Returns true iff the account has been created and set up properly
     * for use in Babel. If true, the value of getParticipantId is reliable.
     *
     * @return whether the account is valid for use with Babel.
     */
    public boolean isValidForBabel() {
        synchronized (this) {
            // Valid means a participant id with a non-empty gaia id and no pending OOBE.
            return (mParticipantId != null
                    && !TextUtils.isEmpty(mParticipantId.gaiaId)
                    && !pendingOOBE());
        }
    }

    /**
     * Pending when an id exists and either the domain is not allowed or archiving is not enabled.
     * For example, raw domain flag true with archive false gives pending. Raw domain flag false
     * with the always-allow override on gives not pending, because the account is then enterprise
     * and archiving counts as enabled.
     */
    public boolean pendingOOBE() {
        return (mParticipantId != null
                && !TextUtils.isEmpty(mParticipantId.gaiaId)
                && (!isAllowedForDomain()
                        || !isGmailChatArchiveEnabled()));
    }

    public int getIndex() {
      return mIndex;
    }

    /**
     * Whether the account has a gaia id, i.e. is a Google account set up for chat.
     */
    public boolean isGaia() {
        synchronized (this) {
            return mParticipantId != null && !TextUtils.isEmpty(mParticipantId.gaiaId);
        }
    }

    public boolean isChild() {
        synchronized (this) {
            return mIsChild;
        }
    }

    public boolean isGPlusUser() {
        synchronized (this) {
            return mIsGPlusUser;
        }
    }

    /**
     * Whether the user has accepted chatting with Circles.
     */
    public boolean isChatWithCirclesAccepted() {
        synchronized (this) {
            return mIsChatWithCirclesAccepted;
        }
    }

    void setChatWithCirclesAccepted(boolean chatWithCirclesAccepted) {
        synchronized (this) {
            mIsChatWithCirclesAccepted = chatWithCirclesAccepted;
        }
    }

    public boolean isChatWithCirclesPromoDismissed() {
        synchronized (this) {
            return mIsChatWithCirclesPromoDismissed;
        }
    }

    void setChatWithCirclesPromoDismissed(boolean chatWithCirclesPromoDismissed) {
        synchronized (this) {
            mIsChatWithCirclesPromoDismissed = chatWithCirclesPromoDismissed;
        }
    }

    /**
     * Returns whether this user's domain is allowed to chat across the domain
     */
    public boolean isAllowedForDomain() {
        synchronized (this) {
            // The global override allows every domain. isEnterpriseUser() reads the raw field, so
            // the override never changes enterprise status.
            return BabelAccountManager.getAlwaysAllowDomain() ?  true : mIsAllowedForDomain;
        }
    }

    public boolean isEnterpriseUser() {
        synchronized (this) {
            return !mIsAllowedForDomain;
        }
    }

    public boolean isGmailChatArchiveEnabled() {
        synchronized (this) {
            // Enterprise users (raw domain flag false) always count as archive-enabled. The nested
            // call re-enters the same lock.
            return mIsGmailChatArchiveEnabled || isEnterpriseUser();
        }
    }

    void setGmailChatArchiveEnabled(boolean isGmailChatArchiveEnabled) {
        synchronized (this) {
            mIsGmailChatArchiveEnabled = isGmailChatArchiveEnabled;
        }
    }

    public boolean isGPlusSignupPromoDismissed() {
        synchronized (this) {
            return mIsGPlusSignupPromoDismissed;
        }
    }

    /**
     * Returns whether the gplus signup promo has been shown or dismissed.
     */
    public boolean hasGPlusSignupPromoBeenShown() {
        synchronized (this) {
            return mHasGPlusSignupPromoBeenShown;
        }
    }

    void setHasGPlusSignupPromoBeenShown(boolean hasGPlusSignupPromoBeenShown) {
        synchronized (this) {
            // While the promo is dismissed, passing false cannot clear the shown flag.
            mHasGPlusSignupPromoBeenShown =
                    hasGPlusSignupPromoBeenShown || mIsGPlusSignupPromoDismissed;
        }
    }

    public void setGPlusUser(boolean isGPlusUser) {
        synchronized (this) {
            mIsGPlusUser = isGPlusUser;
        }
    }

    public String getAvatarUrl() {
        synchronized (this) {
            return mAvatarUrl;
        }
    }

    void setAvatarUrl(String avatarUrl) {
        synchronized (this) {
            mAvatarUrl = avatarUrl;
        }
    }

    /**
     * Returns a copy of the verification states of this account's phone numbers, by number.
     */
    public HashMap<String, PhoneVerificationState> getPhoneVerificationStates() {
        synchronized (this) {
            return new HashMap<String, PhoneVerificationState>(mPhoneVerificationStates);
        }
    }

    /**
     * Returns whether a phone number has been verified for this account.
     */
    public boolean isPhoneVerified(String phoneNumber) {
        synchronized (this) {
            PhoneVerificationState verificationState =
                    mPhoneVerificationStates.get(phoneNumber);
            return verificationState != null && verificationState.isFullyVerified();
        }
    }

    /**
     * Returns whether the phone number should be reverified for this account.
     */
    public boolean shouldReverify(String phoneNumber) {
        synchronized (this) {
            PhoneVerificationState verificationState =
                    mPhoneVerificationStates.get(phoneNumber);
            // An unknown number always needs reverification.
            return verificationState == null || verificationState.shouldReverify();
        }
    }

    /**
     * Returns true if there is at least one Google Voice number.
     */
    public boolean hasGoogleVoice() {
        synchronized (this) {
            for (PhoneVerificationState verificationState : mPhoneVerificationStates.values()) {
                if (verificationState.isGoogleVoice()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true iff the provided number is a Google Voice number.
     */
    public boolean hasGoogleVoiceNumber(String phoneNumber) {
        synchronized (this) {
            PhoneVerificationState verificationState = mPhoneVerificationStates.get(phoneNumber);
            return verificationState != null && verificationState.isGoogleVoice();
        }
    }

    /**
     * Returns the list of Google Voice numbers which should be reverified by this account.
     */
    public ArrayList<String> getGoogleVoicesToReverify() {
        synchronized (this) {
            ArrayList<String> googleVoices = new ArrayList<String>();
            // Numbers come from the states' own phone numbers, not the map keys.
            for (PhoneVerificationState verificationState : mPhoneVerificationStates.values()) {
                if (verificationState.isGoogleVoice() && verificationState.shouldReverify()) {
                    googleVoices.add(verificationState.getPhoneNumber());
                }
            }
            // A fresh list is returned each call; it is empty when nothing needs reverification.
            return googleVoices;
        }
    }

    public void update(ParticipantId participantId, String displayName,
            boolean isChild, boolean isGPlusUser, String imageUrl, HashMap<String, PhoneVerificationState> phoneVerificationStates, boolean isGPlusSignUpPromoDismissed,
            boolean chatWithCirclesAccepted, boolean chatWithCirclesPromoDismissed, boolean isAllowedForDomain, boolean isGmailChatArchiveEnabled, boolean hasGPlusSignupPromoBeenShownOnThisDevice) {
        synchronized (this) {
            // Replaces every mutable field except the name and index, using the same defaulting
            // and override rules as the constructor, all under one lock.
            mParticipantId = participantId;
            mDisplayName = displayName;
            mIsChild = isChild;
            mIsGPlusUser = isGPlusUser;
            mAvatarUrl = imageUrl;
            if (phoneVerificationStates != null) {
                mPhoneVerificationStates = phoneVerificationStates;
            } else {
                mPhoneVerificationStates = new HashMap<String, PhoneVerificationState>();
            }
            mIsGPlusSignupPromoDismissed = isGPlusSignUpPromoDismissed;
            mIsChatWithCirclesAccepted = chatWithCirclesAccepted;
            mIsChatWithCirclesPromoDismissed = chatWithCirclesPromoDismissed;
            mIsAllowedForDomain = isAllowedForDomain;
            mIsGmailChatArchiveEnabled = isGmailChatArchiveEnabled;
            mHasGPlusSignupPromoBeenShown =
                    isGPlusSignUpPromoDismissed || hasGPlusSignupPromoBeenShownOnThisDevice;
            if (BabelAccountManager.getOverrideCirclesAcceptedValue()) {
                mIsChatWithCirclesAccepted = true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Matches equals(): only the name counts, so accounts with different state but the same
        // name are equal. mName must be non-null here.
        return mName.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof EsAccount)) {
            return false;
        }

        EsAccount account = (EsAccount) object;
        return mName.equals(account.mName);
    }

    @Override
    public String toString() {
        return mName;
    }

    // For debugging purposes.
    public String dump() {
        StringBuilder buffer = new StringBuilder(64);
        synchronized (this) {
            buffer.append("Account name: ").append(mName);
            buffer.append(", Gaia id: ").append(mParticipantId == null ? "(null)"
                    : mParticipantId.gaiaId);
            buffer.append(", Chat id: ").append(mParticipantId == null ? "(null)"
                    : mParticipantId.chatId);
            buffer.append(", Display name: ").append(mDisplayName);
            buffer.append(", Avatar url: ").append(mAvatarUrl);
            buffer.append(", Verified phones: ").append(mPhoneVerificationStates);
            buffer.append(", Account index: ").append(mIndex);
            buffer.append(", isChild: ").append(mIsChild);
            buffer.append(", isGPlusUser: ").append(mIsGPlusUser);
            buffer.append(", isGPlusSignupPromoDismissed: ").append(mIsGPlusSignupPromoDismissed);
            buffer.append(", isChatWithCirclesAccepted: ").append(mIsChatWithCirclesAccepted);
            buffer.append(", isChatWithCirclesPromoDismissed: ").append(mIsChatWithCirclesPromoDismissed);
            buffer.append(", isAllowedForDomain: ").append(mIsAllowedForDomain);
            buffer.append(", isGmailChatArchiveEnabled: ").append(mIsGmailChatArchiveEnabled);
            buffer.append(", mHasGPlusSignupPromoBeenShownOnThisDevice: ").append(mHasGPlusSignupPromoBeenShown);
        }
        return buffer.toString();
    }
}
