// Stand-in for the Android support library's FragmentActivity: an Activity whose support fragments live in the platform's FragmentManager.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FragmentActivity extends Activity {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    final FragmentManagerImpl mFragments = new FragmentManagerImpl(this);
    /** The fragment whose view is being made, if any. */
    Fragment mInflatingFragment;
    private LoaderManager mLoaderManager;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    public LoaderManager getSupportLoaderManager() {
        if (mLoaderManager == null) {
            mLoaderManager = new LoaderManager.LoaderManagerImpl(getLoaderManager());
        }
        return mLoaderManager;
    }

    /** Called when a support fragment is attached to this activity, after its onAttach. */
    public void onAttachFragment(Fragment fragment) {
    }

    /** Back first pops the fragments' back stack, as the support library's activity does. */
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    /**
     * Inflates a layout's {@code <fragment>} tag that names a support fragment: the tag becomes a
     * FrameLayout with the tag's id and layout parameters that holds the fragment's view. The fragment
     * is added at once (inside the fragment whose view is being made, if any; or, while the
     * fragments are busy, with their next turn) and makes its view during the inflation, as a
     * fragment from a layout does. Other tags go to the platform.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String fname = attrs.getAttributeValue(ANDROID_NAMESPACE, "name");
        if (fname == null) {
            fname = attrs.getAttributeValue(null, "class");
        }
        try {
            if (fname == null || !Fragment.class.isAssignableFrom(getClassLoader().loadClass(fname))) {
                return super.onCreateView(parent, name, context, attrs);
            }
        } catch (ClassNotFoundException e) {
            return super.onCreateView(parent, name, context, attrs);
        }
        FrameLayout container = new FrameLayout(context, attrs);
        if (container.getId() == View.NO_ID) {
            container.setId(View.generateViewId());
        }
        String tag = attrs.getAttributeValue(ANDROID_NAMESPACE, "tag");
        android.app.FragmentManager fragmentManager = mInflatingFragment != null
                ? mInflatingFragment.host().getChildFragmentManager() : getFragmentManager();
        Fragment fragment = mFragments.findLayoutFragment(fragmentManager, container.getId(), tag);
        if (fragment != null) {
            fragment.mLayoutContainer = container;
            if (fragment.mView != null && fragment.mView.getParent() == null) {
                container.addView(fragment.mView);
            }
            return container;
        }
        fragment = Fragment.instantiate(this, fname, null);
        fragment.mLayoutId = container.getId();
        fragment.mLayoutContainer = container;
        android.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(fragment.host(), tag);
        try {
            transaction.commitNow();
        } catch (IllegalStateException busy) {
            transaction.commit();
        }
        if (fragment.isAdded()) {
            fragment.createLayoutView();
        }
        return container;
    }
}
