/*
 * Builds the home screen's news tabs and a popup editor for choosing and ordering them. initView
 * finds the views, starts a background read of comma-joined tab titles and keys from an
 * LruCacheHelper, and asks the presenter for the tab list. returnHomeTabData splits the server
 * list into shown columns, which become pager fragments, and hidden columns, then rewrites the
 * cache. If the request fails before any tab exists, showErrorTip builds the pager from the cached
 * titles and keys instead. A logged-in user can move columns between two grids in the editor and
 * reorder them; confirming posts a signed request and, on success, requests the tabs from the
 * server again.
 */
package com.cyvonia.news.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseBannerListBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.NewIssueBondsInfoBean;
import com.cyvonia.news.bean.NewsFlashInfoBean;
import com.cyvonia.news.bean.OfferBondsInfoBean;
import com.cyvonia.news.bean.RecentBreachInfoBean;
import com.cyvonia.news.bean.SubjectChangeInfoBean;
import com.cyvonia.news.bean.XingNiuUrlBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MainActivity;
import com.cyvonia.news.ui.main.contract.HomeContract;
import com.cyvonia.news.ui.main.model.HomeModel;
import com.cyvonia.news.ui.main.presenter.HomePresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.PopupPositioner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.widget.tabrecyclerview.ColumnRecyclerAdapter;
import com.cyvonia.news.widget.tabrecyclerview.SimpleItemTouchHelperCallback;

import dialogs.CommonPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the host activity's first-tab callback and the column adapters'
 * action listener, so all three work on the same shared lists.
 */
public class HomeFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View, MainActivity.FirstFragmentCallback, ColumnRecyclerAdapter.ColumnActionListener {

    CustomSlidingTablayout tabLayout;
    ViewPager viewPager;
    private BaseFragmentAdapter pagerAdapter;

    /**
     * Parallel lists of tab names and keys, where index i of one matches index i of the other;
     * they are filled by a server load or, while still empty, from the cache.
     */
    private final List tabTitles = new ArrayList();
    private final List tabKeys = new ArrayList();

    /**
     * Backing lists for BaseFragmentAdapter; they are cleared and refilled in place on each load,
     * and the adapter is then given them again and notified.
     */
    List fragments = new ArrayList<>();
    List titles = new ArrayList<>();

    private LruCacheHelper cache;
    LinearLayout homeLayout;
    LinearLayout tabContainer;
    private View tabChangeLayout;
    LinearLayout tabChangeContainer;
    ImageView tabChangeIcon;

    private CommonPopupWindow popupWindow;

    private RecyclerView oldColumnRecycler;
    private RecyclerView newColumnRecycler;
    private ColumnRecyclerAdapter oldColumnAdapter;
    private ColumnRecyclerAdapter newColumnAdapter;
    private Button confirmButton;

    // columns currently shown as tabs
    private final List shownColumns = new ArrayList();
    // columns currently hidden
    private final List hiddenColumns = new ArrayList();

