package com.google.android.apps.babel.fragments;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs request handlers one after another until one succeeds: a failed handler hands on to the
 * next. The winner shows its success; when all fail, the last one shows its failure. With
 * showProgress a progress dialog with the running handler's message is shown meanwhile.
 */
public class BlockingChainedExecutor {

    /**
     * One way of doing the request.
     */
    public interface RequestHandler {
        void handle();

        void onCancel();

        void setResultListener(ResultListener resultListener);

        String getProgressUiMessage();

        void displaySuccessUi();

        void displayFailureUi();
    }

    /**
     * Told how a handler's request ended.
     */
    public interface ResultListener {
        void onSuccess(RequestHandler handler);

        void onFailure(RequestHandler handler);
    }

    private final Context mContext;
    private final boolean mShowProgress;
    private final List<RequestHandler> mHandlers = new ArrayList<RequestHandler>();
    private int mCurrent = -1;
    private ProgressDialog mProgressDialog;

    public BlockingChainedExecutor(Context context, boolean showProgress) {
        mContext = context;
        mShowProgress = showProgress;
    }

    public static BlockingChainedExecutor getSingleRequestExecutor(Context context,
            RequestHandler handler, boolean showProgress) {
        BlockingChainedExecutor executor = new BlockingChainedExecutor(context, showProgress);
        executor.addRequestHandler(handler);
        return executor;
    }

    public void addRequestHandler(RequestHandler handler) {
        if (handler != null) {
            mHandlers.add(handler);
        }
    }

    public void execute() {
        runNext();
    }

    private void runNext() {
        mCurrent++;
        if (mCurrent >= mHandlers.size()) {
            dismissProgress();
            return;
        }
        RequestHandler handler = mHandlers.get(mCurrent);
        handler.setResultListener(mResultListener);
        if (mShowProgress) {
            dismissProgress();
            mProgressDialog = ProgressDialog.show(mContext, null,
                    handler.getProgressUiMessage(), true, false);
        }
        handler.handle();
    }

    private void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private final ResultListener mResultListener = new ResultListener() {
        @Override
        public void onSuccess(RequestHandler handler) {
            dismissProgress();
            handler.displaySuccessUi();
        }

        @Override
        public void onFailure(RequestHandler handler) {
            if (mCurrent + 1 < mHandlers.size()) {
                runNext();
            } else {
                dismissProgress();
                handler.displayFailureUi();
            }
        }
    };
}
