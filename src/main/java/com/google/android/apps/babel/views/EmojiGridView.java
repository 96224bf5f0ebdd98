/*
 * Draws a grid of emoji bitmaps from an adapter whose items are Integer code points, fetching
 * bitmaps through a BitmapCache in each draw pass and drawing only rows inside the view's visible
 * part. Cell sizes come from styled attributes; onSizeChanged derives the column count and stride,
 * and onMeasure sets the height to fit every row. Touches go to a GestureDetector whose listener
 * uses indexAt and select; lifting the finger reports the selected index to the EmojiGridListener
 * and clears it. onDraw needs setScrollView and setAdapter to have run first, and setPrefetch
 * needs the cache setAdapter creates.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.BitmapCache;
import com.google.android.apps.babel.util.BitmapLoadingState;

public class EmojiGridView extends View {
    private final int minCellWidth;

    private final int cellHeight;

    private final int cellSpacing;

    /**
     * Cell height plus spacing; converts between y positions and rows in indexAt, onDraw and
     * setSelectedIndex.
     */
    final int rowHeight;

    BaseAdapter adapter;

    private ScrollViewWithNotifier scrollView;

    private final Paint bitmapPaint;

    private final Paint selectionPaint;

    int columnCount;

    /**
     * Horizontal distance between column starts, minCellWidth plus an even share of the leftover
     * width.
     */
    int columnStride;

    /**
     * Left offset of the first cell; each cell is drawn as a square cellHeight wide, centred in
     * its stride.
     */
    private int firstColumnX;

    int itemCount;

    /**
     * -1 means nothing is selected.
     */
    private int selectedIndex = -1;

    /**
     * Full stride-by-row area of the selected cell, invalidated whenever the selection changes.
     */
    private Rect selectedRect = new Rect();

    /**
     * Loading state from the previous draw pass, handed to finishLoading together with the new
     * one.
     */
    private BitmapLoadingState loadingState;

    private Rect visibleRect = new Rect();

    private Rect cellRect = new Rect();

    private BitmapCache bitmapCache;

    private EmojiGridDataObserver dataObserver;

    private EmojiGridListener listener;

    private final GestureDetector gestureDetector;

    private boolean prefetch;

    // Index of the cell under the given point.
    static int indexAt(EmojiGridView view, int x, int y) {
        int row = y / view.rowHeight;
        int column = x / view.columnStride;
        return row * view.columnCount + column;
    }

    // Lets the gesture listener change the selection.
    static void select(EmojiGridView view, int index) {
        view.setSelectedIndex(index);
    }

    public EmojiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmojiGridView, 0,
                0);

        try
        {
            // Index 0 is the minimum cell width, 2 the cell height and 1 the spacing; each
            // defaults to 1px.
            minCellWidth = a.getDimensionPixelSize(0, 1);
            cellHeight = a.getDimensionPixelSize(2, 1);
            cellSpacing = a.getDimensionPixelSize(1, 1);
            rowHeight = (cellHeight + cellSpacing);
        } finally {
            a.recycle();
        }
        gestureDetector = new GestureDetector(context, new EmojiGridGestureListener(this));
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectionPaint.setStyle(Paint.Style.FILL);
        selectionPaint.setColor(-1707887131);
    }

    public final void setListener(EmojiGridListener listener) {
        this.listener = listener;
    }

    /**
     * The observer moves from the old adapter to the new one, and the cache is sized to the new
     * item count; a null adapter drops the bitmaps. The selection is cleared and layout requested
     * because the height depends on the item count.
     */
    public final void setAdapter(BaseAdapter newAdapter) {
        if ((this.adapter != null) && (this.dataObserver != null)) {
            this.adapter.unregisterDataSetObserver(this.dataObserver);
        }
        this.adapter = newAdapter;
        if (this.adapter != null) {
            this.itemCount = this.adapter.getCount();
            this.dataObserver = new EmojiGridDataObserver(this);
            this.adapter.registerDataSetObserver(this.dataObserver);
            this.bitmapCache = new BitmapCache(this.itemCount);
        } else {
            releaseBitmaps();
        }
        setSelectedIndex(-1);
        requestLayout();
    }

    /**
     * Zeroes itemCount only when a cache existed, so a second call does nothing.
     */
    public final void releaseBitmaps() {
        if (this.bitmapCache != null) {
            this.itemCount = 0;
            this.bitmapCache.clear();
            this.bitmapCache = null;
        }
    }

    public final void setScrollView(ScrollViewWithNotifier scrollView) {
        this.scrollView = scrollView;
        if (scrollView != null) {
            // Replaces whatever scroll listener the scroll view held before.
            this.scrollView.scrollListener = new ScrollNotifierListener(this);
        }
    }

    public final void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
        this.bitmapCache.setPrefetch(prefetch);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Leftover pixels are spread across columns: width 500 with minCellWidth 60 gives 8
        // columns, 500 % 60 = 20, 20 / 8 = 2, so stride 62; with cellHeight 48, firstColumnX is 7.
        this.columnCount = (w / this.minCellWidth);
        this.columnStride = (w % this.minCellWidth / this.columnCount + this.minCellWidth);
        this.firstColumnX = ((this.columnStride - this.cellHeight) / 2);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Rows are itemCount divided by columns, rounded up: 50 items in 8 columns give 49 / 8 + 1
        // = 7 rows. With 0 items, -1 / 8 truncates to 0, so one row is still reserved.
        setMeasuredDimension(i, ((this.itemCount - 1) / (i / this.minCellWidth) + 1)
                * (this.cellHeight + this.cellSpacing));
    }

    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if ((this.adapter != null) && (this.bitmapCache != null)) {
            SystemClock.elapsedRealtime();
            int startRow = 0;
            int endRow = 0;
            int startIndex = 0;
            int y = 0;
            int count;
            int endIndex;
            int visibleRowRange;
            int visibleItemRange;

            this.scrollView.getHitRect(this.visibleRect);
            // The visible part in this view's own coordinates picks the rows: top 120 and bottom
            // 420 with rowHeight 50 give rows 2 to 9, and endIndex is capped at the adapter's
            // count.
            getLocalVisibleRect(this.visibleRect);
            startRow = this.visibleRect.top / this.rowHeight;
            endRow = this.visibleRect.bottom / this.rowHeight + 1;
            startIndex = startRow * this.columnCount;
            count = this.adapter.getCount();
            endIndex = endRow * this.columnCount;
            if (endIndex > count) {
                endIndex = count;
            }
            // Rows that can be at least partly visible at once, at least 1: height 300 with
            // rowHeight 50 gives 298 / 50 + 2 = 7. Times the columns, it is the cache window and
            // the prefetch limit.
            visibleRowRange = Math.max((this.visibleRect.height() - 2) / this.rowHeight + 2, 1);
            visibleItemRange = visibleRowRange * this.columnCount;
            this.bitmapCache.setRange(startIndex, visibleItemRange);
            // The first cell's top sits half a spacing below its row's top.
            y = startRow * this.rowHeight + this.cellSpacing / 2;
            this.cellRect.set(this.firstColumnX, y, this.firstColumnX + this.cellHeight, y
                    + this.cellHeight);

            BitmapLoadingState oldLoadingState = this.loadingState;
            this.loadingState = this.bitmapCache.beginLoading(this);
            for (int c = 0, index2 = startIndex; index2 < endIndex; index2++, c++) {
                // c is the column within the row; on reaching columnCount the rect moves down a
                // row and back to the first column.
                if (c >= this.columnCount) {
                    y += this.rowHeight;
                    this.cellRect.set(this.firstColumnX, y, this.firstColumnX + this.cellHeight, y
                            + this.cellHeight);
                    c = 0;
                }
                if (index2 == this.selectedIndex) {
                    // The highlight is drawn before the bitmap so the emoji stays on top of it.
                    canvas.drawRect(this.selectedRect, this.selectionPaint);
                }
                Integer codepoint = (Integer) this.adapter.getItem(index2);
                Bitmap bm = this.bitmapCache.loadBitmap(loadingState, index2, codepoint);
                // A null bitmap is not loaded yet, and the cell is left empty for this pass.
                if (bm != null) {
                    canvas.drawBitmap(bm, null, this.cellRect, this.bitmapPaint);
                }
                this.cellRect.offset(this.columnStride, 0);
            }
            // Prefetch starts only when no visible cell is still pending. It loads items before
            // and then after the visible range until visibleItemRange loads are pending.
            if ((this.prefetch) && (this.loadingState.getPendingCount() == 0)) {
                for (int index3 = 0; (index3 < startIndex)
                        && (this.loadingState.getPendingCount() < visibleItemRange); index3++) {
                    Integer codepoint = (Integer) this.adapter.getItem(index3);
                    this.bitmapCache.loadBitmap(loadingState, index3, codepoint);
                }
                for (int index4 = endIndex; (index4 < this.adapter.getCount())
                        && (this.loadingState.getPendingCount() < visibleItemRange); index4++) {
                    Integer codepoint = (Integer) this.adapter.getItem(index4);
                    this.bitmapCache.loadBitmap(loadingState, index4, codepoint);
                }
            }
            this.bitmapCache.finishLoading(loadingState, oldLoadingState);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_CANCEL and ACTION_UP are handled here only when the gesture detector did not
        // consume them; UP reports the selection through selectCurrent.
        boolean result = this.gestureDetector.onTouchEvent(event);
        if (!result) {
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                setSelectedIndex(-1);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                selectCurrent();
                return true;
            }
        }
        return result;
    }

    private void setSelectedIndex(int index) {
        // The old highlight is invalidated before the rect is overwritten, so it gets erased.
        if (this.selectedIndex != -1) {
            invalidate(this.selectedRect);
        }
        this.selectedIndex = index;
        if (this.selectedIndex != -1) {
            index = this.selectedIndex;
            Rect rect = this.selectedRect;
            // Index 14 with 6 columns, rowHeight 50 and stride 60 gives row 2 and column 2, so the
            // rect is (120, 100, 180, 150).
            int i = index / this.columnCount * this.rowHeight;
            int j = index % this.columnCount * this.columnStride;
            rect.set(j, i, j + this.columnStride, i + this.rowHeight);
            invalidate(this.selectedRect);
        }
    }

    /**
     * Notifies the listener only if a cell is selected; the selection is cleared either way.
     */
    final void selectCurrent() {
        if ((this.listener != null) && (this.selectedIndex != -1)) {
            this.listener.onSelected(this.selectedIndex);
        }
        setSelectedIndex(-1);
    }
}
