/*
 * Keeps one loader per account name and, on the loader thread, looks up each pending key (a
 * person's id) in the account's conversation database through EsConversationsHelper. If the first
 * waiting request for a key is a BatchContactRequest, the request goes straight to
 * RealTimeChatService and the key's requests are taken off the waiting list. Any other key is
 * answered from the database. If the person is not stored there, the requests keep waiting while
 * the server is asked. contactsStored finishes that round trip by reading the database again and
 * then either delivering to the waiting requests or failing them. Consumers are always called
 * through posts to the main thread.
 */
package com.google.android.apps.babel.service;

import android.content.Context;

import com.google.android.apps.babel.content.BatchContactRequest;
import com.google.android.apps.babel.content.ContactRequest;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Looks people up for an account: from its database, else from the server (the requests wait
 * until its answer is stored). Batch requests go to the server at once.
 */
public class ContactLoader extends GenericLoader {

    /**
     * Told on the main thread what was found of a person.
     */
    public interface ContactConsumer {
        void setContactInfo(String name, String avatarUrl, ContactRequest request,
                String firstName, Context context, EsAccount account);

        void onContactInfoFailed(ContactRequest request);
    }

    /**
     * Keyed by account name, so every caller for the same account shares one loader and its one
     * queue of requests; access is guarded by synchronizing on the map itself.
     */
    private static final HashMap<String, ContactLoader> sLoaders =
            new HashMap<String, ContactLoader>();

    private final Context mContext;
    private final EsAccount mAccount;

    private ContactLoader(Context context, EsAccount account) {
        mContext = context;
        mAccount = account;
    }

    /**
     * Returns the same loader for every account with this name; the first call creates it with the
     * application's context, since no context is passed in here.
     */
    public static ContactLoader getContactLoader(EsAccount account) {
        synchronized (sLoaders) {
            ContactLoader loader = sLoaders.get(account.getName());
            if (loader == null) {
                loader = new ContactLoader(EsApplication.getContext(), account);
                sLoaders.put(account.getName(), loader);
            }
            return loader;
        }
    }

    @Override
    protected String getLoaderThreadName() {
        return "ContactLoader";
    }

    @Override
    protected void execute(ArrayList<String> keys) {
        // A fresh helper is built and initialized for each batch of keys that execute handles.
        EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
        helper.initialize();
        for (String key : keys) {
            // getRequests returns a copy and leaves the key waiting; a missing or empty list means
            // every request for it was cancelled or already answered.
            List<Request> requests = getRequests(key);
            if (requests == null || requests.isEmpty()) {
                continue;
            }
            // The first waiting request decides the path: a batch's lookup specs and tag go to the
            // server at once, and the key's requests are removed, so contactsStored will not
            // answer them later.
            if (requests.get(0) instanceof BatchContactRequest) {
                BatchContactRequest batch = (BatchContactRequest) removeRequests(key).get(0);
                RealTimeChatService.requestGetContactById(mContext, mAccount,
                        batch.getEntityLookupSpecs(), batch.getBatchGebiTag(), false);
                continue;
            }
            // One not stored is asked of the server; its requests wait for contactsStored.
            if (!deliverContact(helper, key)) {
                RealTimeChatService.requestGetContactById(mContext, mAccount,
                        Collections.singletonList(new EntityLookupSpec(key, null)), null, false);
            }
        }
    }

    /**
     * The server's answer for these people is stored: the requests waiting for them get what it
     * holds, or fail.
     */
    public void contactsStored(List<String> gaiaIds) {
        EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
        helper.initialize();
        for (String key : gaiaIds) {
            // Ids that nothing waits for are skipped. An id that still is not in the database
            // after the server's answer fails its requests. Example: for ids [a, b], where only a
            // has waiting requests and a is now stored, each of a's requests gets setContactInfo
            // and nothing happens for b.
            if (requestsContainKey(key) && !deliverContact(helper, key)) {
                deliverFailure(key);
            }
        }
    }

    /** Hands the stored person to the requests waiting for them; false when not stored. */
    private boolean deliverContact(EsConversationsHelper helper, String key) {
        ParticipantId participantId = new ParticipantId(key, null);
        final String fullName = helper.queryParticipantFullOrFirstName(participantId);
        // A null full-or-first name counts as not stored; the first name and photo URL are only
        // read after this check and are passed on as returned.
        if (fullName == null) {
            return false;
        }
        final String firstName = helper.queryParticipantFirstName(participantId);
        final String avatarUrl = helper.queryParticipantProfilePhotoUrl(participantId);
        // Removing before posting hands these requests to this delivery alone. A null list means
        // they were cancelled or already taken, but the person is stored, so the method still
        // returns true and no server request follows.
        final List<Request> found = removeRequests(key);
        if (found == null) {
            return true;
        }
        // The values were read on the loader thread and captured as finals; consumers get them on
        // the main thread.
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                for (Request request : found) {
                    ContactRequest contactRequest = (ContactRequest) request;
                    contactRequest.getConsumer().setContactInfo(fullName, avatarUrl,
                            contactRequest, firstName, mContext, mAccount);
                }
            }
        });
        return true;
    }

    /**
     * Takes the key's requests off the list and posts onContactInfoFailed for each to the main
     * thread; if they are already gone, nothing happens.
     */
    private void deliverFailure(String key) {
        final List<Request> failed = removeRequests(key);
        if (failed == null) {
            return;
        }
        postToMainThread(new Runnable() {
            @Override
            public void run() {
                for (Request request : failed) {
                    ContactRequest contactRequest = (ContactRequest) request;
                    contactRequest.getConsumer().onContactInfoFailed(contactRequest);
                }
            }
        });
    }
}
