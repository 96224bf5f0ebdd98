package com.google.android.talk;

import android.app.Activity;

/**
 * The chat screen, which SigningInActivity opens for a contact named in its intent. Its screen is
 * not in the tree; only its place as the target of that intent is.
 */
public class ChatScreen extends Activity {
}
