/*
 * Shows text built up piece by piece and shortens it with an ellipsis while measuring, instead of
 * through TextView's own ellipsizing. addText keeps committed text in fullText, holds deferred
 * text in pendingText and records restricted lines in segments. onMeasure first restores the
 * untruncated text. It then either cuts each too-wide restricted line down to one ellipsized line
 * or, when the text runs past maxLines, cuts the last allowed line so the ellipsis, suffix and
 * pending text fit on it. textApplied records whether the widget currently shows fullText, so a
 * shortened display is replaced by the full text on the next measure.
 */
package com.google.android.libraries.componentview.components.base.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import java.text.BreakIterator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.ArrayElements;
import unnamed.ImmutableArrayList;

/**
 * This TextView allows incremental entry of SpannableString, as well as
 * soft ellipsizing of the text.
 */
public class EllipsisTextView extends TextView {

    /**
     * Character-boundary iterator shared by all instances, so that cuts land only on
     * user-perceived character boundaries.
     */
    private static BreakIterator breakIterator;
    /**
     * False while the widget shows shortened or appended text instead of fullText.
     */
    private boolean textApplied = false;
    private boolean useVisibleEnd = false;
    /**
     * Committed text without any ellipsis; cuts of restricted lines are written back into it.
     */
    private SpannableStringBuilder fullText = new SpannableStringBuilder();

    /**
     * Deferred text, which stays visible after the ellipsis when the rest of the text is cut.
     */
    private SpannableStringBuilder pendingText = new SpannableStringBuilder();
    private Spannable suffix = null;

    /**
     * Maps the start offset in fullText of each restricted line to that line. It is a TreeMap so
     * lines are visited in ascending order, which the offset shift in onMeasure relies on.
     */
    private Map<Integer, Spannable> segments;

    /**
     * The caller's line limit; the superclass itself is kept at no limit.
     */
    private int maxLines = Integer.MAX_VALUE;

    private static final Object ELLIPSIS = '\u2026';
    /**
     * Characters that findFit strips from the end of a cut; charAt results are boxed to Character
     * for the lookup.
     */
    private static final Set<Character> trailingChars;

    static {
        Object[] chars = {ELLIPSIS, '.', '\u00B7', '\u203a'};
        Object[] checkedChars = ArrayElements.checkNotNull(chars, chars.length);
        ImmutableArrayList charList = ImmutableArrayList.asList(checkedChars, checkedChars.length);
        trailingChars = new HashSet<>(charList);
    }

    public EllipsisTextView(Context context) {
        super(context);
        if (breakIterator == null) {
            breakIterator = BreakIterator.getCharacterInstance();
        }
    }

