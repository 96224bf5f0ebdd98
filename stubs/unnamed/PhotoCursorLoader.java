// Stand-in for the photo viewer library's photo loader (named as its caller names it): loads the cursor of photos the viewer pages through.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.CursorLoader;

public class PhotoCursorLoader extends CursorLoader {
    public PhotoCursorLoader(Context context, Uri photosUri, String[] projection) {
        super(context, photosUri, projection, null, null, null);
    }
}
