// Stand-in for the Android support library's AsyncTaskLoader: runs loadInBackground on an AsyncTask and delivers on the main thread.
package android.support.v4.content;

import android.content.Context;
import android.os.AsyncTask;

/**
 * This stub has no setUpdateThrottle or cancelLoadInBackground, unlike the library's class, so
 * each forceLoad starts a task at once.
 */
public abstract class AsyncTaskLoader<D> extends Loader<D> {
    private LoadTask mTask;

    public AsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        cancelLoad();
        mTask = new LoadTask();
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected boolean onCancelLoad() {
        if (mTask == null) {
            return false;
        }
        boolean cancelled = mTask.cancel(false);
        mTask = null;
        return cancelled;
    }

    public abstract D loadInBackground();

    public void onCanceled(D data) {
    }

    private final class LoadTask extends AsyncTask<Void, Void, D> {
        @Override
        protected D doInBackground(Void... params) {
            return loadInBackground();
        }

        @Override
        protected void onPostExecute(D data) {
            if (mTask != this || isAbandoned()) {
                onCanceled(data);
                return;
            }
            mTask = null;
            commitContentChanged();
            deliverResult(data);
        }

        @Override
        protected void onCancelled(D data) {
            onCanceled(data);
            rollbackContentChanged();
            deliverCancellation();
        }
    }
}
