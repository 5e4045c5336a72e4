/*
 * A PopupWindow whose showAsDropDown sets the height so the popup runs from the bottom of the
 * anchor's visible rectangle to the bottom of the screen. Which screen height is used depends on
 * isTablet, the real display width, the hasNavigationBar flag given at construction, and the
 * checks from ClipboardUtils and NavigationBarUtils.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.ClipboardUtils;
import com.cyvonia.news.utils.NavigationBarUtils;


public class DropDownPopupWindow extends PopupWindow {

    private boolean hasNavigationBar;
    private Activity activity;

    public DropDownPopupWindow(View contentView, int width, int height, boolean hasNavigationBar, Activity activity) {
        super(contentView, width, height);
        this.hasNavigationBar = hasNavigationBar;
        this.activity = activity;
    }

    /**
     * Reads the system navigation_bar_height dimen; if no such resource exists the id is 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);

        WindowManager windowManager = (WindowManager) MyApplication.appContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Example on the tablet path with a navigation bar: real height 2400, anchor bottom 600,
        // bar 120 gives a height of 1680.
        int height = 0;

        // Phones and narrow tablets under 780 real pixels use the app's display height, which does
        // not count the bars the real metrics include.
        if (!NavigationBarUtils.isTablet(MyApplication.appContext) || metrics.widthPixels < 780) {
            height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
        } else {
            if (hasNavigationBar) {
                // Real metrics include the system bars, so the anchor's visible bottom and the
                // navigation bar are subtracted.
                height = metrics.heightPixels - visibleFrame.bottom - getNavigationBarHeight(activity);
            } else {
                height = metrics.heightPixels - visibleFrame.bottom;
            }
            // This and the MIUI check run after the navigation-bar branch and replace its result;
            // because MIUI is checked last, it wins if both checks are true.
            if (ClipboardUtils.isFlyme()) {
                height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            }
            if (ClipboardUtils.isMiui()) {
                if (!NavigationBarUtils.hasNavigationBar(activity)) {
                    height = metrics.heightPixels - visibleFrame.bottom;
                } else {
                    height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                }
            }
        }
        this.setHeight(height);
        super.showAsDropDown(anchor);
    }
}
