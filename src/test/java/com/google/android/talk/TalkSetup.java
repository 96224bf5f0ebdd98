package com.google.android.talk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Im;

import com.android.providers.im.ImProvider;
import com.google.android.gtalkservice.GTalkService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The device of the chat tests: the IM provider with one signed-out account and its contacts, and the chat service. */
final class TalkSetup {
    private TalkSetup() {
    }

    /** Adds the GTalk provider with one active, signed-out account and returns the account id. */
    static long addAccount() {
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

    /** Connects the chat service to the application, which bound it at start. */
    static void connectChatService() {
        TalkApp app = (TalkApp) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        GTalkService service = Robolectric.buildService(GTalkService.class).create().get();
        shadowOf(app).getBoundServiceConnections().get(0).onServiceConnected(
                new ComponentName(app, GTalkService.class), service.getBinder());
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
