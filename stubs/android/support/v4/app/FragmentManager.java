// Stand-in for the Android support library's FragmentManager: hands on to the activity's android.app.FragmentManager.
package android.support.v4.app;

import java.util.ArrayList;

/**
 * Only four operations are declared here. The library's FragmentManager also has popBackStack,
 * getBackStackEntryCount, getFragments and back stack listeners.
 */
public abstract class FragmentManager {
    public abstract FragmentTransaction beginTransaction();

    public abstract boolean executePendingTransactions();

    public abstract Fragment findFragmentById(int id);

    public abstract Fragment findFragmentByTag(String tag);
}

/** The FragmentManager of a FragmentActivity; mAdded holds its attached fragments in order. */
final class FragmentManagerImpl extends FragmentManager {
    final ArrayList<Fragment> mAdded = new ArrayList<Fragment>();
    private final FragmentActivity mActivity;

    FragmentManagerImpl(FragmentActivity activity) {
        mActivity = activity;
    }

    private android.app.FragmentManager platform() {
        return mActivity.getFragmentManager();
    }

    static Fragment supportFragment(android.app.Fragment fragment) {
        return fragment instanceof Fragment.Host ? ((Fragment.Host) fragment).mFragment : null;
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(platform().beginTransaction());
    }

    @Override
    public boolean executePendingTransactions() {
        return platform().executePendingTransactions();
    }

    /** The fragment of a layout's {@code <fragment>} tag with the id or tag in the platform FragmentManager, once added. */
    Fragment findLayoutFragment(android.app.FragmentManager fragmentManager, int id, String tag) {
        for (Fragment fragment : mAdded) {
            if (fragment.mLayoutId == id && fragment.mHost.getFragmentManager() == fragmentManager) {
                return fragment;
            }
        }
        return tag == null ? null : supportFragment(fragmentManager.findFragmentByTag(tag));
    }

    @Override
    public Fragment findFragmentById(int id) {
        Fragment fragment = supportFragment(platform().findFragmentById(id));
        if (fragment != null) {
            return fragment;
        }
        for (Fragment added : mAdded) {
            if (added.mLayoutId == id) {
                return added;
            }
        }
        return null;
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        Fragment fragment = supportFragment(platform().findFragmentByTag(tag));
        if (fragment != null) {
            return fragment;
        }
        for (Fragment added : mAdded) {
            if (tag.equals(added.mHost.getTag())) {
                return added;
            }
        }
        return null;
    }
}
