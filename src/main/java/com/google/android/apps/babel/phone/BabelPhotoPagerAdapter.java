/*
 * Makes the pager build BabelPhotoViewFragment pages. For each cursor row it reads the photo and
 * thumbnail URIs from the columns the base adapter located. It packs them, with the maximum
 * initial scale, into a photo view intent and creates the fragment with the row's position.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.android.ex.photo.Intents;
import com.android.ex.photo.Intents.PhotoViewIntentBuilder;
import com.android.ex.photo.adapters.PhotoPagerAdapter;
import com.google.android.apps.babel.fragments.BabelPhotoViewFragment;

public class BabelPhotoPagerAdapter extends PhotoPagerAdapter {

    public BabelPhotoPagerAdapter(Context context, FragmentManager fm, Cursor c,
            float maxScale) {
        super(context, fm, c, maxScale);
    }

    @Override
    public Fragment getItem(Context context, Cursor cursor, int position) {
        final String photoUrl = cursor.getString(mContentUriIndex);
        final String photoThumbnailUrl = cursor.getString(mThumbnailUriIndex);
        final boolean loading = mLoadingIndex != -1 && Boolean.valueOf(cursor
                .getString(mLoadingIndex));

        final PhotoViewIntentBuilder ib =
                Intents.newPhotoViewFragmentIntentBuilder(mContext);
        ib.setResolvedPhotoUri(photoUrl).setThumbnailUri(photoThumbnailUrl)
                .setMaxInitialScale(mMaxScale);

        return BabelPhotoViewFragment.newInstance(ib.build(), position);
    }
}
