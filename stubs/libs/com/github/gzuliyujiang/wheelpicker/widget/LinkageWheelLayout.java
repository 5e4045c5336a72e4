// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout): up to three linked
// wheels; turning a wheel reloads the wheels after it from the data provider. A wheel with no data is hidden.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

import picker.ListDataAdapter;
import picker.TripleCallback;

public class LinkageWheelLayout extends FrameLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private final ProgressBar loadingView;
    private ListDataAdapter provider;
    private Object firstValue, secondValue, thirdValue;
    private TripleCallback onLinkageSelectedListener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout wheels = new LinearLayout(context);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        for (WheelView wheel : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            fillSecond(null, null);
            selected();
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> {
            fillThird(null);
            selected();
        });
        thirdWheelView.setOnWheelChangedListener((view, position) -> selected());
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    /** Values (items, names or codes) to select once data is there, as the provider finds them. */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) setData(provider);
    }

    public void setData(ListDataAdapter provider) {
        this.provider = provider;
        show(firstWheelView, provider.getItems());
        int index = firstValue == null ? -1 : provider.indexOf(firstValue);
        if (index >= 0) firstWheelView.setDefaultPosition(index);
        fillSecond(secondValue, thirdValue);
        selected();
    }

    private void fillSecond(Object value, Object thirdDefault) {
        int first = firstWheelView.getCurrentPosition();
        show(secondWheelView, provider.getChildrenAt(first));
        int index = value == null ? -1 : provider.indexOfFrom(first, value);
        if (index >= 0) secondWheelView.setDefaultPosition(index);
        fillThird(thirdDefault);
    }

    private void fillThird(Object value) {
        int first = firstWheelView.getCurrentPosition();
        int second = secondWheelView.getCurrentPosition();
        show(thirdWheelView, provider.getRange(first, second));
        int index = value == null ? -1 : provider.indexOfInRange(first, second, value);
        if (index >= 0) thirdWheelView.setDefaultPosition(index);
    }

    private static void show(WheelView wheel, List<?> data) {
        wheel.setData(data);
        wheel.setVisibility(data == null || data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void selected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onResult(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(),
                    thirdWheelView.getCurrentItem());
        }
    }

    /**
     * This takes this program's TripleCallback, unlike the library's LinkageWheelLayout, which
     * reports the three items through OnLinkageSelectedListener.onLinkageSelected.
     */
    public void setOnLinkageSelectedListener(TripleCallback listener) {
        this.onLinkageSelectedListener = listener;
    }

    public final WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public final WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public final WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
