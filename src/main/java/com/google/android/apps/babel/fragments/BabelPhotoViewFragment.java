/*
 * Shows one photo, described by an intent and a position passed in the fragment arguments, inside
 * an activity that serves as the photo controller. Loading waits until the view's first layout
 * gives it a size. The photo is then requested from BabelServiceClient at that size, and
 * onBitmapLoaded shows the result only if it answers the latest request while the view still
 * exists. On resume the fragment passes its position to the controller and loads again if the size
 * is already known; on pause it passes the position again.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.ex.photo.views.PhotoView;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.phone.BabelPhotoViewActivity;
import com.google.android.apps.babel.service.BabelServiceClient;
import com.google.android.apps.babel.service.PhotoLoadListener;
import com.google.android.apps.babel.util.ImageRequest;

public class BabelPhotoViewFragment extends Fragment
    implements View.OnClickListener, com.android.ex.photo.b, PhotoLoadListener
{
    private final static String ARG_INTENT = "arg-intent";
    private final static String ARG_POSITION = "arg-position";
    /**
     * Screen size is measured once on the first attach and then shared by every instance of this
     * class.
     */
    private static boolean initialized = false;

    private static int screenWidth;
    private static int screenHeight;

    private boolean fitToScreen;

    private PhotoView photoView;
    private com.android.ex.photo.g photoController;
    private int position;
    private String photoUri;
    private Intent intent;

    private ImageLoadTask loadRequest;
    private Bitmap bitmap;
    /**
     * Zero means the view has not been measured. No load starts until both values are nonzero.
     */
    int photoWidth = 0;
    int photoHeight = 0;

    public static final BabelPhotoViewFragment newInstance(Intent intent, int position)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_INTENT, intent);
        bundle.putInt(ARG_POSITION, position);

        BabelPhotoViewFragment fragment = new BabelPhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2130968708, container, false);
        photoView = (PhotoView)view.findViewById(R.id.photo);
        // Uses the intent's "max_scale" extra, falling back to 1.0.
        photoView.a(intent.getFloatExtra("max_scale", 1.0F));
        photoView.setOnClickListener(this);
        photoView.a(fitToScreen);
        photoView.b(false);
        PhotoView photoView = this.photoView;
        photoView.getViewTreeObserver().addOnGlobalLayoutListener(new PhotoLayoutListener(this, photoView));
        updateFitToScreen();
        return view;
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The argument intent is read first. A saved intent then replaces it, and that replacement
        // is rebuilt from extras only.
        loadArguments();
        if (savedInstanceState != null) {
            Bundle intentExtras = savedInstanceState.getBundle("com.google.android.apps.babel.fragments.PhotoViewFragment.INTENT");
            if (intentExtras != null) {
                intent = new Intent().putExtras(intentExtras);
            }
        }
        if (intent != null) {
            photoUri = intent.getStringExtra("resolved_photo_uri");
        }
    }

    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        if (intent != null) {
            // Only the extras are saved, so the restored intent has no action or data, just values
            // such as "resolved_photo_uri".
            outState.putParcelable("com.google.android.apps.babel.fragments.PhotoViewFragment.INTENT", intent.getExtras());
        }
    }

    public void onResume()
    {
        super.onResume();
        photoController.a(position, this);
        // The first resume usually comes before layout and is skipped. After that, each resume
        // requests again at the measured size, for example 1080 by 1920.
        if (photoWidth != 0 && photoHeight != 0) {
            loadImage();
        }
    }

    public void onPause()
    {
        photoController.a(position);
        super.onPause();
    }

    public void onDestroyView()
    {
        if (photoView != null) {
            photoView.c();
            // With photoView null, onBitmapLoaded ignores any result that arrives late.
            photoView = null;
        }
        if (bitmap != null) {
            bitmap = null;
        }
        super.onDestroyView();
    }

    /**
     * Each call replaces loadRequest, so results for earlier requests fail the identity check in
     * onBitmapLoaded.
     */
    final void loadImage()
    {
        loadRequest = new ImageLoadTask(new ImageRequest(getPhotoUri(), null,
            photoWidth, photoHeight, false), this, null, true);
        BabelServiceClient.getInstance().requestImage(loadRequest);
    }

    public final String getPhotoUri()
    {
        // Can run before onCreate, so the arguments are read lazily here too.
        loadArguments();
        if (photoUri == null && intent != null) {
            photoUri = intent.getStringExtra("resolved_photo_uri");
        }
        return photoUri;
    }

    private void loadArguments()
    {
        // Runs only while intent is null, so later calls keep whichever intent is already set.
        if (intent == null) {
            Bundle args = getArguments();
            if (args != null) {
                intent = args.getParcelable(ARG_INTENT);
                position = args.getInt(ARG_POSITION);
            }
        }
    }

    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The hosting activity itself is used as the photo controller.
        photoController = (com.android.ex.photo.g) activity;
        if (photoController == null) {
            throw new IllegalArgumentException("Activity must be a derived class of PhotoViewActivity");
        }
        if (!initialized) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager)getActivity().getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            initialized = true;
        }
    }

    @Override
    public final void a()
    {
        updateFitToScreen();
    }

    @Override
    public final void b()
    {
        if (!photoController.b(this)) {
            if (photoView != null) {
                photoView.e();
            }
        }
        else {
            photoController.c(this);
        }
    }

    @Override
    public final boolean c()
    {
        // Returns false once the view is gone; the same holds for d().
        return photoController.b(this) && photoView != null && photoView.a();
    }

    @Override
    public final boolean d()
    {
        return photoController.b(this) && photoView != null && photoView.b();
    }

    public void onClick(View v)
    {
        photoController.a();
    }

    private void updateFitToScreen()
    {
        fitToScreen = photoController.a(this);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, boolean fromCache, ImageLoadTask request)
    {
        // The bitmap is accepted only if it answers the latest request, the view still exists, and
        // the bitmap is non-null.
        if (request == loadRequest && photoView != null && bitmap != null) {
            // The bitmap is marked at the default density of 160 dpi before it is handed to the
            // view.
            bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
            photoView.a(bitmap);
            BabelPhotoViewActivity activity = (BabelPhotoViewActivity) getActivity();
            if (activity != null) {
                activity.onPhotoLoaded();
            }
        }
        // Stored whether or not the checks above passed, so getBitmap returns whatever arrived
        // last, which may be null.
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap()
    {
        return bitmap;
    }

    /**
     * Once the photo view has been laid out: reads the fit-to-screen state again, and loads the
     * photo at the view's size.
     */
    static final class PhotoLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
        private final BabelPhotoViewFragment fragment;
        private final PhotoView photoView;

        PhotoLayoutListener(BabelPhotoViewFragment fragment, PhotoView photoView) {
            this.fragment = fragment;
            this.photoView = photoView;
        }

        @Override
        public void onGlobalLayout() {
            // Removed first so it acts on one layout only. If that layout gives a zero width or
            // height, nothing loads here, and onResume will not load either while the fields stay
            // zero.
            photoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            fragment.updateFitToScreen();
            fragment.photoWidth = photoView.getWidth();
            fragment.photoHeight = photoView.getHeight();
            if (fragment.photoWidth != 0 && fragment.photoHeight != 0) {
                fragment.loadImage();
            }
        }
    }
}
