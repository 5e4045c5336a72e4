// Stand-in for FilterTabView's popup base, under the name the code uses (base.BaseFilterPopup): a popup that drops
// down from the tab bar over the rest of the screen, built by its subclass and reporting to the tab's listener
// (data: the tab's data, which date popups do not use).
package base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

import listener.OnFilterResultListener;

public abstract class BaseFilterPopup extends PopupWindow {

    public final Context popupContext;
    protected final Activity activity;
    private final int filterType;
    private final int position;
    private final OnFilterResultListener filterListener;

    public BaseFilterPopup(Context context, List<?> data, int filterType, int position, OnFilterResultListener listener) {
        super(context);
        this.popupContext = context;
        this.activity = findActivity(context);
        this.filterType = filterType;
        this.position = position;
        this.filterListener = listener;
        setContentView(createContentView());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindListeners();
        onInitialized();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public abstract View createContentView();

    public abstract void bindListeners();

    public abstract void onInitialized();

    /** Sizes the popup to reach from under the anchor to the bottom of the screen. */
    public void adjustPosition(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        setHeight(Math.max(screenHeight - location[1] - anchor.getHeight(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show(View anchor) {
        adjustPosition(anchor);
        showAsDropDown(anchor);
    }

    public Context getContext() {
        return popupContext;
    }

    public int getFilterType() {
        return filterType;
    }

    public int getPosition() {
        return position;
    }

    public OnFilterResultListener getFilterListener() {
        return filterListener;
    }
}
