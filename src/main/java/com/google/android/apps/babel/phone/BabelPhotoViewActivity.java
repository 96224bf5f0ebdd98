/*
 * Shows a swipeable full-screen gallery of photos read through a cursor loader from the URI in the
 * launching intent, with an action-bar header built from the current row's text, author and
 * timestamp. onCreate restores or sets the position, fullscreen flag and animation state, starts
 * loader 1 and requests the initial photo's thumbnail. onLoadFinished finds the initial photo's
 * row, swaps the cursor into the pager adapter and selects the page; while paused it defers to
 * onResume through reloadPending. When the thumbnail arrives, animateEnter grows it from the
 * rectangle given in the intent extras to full size and then hands over to the pager, and
 * onBackPressed plays the reverse before finishing. Page objects register by position in
 * photoViews and are consulted for fullscreen changes and swipe interception.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.android.ex.photo.PhotoViewPager;
import com.android.ex.photo.PhotoViewPager.InterceptType;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAvatarData;
import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.fragments.BabelPhotoViewFragment;
import com.google.android.apps.babel.service.BabelServiceClient;
import com.google.android.apps.babel.service.PhotoLoadListener;
import com.google.android.apps.babel.util.ConfigUtils;
import com.google.android.apps.babel.util.ImageRequest;
import com.google.android.apps.babel.util.TimeFormatter;
import com.google.android.videochat.util.VideoChatSupport;
import unnamed.PhotoCursorLoader;
import com.android.ex.photo.adapters.PhotoPagerAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BabelPhotoViewActivity extends SherlockFragmentActivity implements LoaderCallbacks,
    OnPageChangeListener, com.android.ex.photo.g, com.android.ex.photo.h, PhotoLoadListener {
  /**
   * Columns requested from the photos URI; the code below reads uri, contentUri, text,
   * author_full_name, timestamp and author_profile_photo_url by name.
   */
  private static final String[] PROJECTION_COLUMNS = {
    "uri",
    "_display_name",
    "contentUri",
    "thumbnailUri",
    "contentType",
    "timestamp",
    "author_full_name",
    "author_first_name",
    "author_profile_photo_url",
    "text"
  };

  /**
   * Saved-state keys for the current page, the fullscreen flag, whether the enter animation
   * finished, whether the initial photo still has to be located, and the current photo's content
   * URI.
   */
  private static final String BUNDLE_CURRENT_ITEM = "com.google.android.apps.babel.BabelPhotoViewActivity.ITEM";
  private static final String BUNDLE_FULLSCREEN = "com.google.android.apps.babel.BabelPhotoViewActivity.FULLSCREEN";
  private static final String BUNDLE_ANIMATION_COMPLETE = "com.google.android.apps.babel.BabelPhotoViewActivity.ANIMATION_COMPLETE";
  private static final String BUNDLE_START_AT_INITIAL_PHOTO = "com.google.android.apps.babel.BabelPhotoViewActivity.START_AT_INITIAL_PHOTO";
  private static final String BUNDLE_CURRENT_URL = "com.google.android.apps.babel.BabelPhotoViewActivity.CURRENT_URL";

  /**
   * Intent extras giving the on-screen rectangle the photo grows from and shrinks back to; each
   * defaults to 0 when absent.
   */
  private static final String ARG_START_X = "start_x_extra";
  private static final String ARG_START_Y = "start_y_extra";
  private static final String ARG_START_WIDTH = "start_width_extra";
  private static final String ARG_START_HEIGHT = "start_height_extra";

  /**
   * Process-wide request sizes, read once by the first onCreate under the initialized guard: one
   * for the thumbnail and one for the author photo.
   */
  private static int thumbnailUploadSize = 0;
  private static int photoSize = 0;

  private static boolean initialized = false;

  private int pendingIndex = -1;
  /**
   * Set when a load finishes while paused; onResume then restarts the loader so the result is
   * applied while visible.
   */
  private boolean reloadPending;
  /**
   * Starts true, so a load that finishes before the first onResume is deferred rather than
   * applied.
   */
  private boolean paused = true;

  private PhotoViewPager pager;
  private PhotoPagerAdapter adapter;
  private View rootView;
  private View overlay;
  private ImageView imageView;
  private ActionBar actionBar;
  /**
   * Page objects registered by pager position through a(int, ...) and removed through a(int);
   * iterated for fullscreen changes and swipe interception.
   */
  private Map<Integer, com.android.ex.photo.b> photoViews = new HashMap<Integer, com.android.ex.photo.b>();
  /**
   * Listeners handed every cursor applied to the adapter; add, remove and notifyListeners all hold
   * the instance lock.
   */
  private Set<com.android.ex.photo.e> listeners = new HashSet<com.android.ex.photo.e>();
  /**
   * The two outstanding image requests; onBitmapLoaded compares the returned task by identity to
   * tell the thumbnail from the author photo.
   */
  private ImageLoadTask thumbnailTask;
  private ImageLoadTask authorPhotoTask;
  private BabelPhotoViewFragment currentFragment;
  private Menu optionsMenu;
  private final Handler handler = new Handler();
  /**
   * True while the action bar is hidden and the low-profile flag is set (see setBarsVisible); a
   * fresh start sets it to true.
   */
  private boolean fullscreen;
  /**
   * Taken from the max_scale extra, 1.0 by default, and passed to the pager adapter.
   */
  private float maxScale;

  private String photosUri;
  /**
   * Page to show after the next load; -1 means none is known yet, and it is clamped to 0 when the
   * load is applied.
   */
  private int currentPosition;
  /**
   * Content URI of the photo to start on, matched against the cursor's uri column to find its
   * index.
   */
  private String currentUrl;

  /**
   * Becomes true when the enter animation ends; saved so that a recreated activity skips the
   * animation.
   */
  private boolean animationComplete = false;

  /**
   * Stays true until onLoadFinished matches currentUrl to a row, so later reloads keep the user's
   * page instead of jumping back.
   */
  private boolean startAtInitialPhoto;
  private boolean isEmpty;
  /**
   * True when the activity is recreated after the enter animation; onBackPressed then finishes
   * without the exit animation.
   */
  private boolean fromTransition;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (!initialized) {
      // 640 is passed as the default thumbnail request size.
      thumbnailUploadSize = ConfigUtils.getInt(getContentResolver(), "babel_thumbnail_photo_upload_size", 640);
      photoSize = EsAvatarData.getLargeAvatarSize(this);
      initialized = true;
    }

    // The action bar overlays the content, so hiding and showing it does not resize the pager; the
    // window feature has to be requested before setContentView.
    requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
    getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    setContentView(2130968707);
    rootView = findViewById(R.id.root_view);
    pager = (PhotoViewPager) findViewById(R.id.pager);
    overlay = findViewById(R.id.overlay);
    imageView = (ImageView) findViewById(R.id.start_animation);

    // A restored page wins over the intent: the photo_index and initial_photo_uri extras are read
    // only while itemPosition is still negative.
    int itemPosition = -1;
    if (savedInstanceState != null) {
      itemPosition = savedInstanceState.getInt(BUNDLE_CURRENT_ITEM, -1);
      fullscreen = savedInstanceState.getBoolean(BUNDLE_FULLSCREEN, false);
      animationComplete = savedInstanceState.getBoolean(BUNDLE_ANIMATION_COMPLETE, false);
      startAtInitialPhoto = savedInstanceState.getBoolean(BUNDLE_START_AT_INITIAL_PHOTO, true);
      currentUrl = savedInstanceState.getString(BUNDLE_CURRENT_URL);
    } else {
      // A fresh start plays the enter animation, hides the bars and looks for the initial photo.
      animationComplete = false;
      fullscreen = true;
      startAtInitialPhoto = true;
    }

    if (animationComplete) {
      // After recreation the enter animation is not replayed, and the pager is shown at once over
      // the window background.
      fromTransition = true;
      getWindow().setBackgroundDrawableResource(2131427347);
      pager.setVisibility(View.VISIBLE);
    } else {
      fromTransition = false;
    }

    Intent intent = getIntent();
    if (intent.hasExtra("photos_uri")) {
      photosUri = intent.getStringExtra("photos_uri");
    }

    if (intent.hasExtra("photo_index")) {
      // keep the position restored from the saved state
      if (itemPosition < 0) {
        itemPosition = intent.getIntExtra("photo_index", -1);
      }
    }

    if (intent.hasExtra("initial_photo_uri")) {
      // only used when no position was restored from the saved state
      if (itemPosition < 0) {
        currentUrl = intent.getStringExtra("initial_photo_uri");
      }
    }

    maxScale = intent.getFloatExtra("max_scale", 1.0f);

    currentPosition = itemPosition;

    // The adapter starts with no cursor; onLoadFinished swaps one in and only then attaches the
    // adapter to the pager.
    adapter = new BabelPhotoPagerAdapter(this, getSupportFragmentManager(), null, maxScale);
    pager.setOnPageChangeListener(this);
    pager.a(this);

    // Loader id 1 is the only one handled; the loader callbacks ignore any other id.
    getSupportLoaderManager().initLoader(1, null, this);

    actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    }

    // Load the initial photo immediately since it is required to show an animated transition.
    if (currentUrl != null) {
      // The reply arrives in onBitmapLoaded, which starts the enter animation or, after
      // recreation, just shows the thumbnail.
      thumbnailTask = new ImageLoadTask(
          new ImageRequest(currentUrl, null, thumbnailUploadSize), this, null);
      BabelServiceClient.getInstance().requestImage(thumbnailTask);
    }

    // Set fullscreen, initially.
    if (VideoChatSupport.isJellyBeanOrLater()) {
      // Lays content out behind the system bars and dims them; on Honeycomb to Ice Cream Sandwich
      // only the plain visible flag is set.
      rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    } else if (VideoChatSupport.isHoneycombOrLater()) {
      rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
  }

  @Override
  protected void onStart() {
    ActivityLifecycleTracker.onStart();
    super.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Reapplies the saved or default fullscreen state each time the activity comes to the
    // foreground.
    setFullscreen(fullscreen);

    paused = false;

    // A load that finished while paused was never applied; restarting loader 1 delivers it again
    // now that paused is false.
    if (reloadPending) {
      reloadPending = false;
      getSupportLoaderManager().restartLoader(1, null, this);
    }
  }

  @Override
  protected void onPause() {
    paused = true;
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ActivityLifecycleTracker.onStop(handler);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(BUNDLE_ANIMATION_COMPLETE, animationComplete);
    // Saves the pager's current item rather than currentPosition; onCreate then prefers it over
    // the intent's photo_index.
    outState.putInt(BUNDLE_CURRENT_ITEM, pager.getCurrentItem());
    // currentCursor moves the adapter's cursor to the current page, so contentUri is read from
    // that row.
    final Cursor cursor = currentCursor();
    if (cursor != null && !cursor.isClosed()) {
      outState.putString(BUNDLE_CURRENT_URL,
          cursor.getString(cursor.getColumnIndex("contentUri")));
    }
    outState.putBoolean(BUNDLE_FULLSCREEN, fullscreen);
    outState.putBoolean(BUNDLE_START_AT_INITIAL_PHOTO, startAtInitialPhoto);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getSupportMenuInflater().inflate(2131886093, menu);
    optionsMenu = menu;
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;

      case R.id.save_photo:
        // Saving needs both the URI and the bitmap of the fragment last reported through
        // c(Fragment); nothing happens if either is missing.
        if (currentFragment != null) {
          final String photoUri = currentFragment.getPhotoUri();
          final Bitmap bitmap = currentFragment.getBitmap();
          if (photoUri != null && bitmap != null) {
            // SavePhotoTask does the file work on a background thread.
            new SavePhotoTask(this, photoUri, bitmap).execute();
          }
        }
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public final void a(int position, com.android.ex.photo.b client) {
    // Registers the page object for a pager position, replacing any earlier one at that position.
    photoViews.put(position, client);
  }

  @Override
  public final void a(int position) {
    photoViews.remove(position);
  }

  @Override
  public final synchronized void a(final com.android.ex.photo.e listener) {
    // Synchronized with notifyListeners so the set is not changed while it is being iterated.
    listeners.add(listener);
  }

  @Override
  public final synchronized void b(final com.android.ex.photo.e listener) {
    listeners.remove(listener);
  }

  @Override
  public final boolean a(Fragment fragment) {
    // With no pager, no adapter or no pages this returns the fullscreen flag. Otherwise it is true
    // in fullscreen, or when the adapter's position for the fragment differs from the current
    // item. Example: with fullscreen false and the pager on 2, a fragment at 3 gets true.
    return pager == null || adapter == null || adapter.getCount() == 0 ? fullscreen :
        (fullscreen || pager.getCurrentItem() != adapter.getItemPosition(fragment));
  }

  @Override
  public final boolean b(Fragment fragment) {
    // True only when the fragment's adapter position equals the pager's current item.
    return pager != null && adapter != null
        && pager.getCurrentItem() == adapter.getItemPosition(fragment);
  }

  @Override
  public final void c(Fragment fragment) {
    // Only BabelPhotoViewFragment instances become the fragment used by the save action; the
    // header is then rebuilt from the current cursor row.
    if (fragment instanceof BabelPhotoViewFragment) {
      currentFragment = (BabelPhotoViewFragment)fragment;
      updateHeader();
    }
  }

  @Override
  public final void a() {
    // Flipping the flag always counts as a change, so setFullscreen also notifies every registered
    // page object.
    setFullscreen(!fullscreen);
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle arguments) {
    if (id == 1) {
      // Builds the cursor loader over photosUri with the projection above; any other id yields
      // null.
      return new PhotoCursorLoader(this, Uri.parse(photosUri), PROJECTION_COLUMNS);
    }
    return null;
  }

  @Override
  public void onLoadFinished(Loader loader, Object data) {
    Cursor cursor = (Cursor) data;
    if (loader.getId() == 1) {
      // A null or empty result only marks isEmpty and refreshes the header; the adapter keeps its
      // previous cursor.
      if (cursor == null || cursor.getCount() == 0) {
        isEmpty = true;
      } else {
        pendingIndex = cursor.getCount();
        // moveToNext from a fresh cursor visits the rows in order while i counts them; for
        // example, a match on the third row sets currentPosition to 2. With no match, both fields
        // stay unchanged and the next load searches again.
        if (currentUrl != null && startAtInitialPhoto) {
          // From initially selected photo, find its index in the cursor.
          final int urlColumn = cursor.getColumnIndex("uri");
          int i = 0;
          while (cursor.moveToNext()) {
            if (TextUtils.equals(cursor.getString(urlColumn), currentUrl)) {
              currentPosition = i;
              startAtInitialPhoto = false;
              break;
            }
            i++;
          }
        }

        // While paused nothing is applied, and the header is not updated either. A position found
        // above survives because startAtInitialPhoto is already false when onResume reloads.
        if (paused) {
          reloadPending = true;
          return;
        } else {
          isEmpty = false;
          adapter.swapCursor(cursor);
          // The adapter is attached only once, after it first holds a cursor; later loads just
          // swap the cursor.
          if (pager.getAdapter() == null) {
            pager.setAdapter(adapter);
          }
          notifyListeners(cursor);
          // A negative position (no index given, or no URL match) falls back to the first page,
          // and the jump is not smooth-scrolled.
          int currentItem = currentPosition;
          if (currentItem < 0) {
            currentItem = 0;
          }
          pager.setCurrentItem(currentItem, false);
          // Called directly because setCurrentItem does not report onPageSelected when the item is
          // unchanged.
          prepareItem(currentItem);
        }
      }
      updateHeader();
    }
  }

  @Override
  public void onLoaderReset(Loader loader) {
  }

  /**
   * Holds the same lock as the add and remove methods while passing the cursor to each listener.
   */
  private synchronized void notifyListeners(Cursor cursor) {
    for (final com.android.ex.photo.e listener : listeners) {
      listener.a(cursor);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // Remembered so that a later reload reopens this page.
    currentPosition = position;
    prepareItem(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public final InterceptType b() {
    // Left turns true once any page's c() returns true, and right once any page's d() does; after
    // that, later pages are no longer asked. Every page's b() is called. Example: one page
    // answering only left and another only right gives BOTH.
    boolean leftIntercepted = false;
    boolean rightIntercepted = false;

    for (final com.android.ex.photo.b photo : photoViews.values()) {
      if (!leftIntercepted) {
        leftIntercepted = photo.c();
      }
      if (!rightIntercepted) {
        rightIntercepted = photo.d();
      }
      photo.b();
    }

    return leftIntercepted ?
        (rightIntercepted ? InterceptType.BOTH : InterceptType.LEFT) :
          (rightIntercepted ? InterceptType.RIGHT : InterceptType.NONE);
  }

  private void setFullscreen(final boolean fullscreen) {
    // Pages are notified through a() only on an actual change, so reapplying the same state in
    // onResume leaves them alone.
    final boolean changed = fullscreen != this.fullscreen;

    this.fullscreen = fullscreen;
    if (this.fullscreen) {
      setBarsVisible(true);
    } else {
      setBarsVisible(false);
    }

    if (changed) {
      for (final com.android.ex.photo.b photo : photoViews.values()) {
        photo.a();
      }
    }
  }

  private void setBarsVisible(boolean visible) {
    // Flag 0 clears the system UI flags on Honeycomb to Ice Cream Sandwich. On Jelly Bean and
    // later both branches keep the layout stable and fullscreen so content does not shift, and
    // only low profile differs.
    int visFlag = 0;
    if (visible) {
      if (VideoChatSupport.isJellyBeanOrLater()) {
        visFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LOW_PROFILE;
      }
      // Passing true hides the action bar and false shows it; setFullscreen depends on this
      // mapping.
      actionBar.hide();
    } else {
      if (VideoChatSupport.isJellyBeanOrLater()) {
        visFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
      }
      actionBar.show();
    }
    if (VideoChatSupport.isHoneycombOrLater()) rootView.setSystemUiVisibility(visFlag);
  }

  /**
   * Calls {@link com.android.ex.photo.b#b()} on the view registered for the given position,
   * if there is one.
   */
  private void prepareItem(int position) {
    final com.android.ex.photo.b photo = photoViews.get(position);
    if (photo != null) {
      photo.b();
    }
  }

  private void updateHeader() {
    // currentCursor moves the shared adapter cursor to the pager's page, so the row read here is
    // the one on screen.
    final int currentPosition = pager.getCurrentItem();
    String heading = null;
    CharSequence subHeading = null;
    String authorPhotoUrl = null;
    final Cursor cursor = currentCursor();
    if (cursor != null) {
      final int textIndex = cursor.getColumnIndex("text");
      final int fullNameIndex = cursor.getColumnIndex("author_full_name");
      final int timestampIndex = cursor.getColumnIndex("timestamp");
      final int authorPhotoUrlIndex = cursor.getColumnIndex("author_profile_photo_url");
      final String text = cursor.getString(textIndex);
      final String fullName = cursor.getString(fullNameIndex);
      // Integer division by 1000 drops the remainder: a stored 1234567 becomes 1234 before
      // TimeFormatter formats it.
      final long timestampSeconds = cursor.getLong(timestampIndex) / 1000;
      authorPhotoUrl = cursor.getString(authorPhotoUrlIndex);
      heading = fullName;
      // Without text, the author's name is the title and the time is the subtitle; with text, the
      // text is the title and the subtitle reads "name - time".
      if (TextUtils.isEmpty(text)) {
        subHeading = TimeFormatter.formatTimestamp(timestampSeconds);
      } else {
        heading = text;
        subHeading = fullName + " - " + TimeFormatter.formatTimestamp(timestampSeconds);
      }
    }
    // With no cursor, the title and subtitle are set to null, which clears the header.
    actionBar.setTitle(heading);
    actionBar.setSubtitle(subHeading);
    // Each header update makes a new request and replaces authorPhotoTask, so onBitmapLoaded
    // applies only the reply to the latest one.
    if (authorPhotoUrl != null) {
      authorPhotoTask = new ImageLoadTask(
          new ImageRequest(authorPhotoUrl, null, photoSize), this, null);
      BabelServiceClient.getInstance().requestImage(authorPhotoTask);
    }
  }

  private Cursor currentCursor() {
    // Moves the cursor that the adapter also reads to the pager's current item; returns null when
    // there is no pager or no cursor.
    if (pager != null) {
      final int currentItem = pager.getCurrentItem();
      Cursor cursor = adapter.getCursor();
      if (cursor != null) {
        cursor.moveToPosition(currentItem);
        return cursor;
      }
    }
    return null;
  }

  @Override
  public void onBackPressed() {

    // When restored after the enter animation had completed, just finish.
    if (fromTransition) {
      finish();
      return;
    }

    // Same 250 ms as the enter animation, so the photo goes back to the rectangle it came from.
    int duration = 250;
    Intent intent = getIntent();

    final int startX = intent.getIntExtra(ARG_START_X, 0);
    final int startY = intent.getIntExtra(ARG_START_Y, 0);
    final int startW = intent.getIntExtra(ARG_START_WIDTH, 0);
    final int startH = intent.getIntExtra(ARG_START_HEIGHT, 0);

    final int endW = rootView.getMeasuredWidth();
    final int endH = rootView.getMeasuredHeight();

    final float endScaleX = startW / (float) endW;
    final float endScaleY = startH / (float) endH;

    // The reverse of animateEnter's start state, using the larger ratio so the shrunken view
    // covers the rectangle both ways. Example: a 200x100 start in a 1000x1000 root gives ratios
    // 0.2 and 0.1, so the scale is 0.2.
    final float endScale = Math.max(endScaleX, endScaleY);

    final int endTransX = computeOffset(startX, startW, endW, endScale);
    final int endTransY = computeOffset(startY, startH, endH, endScale);

    if (VideoChatSupport.isHoneycombMr1OrLater()) {

      // The overlay fades out while the photo shrinks; finishing with a zero transition keeps the
      // system from playing its own exit animation over this one.
      overlay.animate().alpha(0.0f).setDuration(duration).start();
      overlay.setVisibility(View.VISIBLE);

      Runnable r = new Runnable() {
        @Override
        public void run() {
          finish();
          overridePendingTransition(0, 0);
        }
      };

      ViewPropertyAnimator animator;
      // Animates the thumbnail while it is still shown, otherwise the pager.
      if (imageView.getVisibility() == View.VISIBLE) {
        animator = imageView.animate()
            .scaleX(endScale).scaleY(endScale)
            .translationX(endTransX).translationY(endTransY)
            .setDuration(duration);
      } else {
        animator = pager.animate()
            .scaleX(endScale).scaleY(endScale)
            .translationX(endTransX).translationY(endTransY)
            .setDuration(duration);
      }
      // withEndAction exists only on Jelly Bean and later; on earlier versions the same finish is
      // posted after the duration.
      if (VideoChatSupport.isJellyBeanOrLater()) {
        animator.withEndAction(r);
      } else {
        handler.postDelayed(r, duration);
      }
      animator.start();

    } else {

      // Before Honeycomb MR1 view animations are used; this path only scales, from the view's
      // top-left corner, without translating.
      Animation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
      alphaAnim.setDuration(duration);
      overlay.startAnimation(alphaAnim);
      overlay.setVisibility(View.VISIBLE);

      Animation animation = new ScaleAnimation(
          1.0f, endScale, 1.0f, endScale);
      animation.setDuration(duration);
      animation.setAnimationListener(new AnimationListener() {

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          finish();
          overridePendingTransition(0, 0);
        }

      });
      if (imageView.getVisibility() == View.VISIBLE) {
        imageView.startAnimation(animation);
      } else {
        pager.startAnimation(animation);
      }

    }
  }

  public final void showImage() {
    // Swaps the thumbnail out for the pager.
    imageView.setVisibility(View.GONE);
    pager.setVisibility(View.VISIBLE);
  }

  public final void markAnimationComplete() {
    // Saved in the instance state, so a recreated activity skips the enter animation.
    animationComplete = true;
    pager.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onBitmapLoaded(Bitmap bitmap,
      boolean isRecycleable, ImageLoadTask request) {

    // Replies are told apart by task identity; a reply matching neither current task is ignored.
    if (request == authorPhotoTask) {
      if (bitmap == null) {
        actionBar.setLogo(null);
      } else {
        final BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        actionBar.setLogo(drawable);
      }
    } else if (request == thumbnailTask) {
      imageView.setImageBitmap(bitmap);

      if (animationComplete) {
        // After recreation the thumbnail is shown in place without animating.
        imageView.setVisibility(View.VISIBLE);
      } else {
        // A width of 0 means layout has not run, and animateEnter needs the measured size;
        // LayoutReadyListener calls it once the width is known.
        if (rootView.getMeasuredWidth() == 0) {
          // if rootView hasn't laid out yet, wait until it has to calculate animation
          ViewTreeObserver observer = rootView.getViewTreeObserver();
          LayoutReadyListener listener = new LayoutReadyListener(this, rootView);
          observer.addOnGlobalLayoutListener(listener);
        } else {
          animateEnter();
        }
      }
    }
  }

  final void animateEnter() {
    // Puts the thumbnail at the scale and offset that match the start rectangle, then animates it
    // to scale 1 with no offset while the overlay fades in; at the end markAnimationComplete and
    // showImage hand over to the pager.
    final Intent intent = getIntent();

    int duration = 250;

    final int startX = intent.getIntExtra(ARG_START_X, 0);
    final int startY = intent.getIntExtra(ARG_START_Y, 0);
    final int origW = intent.getIntExtra(ARG_START_WIDTH, 0);
    final int origH = intent.getIntExtra(ARG_START_HEIGHT, 0);

    final int endW = rootView.getMeasuredWidth();
    final int endH = rootView.getMeasuredHeight();

    imageView.setVisibility(View.VISIBLE);

    final float startScaleX = origW / (float) endW;
    final float startScaleY = origH / (float) endH;

    // Example: a 300x150 start in a 1080x1920 root gives ratios of about 0.278 and 0.078; the
    // larger one, 0.278, is used.
    final float startScale = Math.max(startScaleX, startScaleY);

    final int startTransX = computeOffset(startX, origW, endW, startScale);
    final int startTransY = computeOffset(startY, origH, endH, startScale);

    if (VideoChatSupport.isHoneycombMr1OrLater()) {

      overlay.setAlpha(0.0f);
      overlay.animate().alpha(1.0f).setDuration(duration).start();
      overlay.setVisibility(View.VISIBLE);

      imageView.setScaleX(startScale);
      imageView.setScaleY(startScale);
      imageView.setTranslationX(startTransX);
      imageView.setTranslationY(startTransY);

      Runnable r = new Runnable() {
        @Override
        public void run() {
          markAnimationComplete();
          showImage();
        }
      };

      ViewPropertyAnimator animator = imageView.animate()
          .scaleX(1.0f).scaleY(1.0f)
          .translationX(0.0f).translationY(0.0f)
          .setDuration(duration);
      if (VideoChatSupport.isJellyBeanOrLater()) {
        animator.withEndAction(r);
      } else {
        handler.postDelayed(r, duration);
      }
      animator.start();

    } else {

      // Older path: translate and scale run together in an AnimationSet sharing one interpolator,
      // and EnterAnimationEndListener does the hand-over.
      Animation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
      alphaAnim.setDuration(duration);
      overlay.startAnimation(alphaAnim);
      overlay.setVisibility(View.VISIBLE);

      Animation translateAnim = new TranslateAnimation(
          startTransX, 0.0f, startTransY, 0.0f);
      translateAnim.setDuration(duration);
      Animation scaleAnim = new ScaleAnimation(
          startScale, 1.0f, startScale, 1.0f);
      scaleAnim.setDuration(duration);

      AnimationSet set  = new AnimationSet(true);
      set.addAnimation(translateAnim);
      set.addAnimation(scaleAnim);
      set.setAnimationListener(new EnterAnimationEndListener(this));
      imageView.startAnimation(set);

    }
  }

  /**
   * Translation that centres a view of endSize, scaled about its centre, on the start span. pad is
   * the gap scaling leaves on each side. Example: startPos 100, startSize 200, endSize 1000, scale
   * 0.2 gives pad 400 and a second term of 0, so -300 moves the scaled left edge from 400 to 100.
   */
  private static int computeOffset(int startPos, int startSize, int endSize, float scale) {
    int pad = Math.round((endSize - endSize * scale) / 2.0f);
    int trans = startPos - pad - Math.round((endSize * scale - startSize) / 2.0f);
    return trans;
  }

  @Override
  public final PhotoPagerAdapter c() {
    return adapter;
  }

  /** Called by the fragment once its full photo is shown: the pager replaces the thumbnail. */
  public final void onPhotoLoaded() {
    if (animationComplete) {
      showImage();
    }
  }

  /** Starts the enter animation once the root view has been measured. */
  static final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final BabelPhotoViewActivity activity;
    private final View rootView;

    LayoutReadyListener(BabelPhotoViewActivity activity, View rootView) {
      this.activity = activity;
      this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
      // Global layout can fire before measurement; the listener stays until the width is non-zero,
      // then removes itself so the animation starts only once.
      if (rootView.getMeasuredWidth() != 0) {
        rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.animateEnter();
      }
    }
  }

  /** Ends the enter animation on older platforms: the pager takes the thumbnail's place. */
  static final class EnterAnimationEndListener implements AnimationListener {
    private final BabelPhotoViewActivity activity;

    EnterAnimationEndListener(BabelPhotoViewActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      activity.markAnimationComplete();
      activity.showImage();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
  }

  /**
   * "Save photo": writes the shown bitmap as a JPEG file in the app's cache and adds it to the
   * gallery, off the main thread.
   */
  static final class SavePhotoTask extends android.os.AsyncTask<Void, Void, String> {
    private final Context context;
    private final String photoUri;
    private final Bitmap bitmap;

    SavePhotoTask(Context context, String photoUri, Bitmap bitmap) {
      // Keeps the application context, so the running task does not hold on to the activity.
      this.context = context.getApplicationContext();
      this.photoUri = photoUri;
      this.bitmap = bitmap;
    }

    @Override
    protected String doInBackground(Void... params) {
      try {
        // createTempFile picks a unique photo*.jpg name in the cache directory, so repeated saves
        // do not overwrite each other.
        java.io.File file = java.io.File.createTempFile("photo", ".jpg", context.getCacheDir());
        java.io.FileOutputStream out = new java.io.FileOutputStream(file);
        try {
          // JPEG at quality 95 of 100; the finally block closes the stream even if compression
          // throws.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } finally {
          out.close();
        }
        // Returns what ImageUtils gives back for the written file; an I/O failure is logged with
        // the photo URI and yields null.
        return com.google.android.apps.babel.util.ImageUtils.saveImageToGallery(file.getAbsolutePath(), "image/jpeg");
      } catch (java.io.IOException e) {
        com.google.android.apps.babel.util.LogUtil.e("Babel", "could not save photo " + photoUri, e);
        return null;
      }
    }
  }
}
