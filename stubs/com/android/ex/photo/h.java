// Stand-in for the photo viewer library's touch-intercept listener (the obfuscated name kept): tells the PhotoViewPager which moves the current photo takes itself.
package com.android.ex.photo;

public interface h {
    PhotoViewPager.InterceptType b();
}
