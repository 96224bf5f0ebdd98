/*
 * Base class for list rows that a tap checks and unchecks, drawing the check mark with an alpha
 * fade where animations are supported and by visibility otherwise. A tap reaches onClick only
 * after setCheckable registers the row as its own click listener. onClick toggles the state, which
 * redraws the check and name, then tells the OnItemCheckedChangeListener and syncs a Checkable
 * check view. Subclasses supply a layout with checkbox and name ids, and can call
 * setHighlightedText2 to mark a query inside a label.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.videochat.util.VideoChatSupport;

import android.animation.ObjectAnimator;

public abstract class CheckableListItemView extends FrameLayout
        implements View.OnClickListener, Checkable {
    /**
     * Told when a row is checked or unchecked.
     */
    public interface OnItemCheckedChangeListener {
        void onItemCheckedChanged(CheckableListItemView item, boolean checked);
    }

    /**
     * Read once per process; when false, redrawCheck shows or hides the check view instead of
     * animating its alpha.
     */
    private static final boolean animationsEnabled = VideoChatSupport.supportsAnimations();
    private static final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    /**
     * Both spans are static and reused by every row; the highlight color is loaded by the first
     * construction.
     */
    private static ForegroundColorSpan highlightSpan;
    /**
     * Starts true, so a fresh row counts as checked until reset or setChecked(false) runs.
     */
    private boolean checked = true;
    private View checkView;
    private OnItemCheckedChangeListener checkedChangeListener;
    private ObjectAnimator alphaAnimator;

    public CheckableListItemView(Context context) {
        this(context, null /* attrs */);
    }

    public CheckableListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (highlightSpan == null) {
            Resources resources = context.getApplicationContext().getResources();
            highlightSpan = new ForegroundColorSpan(
                    resources.getColor(R.color.compose_list_highlight));
        }
        alphaAnimator = ObjectAnimator.ofFloat(null, "alpha", new float[] {0.0f, 1.0f});
    }

    public void setCheckable() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        toggle();
        if (checkedChangeListener != null) {
            checkedChangeListener.onItemCheckedChanged(this, checked);
        }
        if (checkView instanceof Checkable) {
            ((Checkable) checkView).setChecked(checked);
        }
    }

    /**
     * Reports the row as unchecked to the listener without changing checked or the drawn check.
     */
    public void onCancel() {
        if (checkedChangeListener != null) {
            checkedChangeListener.onItemCheckedChanged(this, false);
        }
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public void reset() {
        setChecked(false, false);
    }

    /**
     * Does nothing when the state already equals value. The check view is looked up on first use,
     * because subclasses such as CircleListItemView inflate their layout only after this
     * constructor returns.
     */
    public final void setChecked(boolean value, boolean animate) {
        if (checked != value) {
            if (checkView == null) {
                checkView = findViewById(R.id.checkbox);
            }
            checked = value;
            redrawCheck(animate);
            TextView nameView = (TextView) findViewById(R.id.name);
            // Style 1 is bold and 0 is normal, so a checked row shows its name in bold.
            nameView.setTypeface(null, checked ? 1 : 0);
            nameView.setTextColor(-8355712);
            setBackgroundColor(0);
        }
    }

    @Override
    public final void setChecked(boolean value) {
        setChecked(value, true);
    }

    public void redrawCheck(boolean animate) {
        if (checkView == null) {
            checkView = findViewById(R.id.checkbox);
        }

        if (animationsEnabled) {
            alphaAnimator.cancel();
            if (!animate) {
                checkView.setAlpha(checked ? 1.0f : 0.0f);
            } else {
                alphaAnimator.setTarget(checkView);
                alphaAnimator.setFloatValues(
                        new float[] {checkView.getAlpha(), checked ? 1.0f : 0.0f});
                // A full swing takes 200 ms and a partial one less: from alpha 0.25 toward checked
                // at 1.0 the difference is 0.75, giving 150 ms.
                float alphaDifference = Math.abs(checkView.getAlpha() -
                        (checked ? 1.0f : 0.0f));
                alphaAnimator.setDuration((int) (alphaDifference * 200));
                alphaAnimator.start();
            }
        } else {
            checkView.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        }
        TextView nameView = (TextView) findViewById(R.id.name);
        nameView.setTypeface(null, checked ? 1 : 0);
        setBackgroundColor(0);
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    protected static void setHighlightedText2(TextView nameView,
            String fullText, SpannableStringBuilder stringBuilder, String highlight) {
        // The highlight is matched against the upper-cased text, so callers pass it already
        // upper-cased, as CircleListItemView.setHighlightQuery does; an empty text, an empty
        // highlight or no match sets the plain text.
        if (TextUtils.isEmpty(fullText) || TextUtils.isEmpty(highlight)) {
            nameView.setText(fullText);
        } else {
            String upperCaseFullText = fullText.toUpperCase();
            // Example: text Family and highlight AM give an upper-cased FAMILY, start 1 and end 3,
            // so am in the original text is bolded and colored.
            int highlightStart = upperCaseFullText.indexOf(highlight);
            if (highlightStart == -1) {
                nameView.setText(fullText);
            } else {
                stringBuilder.clear();
                stringBuilder.append(fullText);
                int highlightEnd = highlightStart + highlight.length();
                stringBuilder.setSpan(boldSpan, highlightStart, highlightEnd, 0 /* flags */);
                stringBuilder.setSpan(highlightSpan, highlightStart, highlightEnd, 0 /* flags */);
                nameView.setText(stringBuilder);
            }
        }
    }
}
