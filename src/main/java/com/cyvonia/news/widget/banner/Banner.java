/*
 * Shows a list of banner items as swipeable pages and can turn them on a timer. Callers chain
 * setPages, setAutoPlay, setDelayTime and setIndicatorGravity, then call start. start installs a
 * pager adapter that reads the shared items list and creator, and begins the timed loop if auto
 * play is on. The loop is the turn runnable on a main-thread Handler, which reposts itself after
 * each run until stopAutoPlay removes it. Taps on a page go to the listener set by
 * setOnBannerListener.
 */
package com.cyvonia.news.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.bean.BannerList;
import com.cyvonia.news.databinding.BannerBinding;

import java.util.ArrayList;
import java.util.List;

import listener.BannerClickListener;

/**
 * Paged image banner: one page per item, made by a BannerViewHolderCreator, turning to the next
 * page every delayTime ms while auto play is on, and reporting taps to a BannerClickListener.
 */
public class Banner extends FrameLayout {

    private final BannerBinding binding;
    private final List<BannerList> items = new ArrayList<>();
    /**
     * Bound to the main looper so turn runs on the UI thread, where the ViewPager may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerViewHolderCreator creator;
    private BannerClickListener bannerListener;
    private boolean autoPlay;
    private int delayTime = 2000;

    /**
     * Moves one page forward and wraps with the modulo: with 3 items on page 2 it goes to (2 + 1)
     * % 3 = 0. With 0 or 1 items it turns nothing but still reschedules itself. delayTime is read
     * at each repost, so setDelayTime takes effect from the next turn.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                binding.viewPager.setCurrentItem((binding.viewPager.getCurrentItem() + 1) % items.size());
            }
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BannerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setPages(List<BannerList> pages, BannerViewHolderCreator creator) {
        // The items are copied into the banner's own list, which the adapter reads at every call.
        // setPages must come before start, because instantiateItem calls the creator set here.
        items.clear();
        items.addAll(pages);
        this.creator = creator;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        binding.circleIndicator.setGravity(gravity);
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** Builds the pages from the items given to setPages and starts auto play if it is on. */
    public Banner start() {
        // Each call installs a fresh adapter. The page view itself is the key returned by
        // instantiateItem, which is why isViewFromObject compares by identity and destroyItem
        // casts the key back to a View.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = creator.createView(getContext(), items.get(position));
                // The listener is read at tap time, so one set after start still gets taps; it
                // receives the whole list and this page's position.
                page.setOnClickListener(v -> {
                    if (bannerListener != null) bannerListener.onBannerClick(items, position);
                });
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (autoPlay) startAutoPlay();
        return this;
    }

    public void setOnBannerListener(BannerClickListener listener) {
        this.bannerListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Removes every listener already on the pager, so only the one given here stays.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(listener);
    }

    public void setCurrentItem(int item) {
        binding.viewPager.setCurrentItem(item);
    }

    public void startAutoPlay() {
        // Removing first means repeated calls leave a single pending turn rather than two loops
        // running at once.
        handler.removeCallbacks(turn);
        if (autoPlay) handler.postDelayed(turn, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(turn);
    }
}
