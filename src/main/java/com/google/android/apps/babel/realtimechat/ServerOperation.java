package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.protocol.ServerRequest;

/**
 * An operation of the newer kind: it sends its requests for its account itself, through
 * requestSender (for an answer the listeners hear of) or dispatcher (queued like any other).
 * execute runs it; by default that starts its request.
 */
public abstract class ServerOperation {
    protected final AccountData account;
    protected final RequestDispatcher requestSender;
    protected final RequestDispatcher dispatcher;

    /**
     * Hands requests to RequestWriter for the operation's account.
     */
    public static class RequestDispatcher {
        private final AccountData mAccount;

        RequestDispatcher(AccountData account) {
            mAccount = account;
        }

        public int send(ServerRequest request) {
            return RealTimeChatService.sendRequest(mAccount, request);
        }

        public int queueRequest(ServerRequest request) {
            return send(request);
        }
    }

    protected ServerOperation(AccountData account) {
        this.account = account;
        requestSender = new RequestDispatcher(account);
        dispatcher = requestSender;
    }

    public void startRequest() {
    }

    public void execute() {
        startRequest();
    }
}
