package com.google.android.talk;

import android.app.Activity;

/**
 * The buddy list screen, which SigningInActivity opens once signed in. Its screen is not in the
 * tree; only its place as the target of that intent is.
 */
public class BuddyList extends Activity {
}
