package dialogs;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cyvonia.news.R;

/**
 * The load-more footer of the app's lists: a spinner while the next page loads, a retry prompt when
 * it failed and an end line when there is no more data.
 */
public class LoadMoreFooterView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
