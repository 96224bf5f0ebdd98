// Stand-in for the photo viewer library's cursor listener (the obfuscated name kept): told when the photo cursor changes.
package com.android.ex.photo;

import android.database.Cursor;

public interface e {
    void a(Cursor cursor);
}
