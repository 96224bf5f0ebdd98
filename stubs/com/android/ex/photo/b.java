// Stand-in for the photo viewer library's screen listener (the obfuscated name kept): a page's photo view, told of full-screen changes and asked about touch moves.
package com.android.ex.photo;

public interface b {
    /** The full-screen mode changed. */
    void a();

    /** The page became the current one. */
    void b();

    /** Whether the page takes a move to the left itself. */
    boolean c();

    /** Whether the page takes a move to the right itself. */
    boolean d();
}
