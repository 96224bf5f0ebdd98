/*
 * Immutable description of one phone: its name, id, canonical number and three flags for
 * verification, forwarding by default and being a Google Chat endpoint. Only the package-private
 * constructor sets values, so code outside this package can read instances but not create them.
 */
package com.google.android.apps.babel.protocol;

import java.io.Serializable;

public class VoicePhoneInfo implements Serializable
{
    /**
     * A fixed serial version keeps serialized instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private final boolean mIsGoogleChatEndpoint;
    private final boolean mIsVerified;
    private final boolean mShouldForwardByDefault;
    private final String mPhoneName;
    private final int mPhoneId;
    private final String mCanonicalPhoneNumber;
    
    /**
     * Parameter order differs from field order (name, verified, forward by default, chat endpoint,
     * id, number); passing the three booleans out of order still compiles.
     */
    VoicePhoneInfo(final String mPhoneName, final boolean mIsVerified, final boolean mShouldForwardByDefault, final boolean mIsGoogleChatEndpoint, final int mPhoneId, final String mCanonicalPhoneNumber) {
        this.mPhoneName = mPhoneName;
        this.mIsVerified = mIsVerified;
        this.mShouldForwardByDefault = mShouldForwardByDefault;
        this.mIsGoogleChatEndpoint = mIsGoogleChatEndpoint;
        this.mPhoneId = mPhoneId;
        this.mCanonicalPhoneNumber = mCanonicalPhoneNumber;
    }
    
    public String getPhoneName() {
        return this.mPhoneName;
    }
    
    public boolean isVerified() {
        return this.mIsVerified;
    }
    
    public boolean shouldForwardByDefault() {
        return this.mShouldForwardByDefault;
    }
    
    public boolean isGoogleChatEndpoint() {
        return this.mIsGoogleChatEndpoint;
    }
    
    public int getPhoneId() {
        return this.mPhoneId;
    }
    
    public String getCanonicalPhoneNumber() {
        return this.mCanonicalPhoneNumber;
    }
}
