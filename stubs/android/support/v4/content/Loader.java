// Stand-in for the Android support library's Loader: an android.content.Loader, so the platform's LoaderManager runs it.
package android.support.v4.content;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

public class Loader<D> extends android.content.Loader<D> {
    public Loader(Context context) {
        super(context);
    }

    public final class ForceLoadContentObserver extends ContentObserver {
        public ForceLoadContentObserver() {
            super(new Handler());
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        @Override
        public void onChange(boolean selfChange) {
            onContentChanged();
        }
    }
}
