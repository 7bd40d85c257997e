/*
 * Fragment that shows a list of image views in a ViewPager with a title line, optionally looping
 * and auto-advancing. Set cycle, autoPlay and interval first, then call setData with views in page
 * order, then call start. setData needs the fragment's view to exist, since it uses viewPager and
 * titleView. In cycle mode itemIndex maps pages to items, and onPageSelected jumps from the two
 * copy pages back to the real ones without animation.
 */
package com.quavarix.loosrun.activity.image.sarousel;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环轮播: 循环时views为 [最后一张, 1..n, 第一张], 滑到两端的副本时跳回对应的真实页
 */
public class CycleViewPager extends Fragment {

    public interface CarouselPageCallback {
        /**
         * position is the item index after the cycle mapping, not the pager page.
         */
        void onPageClick(CarouselItem item, int position);
    }

    private ViewPager viewPager;
    private TextView titleView;
    /**
     * In cycle mode this holds items.size() + 2 views: a copy of the last item, the real items,
     * then a copy of the first item.
     */
    private List<ImageView> views = new ArrayList<ImageView>();
    private List<CarouselItem> items = new ArrayList<CarouselItem>();
    private CarouselPageCallback callback;
    /**
     * cycle must be set before setData, because setData computes each view's click position with
     * itemIndex.
     */
    private boolean cycle, autoPlay;
    /**
     * Auto-play delay in milliseconds; a change takes effect the next time the runnable reposts
     * itself.
     */
    private int interval = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Stops reposting once autoPlay is off, there is only one page, or the fragment is no
            // longer attached to an activity.
            if (autoPlay && views.size() > 1 && getActivity() != null) {
                // Advances one page and wraps to 0 past the end. In cycle mode it reaches the
                // trailing copy page, and onPageSelected then jumps to page 1.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 < views.size()
                        ? viewPager.getCurrentItem() + 1 : 0);
                handler.postDelayed(this, interval);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cycle_viewpager, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.cycle_view_pager);
        titleView = (TextView) view.findViewById(R.id.cycle_title);
        return view;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setData(List<ImageView> views, List<CarouselItem> items, CarouselPageCallback callback) {
        this.views = views;
        this.items = items;
        this.callback = callback;
        for (int i = 0; i < views.size(); i++) {
            // Each view's click reports the item it shows. For example, with 3 items in cycle mode
            // page 0 reports item 2 and page 4 reports item 0.
            final int position = itemIndex(i);
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CycleViewPager.this.callback != null) {
                        CycleViewPager.this.callback.onPageClick(CycleViewPager.this.items.get(position), position);
                    }
                }
            });
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CycleViewPager.this.views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View v = CycleViewPager.this.views.get(position);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, 3 items give 5 pages and max 4. Landing on page 0 jumps to page 3,
                // the real last item, and landing on page 4 jumps to page 1, the real first item.
                int max = CycleViewPager.this.views.size() - 1;
                if (cycle && (position == 0 || position == max)) {
                    // The jump is not animated, so the copy page is not noticed. The jump selects
                    // the real page, and that selection sets the title, so this call returns
                    // early.
                    viewPager.setCurrentItem(position == 0 ? max - 1 : 1, false);
                    return;
                }
                titleView.setText(CycleViewPager.this.items.get(itemIndex(position)).getName());
            }
        });
        // Starts on page 1 in cycle mode, the first real item, or on page 0 otherwise. Both map to
        // item 0, which is why the title below uses items.get(0).
        viewPager.setCurrentItem(cycle ? 1 : 0, false);
        titleView.setText(items.get(0).getName());
    }

    /** 页序号 → 数据序号 */
    private int itemIndex(int page) {
        if (!cycle) {
            return page;
        }
        int n = items.size();
        // Adding n keeps the remainder non-negative for page 0. With 3 items, (0 - 1 + 3) % 3 = 2,
        // the last item, and page 4 gives 3 % 3 = 0.
        return (page - 1 + n) % n;
    }

    public void start() {
        // Any pending advance is removed first, so repeated start calls do not run two timers.
        handler.removeCallbacks(next);
        if (autoPlay) {
            handler.postDelayed(next, interval);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending advance before the view is torn down.
        handler.removeCallbacks(next);
        super.onDestroyView();
    }
}