    /**
     * Ellipsizing is done in onMeasure instead.
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {

    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        // Leaving the superclass unlimited makes the layout hold every line, so onMeasure can
        // count how many lines the full text needs.
        super.setMaxLines(Integer.MAX_VALUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Nothing was added through addText, so whatever setText put in becomes the full text.
        if (fullText.length() == 0 && pendingText.length() == 0) {
            // Seed the full text from the current text
            fullText.append(getText());
            textApplied = true;
        }
        if (!textApplied) {
            // Restore the full text before measuring
            setText(fullText);
            textApplied = true;
        }

        // Pending text is appended to the displayed text only; it stays separate until a
        // non-deferred addText moves it into fullText.
        if (pendingText.length() > 0) {
            append(pendingText);
            textApplied = false; // The full text is restored on the next measure
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Within the line limit, only restricted lines are shortened, each to fit on one line.
        if (getLayout().getLineCount() <= maxLines) {
            if (segments != null) {
                // 95% of the layout width, less the width of an ellipsis and a newline.
                final float widthLimit = getLayout().getWidth() * 0.95f -
                        getPaint().measureText("\u2026\n");
                int totalRemoved = 0;
                for (Map.Entry<Integer, Spannable> e : segments.entrySet()) {

                    // Earlier cuts shortened fullText, so stored offsets are moved back; a line
                    // stored at 40 after an earlier cut of 12 characters now starts at 28.
                    final int segmentStart = e.getKey() - totalRemoved;
                    final Spannable segment = e.getValue();
                    final int segmentEnd = segmentStart + segment.length();
                    if (getPaint().measureText(getText(), segmentStart, segmentEnd) <= widthLimit) {
                        continue;
                    }

                    final int cutFrom = Math.min(segmentStart, segmentEnd);
                    // findFit returns an absolute offset; the subtraction below turns it into a
                    // length within the segment.
                    final int cutTo = findFit(widthLimit, segmentStart, segmentEnd);

                    SpannableStringBuilder updatedSegment = new SpannableStringBuilder(
                            segment.subSequence(0, cutTo - cutFrom));
                    updatedSegment.append(EllipsisTextView.ELLIPSIS +"");

                    fullText.replace(segmentStart, segmentEnd, updatedSegment);
                    // For example, a 30-character line cut to 17 characters plus the ellipsis (18
                    // in all) adds 12.
                    totalRemoved += segment.length() - updatedSegment.length();

                    setText(fullText, BufferType.SPANNABLE);
                }
                // Emptied so each restricted line is shortened only once.
                segments.clear();

            }
            return;
        }

        final int maxFitWidth = getLayout().getWidth();
        // A width of 0 means no room has been measured yet, so nothing is cut.
        if (maxFitWidth == 0) {
            return;
        }
        if (useVisibleEnd) {
            // Keeps exactly what the last allowed line shows, with no ellipsis, suffix or pending
            // text.
            int previousCount = getLayout().getLineVisibleEnd(maxLines - 1);
            setText(getText().subSequence(0, previousCount), BufferType.SPANNABLE);
            textApplied = false;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        float pendingLength =
                getPaint().measureText(pendingText, 0, pendingText.length());
        float suffixLength = 0;
        if (suffix != null) {
            suffixLength = getPaint().measureText(suffix, 0, suffix.length());
        }

        // The room left on the last line; with width 1000, pending 50, suffix 30 and ellipsis 10,
        // this is 950 - 80 - 10 = 860.
        final float maxWidth = maxFitWidth * 0.95f -
                (pendingLength + suffixLength) -
                getPaint().measureText(ELLIPSIS+"");

        // Cut within the last visible line
        final int cutFrom = Math.min(getLayout().getLineStart(maxLines - 1), fullText.length());
        final int cutTo = Math.min(getLayout().getLineVisibleEnd(maxLines - 1), fullText.length());

        // The search is limited to the last allowed line, so earlier lines stay whole.
        int bound = findFit(maxWidth, cutFrom, cutTo);

        SpannableStringBuilder t = withEllipsis(getText().subSequence(0, bound));

        setText(t, BufferType.SPANNABLE);
        textApplied = false;

        // The suffix goes right after the ellipsis, followed by the pending text.
        if (suffix != null) {
            SpannableStringBuilder sp = new SpannableStringBuilder(getText());
            sp.append(suffix);
            setText(sp, BufferType.SPANNABLE);
            textApplied = false;
        }

        if (pendingText.length() != 0) {
            SpannableStringBuilder sp = new SpannableStringBuilder(getText());
            sp.append(pendingText);
            setText(sp, BufferType.SPANNABLE);
            textApplied = false;
        }

        // Measures again so the final size reflects the shortened text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void addText(Spannable line, boolean deferred, boolean restricted) {
        // Deferred text is not shown until the next measure.
        if (deferred) {
            pendingText.append(line);
        } else {
            // Earlier deferred text is committed first so it keeps its place before the new line.
            if (pendingText.length() > 0) {
                fullText.append(pendingText);
                pendingText.clear();
            }
            if (restricted) {
                // A restricted line starts on a new line, and its key is its start offset after
                // that newline.
                if (fullText.length() > 0) {
                    fullText.append("\n");
                }
                if (segments == null) {
                    segments = new TreeMap<>();
                }
                segments.put(fullText.length(), line);
            }

            fullText.append(line);
            setText(fullText, BufferType.SPANNABLE);
            textApplied = true;
        }
        // Reapplies the stored limit, which keeps the superclass unlimited.
        setMaxLines(maxLines);
    }

    /**
     * Binary search for the largest end offset between cutFrom and cutTo whose text, measured from
     * cutFrom, fits in maxWidth. The upper midpoint (low + high + 1) / 2 ensures progress when
     * high is low + 1; for example, low 4 and high 5 tests 5 and ends at 5 or 4.
     */
    private int findFit(float maxWidth, final int cutFrom, final int cutTo) {
        int low = cutFrom;
        int high = cutTo;
        while (low < high) {
            if (getPaint().measureText(getText(), cutFrom, (low + high + 1) / 2) <= maxWidth)
                low = (low + high + 1) / 2;
            else
                high = (low + high + 1) / 2 - 1;
        }
        int bound = low;
        // Drop trailing whitespace and punctuation
        while (bound >0 && (Character.isWhitespace(getText().charAt(bound-1))
                || trailingChars.contains(getText().charAt(bound - 1)))) {
            bound--;
        }

        // Moves the end back to a character boundary.
        breakIterator.setText(getText().toString());
        if (!breakIterator.isBoundary(bound)) {
            bound = breakIterator.preceding(bound);
            // preceding returns DONE when there is no earlier boundary, and the cut then goes to
            // the start.
            if (bound == BreakIterator.DONE)
                bound = 0;
        }
        return bound;
    }

    /**
     * Copies clip, appends the ellipsis and stretches the spans covering the last character over
     * it, so the ellipsis shares that styling.
     */
    private static SpannableStringBuilder withEllipsis(CharSequence clip) {
        SpannableStringBuilder b = new SpannableStringBuilder(clip);
        int n = b.length();
        b.append(ELLIPSIS+"");
        if (n > 0) {
            Object[] spans = b.getSpans(n - 1, n, Object.class);
            if (spans != null && spans.length > 0) {
                for (Object span : spans) {
                    if (span instanceof SuperscriptSpan ||
                            span instanceof SubscriptSpan ||
                            span instanceof RelativeSizeSpan) {
                        // Superscript,
                        // Subscript,
                        // RelativeSpan: not applicable.
                        continue;
                    }
                    b.setSpan(span, b.getSpanStart(span), b.length(), b.getSpanFlags(span));
                }
            }

        }
        return b;
    }

    /**
     * Shown after the ellipsis when the text is cut; takes effect on the next measure.
     */
    public void setSuffix(Spannable suffix) {
        this.suffix = suffix;
    }

    /**
     * When true, a cut keeps the last allowed line's visible text with no ellipsis.
     */
    public void setUseVisibleEnd(boolean b) {
        this.useVisibleEnd = b;
    }
}
