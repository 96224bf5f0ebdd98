/*
 * A recipient picker: an auto-complete text field preceded by a row of chips, one for each person
 * or circle in the recipients list. Callers change that list through addPerson, addCircle,
 * setAudience or restored state, and each change goes through updateViews. updateViews lines the
 * chip children up with the list in order, animates additions and removals when allowed, refreshes
 * the hint and runs the change listener. Tapping a chip opens a popup laid over it, and onLayout
 * keeps that popup aligned with the chip.
 */
package com.google.android.apps.babel.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.AudienceBuilder;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.fragments.AudiencePresenter;
import com.google.android.apps.babel.util.AudienceUtils;
import com.google.android.apps.babel.util.InputMethodUtils;
import com.google.android.videochat.util.VideoChatSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AudienceView extends FrameLayout implements View.OnClickListener {
    /**
     * True when assertions are disabled for this class; onClick checks it before asserting.
     */
    private static boolean assertionsDisabled = !AudienceView.class.desiredAssertionStatus();
    private AccountData account;
    private Drawable avatarPlaceholder;
    private Runnable changeListener;
    final ViewGroup chipContainer;
    final AudienceView$AudienceTextView inputView;
    private int hintResId;
    /**
     * When false, chips appear and disappear without scale animations, and removeListener stays
     * null.
     */
    private boolean animationsEnabled = VideoChatSupport.supportsAnimations();
    private Animator.AnimatorListener removeListener;
    /**
     * The ordered selection. updateViews lines the chips up with it in the same order, ahead of
     * the input view.
     */
    final ArrayList<AudienceView$PersonOrCircle> recipients = new ArrayList<AudienceView$PersonOrCircle>();
    /**
     * The item whose chip lies under the popup; updateViews keeps that chip invisible instead of
     * removing it.
     */
    AudienceView$PersonOrCircle selectedItem;
    /**
     * popup and anchorView are set by a chip click so that onLayout can move the popup along with
     * its chip.
     */
    PopupWindow popup = null;
    private View anchorView = null;

    // Removes the most recently added recipient without animating.
    static void removeLastRecipient(AudienceView view) {
        // An empty list is a no-op. Otherwise the chip sync runs with animation off, so the last
        // chip is removed at once.
        if (!view.recipients.isEmpty()) {
            int lastIndex = view.recipients.size() - 1;
            view.recipients.remove(lastIndex);
            view.updateViews(false);
        }
    }

    /**
     * All three constructors do the same setup. The input view is taken as the container's first
     * child, so the layout must put it there, and chips are later inserted before it. Suggestions
     * start after two typed characters, and setHintResId(0) leaves the hint empty until a caller
     * sets one.
     */
    public AudienceView(final Context context) {
        super(context);
        if (this.animationsEnabled) {
            // Created only when animations are on, which is the only case in which animateRemove
            // is reached.
            this.removeListener = new ChipRemovalAnimatorListener(this);
        }
        addView(inflateView(R.layout.audience_view));
        this.chipContainer = (ViewGroup) findViewById(R.id.chip_container);
        this.chipContainer.setOnClickListener(this);
        this.inputView = (AudienceView$AudienceTextView) this.chipContainer.getChildAt(0);
        this.inputView.setThreshold(2);
        this.inputView.setDropDownWidth(getResources().getDimensionPixelSize(R.dimen.babel_audience_popup_width));
        this.inputView.setListener(new AudienceTextViewListener(this));
        this.inputView.setOnItemClickListener(new ItemClickListener(this));
        this.inputView.setOnKeyListener(new KeyListener(this));
        this.inputView.setImeOptions(EditorInfo.IME_ACTION_NONE);
        setHintResId(0);
    }

    public AudienceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (this.animationsEnabled) {
            this.removeListener = new ChipRemovalAnimatorListener(this);
        }
        addView(inflateView(R.layout.audience_view));
        this.chipContainer = (ViewGroup) findViewById(R.id.chip_container);
        this.chipContainer.setOnClickListener(this);
        this.inputView = (AudienceView$AudienceTextView) this.chipContainer.getChildAt(0);
        this.inputView.setThreshold(2);
        this.inputView.setDropDownWidth(getResources().getDimensionPixelSize(R.dimen.babel_audience_popup_width));
        this.inputView.setListener(new AudienceTextViewListener(this));
        this.inputView.setOnItemClickListener(new ItemClickListener(this));
        this.inputView.setOnKeyListener(new KeyListener(this));
        this.inputView.setImeOptions(EditorInfo.IME_ACTION_NONE);
        setHintResId(0);
    }

    public AudienceView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        if (this.animationsEnabled) {
            this.removeListener = new ChipRemovalAnimatorListener(this);
        }
        addView(inflateView(R.layout.audience_view));
        this.chipContainer = (ViewGroup) findViewById(R.id.chip_container);
        this.chipContainer.setOnClickListener(this);
        this.inputView = (AudienceView$AudienceTextView) this.chipContainer.getChildAt(0);
        this.inputView.setThreshold(2);
        this.inputView.setDropDownWidth(getResources().getDimensionPixelSize(R.dimen.babel_audience_popup_width));
        this.inputView.setListener(new AudienceTextViewListener(this));
        this.inputView.setOnItemClickListener(new ItemClickListener(this));
        this.inputView.setOnKeyListener(new KeyListener(this));
        this.inputView.setImeOptions(EditorInfo.IME_ACTION_NONE);
        setHintResId(0);
    }

    public final void setAdapter(final AudiencePresenter adapter) {
        this.inputView.setAdapter(adapter);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // items is the recipients list itself, not a copy, so it is serialized with whatever it
        // holds when the state is written.
        AudienceView$SavedState ss = new AudienceView$SavedState(super.onSaveInstanceState());
        ss.text = this.inputView.getText().toString();
        ss.items = this.recipients;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // The state must come from onSaveInstanceState. The cursor goes to the end of the restored
        // text, and the chips are rebuilt with animation.
        AudienceView$SavedState ss = (AudienceView$SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        this.inputView.setText(ss.text);
        this.inputView.setSelection(ss.text.length());
        this.recipients.clear();
        this.recipients.addAll(ss.items);
        updateViews(true);
    }

    @Override
    public void onClick(final View clicked) {
        // A click that isn't from a chip must come from the container itself: focus the field and
        // raise the keyboard.
        if (this.chipContainer.indexOfChild(clicked) == -1) {
            if (!assertionsDisabled) {
                if (clicked != this.chipContainer) {
                    throw new AssertionError();
                }
            }
            this.inputView.requestFocus();
            InputMethodUtils.showSoftInput(this.inputView);
        } else {
            // For a chip, the tag set in bindItem gives the item. The popup has the chip's size
            // and is shown at the chip's window position, so it covers the chip exactly, with the
            // placeholder drawn into its remove icon.
            this.selectedItem = (AudienceView$PersonOrCircle) clicked.getTag();
            this.anchorView = clicked;
            View popupView = inflateView(R.layout.audience_view_chip_popup);
            bindItem(popupView, this.selectedItem, true);
            this.popup = new PopupWindow(popupView, clicked.getWidth(), clicked.getHeight());
            this.popup.setBackgroundDrawable(new ColorDrawable(0));
            this.popup.setFocusable(true);
            int[] anchorLocation = new int[2];
            clicked.getLocationInWindow(anchorLocation);
            this.popup.showAtLocation(this, 0, anchorLocation[0], anchorLocation[1]);
            this.popup.setOnDismissListener(new DismissListener(this));
            AudienceView$PersonOrCircle item = this.selectedItem;
            popupView.setOnClickListener(new ChipClickListener(this, item));
        }
    }

    public final void setChangeListener(Runnable listener) {
        this.changeListener = listener;
    }

    /**
     * The hint is refreshed at once; 0 means no hint.
     */
    public final void setHintResId(int hintResId) {
        this.hintResId = hintResId;
        updateHint();
    }

    /**
     * Walks the recipients in order. An item holding a circle adds the circle even if a person is
     * also set, and an item holding neither is skipped.
     */
    public final Audience buildAudience() {
        AudienceBuilder builder = Audience.newBuilder();
        Iterator<AudienceView$PersonOrCircle> it = this.recipients.iterator();
        while (it.hasNext()) {
            AudienceView$PersonOrCircle item = it.next();
            if (item.mCircle != null) {
                builder.addCircle(item.mCircle);
            } else if (item.mPerson != null) {
                builder.addPerson(item.mPerson);
            }
        }
        return builder.build();
    }

    /**
     * Replaces the selection with audience and keeps the order of surviving items: existing items
     * still in audience come first, then new circles, then new people. Example: recipients [A, B]
     * and audience {B, C} give [B, C]. The previous lists are built before the clear because the
     * later loops need them.
     */
    public final void setAudience(Audience audience) {
        ArrayList<AudienceView$PersonOrCircle> selected = new ArrayList<AudienceView$PersonOrCircle>(this.recipients);
        List<Circle> prevSelectedCircles = buildAudience().getCircleList();
        List<Person> prevSelectedPeople = buildAudience().getUserList();
        this.recipients.clear();
        for (AudienceView$PersonOrCircle item : selected) {
            if (item.mCircle != null) {
                if (AudienceUtils.contains(audience, item.mCircle)) {
                    this.recipients.add(item);
                }
            }
            if (item.mPerson != null) {
                if (AudienceUtils.contains(audience, item.mPerson)) {
                    this.recipients.add(item);
                }
            }
        }
        // Only entries absent from the previous selection are appended, so items kept above aren't
        // added twice.
        Iterator<Circle> circleIterator = audience.getCircleList().iterator();
        while (circleIterator.hasNext()) {
            Circle circle = circleIterator.next();
            if (!AudienceUtils.contains(prevSelectedCircles, circle)) {
                AudienceView$PersonOrCircle circleItem = new AudienceView$PersonOrCircle();
                circleItem.mCircle = circle;
                this.recipients.add(circleItem);
            }
        }
        Iterator<Person> personIterator = audience.getUserList().iterator();
        while (personIterator.hasNext()) {
            Person person = personIterator.next();
            if (!AudienceUtils.contains(prevSelectedPeople, person)) {
                AudienceView$PersonOrCircle personItem = new AudienceView$PersonOrCircle();
                personItem.mPerson = person;
                this.recipients.add(personItem);
            }
        }
        // The chip sync runs with animation allowed.
        refresh();
    }

    public final void addCircle(Circle circle) {
        // A circle already present, as judged by AudienceUtils.contains, is ignored, and no update
        // runs.
        if (!AudienceUtils.contains(buildAudience().getCircleList(), circle)) {
            AudienceView$PersonOrCircle item = new AudienceView$PersonOrCircle();
            item.mCircle = circle;
            this.recipients.add(item);
            updateViews(true);
        }
    }

    public final void addPerson(Person person) {
        // Same rule as addCircle, checked against the person list.
        if (!AudienceUtils.contains(buildAudience().getUserList(), person)) {
            AudienceView$PersonOrCircle item = new AudienceView$PersonOrCircle();
            item.mPerson = person;
            this.recipients.add(item);
            updateViews(true);
        }
    }

    public final void clearText() {
        this.inputView.setText("");
    }

    public final void refresh() {
        updateViews(true);
    }

    /**
     * Reconciles the chip children with recipients. An account with a restricted audience turns
     * animation off. Afterwards the hint and change listener are updated, and for such an account
     * with any recipients the input field is disabled and hidden.
     */
    private void updateViews(boolean animate) {
        boolean disableRemove = false;
        if (this.account != null) {
            if (this.account.isAudienceRestricted()) {
                disableRemove = true;
            }
        }
        if (disableRemove) {
            animate = false;
        }
        // Chip views are reused in order; a chip whose item no longer matches is removed.
        int index = 0;
        // index walks the chip children and i walks the recipients. A mismatch removes the chip
        // and retries the same item.
        int i = 0;
        while (i < this.recipients.size()) {
            AudienceView$PersonOrCircle item = this.recipients.get(i);
            // index >= childCount - 1 means only the input view remains at or after index. A fresh
            // chip is inserted before it, and its null tag marks it as not yet bound.
            if (index > lastChildIndex() - 1) {
                View view = inflateView(R.layout.audience_view_chip);
                view.setOnClickListener(this);
                this.chipContainer.addView(view, index);
            }
            int nextIndex = index + 1;
            View child = this.chipContainer.getChildAt(index);
            // The selected item's chip is hidden under the popup but keeps its slot.
            if (item.equals(this.selectedItem)) {
                setItemVisible(child, false);
                index = nextIndex;
            } else if (child.getTag() == null || child.getTag().equals(item)) {
                if (child.getTag() == null) {
                    setItemVisible(child, true);
                    bindItem(child, item, false);
                    if (this.animationsEnabled && animate) {
                        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(child, scaleY);
                        animator.setDuration(200);
                        animator.start();
                    }
                }
                index = nextIndex;
            } else {
                // The chip belongs to an item that is no longer at this position. A chip removed
                // at once lets the next child shift into index, so index stays the same; an
                // animated chip isn't removed here, so index moves past it. i-- retries the same
                // item. Example with no animation: chips [A, B, C], recipients [A, C]; C meets B,
                // B is removed, then C matches the chip now at index 1.
                if (this.animationsEnabled && animate) {
                    animateRemove(child);
                } else {
                    this.chipContainer.removeView(child);
                    nextIndex--;
                }
                index = nextIndex;
                i--;
            }
            i++;
        }
        // Chips left between index and the input view belong to no recipient. Removing one shrinks
        // lastChildIndex, so index stays; an animated chip is stepped over instead. Example: chips
        // [A, B], recipients [A]; index is 1, B is removed and the loop ends.
        while (index < lastChildIndex()) {
            View extraChild = this.chipContainer.getChildAt(index);
            if (this.animationsEnabled && animate) {
                animateRemove(extraChild);
                index++;
            } else {
                this.chipContainer.removeView(extraChild);
            }
        }
        updateHint();
        if (this.changeListener != null) {
            this.changeListener.run();
        }
        boolean inputEnabled;
        // Once any recipient is present, a restricted account gets no free-form input.
        if (this.account != null && this.account.isAudienceRestricted() && this.recipients.size() != 0) {
            inputEnabled = false;
        } else {
            inputEnabled = true;
        }
        this.inputView.setEnabled(inputEnabled);
        this.inputView.setVisibility(!inputEnabled ? View.GONE : View.VISIBLE);
    }

    private void animateRemove(View child) {
        // Clearing the click listener keeps a fading chip from opening the popup.
        child.setOnClickListener(null);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(child, scaleY);
        animator.setDuration(200);
        animator.addListener(this.removeListener);
        animator.start();
    }

    /**
     * The index of the input view, which chips are kept in front of.
     */
    private int lastChildIndex() {
        return this.chipContainer.getChildCount() - 1;
    }

    private void setItemVisible(View child, boolean visible) {
        // INVISIBLE keeps the chip's space, so the hidden selected chip doesn't shift the row. The
        // scale is reset in case an animation left it partway.
        child.setVisibility(!visible ? View.INVISIBLE : View.VISIBLE);
        if (this.animationsEnabled) {
            child.setScaleY(1.0f);
        }
    }

    /**
     * Fills a chip or popup view from item and tags the view with it; updateViews uses that tag to
     * match chips. A circle's name falls back to a default string. A person's name falls back to
     * the email, then to the platform unknown-name string. Only people supply a photo URL, and
     * only circles set the group flag.
     */
    private void bindItem(View child, AudienceView$PersonOrCircle item, boolean showPlaceholder) {
        boolean isGroup = false;
        String photoUrl = null;
        String name = "";
        if (item.mCircle != null) {
            Circle circle = item.mCircle;
            if (circle.hasName()) {
                name = circle.getName();
            } else {
                name = getContext().getString(R.string.audience_view_chip_circle_default_name);
            }
            isGroup = true;
        } else if (item.mPerson != null) {
            Person person = item.mPerson;
            if (person.hasName()) {
                name = person.getName();
            } else {
                if (person.hasEmail()) {
                    name = person.getEmail();
                } else {
                    name = getResources().getString(android.R.string.unknownName);
                }
            }
            photoUrl = person.getProfilePhotoUrl();
        }
        Drawable placeholderDrawable = null;
        if (showPlaceholder) {
            if (this.avatarPlaceholder == null) {
                // Built once: a cross drawn over a tinted square.
                int placeholderDimension = getResources().getDimensionPixelSize(R.dimen.babel_avatar_size);
                // Example: with an avatar size of 48 px, offset is 12, so the strokes run from
                // (12,12) to (36,36) and from (36,12) to (12,36).
                Bitmap placeholderBitmap = Bitmap.createBitmap(placeholderDimension, placeholderDimension, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(placeholderBitmap);
                canvas.drawColor(-5379337);
                Paint paint = new Paint();
                paint.setColor(-11176581);
                paint.setStrokeWidth(5.0f);
                int offset = placeholderDimension / 4;
                canvas.drawLine((float) offset, (float) offset, (float) (placeholderDimension - offset), (float) (placeholderDimension - offset), paint);
                canvas.drawLine((float) (placeholderDimension - offset), (float) offset, (float) offset, (float) (placeholderDimension - offset), paint);
                this.avatarPlaceholder = new BitmapDrawable(getResources(), placeholderBitmap);
            }
            placeholderDrawable = this.avatarPlaceholder;
        }
        AccountData account = this.account;
        TextView nameView = (TextView) child.findViewById(R.id.name);
        AvatarView avatarView = (AvatarView) child.findViewById(R.id.avatar);
        nameView.setText(name);
        nameView.setContentDescription(getResources().getString(R.string.audience_view_chip_accessibility_label, new Object[]{name}));
        // The avatar view is optional in the layout. The remove icon is looked up only when a
        // placeholder is given, and it must then exist.
        if (avatarView != null) {
            avatarView.bindAvatar(photoUrl, account);
            avatarView.setIsGroup(isGroup);
        }
        child.setVisibility(View.VISIBLE);
        if (placeholderDrawable != null) {
            ((ImageView) child.findViewById(R.id.remove_icon)).setImageDrawable(placeholderDrawable);
        }
        child.setTag(item);
    }

    private View inflateView(int resId) {
        // Passing this as the parent with attachToRoot false gives the view FrameLayout layout
        // params without adding it; callers add it themselves.
        return LayoutInflater.from(getContext()).inflate(resId, this, false);
    }

    final void updateHint() {
        // The hint shows only when there are no recipients, no chip children at all and a non-zero
        // resource id.
        if (this.recipients.isEmpty() && this.chipContainer.getChildCount() == 1 && this.hintResId != 0) {
            this.inputView.setHintTextColor(1291845632);
            this.inputView.setHint(this.hintResId);
            return;
        }
        this.inputView.setHint("");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the popup over its chip when layout moves the chip; -1 leaves the popup's size
        // unchanged.
        if (!(this.anchorView == null || this.popup == null)) {
            int[] anchorLocation = new int[2];
            this.anchorView.getLocationInWindow(anchorLocation);
            this.popup.update(anchorLocation[0], anchorLocation[1], -1, -1);
        }
    }

    public final void hideDropDown() {
        this.inputView.dismissDropDown();
    }

    /**
     * updateViews reads the account for the restricted-audience rules, and bindItem passes it to
     * avatars. A new account takes effect on the next updateViews.
     */
    public final void setAccount(AccountData account) {
        this.account = account;
    }
}
