/*
 * Shows a bottom message bar with an undo action that fades in and out. When animators are
 * supported it uses two lazily inflated animators, and otherwise it toggles visibility directly.
 * show wires the action to a ToastCallback through ToastActionListener and resets the hiding flag.
 * hide is ignored while a hide is already under way or the show animation is still running, so it
 * only takes effect after show has finished.
 */
package com.google.android.apps.babel.listui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.videochat.util.VideoChatSupport;

public class ActionableToastBar extends LinearLayout {
    private boolean animationEnabled;
    private View actionView;
    private TextView messageView;
    private TextView actionText;
    /**
     * Held as Object and created on first use by getShowAnimator; never touch it directly when
     * animators are unsupported.
     */
    private Object showAnimator;
    private Object hideAnimator;
    /**
     * Set by hide and cleared only by show, so repeated hide calls do nothing until the bar is
     * shown again.
     */
    private boolean hiding;

    public ActionableToastBar(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);

        this.hiding = false;
        LayoutInflater.from(paramContext).inflate(R.layout.actionable_toast_bar, this, true);
        // Decided once per instance; every later show and hide branches on it.
        this.animationEnabled = VideoChatSupport.supportsAnimators();
    }

    public ActionableToastBar(Context paramContext) {
        this(paramContext, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.messageView = ((TextView) findViewById(R.id.message));
        this.actionView = findViewById(R.id.action_container);
        this.actionText = ((TextView) findViewById(R.id.action_text));
    }

    /**
     * Every call replaces the action listener and always labels the action with the undo string,
     * whatever the callback does.
     */
    public final void show(ToastCallback paramToastCallback, CharSequence paramCharSequence) {
        this.actionView.setOnClickListener(new ToastActionListener(this, paramToastCallback));
        this.messageView.setText(paramCharSequence);
        this.actionText.setText(R.string.conversation_undo_string);
        // Without this reset, a hide after an earlier hide would be ignored.
        this.hiding = false;
        if (this.animationEnabled) {
            getShowAnimator().start();
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public final void hide() {
        // Ignore while already hiding or while the show animation is still running
        if (this.hiding || (this.animationEnabled && getShowAnimator().isRunning())) {
            return;
        }
        this.hiding = true;
        // If the bar is not visible, hiding is still set, so the bar counts as hidden until the
        // next show.
        if (getVisibility() == View.VISIBLE) {
            // Detaches the action first so a tap during the fade-out cannot fire the callback.
            this.actionView.setOnClickListener(null);
            if (this.animationEnabled) {
                if (this.hideAnimator == null) {
                    // Inflated, given its listener and targeted only once, so later hides restart
                    // the same animator.
                    this.hideAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.toast_actionable_animator_out);
                    ((Animator) this.hideAnimator).addListener(new HideAnimatorListener(this));
                    ((Animator) this.hideAnimator).setTarget(this);
                }
                ((Animator) this.hideAnimator).start();
            } else {
                setAlpha(0.0F);
                setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the show animator on first use and reuses it, so isRunning in hide refers to the same
     * instance that show started.
     */
    private Animator getShowAnimator() {
        if (this.showAnimator == null) {
            this.showAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.toast_actionable_animator_in);
            ((Animator) this.showAnimator).addListener(new ShowAnimatorListener(this));
            ((Animator) this.showAnimator).setTarget(this);
        }
        return (Animator) this.showAnimator;
    }
}
