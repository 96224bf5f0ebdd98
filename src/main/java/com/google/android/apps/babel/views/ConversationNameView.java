/*
 * Draws a conversation's title, or its comma-separated participant names, as text, switching to a
 * smaller size, wrapping to a second line, truncating with an ellipsis or ending with a "+N" count
 * when the names don't fit. Callers pass a string with a one-letter prefix, "T" for a title or "L"
 * for a list. setNameText strips the prefix, splits lists on ", " and requests layout; onMeasure
 * then narrows the width to the names, and onDraw lays them out against the measured width. One
 * Paint is shared by measuring, drawing and getBaseline, so the text size onDraw last set affects
 * all three.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.babel.R;

public class ConversationNameView extends View {
    private Paint mPaint;
    /**
     * Prefixed string as given to setNameText, kept so a repeated call with the same string does
     * nothing.
     */
    private String mText = "";
    /**
     * Names to draw; a title is a single entry even if it contains ", ".
     */
    private String[] mNames = new String[0];
    private boolean mSmallText;
    private int mLargeTextSize;
    private int mSmallTextSize;
    /**
     * When true, a multi-name list may be drawn on two lines, and onMeasure keeps the height from
     * super instead of forcing one line.
     */
    private boolean mWrapContent;
    /**
     * Prefixes "T" so setNameText treats the string as one title; title("Team") returns "TTeam".
     */
    public static String title(String title) {
        return "T" + title;
    }

    public ConversationNameView(final Context context) {
        this(context, null);
    }

    public ConversationNameView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();

        TypedArray a =
                context.obtainStyledAttributes(attrs,
                        new int[] {
                                R.attr.textSize, R.attr.textSizeSmall, R.attr.textColor,
                                R.attr.wrapContent
                        });

        // Indexes follow the attribute array above: 0 is the large size (default 36px), 1 the
        // small size (28px), 2 the colour and 3 wrapContent.
        mLargeTextSize = a.getDimensionPixelSize(0, 36);
        mSmallTextSize = a.getDimensionPixelSize(1, 28);
        mPaint.setTextSize(mLargeTextSize);
        mPaint.setColor(a.getColor(2, 0xff808080));
        mPaint.setFlags(mPaint.getFlags() | Paint.ANTI_ALIAS_FLAG);
        mWrapContent = a.getBoolean(3, false);

        a.recycle();
    }

    public final void setNameText(String text) {
        // Only the first character is checked; a null text fails on startsWith before this test.
        if (!text.startsWith("L") && !text.startsWith("T")) {
            throw new IllegalArgumentException("the parameter to setText must be the output of " +
                    "ConversationNameView.title() or ConversationNameView.nameList()");
        }

        // Because the prefix is part of the comparison, the same text given as a title and then as
        // a list counts as a change. For "LAnn, Bob" the names become ["Ann", "Bob"] and the
        // content description is "Ann, Bob".
        if (!TextUtils.equals(mText, text)) {
            mText = text;
            text = text.substring(1);
            setContentDescription(text);
            // Keep the title single-line.
            if (mText.startsWith("T")) {
                mNames = new String[] { text };
            } else {
                mNames = text.split(", ");
            }
            requestLayout();
        }
    }

    /**
     * Returns the width of all names joined by ", ", or 0 as soon as the running total passes
     * availableWidth, so 0 means "does not fit" (an empty array also gives 0). The += on an int
     * drops fractions at each step: widths 40.6 and 30.5 with a comma of 8.2 give 40, then 48,
     * then 78.
     */
    private static int measureNames(Paint paint, String[] names, int availableWidth) {
        int requiredWidth = 0;
        float widthOfCommaAndSpace = paint.measureText(", ");

        for (int i = 0; i < names.length; ++i) {
            requiredWidth += paint.measureText(names[i]);
            if (i < names.length - 1) {
                requiredWidth += widthOfCommaAndSpace;
            }
            if (requiredWidth > availableWidth) {
                return 0;
            }
        }
        return requiredWidth;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // With wrapContent and more than one name, a list too wide at the current size is retried
        // at the small size, and only if it still doesn't fit is it drawn on two lines.
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        float textSize = mSmallText ? mSmallTextSize : mLargeTextSize;
        mPaint.setTextSize(textSize);

        boolean needsTwoLines = false;
        if (mWrapContent && mNames.length > 1) {
            needsTwoLines = (measureNames(mPaint, mNames, width) == 0);
            if (needsTwoLines) {
                mPaint.setTextSize(mSmallTextSize);
                needsTwoLines = (measureNames(mPaint, mNames, width) == 0);
            }
        }

        // Text size minus descent approximates the height above the baseline; the centring below
        // uses it.
        float y = mPaint.getTextSize() - mPaint.descent(); // measured baseline
        float widthOfEllipsis = mPaint.measureText(" +99");
        float widthOfCommaAndSpace = mPaint.measureText(", ");
        float lineSpacing = mPaint.getFontSpacing();
        float x = 0;
        boolean drawingOnFirstLine = true;

        // Centre if necessary.
        if (needsTwoLines) {
          // For two lines, the first baseline is moved down so that block and one extra line
          // spacing sit in the middle of the height.
          y = y + (height - y - lineSpacing) / 2;
        } else {
          // Single line: half the height plus half the ascent, e.g. height 48, size 36, descent 8
          // gives y = 28, then 24 + 14 = 38; getBaseline uses the same formula.
          y = (height / 2) + (y / 2);
        }

        for (int i = 0; i < mNames.length; i++) {
            boolean isLast = (i == mNames.length - 1);
            String name = mNames[i];
            float widthOfName = mPaint.measureText(name);

            float requiredWidth = x + widthOfName + (isLast ? 0 : widthOfCommaAndSpace);

            float availableWidth = width;
            // Names other than the last leave room for " +99" so an overflow count can follow
            // them. On the first line of a two-line layout no room is kept, because overflow there
            // wraps instead.
            if (!isLast && (!needsTwoLines || !drawingOnFirstLine)) {
                availableWidth -= widthOfEllipsis;
            }

            // When a name overflows and the line already holds text, the first line of a two-line
            // layout wraps; otherwise the count of remaining names is drawn, e.g. five names
            // overflowing at the third draw "+3".
            if (requiredWidth > availableWidth) {
                if (x != 0) {
                    if (drawingOnFirstLine && needsTwoLines) {
                        // start a new line
                        drawingOnFirstLine = false;
                        x = 0;
                        y += lineSpacing;
                        // this item will be drawn again on the new line
                        --i;
                        continue;
                    } else {
                        canvas.drawText(String.format("+%d", mNames.length - i), x, y, mPaint);
                        break;
                    }
                }
                // Reached only at the start of a line, so the name is drawn even if it must be cut
                // down to fit alone.
                if (!isLast) {
                    availableWidth -= widthOfCommaAndSpace;
                }
                if (mPaint.measureText(name) <= availableWidth) {
                    // Name fits on current line.
                } else {
                    // Truncate name with ellipsis.
                    int ellipsisWidth = (int) mPaint.measureText("\u2026");
                    availableWidth -= ellipsisWidth;
                    int nameLength = name.length();
                    // Removes one code point at a time from the end, so surrogate pairs stay
                    // whole, until the prefix plus ellipsis fits; if nothing fits, only the
                    // ellipsis is drawn.
                    while (nameLength > 0) {
                        int codePoint = Character.codePointBefore(name, nameLength);
                        nameLength -= Character.charCount(codePoint);
                        if (mPaint.measureText(name, 0, nameLength) <= availableWidth) {
                            // Got the most text that will fit as a prefix of the name.
                            break;
                        }
                    }
                    name = String.format("%s%s", name.substring(0, nameLength), "\u2026");
                }
                canvas.drawText(name, x, y, mPaint);
                // Advances by the truncated name's width, not by the full width measured earlier.
                x += mPaint.measureText(name);
            } else {
                // Draw this name and advance x beyond it.
                canvas.drawText(name, x, y, mPaint);
                x += widthOfName;
            }

            // Draw the separator.
            if (!isLast) {
                canvas.drawText(", ", x, y, mPaint);
                x += widthOfCommaAndSpace;
            }
        }
    }

    /**
     * Under AT_MOST the width shrinks to the names' width when they fit, and otherwise stays as
     * super measured it (measureNames gives 0). Without wrapContent the height is one font line,
     * rounded up.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();

        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            int required = measureNames(mPaint, mNames, MeasureSpec.getSize(widthMeasureSpec));
            if (required > 0) {
                width = required;
            }
        }

        if (!mWrapContent) {
            int height = (int) Math.ceil(mPaint.getFontSpacing());
            setMeasuredDimension(width, height);
        }
    }

    /**
     * A positive style takes the default typeface for it and fakes whatever that typeface lacks.
     * For BOLD_ITALIC on a typeface that is only bold, fakeStyle is ITALIC, so the text is skewed
     * by -0.25. A zero or negative style clears both fakes and the typeface.
     */
    public final void setTypefaceStyle(final int style) {
        if (style > 0) {
            Typeface tf = Typeface.defaultFromStyle(style);
            mPaint.setTypeface(tf);

            int fakeStyle = (tf != null) ? tf.getStyle() : 0;
            fakeStyle = style & ~fakeStyle;
            mPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
            mPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        } else {
            mPaint.setFakeBoldText(false);
            mPaint.setTextSkewX(0);
            mPaint.setTypeface(null);
        }
    }

    public final void setNameColor(final int color) {
        mPaint.setColor(color);
    }

    public final CharSequence getNameText() {
        return mText;
    }

    /**
     * Same centring as the single-line case in onDraw, using the paint's current size, so parents
     * can align this view's text baseline.
     */
    @Override
    public int getBaseline() {
        return (int) (getMeasuredHeight()/2f + ((mPaint.getTextSize() - mPaint.descent())/2));
    }
}
