/*
 * Wraps a single request passed in at construction: the package-private constructor delegates to a
 * private one that stores the reference.
 */
package com.google.android.gms.wallet;

public class ImmediateFullWalletRequest$Builder {
    private ImmediateFullWalletRequest request;

    ImmediateFullWalletRequest$Builder(ImmediateFullWalletRequest immediateFullWalletRequest) {
        this(immediateFullWalletRequest, (byte) 0);
    }

    private ImmediateFullWalletRequest$Builder(ImmediateFullWalletRequest request, byte b) {
        this.request = request;
    }
}
