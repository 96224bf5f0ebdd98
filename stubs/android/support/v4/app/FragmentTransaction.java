// Stand-in for the Android support library's FragmentTransaction: hands on to an android.app.FragmentTransaction, with each support fragment's platform Host.
package android.support.v4.app;

/**
 * Unlike the library's abstract FragmentTransaction, this class has no attach, detach,
 * setCustomAnimations or commitNow.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction mTransaction;
    private boolean mEmpty = true;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        mTransaction = transaction;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        mTransaction.add(fragment.host(), tag);
        mEmpty = false;
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        mTransaction.add(containerViewId, fragment.host(), tag);
        mEmpty = false;
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        mTransaction.replace(containerViewId, fragment.host(), tag);
        mEmpty = false;
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mTransaction.addToBackStack(name);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        mTransaction.remove(fragment.host());
        mEmpty = false;
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mTransaction.hide(fragment.host());
        mEmpty = false;
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mTransaction.show(fragment.host());
        mEmpty = false;
        return this;
    }

    public FragmentTransaction disallowAddToBackStack() {
        mTransaction.disallowAddToBackStack();
        return this;
    }

    public boolean isEmpty() {
        return mEmpty;
    }

    public int commit() {
        return mTransaction.commit();
    }

    public int commitAllowingStateLoss() {
        return mTransaction.commitAllowingStateLoss();
    }
}
