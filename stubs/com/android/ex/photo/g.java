// Stand-in for the photo viewer library's activity callbacks (the obfuscated name kept): what a photo page asks of the activity that shows it.
package com.android.ex.photo;

import android.support.v4.app.Fragment;

import com.android.ex.photo.adapters.PhotoPagerAdapter;

public interface g {
    /** Registers the screen listener of the page at the position. */
    void a(int position, b listener);

    /** Unregisters the screen listener of the page at the position. */
    void a(int position);

    void a(e listener);

    void b(e listener);

    /** Whether the fragment shows in full screen. */
    boolean a(Fragment fragment);

    /** Whether the fragment is the current page. */
    boolean b(Fragment fragment);

    /** The fragment became visible. */
    void c(Fragment fragment);

    /** Toggles full screen. */
    void a();

    PhotoPagerAdapter c();
}