    // last confirmed shown columns, restored when the editor is dismissed
    private final List shownSnapshot = new ArrayList();
    // last confirmed hidden columns, restored when the editor is dismissed
    private final List hiddenSnapshot = new ArrayList();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initPresenter() {
        // Hands this fragment and the model to the presenter, so its results come back through the
        // HomeContract.View callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        initViews(null);
        // If LruCacheHelper cannot be created, the exception is printed, cache stays null and no
        // cached tabs are read; the server request below still runs.
        try {
            cache = new LruCacheHelper(getActivity());
            // The cache is read off the main thread while the server request is already under way,
            // so either may finish first; applyCachedTabs handles both orders.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadTabsFromCache();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        requestHomeTabInfo();

    }

    private void initViews(View view) {


        homeLayout = getView().findViewById(R.id.ll_home);
        tabContainer = getView().findViewById(R.id.ll_home_tab);
        tabChangeContainer = getView().findViewById(R.id.ll_home_tab_change);
        tabChangeIcon = getView().findViewById(R.id.iv_home_tab_change);

        tabLayout = getView().findViewById(R.id.tabs_fragment_home);
        viewPager = getView().findViewById(R.id.vp_fragment_home);
        tabChangeLayout = getView().findViewById(R.id.ll_home_tab_change);

        // A tap on the tab-change strip goes through onTabChangeClick to openTabPopup.
        tabChangeLayout.setOnClickListener(this::onTabChangeClick);


    }

    private void openTabPopup() {
        // An empty access token means no user is logged in, so the login screen opens instead of
        // the editor.
        if (!MyApplication.accessToken.equals("")) {
            Animation animation = new RotateAnimation(0f, 45f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // FillAfter keeps the icon turned 45 degrees until the dismiss listener in
            // showColumnEditor turns it back to 0.
            animation.setFillAfter(true);
            animation.setDuration(300);
            animation.setInterpolator(new AccelerateInterpolator());
            tabChangeIcon.startAnimation(animation);
            showColumnEditor();
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void reloadData() {
        // With one tab or none nothing is reloaded; otherwise the first tab is selected and its
        // fragment, cast to HomeRecyclerViewFragment, reloads its news.
        if (fragments.size() > 1) {
            tabLayout.setCurrentTab(0);
            ((HomeRecyclerViewFragment) fragments.get(0)).reloadNews();
        }


    }

    @Override
    public void add(int position) {
        // move the column from the hidden list to the end of the shown list
        DataListBean dataListBean = (DataListBean) hiddenColumns.get(position);
        hiddenColumns.remove(position);
        newColumnAdapter.refreshAll(position);

        // Example: with hidden [X, Y] and shown [A, B], add(1) leaves hidden [X] and shown [A, B,
        // Y], and the shown adapter gets Y with the new size 3.
        shownColumns.add(shownColumns.size(), dataListBean);
        oldColumnAdapter.refreshBean(dataListBean, shownColumns.size());
    }

    @Override
    public void remove(int position) {
        // move the column from the shown list to the top of the hidden list
        DataListBean dataListBean = (DataListBean) shownColumns.get(position);
        shownColumns.remove(position);
        oldColumnAdapter.refreshAll(position);

        // Example: with shown [A, B, C] and hidden [X], remove(0) leaves shown [B, C] and hidden
        // [A, X].
        hiddenColumns.add(0, dataListBean);
        newColumnAdapter.refreshBean(dataListBean, 0);
    }

    @Override
    public void onItemMoved(boolean isOldRecycler, int fromPosition, int toPosition) {
        // Each branch inserts a copy of the dragged item and then deletes the original, shifting
        // one index for the insert. With [A, B, C, D], a move from 0 to 2 inserts A at 3 giving
        // [A, B, C, A, D], then removes index 0 giving [B, C, A, D]. A move from 2 to 0 inserts C
        // at 0 giving [C, A, B, C, D], then removes index 3 giving [C, A, B, D]. Equal positions
        // change nothing, and any index error is swallowed.
        try {
            if (isOldRecycler) {
                if (toPosition > fromPosition) {
                    shownColumns.add(toPosition + 1, (DataListBean) shownColumns.get(fromPosition));
                    shownColumns.remove(fromPosition);
                } else if (toPosition < fromPosition) {
                    shownColumns.add(toPosition, (DataListBean) shownColumns.get(fromPosition));
                    shownColumns.remove(fromPosition + 1);
                }
            } else {
                if (toPosition > fromPosition) {
                    hiddenColumns.add(toPosition + 1, (DataListBean) hiddenColumns.get(fromPosition));
                    hiddenColumns.remove(fromPosition);
                } else if (toPosition < fromPosition) {
                    hiddenColumns.add(toPosition, (DataListBean) hiddenColumns.get(fromPosition));
                    hiddenColumns.remove(fromPosition + 1);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Every tab fragment receives its column key under the argument name news_type; this one
     * serves ordinary columns taken from a server bean.
     */
    private HomeRecyclerViewFragment createTabFragment(DataListBean model) {
        HomeRecyclerViewFragment newsListFragment = new HomeRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type", model.getKey());
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    /**
     * Used when only a cached key string is known, as in showErrorTip.
     */
    private HomeRecyclerViewFragment createTabFragmentByKey(String key) {
        HomeRecyclerViewFragment newsListFragment = new HomeRecyclerViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type", key);
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    /**
     * Builds the fragment for the zhuanlan column, with the same news_type argument.
     */
    private HomeSpecialViewFragment createSpecialFragment(DataListBean model) {
        HomeSpecialViewFragment newsListFragment = new HomeSpecialViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("news_type", model.getKey());
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }


    private void loadTabsFromCache() {

        final String lrucacheTabTitle = cache.getAsString("lrucache_activity_home_tab_title");
        final String lrucacheTabKey = cache.getAsString("lrucache_activity_home_tab_title_key");
        // Posting to the view moves the list update from the worker thread onto the main thread.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                applyCachedTabs(lrucacheTabTitle, lrucacheTabKey);
            }
        });
    }

    private void applyCachedTabs(String lrucacheTabTitle, String lrucacheTabKey) {
        // tabs already delivered by the server take precedence over the cache
        if (!tabTitles.isEmpty()) {
            return;
        }
        tabTitles.clear();
        tabKeys.clear();
        if (lrucacheTabTitle != null && lrucacheTabKey != null) {
            // If either cached string is null, nothing is added. Titles and keys are split
            // separately, so their counts can differ; showErrorTip checks that they match before
            // using them.
            String[] cachedTitles = lrucacheTabTitle.split(",");
            String[] cachedKeys = lrucacheTabKey.split(",");
            for (String item : cachedTitles) {
                tabTitles.add(item);
            }
            for (String item : cachedKeys) {
                tabKeys.add(item);
            }
        }
    }


    void onTabChangeClick(View view) {
        openTabPopup();
    }


    private void requestHomeTabInfo() {
        // The token is sent only for a logged-in user; type, platform and the traditional-Chinese
        // flag are always sent.
        HashMap<String, String> map = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            map.put("access_token", MyApplication.accessToken);
        }
        map.put("type", "news");
        map.put("platform", MyApplication.device);
        map.put("tradition_chinese", MyApplication.initialState);

        // The ordered parameters are joined as key=value pairs separated by &, in the order
        // sortParams returns, and that text goes to computeSignature. The resulting token is added
        // after joining, so it is not part of the signed text.
        Map<String, Object> sortedParams = ParamSigner.sortParams(map);
        String payload = "";
        for (Map.Entry<String, Object> item : sortedParams.entrySet()) {
            if (!payload.equals("")) {
                payload += "&";
            }
            payload += item.getKey() + "=" + item.getValue();
        }
        sortedParams.put("token", MyApplication.computeSignature(payload));

        mPresenter.getHomeTabInfo(sortedParams);
    }

    private void showColumnEditor() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_popwindow_main_plan_menu, null);
        final int[] location = PopupPositioner.calculatePopupLocation(tabContainer, popupView);
        tabContainer.getLocationOnScreen(location);
        // The popup fills the screen, hangs below the tab-change strip and ignores touches outside
        // it.
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(popupView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.popmenu_animation)
                .setOutsideTouchable(false)
                .showAsDropDown(tabChangeContainer, 0);


        // Any dismissal, including the one in returnChangeTabList, turns the icon back and resets
        // both edit lists from the snapshots.
        popupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Animation animation = new RotateAnimation(45f, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setFillAfter(true);
                animation.setDuration(300);
                animation.setInterpolator(new AccelerateInterpolator());
                tabChangeIcon.startAnimation(animation);


                // discard unconfirmed edits
                shownColumns.clear();
                hiddenColumns.clear();
                shownColumns.addAll(shownSnapshot);
                hiddenColumns.addAll(hiddenSnapshot);
            }
        });

        confirmButton = popupView.findViewById(R.id.btn_item_popwindow_tab_confirm);
        oldColumnRecycler = popupView.findViewById(R.id.old_column_rv);
        newColumnRecycler = popupView.findViewById(R.id.new_column_rv);
        oldColumnRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapters are given shownColumns and hiddenColumns themselves, so add, remove and
        // onItemMoved change the same lists the grids display.
        oldColumnAdapter = new ColumnRecyclerAdapter(shownColumns, getActivity(), true);
        oldColumnAdapter.setListener(this);
        // Only the shown grid gets an ItemTouchHelper, so dragging is attached to that grid alone.
        SimpleItemTouchHelperCallback oldCallback =
                new SimpleItemTouchHelperCallback(oldColumnAdapter);
        ItemTouchHelper oldTouchHelper = new ItemTouchHelper(oldCallback);
        oldTouchHelper.attachToRecyclerView(oldColumnRecycler);
        oldColumnRecycler.setAdapter(oldColumnAdapter);

        newColumnRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        newColumnAdapter = new ColumnRecyclerAdapter(hiddenColumns, getActivity(), false);
        newColumnAdapter.setListener(this);
        newColumnRecycler.setAdapter(newColumnAdapter);


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The body lists each shown key as show[i] and each hidden key as hide[i] in their
                // current order. For example, shown [A, B] and hidden [C] give show[0], show[1]
                // and hide[0]. It is then signed the same way as in requestHomeTabInfo.
                HashMap<String, String> map = new HashMap<>();
                map.put("target", "news");
                for (int i = 0; i < shownColumns.size(); i++) {
                    map.put("show" + "[" + i + "]", ((DataListBean) shownColumns.get(i)).getKey());
                }
                for (int i = 0; i < hiddenColumns.size(); i++) {
                    map.put("hide" + "[" + i + "]", ((DataListBean) hiddenColumns.get(i)).getKey());
                }
                if (!MyApplication.accessToken.equals("")) {
                    map.put("access_token", MyApplication.accessToken);
                }
                map.put("tradition_chinese", MyApplication.initialState);

                Map<String, Object> sortedParams = ParamSigner.sortParams(map);
                String payload = "";
                for (Map.Entry<String, Object> item : sortedParams.entrySet()) {
                    if (!payload.equals("")) {
                        payload += "&";
                    }
                    payload += item.getKey() + "=" + item.getValue();
                }
                sortedParams.put("token", MyApplication.computeSignature(payload));

                mPresenter.getChangeTabList(sortedParams);
            }
        });
    }

    /**
     * The loading hooks do nothing on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        try {

            // fall back to the cached tabs when nothing has been loaded yet
            if (titles.size() == 0) {

                // Titles and keys are paired by index, so both cached lists must be non-empty and
                // equally long; 3 titles with 2 keys builds no tabs. Exceptions here are
                // swallowed.
                if (tabTitles.size() != 0 && tabTitles.size() == tabKeys.size()) {
                    for (int i = 0; i < tabTitles.size(); i++) {
                        titles.add(tabTitles.get(i));
                        // The title cached with key "zhuanlan" gets the special fragment.
                        if ("zhuanlan".equals(tabKeys.get(i))) {
                            DataListBean temp = new DataListBean();
                            temp.setKey("zhuanlan");
                            fragments.add(createSpecialFragment(temp));
                        } else {
                            fragments.add(createTabFragmentByKey((String) tabKeys.get(i)));
                        }
                    }

                    // The adapter is created once and afterwards given the refilled lists. Setting
                    // it on the pager again and rebinding the tab layout makes the new fragments
                    // appear.
                    if (pagerAdapter == null) {
                        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
                    } else {
                        pagerAdapter.setFragments(getChildFragmentManager(), fragments, titles);
                    }
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setViewPager(viewPager);
                    viewPager.setCurrentItem(0);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * These contract callbacks carry data this screen does not show, so they do nothing here.
     */
    @Override
    public void returnMainAdvertData(BaseBannerListBean listBean) {

    }

    @Override
    public void returnUnreadCountList(BaseDataListBean listBean) {

    }

    @Override
    public void returnHomeTabData(BaseDataListBean listBean) {
        // The edit lists and snapshots are emptied before the status is checked. A failed or empty
        // response therefore leaves the editor with no columns, while the existing tabs stay.
        shownColumns.clear();
        shownSnapshot.clear();

        hiddenColumns.clear();
        hiddenSnapshot.clear();

        if (listBean.getStatus().equals("success")) {
            if (listBean.getData().getList() != null) {
                if (listBean.getData().getList().size() > 0) {


                    List<DataListBean> list = listBean.getData().getList();
                    titles.clear();
                    tabTitles.clear();
                    tabKeys.clear();
                    fragments.clear();


                    // Each column goes either to the shown lists, where it also gets a tab title,
                    // key and fragment, or to the hidden lists. Shown columns keep server order,
                    // so a column's index in shownColumns equals its tab index. Only the zhuanlan
                    // key gets HomeSpecialViewFragment.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getKey().equals("zhuanlan")) {
                            if (list.get(i).getIs_show() == 1) {
                                shownColumns.add(list.get(i));
                                shownSnapshot.add(list.get(i));

                                titles.add(list.get(i).getName());
                                tabTitles.add(list.get(i).getName());
                                tabKeys.add(list.get(i).getKey());
                                fragments.add(createSpecialFragment(list.get(i)));
                            } else {
                                hiddenColumns.add(list.get(i));
                                hiddenSnapshot.add(list.get(i));
                            }
                        } else {
                            if (list.get(i).getIs_show() == 1) {
                                shownColumns.add(list.get(i));
                                shownSnapshot.add(list.get(i));

                                titles.add(list.get(i).getName());
                                tabTitles.add(list.get(i).getName());
                                tabKeys.add(list.get(i).getKey());
                                fragments.add(createTabFragment(list.get(i)));
                            } else {
                                hiddenColumns.add(list.get(i));
                                hiddenSnapshot.add(list.get(i));
                            }
                        }
                    }

                    // the last column flagged as default wins
                    int currentIndex = 0;
                    for (int i = 0; i < shownColumns.size(); i++) {
                        if (((DataListBean) shownColumns.get(i)).getIs_default() == 1) {
                            currentIndex = i;
                        }
                    }

                    // Each entry is followed by a comma, so titles [News, Bonds] become
                    // "News,Bonds,"; when applyCachedTabs splits it, the trailing empty piece is
                    // dropped.
                    String joinedTitles = "";
                    for (Object title : tabTitles) {
                        joinedTitles += (String) title + ",";
                    }
                    String joinedKeys = "";
                    for (Object title : tabKeys) {
                        joinedKeys += (String) title + ",";
                    }

                    // The cache is rewritten on every successful load, so the fallback in
                    // showErrorTip uses the last tab set the server sent.
                    cache.put("lrucache_activity_home_tab_title", joinedTitles);
                    cache.put("lrucache_activity_home_tab_title_key", joinedKeys);


                    if (pagerAdapter == null) {
                        pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
                    } else {
                        pagerAdapter.setFragments(getChildFragmentManager(), fragments, titles);
                    }
                    viewPager.setAdapter(pagerAdapter);
                    tabLayout.setViewPager(viewPager);
                    viewPager.setCurrentItem(0);
                    pagerAdapter.notifyDataSetChanged();


                    // Tab 1 or 2 is bolded depending on the tab count, but the setCurrentTab call
                    // below has the last word on selection. For example, shown [A, B, C] with only
                    // B flagged as default selects index 1.
                    if (titles.size() > 1) {
                        tabLayout.setCurrentTab(1);
                        tabLayout.setTextBold(1);
                    } else {
                        tabLayout.setTextBold(2);
                    }

                    tabLayout.setCurrentTab(currentIndex);


                }
            }
        }

    }

    @Override
    public void returnSubjectChangeInfo(SubjectChangeInfoBean infoBean) {

    }

    @Override
    public void returnUserShareData(BaseDataListBean listBean) {

    }

    @Override
    public void returnNewsFlashInfo(NewsFlashInfoBean infoBean) {

    }

    @Override
    public void returnOfferBondsInfo(OfferBondsInfoBean infoBean) {

    }

    @Override
    public void returnNewIssuesBondsInfo(NewIssueBondsInfoBean infoBean) {

    }

    @Override
    public void returnRecentBreachInfo(RecentBreachInfoBean infoBean) {

    }

    @Override
    public void returnChangeTabList(BaseDataStringBean infoBean) {
        // Only a success status acts: the server message is shown, the pager jumps to its first
        // page without animation, and the tab list is requested again, which rebuilds all lists
        // and tabs from the server.
        if (infoBean.getStatus().equals("success")) {

            com.jaydenxiao.common.commonutils.ToastUtil.showShort(infoBean.getMsg());
            viewPager.setCurrentItem(0, false);

            if (popupWindow != null) {
                popupWindow.dismiss();

                // the edited columns become the confirmed state
                shownSnapshot.clear();
                hiddenSnapshot.clear();
                shownSnapshot.addAll(shownColumns);
                hiddenSnapshot.addAll(hiddenColumns);


                // With the adapter cleared, returnHomeTabData creates a new BaseFragmentAdapter
                // instead of giving the old one new lists; this happens only when the editor popup
                // exists.
                pagerAdapter = null;
            }

            requestHomeTabInfo();

        }
    }

    /**
     * Like the other empty callbacks, these take no action on this screen.
     */
    @Override
    public void returnXingNiuUrlInfo(XingNiuUrlBean urlBean) {

    }

    @Override
    public void returnUserTipOldInfo(BaseDataListBean listBean) {

    }

    @Override
    public void returnUserTipInfo(BaseTipListBean listBean) {

    }

    @Override
    public void returnUserInfoData(BaseDataListBean listBean) {

    }

    @Override
    public void returnAppDownUrl(BaseDataListBean listBean) {

    }

    @Override
    public void onDestroy() {
        // The cache may be null if creating it failed in initView().
        if (cache != null) {
            cache.close();
        }
        super.onDestroy();
    }

}
