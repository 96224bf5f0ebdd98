/*
 * Wraps a single loyalty object passed in at construction: the package-private constructor
 * delegates to a private one that stores the reference.
 */
package com.google.android.gms.wallet;

public final class LoyaltyWalletObject$Builder {
    private LoyaltyWalletObject loyaltyWalletObject;

    LoyaltyWalletObject$Builder(LoyaltyWalletObject loyaltyWalletObject) {
        this(loyaltyWalletObject, (byte) 0);
    }

    private LoyaltyWalletObject$Builder(LoyaltyWalletObject loyaltyWalletObject, byte b) {
        this.loyaltyWalletObject = loyaltyWalletObject;
    }
}
