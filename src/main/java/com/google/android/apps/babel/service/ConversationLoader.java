/*
 * Keeps one loader per account name and, on the loader thread, reads each pending conversation id
 * with EsConversationsHelper.getConversationInfo. Each key's waiting requests are taken off the
 * list and answered on the main thread: with the info when it was found, otherwise with
 * conversationLoadFailed. There is no server fallback, so a conversation missing from the database
 * fails at once.
 */
package com.google.android.apps.babel.service;

import android.content.Context;

import com.google.android.apps.babel.content.ConversationRequest;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.content.EsConversationsHelper;
import com.google.android.apps.babel.phone.EsApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads conversations' names and types from an account's database.
 */
public class ConversationLoader extends GenericLoader {

    /**
     * Told on the main thread what was found of a conversation.
     */
    public interface ConversationConsumer {
        void setConversationInfo(EsConversationsHelper.ConversationInfo conversationInfo);

        void conversationLoadFailed(ConversationRequest request);
    }

    /**
     * Keyed by account name and guarded by synchronizing on the map; getConversationLoader creates
     * an entry on first use with the application's context.
     */
    private static final HashMap<String, ConversationLoader> sLoaders =
            new HashMap<String, ConversationLoader>();

    private final Context mContext;
    private final EsAccount mAccount;

    private ConversationLoader(Context context, EsAccount account) {
        mContext = context;
        mAccount = account;
    }

    public static ConversationLoader getConversationLoader(EsAccount account) {
        synchronized (sLoaders) {
            ConversationLoader loader = sLoaders.get(account.getName());
            if (loader == null) {
                loader = new ConversationLoader(EsApplication.getContext(), account);
                sLoaders.put(account.getName(), loader);
            }
            return loader;
        }
    }

    @Override
    protected String getLoaderThreadName() {
        return "ConversationLoader";
    }

    @Override
    protected void execute(ArrayList<String> keys) {
        EsConversationsHelper helper = new EsConversationsHelper(mContext, mAccount);
        helper.initialize();
        for (String key : keys) {
            // The database is read even for a key whose requests were cancelled meanwhile; in that
            // case the result is dropped just below.
            final EsConversationsHelper.ConversationInfo info = helper.getConversationInfo(key);
            // Removing the list hands these requests to this batch alone; null means every request
            // for the key was cancelled.
            final List<Request> requests = removeRequests(key);
            if (requests == null) {
                continue;
            }
            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    for (Request request : requests) {
                        ConversationRequest conversationRequest = (ConversationRequest) request;
                        // All requests of one key share the same info object, or all of them fail
                        // together.
                        if (info != null) {
                            conversationRequest.consumer.setConversationInfo(info);
                        } else {
                            conversationRequest.consumer.conversationLoadFailed(
                                    conversationRequest);
                        }
                    }
                }
            });
        }
    }
}
