package com.google.android.talk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Im;

import com.android.providers.im.ImProvider;
import com.google.android.gtalkservice.GTalkService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The device of the chat tests: the IM provider with one signed-out account and its contacts, and the chat service. */
final class TalkSetup {
    /** The chat service of the running test's application. */
    private static GTalkService sChatService;

    private TalkSetup() {
    }

    /**
     * Adds the GTalk provider with one active, signed-out account, whose stored password is the
     * one the chat service keeps for its user, and returns the account id.
     */
    static long addAccount() {
        sChatService.addUser("me@example.com", "secret");
        Robolectric.setupContentProvider(ImProvider.class, Im.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues provider = new ContentValues();
        provider.put("name", "GTalk");
        long providerId = ContentUris.parseId(resolver.insert(Im.Provider.CONTENT_URI, provider));
        ContentValues account = new ContentValues();
        account.put("provider", providerId);
        account.put("username", "me@example.com");
        account.put("pw", "secret");
        account.put("active", 1);
        account.put("connStatus", 0);
        return ContentUris.parseId(resolver.insert(Im.Account.CONTENT_URI, account));
    }

    /** Adds the address to the account's contacts, as the chat service keeps its roster. */
    static void addContact(long accountId, String username) {
        ContentValues contact = new ContentValues();
        contact.put("username", username);
        contact.put("account", accountId);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(Im.Contacts.CONTENT_URI, contact);
    }

    /**
     * Makes the stand-in chat service bindable before the application binds it at start
     * (TestTalkApp calls this), as the system does: the service is created, then the
     * application's connection is told of it.
     */
    static void makeChatServiceBindable(Application app) {
        final ServiceController<GTalkService> service = Robolectric.buildService(GTalkService.class);
        sChatService = service.get();
        Intent intent = new Intent(app, GTalkService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                intent.getComponent(), sChatService.getBinder());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                service.create();
            }
        });
    }

    /**
     * Starts the activity the package manager picks for the intent, typed by its provider as the
     * system does.
     */
    static Activity startResolved(Intent intent) throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        intent.setDataAndType(intent.getData(), intent.resolveType(context));
        ResolveInfo info = context.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name)
                .asSubclass(Activity.class), intent).setup().get();
    }
}
