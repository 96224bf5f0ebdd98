package com.google.android.talk;

/**
 * TalkApp as the chat tests' host starts it (Robolectric takes this Test-named subclass of the
 * manifest's Application): the stand-in chat service is bindable before TalkApp binds it.
 */
public class TestTalkApp extends TalkApp {
    @Override
    public void onCreate() {
        TalkSetup.makeChatServiceBindable(this);
        super.onCreate();
    }
}
