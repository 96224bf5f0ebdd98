/*
 * An empty final class that declares no fields or methods of its own.
 */
package com.android.mms.mmslib;

public final class Telephony {
}
