// Stand-in for the Android support library's LoaderManager: hands on to an android.app.LoaderManager; support Loaders are platform Loaders.
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;

/**
 * Only four loader operations are declared here. The library's LoaderManager also has
 * hasRunningLoaders, dump and the static enableDebugLogging.
 */
public abstract class LoaderManager {
    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    public abstract <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    public abstract void destroyLoader(int id);

    public abstract <D> Loader<D> getLoader(int id);

    static final class LoaderManagerImpl extends LoaderManager {
        private final android.app.LoaderManager mLoaderManager;

        LoaderManagerImpl(android.app.LoaderManager loaderManager) {
            mLoaderManager = loaderManager;
        }

        @Override
        public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback) {
            // The cast holds only because the support Loader in these stubs extends
            // android.content.Loader. In the library, the two Loader classes are unrelated.
            return (Loader<D>) mLoaderManager.initLoader(id, args, new PlatformCallbacks<D>(callback));
        }

        @Override
        public <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback) {
            return (Loader<D>) mLoaderManager.restartLoader(id, args, new PlatformCallbacks<D>(callback));
        }

        @Override
        public void destroyLoader(int id) {
            mLoaderManager.destroyLoader(id);
        }

        @Override
        public <D> Loader<D> getLoader(int id) {
            return (Loader<D>) mLoaderManager.<D>getLoader(id);
        }
    }

    /** Hands the platform LoaderManager's callbacks on to the support callbacks. */
    private static final class PlatformCallbacks<D> implements android.app.LoaderManager.LoaderCallbacks<D> {
        private final LoaderCallbacks<D> mCallbacks;

        PlatformCallbacks(LoaderCallbacks<D> callbacks) {
            mCallbacks = callbacks;
        }

        @Override
        public android.content.Loader<D> onCreateLoader(int id, Bundle args) {
            return mCallbacks.onCreateLoader(id, args);
        }

        @Override
        public void onLoadFinished(android.content.Loader<D> loader, D data) {
            mCallbacks.onLoadFinished((Loader<D>) loader, data);
        }

        @Override
        public void onLoaderReset(android.content.Loader<D> loader) {
            mCallbacks.onLoaderReset((Loader<D>) loader);
        }
    }
}
