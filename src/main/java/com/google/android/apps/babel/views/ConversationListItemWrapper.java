/*
 * Holds a conversation row's content view next to an archive view, and removes the row by changing
 * its height when it is swiped. setContent must run before the other members, which use content.
 * collapse builds a height change from the measured height to 0. dismiss builds translationX and
 * alpha changes on content and starts the height change after them. setAnimatedHeight stores the
 * height that onMeasure forces, -1 restores normal measurement, and reset puts everything back.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.listui.SwipeItem;

import unnamed.bb;
import unnamed.cf;

public class ConversationListItemWrapper extends LinearLayout implements SwipeItem {
    private View archiveView;
    View content;
    private Runnable endAction;
    /**
     * -1 means no forced height; any other value replaces the measured height.
     */
    private int animatedHeight;

    public ConversationListItemWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animatedHeight = -1;
        // The same runnable is handed to the end listener of every collapse and dismiss.
        this.endAction = new ResetRunnable(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.archiveView = findViewById(R.id.archive_view);
    }

    public final void setContent(View content) {
        FrameLayout contentArea = (FrameLayout) findViewById(R.id.conversation_content_area);
        // The view is added to the content frame, and content keeps a reference to it for the
        // other members.
        contentArea.addView(content);
        this.content = content;
    }

    @Override
    public final View getContent() {
        return this.content;
    }

    public final View getItemView() {
        return this.content;
    }

    @Override
    public final boolean isArchiveable() {
        // True only when content is an ArchiveableConversationListItem, such as
        // ConversationListItemView.
        return this.content instanceof ArchiveableConversationListItem;
    }

    @Override
    public final void collapse() {
        final Runnable runnable = this.endAction;
        bb animator = createHeightAnimator();
        animator.a(new CollapseEndListener(this, runnable));
        animator.b();
    }

    @Override
    public final void dismiss() {
        final Runnable runnable = this.endAction;
        // With a measured width of 720, the translationX target for content is -720, one full row
        // width to the left.
        int width = this.getMeasuredWidth();

        bb xAnimator = bb.a(this.content, "translationX", 0.0f, -width);
        xAnimator.a(new cf());
        xAnimator.d(350L);

        bb alphaAnimator = bb.a(this.content, "alpha", 1.0f, 0.0f);
        alphaAnimator.a(new cf());
        alphaAnimator.d(350L);

        // The height collapse starts once the slide-out animation has run.
        bb heightAnimator = createHeightAnimator();
        heightAnimator.a(new HeightAnimatorEndListener(this, runnable));
        xAnimator.a(new BabelPhotoAdapter(this, heightAnimator));

        xAnimator.b();
        alphaAnimator.b();
    }

    public final void reset() {
        // Undoes what collapse and dismiss change, so the wrapper can be shown again.
        this.setAnimatedHeight(-1);
        this.content.setTranslationX(0.0f);
        this.content.setAlpha(1.0f);
        this.setAlpha(1.0f);
        this.hideArchiveView();
    }

    private bb createHeightAnimator() {
        // Goes from the current measured height to 0 under the name animatedHeight, which matches
        // setAnimatedHeight.
        int height = this.getMeasuredHeight();
        bb animator = bb.a(this, "animatedHeight", height, 0);
        animator.a(new cf());
        animator.d(200L);
        return animator;
    }

    public void setAnimatedHeight(int height) {
        this.animatedHeight = height;
        // requestLayout makes onMeasure run again with the new height.
        requestLayout();
    }

    @Override
    public final void showArchiveView() {
        this.archiveView.setVisibility(VISIBLE);
    }

    @Override
    public final void hideArchiveView() {
        this.archiveView.setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // -1 means no height animation is in progress.
        if (animatedHeight == -1) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
        } else {
            // animatedHeight 40 on a row measured at 120 keeps the row's width but reports a
            // height of 40.
            setMeasuredDimension(getMeasuredWidth(), animatedHeight);
        }
    }
}
