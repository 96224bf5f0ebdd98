/*
 * A ViewPager whose height follows its tallest page instead of the parent's height spec. When b()
 * returns a CustomPagerAdapter with at least one page, onMeasure measures every page view with the
 * pager's width spec and a height spec of size 0 and mode 0. It keeps the largest measured height
 * and passes that to the superclass with mode 1073741824. CustomPagerAdapter serves pages from a
 * fixed list of views.
 */
package com.google.android.libraries.componentview.components.sections.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import unnamed.nc;

public class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(Context context) { super(context); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        nc pagerAdapter = b();
        // With any other adapter, or with no pages, the incoming height spec is passed through
        // unchanged.
        if (pagerAdapter != null && pagerAdapter.a() > 0 && pagerAdapter instanceof CustomPagerAdapter) {
            int largestViewHeight = 0;
            for (int index = 0; index < pagerAdapter.a(); index++) {
                CustomPagerAdapter customPagerAdapter = (CustomPagerAdapter)pagerAdapter;
                View wrapContentView = customPagerAdapter.getView(index);
                // Every page is measured, including ones not attached to the pager. For example,
                // heights of 120, 300 and 80 give a height of 300.
                wrapContentView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                int currentViewHeight = wrapContentView.getMeasuredHeight();
                if (currentViewHeight > largestViewHeight)
                    largestViewHeight = currentViewHeight;
            }
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(largestViewHeight, 1073741824);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class CustomPagerAdapter extends nc {
        /**
         * The list reference is stored as passed, so later changes to it change the page count and
         * contents.
         */
        private final List<View> views;
        public CustomPagerAdapter(final List<View> views) {
            super();
            this.views = views;
        }

        @Override
        public Object a(final ViewGroup container, final int position) {
            final View view = this.views.get(position);
            // Returns the view itself as the page key; the two-argument a matches on that
            // identity.
            container.addView(view);
            return view;
        }

        @Override
        public void a(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public int a() {
            return this.views.size();
        }

        @Override
        public boolean a(final View view, final Object object) {
            return view == object;
        }

        public View getView(int index) { return this.views.get(index); }
    }
}
