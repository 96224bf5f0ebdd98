package com.google.android.wearable.hangouts.wearablesupport;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.support.wearable.view.BoxInsetLayout;
import android.support.wearable.view.CircledImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import unnamed.all;
import unnamed.alp;

/**
 * A widget to prompt for confirmation of an action.
 * <p/>
 * The view can be shown with the {@link #show} method.
 */
public class ActionConfirmationView extends BoxInsetLayout implements View.OnClickListener {
    public Context context;
    public TextView titleView;
    public TextView subtitleView;
    public TextView detailView;
    public TextView hintView;
    public CircledImageView iconView;
    public View confirmButton;
    public View cancelButton;
    public View actionPanel;
    public View dismissView;
    public View scrollContainer;

    /**
     * Non-null means a response is still pending. respond() clears it, and touches are intercepted
     * while it is null.
     */
    public alp callback;
    public Animator animator;
    public boolean confirmed;
    public String detailMessage;
    public Runnable hideRunnable;
    private int basePanelPaddingTop = -1;

    public ActionConfirmationView(Context context) {
        this(context, null);
    }

    public ActionConfirmationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.action_confirmation, this);
        iconView = (CircledImageView) findViewById(R.id.confirmation_icon);
        titleView = (TextView) findViewById(R.id.confirmation_title);
        subtitleView = (TextView) findViewById(R.id.confirmation_subtitle);
        detailView = (TextView) findViewById(R.id.confirmation_detail);
        hintView = (TextView) findViewById(R.id.confirmation_hint);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        actionPanel = findViewById(R.id.action_panel);
        dismissView = findViewById(R.id.dismiss_view);
        scrollContainer = findViewById(R.id.scroll_container);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        dismissView.setOnClickListener(this);
    }

    /**
     * Calls b() on confirm and a() otherwise. Later calls do nothing until show() sets a new
     * callback.
     */
    public void respond(boolean confirm) {
        // Ensure that the callback is only called once.
        alp callback = this.callback;
        if (callback == null) {
            return;
        }
        if (confirm) {
            callback.b();
        } else {
            callback.a();
        }
        this.callback = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // consume all touch events while no callback is pending
        return callback != null? super.onInterceptTouchEvent(ev) : true;
    }

    @Override
    public void onClick(View v) {
        // After show(), a click on confirm, cancel or dismiss only enters the prompt state. Only
        // the clicks after that reach respond(), and dismiss clicks are then ignored.
        if (!confirmed) {
            // The first click switches the view into the prompt state.
            resetState();
            dismissView.setKeepScreenOn(false);
            return;
        }

        if (v == confirmButton) {
            respond(true);
        } else if (v == cancelButton) {
            respond(false);
        }
    }

    /**
     * Shows the confirmation view, and populates it with the given message.
     *
     * @param callback An {@link alp} to run when the user accepts or declines.
     * @param title A title describing the action, or {@code null} for no title.
     * @param message A message to display, or {@code null} for no message.
     * @param detailMessage A detail message shown in the prompt state, or {@code null} for none.
     */
    public void show(alp callback, String title, String message, String detailMessage) {
        bringToFront();
        this.confirmed = false;
        this.callback = callback;
        this.detailMessage = detailMessage;

        ((TextView) findViewById(R.id.confirmation_heading)).setText(title);

        // Reset the scroll position and translations.
        scrollContainer.scrollTo(scrollContainer.getScrollX(), 0);
        dismissView.setTranslationY(0);
        actionPanel.setTranslationY(0);

        // Start with the action panel and confirm button invisible.
        actionPanel.setVisibility(INVISIBLE);
        confirmButton.setVisibility(INVISIBLE);
        subtitleView.setText(message);
        setVisibility(VISIBLE);

        // Slide in from the bottom.
        setTranslationY(getHeight());
        // Starts from the getHeight() offset set just above. Before the first layout that offset
        // is 0, so nothing slides. clearAnimation() drops this end action.
        animate().translationY(0).withEndAction(new all(this));
    }

    /**
     * The end action is cleared before cancelling, so it does not run. Animator listeners are
     * removed first, so cancelling fires none of them.
     */
    @Override
    public void clearAnimation() {
        super.clearAnimation();
        animate().withEndAction(null).cancel();
        if (hideRunnable != null) {
            removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        setTranslationY(0);
    }

    public void resetState() {
        // Stops any slide-in or earlier slide first, so two animations never drive translationY at
        // once.
        clearAnimation();
        confirmed = true;

        Resources res = getResources();
        iconView.a(res.getColorStateList(R.color.confirmation_circle));
        iconView.a(0);
        iconView.setDuplicateParentStateEnabled(true);
        iconView.a(0.0f);

        titleView.setText(context.getResources().getString(R.string.confirmation_prompt));
        hintView.setVisibility(GONE);
        if (TextUtils.isEmpty(detailMessage)) {
            detailView.setVisibility(GONE);
        } else {
            detailView.setVisibility(VISIBLE);
            detailView.setText(detailMessage);
        }

        // Show the confirm button.
        confirmButton.setVisibility(VISIBLE);
        // The padding changes at once, so the getPaddingTop() read below already includes the
        // added space.
        int newTranslation = adjustPanelPadding();

        int currentTranslation = actionPanel.getTop() + actionPanel.getPaddingTop();
        if(actionPanel.getVisibility() == VISIBLE) {
            // Include the cancel button when the action panel is already visible.
            currentTranslation += cancelButton.getBottom();
        }

        animateSlide(currentTranslation, actionPanel.getBottom() + newTranslation, null);
    }


    /**
     * Example: container 320, dismiss view 200, padding 10 and 10 gives 100. That 100 is added to
     * the original top padding and returned. When the space is zero or negative, the padding is
     * left alone and 0 is returned.
     */
    public int adjustPanelPadding() {
        int extraSpace = scrollContainer.getHeight() - dismissView.getHeight() - getPaddingTop()
                - getPaddingBottom();

        if (basePanelPaddingTop < 0) {
            basePanelPaddingTop = actionPanel.getPaddingTop();
        }
        if (extraSpace > 0) {
            actionPanel.setPaddingRelative(
                    actionPanel.getPaddingStart(),
                    basePanelPaddingTop + extraSpace,
                    actionPanel.getPaddingEnd(),
                    actionPanel.getPaddingBottom());
            return extraSpace;
        }
        return 0;
    }

    /**
     * verticalBounds is the container's inner height. The dismiss view and container are shifted
     * by the same amount so the content appears not to move; both translations then animate.
     */
    public void animateSlide(int fromTranslationY, int toTranslationY, Animator.AnimatorListener listener) {
        int verticalBounds = scrollContainer.getHeight() - scrollContainer.getPaddingTop() -
                scrollContainer.getPaddingBottom();

        // Translate the dismiss view to be in the right position, when we scroll the container.
        int scroll_y = scrollContainer.getScrollY();
        int offscreenDismissTranslation = toTranslationY - verticalBounds - scroll_y;
        // Keeps the container from scrolling above 0. Example: scroll 50, target 100, bounds 200
        // gives -150, which is clamped to -50, so the scroll lands at 0.
        if (offscreenDismissTranslation + scroll_y < 0) {
            offscreenDismissTranslation = -1 * scroll_y;
        }
        dismissView.setTranslationY(offscreenDismissTranslation);
        // With a single value, the animation runs from the translation just set to 0.
        ObjectAnimator dismissViewSlideAnimation = ObjectAnimator
                .ofFloat(dismissView, "translationY", 0);

        // Scroll the container to its starting position.
        scrollContainer.scrollTo(scrollContainer.getScrollX(),
                scroll_y + offscreenDismissTranslation);

        actionPanel.setVisibility(VISIBLE);
        int onscreenActionPanelTranslation = verticalBounds - fromTranslationY + scroll_y;
        int offscreenActionPanelTranslation = scrollContainer.getScrollY()
                + (verticalBounds - toTranslationY);
        // Both translations are clamped at 0, so the panel never moves above its laid-out
        // position.
        if (onscreenActionPanelTranslation < 0) {
            onscreenActionPanelTranslation = 0;
        }
        if (offscreenActionPanelTranslation < 0) {
            offscreenActionPanelTranslation = 0;
        }
        // A panel that is already translated continues from where it is instead of jumping.
        if (actionPanel.getTranslationY() == 0) {
            actionPanel.setTranslationY(onscreenActionPanelTranslation);
        }

        ObjectAnimator actionPanelSlideAnimation = ObjectAnimator
                .ofFloat(actionPanel, "translationY", offscreenActionPanelTranslation);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(actionPanelSlideAnimation, dismissViewSlideAnimation);

        if (listener != null) {
            animatorSet.addListener(listener);
        }
        // Kept so that clearAnimation() can cancel it.
        this.animator = animatorSet;
        animator.start();
    }

}
