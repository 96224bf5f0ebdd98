// Stand-in for the Android support library's Fragment: keeps its own state and is attached through a platform android.app.Fragment (Host) that hands on every callback.
package android.support.v4.app;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class Fragment implements ComponentCallbacks {
    boolean mHasMenu;
    boolean mHidden;
    boolean mMenuVisible = true;
    FragmentActivity mActivity;
    Host mHost;
    View mView;
    /** For a fragment from a layout's {@code <fragment>} tag: the tag's id and the view that holds the fragment's view. */
    int mLayoutId;
    ViewGroup mLayoutContainer;
    private Bundle mArguments;
    private Fragment mTarget;
    private LoaderManager mLoaderManager;

    public Fragment() {
    }

    /**
     * Failures come out as a plain RuntimeException with the cause attached. The support library
     * throws its Fragment.InstantiationException instead, and it also caches loaded classes, which
     * this stub does not.
     */
    static Fragment instantiate(Context context, String fname, Bundle args) {
        try {
            Fragment f = (Fragment) context.getClassLoader().loadClass(fname).getConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(f.getClass().getClassLoader());
                f.setArguments(args);
            }
            return f;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + fname, e);
        }
    }

    /** The platform fragment that carries this fragment. */
    Host host() {
        if (mHost == null) {
            mHost = new Host();
            mHost.mFragment = this;
            Bundle hostArguments = new Bundle();
            hostArguments.putString(Host.CLASS_NAME, getClass().getName());
            hostArguments.putBundle(Host.ARGUMENTS, mArguments);
            hostArguments.putInt(Host.LAYOUT_ID, mLayoutId);
            mHost.setArguments(hostArguments);
            mHost.setHasOptionsMenu(mHasMenu);
            mHost.setMenuVisibility(mMenuVisible);
        }
        return mHost;
    }

    public final int getId() {
        if (mLayoutId != 0) {
            return mLayoutId;
        }
        return mHost == null ? 0 : mHost.getId();
    }

    /**
     * There is no check that the fragment is already active; the support library throws
     * IllegalStateException when arguments are set on an active fragment.
     */
    public void setArguments(Bundle args) {
        mArguments = args;
        if (mHost != null) {
            mHost.getArguments().putBundle(Host.ARGUMENTS, args);
        }
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    /**
     * The request code is dropped; the support library keeps it for getTargetRequestCode.
     */
    public void setTargetFragment(Fragment fragment, int requestCode) {
        mTarget = fragment;
    }

    public final Fragment getTargetFragment() {
        return mTarget;
    }

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    /**
     * With no activity this fails with NullPointerException, where the support library throws
     * IllegalStateException for a fragment not attached to an activity.
     */
    public final Resources getResources() {
        return mActivity.getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final FragmentManager getFragmentManager() {
        return mActivity == null ? null : mActivity.getSupportFragmentManager();
    }

    public final boolean isAdded() {
        return mHost != null && mHost.isAdded();
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        mHasMenu = hasMenu;
        if (mHost != null) {
            mHost.setHasOptionsMenu(hasMenu);
        }
    }

    public void setMenuVisibility(boolean menuVisible) {
        mMenuVisible = menuVisible;
        if (mHost != null) {
            mHost.setMenuVisibility(menuVisible);
        }
    }

    public LoaderManager getLoaderManager() {
        if (mLoaderManager == null) {
            mLoaderManager = new LoaderManager.LoaderManagerImpl(host().getLoaderManager());
        }
        return mLoaderManager;
    }

    /**
     * With no Host yet this fails with NullPointerException, where the support library throws
     * IllegalStateException for a fragment not attached to an activity.
     */
    public void startActivity(Intent intent) {
        mHost.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mHost.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The inflater for this fragment's view: the activity's, so that a {@code <fragment>} tag in the
     * view's layout reaches FragmentActivity.onCreateView.
     */
    public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        return mActivity.getLayoutInflater().cloneInContext(mActivity);
    }

    /**
     * These lifecycle callbacks have empty bodies, and nothing records whether an override called
     * super. The support library marks each such call and throws SuperNotCalledException when an
     * override leaves it out.
     */
    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public View getView() {
        return mView;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    @Override
    public void onLowMemory() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public void onDestroyOptionsMenu() {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /** Makes the view of a fragment from a layout's {@code <fragment>} tag, puts it in its holder and tells the fragment (onViewCreated). */
    void createLayoutView() {
        if (mView == null) {
            mView = createView(getLayoutInflater(null), mLayoutContainer, null);
            if (mView != null) {
                mLayoutContainer.addView(mView);
                onViewCreated(mView, null);
            }
        }
    }

    /** Calls onCreateView; meanwhile the activity puts the fragments of {@code <fragment>} tags in this fragment. */
    private View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Fragment outer = mActivity.mInflatingFragment;
        mActivity.mInflatingFragment = this;
        try {
            return onCreateView(inflater, container, savedInstanceState);
        } finally {
            mActivity.mInflatingFragment = outer;
        }
    }

    /**
     * The platform fragment that the platform's FragmentManager keeps; it hands every callback on to
     * the support fragment it carries. After the platform re-creates it, it re-creates that fragment
     * from the class name in its arguments.
     */
    public static class Host extends android.app.Fragment {
        static final String CLASS_NAME = "android.support.v4.app.Fragment:class";
        static final String ARGUMENTS = "android.support.v4.app.Fragment:arguments";
        static final String LAYOUT_ID = "android.support.v4.app.Fragment:layout_id";
        Fragment mFragment;

        public Host() {
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            if (mFragment == null) {
                mFragment = Fragment.instantiate(activity, getArguments().getString(CLASS_NAME),
                        getArguments().getBundle(ARGUMENTS));
                mFragment.mLayoutId = getArguments().getInt(LAYOUT_ID);
                mFragment.mHost = this;
            }
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            mFragment.mActivity = fragmentActivity;
            if (!fragmentActivity.mFragments.mAdded.contains(mFragment)) {
                fragmentActivity.mFragments.mAdded.add(mFragment);
            }
            mFragment.onAttach(activity);
            fragmentActivity.onAttachFragment(mFragment);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mFragment.onCreate(savedInstanceState);
        }

        @Override
        public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
            return mFragment.getLayoutInflater(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (mFragment.mLayoutContainer != null) {
                mFragment.createLayoutView();
            } else {
                mFragment.mView = mFragment.createView(inflater, container, savedInstanceState);
            }
            return mFragment.mView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // A fragment from a layout heard it when createLayoutView made its view.
            if (mFragment.mLayoutContainer == null) {
                mFragment.onViewCreated(view, savedInstanceState);
            }
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            mFragment.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            mFragment.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            mFragment.onResume();
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            mFragment.onSaveInstanceState(outState);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            mFragment.onConfigurationChanged(newConfig);
        }

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            mFragment.onLowMemory();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            mFragment.mHidden = hidden;
            mFragment.onHiddenChanged(hidden);
        }

        @Override
        public void onPause() {
            super.onPause();
            mFragment.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            mFragment.onStop();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            mFragment.onDestroyView();
            if (mFragment.mLayoutContainer != null && mFragment.mView != null) {
                mFragment.mLayoutContainer.removeView(mFragment.mView);
            }
            mFragment.mView = null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            mFragment.onDestroy();
        }

        @Override
        public void onDetach() {
            super.onDetach();
            mFragment.mActivity.mFragments.mAdded.remove(mFragment);
            mFragment.onDetach();
            mFragment.mActivity = null;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            mFragment.onCreateOptionsMenu(menu, inflater);
        }

        @Override
        public void onPrepareOptionsMenu(Menu menu) {
            mFragment.onPrepareOptionsMenu(menu);
        }

        @Override
        public void onDestroyOptionsMenu() {
            mFragment.onDestroyOptionsMenu();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            return mFragment.onOptionsItemSelected(item);
        }
    }
}
