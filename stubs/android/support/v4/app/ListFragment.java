// Stand-in for the Android support library's ListFragment: the superclass of ActionBarSherlock's SherlockListFragment, which the app does not use; it adds nothing to Fragment.
package android.support.v4.app;

public class ListFragment extends Fragment {
}
