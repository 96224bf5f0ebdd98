package com.google.android.talk;

import android.app.Activity;

/**
 * The screen that invites an address to the roster, which ImUrlActivity opens for an address
 * not yet on it. Its screen is not in the tree; only its place as the target of that intent is.
 */
public class AddBuddyScreen extends Activity {
}
