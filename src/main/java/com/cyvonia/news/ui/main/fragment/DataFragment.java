/*
 * Shows a paged, searchable list of bond data rows and a filter popup with three tag groups: bond
 * type, industry and year. Page 1 loads (reloadData, searchByKeyword, the filter confirm button)
 * and load-more all build the same kind of parameter map. That map holds page, page size, keyword,
 * access token and the selected filter names. It goes through ParamSigner.sortParams, is joined as
 * key=value pairs, gets a "token" from MyApplication.computeSignature and is passed to the
 * presenter. Results return through returnEarlyResultData, returnEarlyData or showErrorTip. The
 * shared pageNumber and loadingMore decide whether a result replaces the list or is appended.
 */
package com.cyvonia.news.ui.main.fragment;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.bean.early.EarlyDataBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.DataDetailsActivity;
import com.cyvonia.news.ui.main.activity.MainActivity;
import com.cyvonia.news.ui.main.adapter.DataFragmentListAdapter;
import com.cyvonia.news.ui.main.contract.DataContract;
import com.cyvonia.news.ui.main.model.DataModel;
import com.cyvonia.news.ui.main.presenter.DataPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.PopupPositioner;
import com.cyvonia.news.widget.flowlayout.FlowLayout;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;
import com.cyvonia.news.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialogs.CommonPopupWindow;

/**
 * 数据页面：包含搜索、筛选，展示数据列表
 */
public class DataFragment extends BaseFragment<DataPresenter, DataModel> implements DataContract.View, MainActivity.MarketDataFragmentCallback {

    /**
     * Filled in by bindViews from the fragment's root view, so it is null until initView has run.
     */
    RecyclerView recyclerView;
    /**
     * Backing list handed to DataFragmentListAdapter; it is cleared and refilled in place, never
     * replaced, because the adapter keeps this same reference.
     */
    private final List dataList = new ArrayList();
    /**
     * Filter options for bond type, built once by returnEarlyData; each entry's is_selected flag
     * (0 or 1) is the selection state read by every request builder.
     */
    private final List bondTypeList = new ArrayList();
    /**
     * Industry filter options, filled the same way as bondTypeList; the "select all" checkbox in
     * the popup works only on this list.
     */
    private final List industryList = new ArrayList();
    /**
     * Year filter options, filled the same way as bondTypeList.
     */
    private final List yearList = new ArrayList();
    private DataFragmentListAdapter listAdapter;
    /**
     * True when the next list result should replace dataList (page 1 requests); false when it
     * should be appended (load-more). returnEarlyResultData resets it after a replacing result.
     */
    private boolean loadingMore = false;
    SwipeRefreshLayout refreshLayout;
    /**
     * Rows requested per page; also the limit below which a fresh page 1 result is treated as the
     * last page.
     */
    int pageSize = 12; // 每页显示的数量
    /**
     * Next page to request. Page 1 paths set it to 1, and each non-empty successful result
     * increments it, so after the first page loads it is 2.
     */
    private int pageNumber = 1; // 页码
    LinearLayout loadNullLayout; // 无数据布局
    LinearLayout loadFailLayout; // 服务器错误布局
    LinearLayout netFailLayout; // 网络错误布局
    /**
     * Click targets for the retry panels and the search bar. Several of these are the same views
     * as the layout fields above, found by the same ids.
     */
    private View netFailView,loadFailView, searchClearView, backView, searchView, tabChangeView;
    LinearLayout searchBarLayout, topLayout, searchLayout, tabChangeLayout, tabLayout;
    TextView backText;
    EditText searchEdit;
    ImageView filterIcon;

    /**
     * Filter popup; a new one is built on each showFilterPopup call, and the confirm and
     * outside-area handlers dismiss it.
     */
    private CommonPopupWindow popupWindow;
    private TagFlowLayout bondTypeTagLayout, yearTagLayout, industryTagLayout;
    /**
     * Adapters exist only after the popup has been opened once, so resetFilters checks them for
     * null.
     */
    private TagAdapter bondTypeAdapter, yearAdapter, industryAdapter;
    private LayoutInflater mInflater;
    private CheckBox cbItem2;
    private TextView typeText, tv_reset_item2, tv_confirm_item2;
    /**
     * Count of industry tags drawn as selected since it was last reset; createItemView compares it
     * to the list size to drive the "select all" checkbox.
     */
    private int isCheckNum = 0;
    /**
     * Set to true just before createItemView changes the checkbox from code, so the checkbox
     * listener can tell that change from a user tap; the listener sets it back to false at its
     * end.
     */
    private boolean code1 = false;
    private View view_fragment_data_sift_bottom_divider;

    /**
     * Current search text; reloadData clears it, searchByKeyword sets it, and load-more and the
     * filter confirm reuse it.
     */
    private String keyword = ""; // 搜索关键字
    /**
     * String that is signed, built by appending; every path that uses this field empties it first,
     * otherwise the previous request's pairs would stay in front.
     */
    private String queryString = "";

    /**
     * Layout inflated by BaseFragment for this fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data;
    }

    /**
     * Connects the presenter to this view and the model; the presenter calls back into
     * returnEarlyData, returnEarlyResultData and showErrorTip.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Order matters here: views must be bound before the adapter, refresh and text listeners are
     * attached, and reloadData needs both the adapter and the presenter ready.
     */
    @Override
    protected void initView() {
        // The argument is ignored; bindViews reads getView(), so this must run after the
        // fragment's view exists.
        bindViews(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // Starts from an empty list so the first result is the only content.
        dataList.clear();

        initListAdapter();
        initRefresh();
        initSearchWatcher();

        // 初始化布局加载器
        mInflater = LayoutInflater.from(getActivity());

        // First load: requests page 1 of the list and the filter option groups.
        reloadData();
    }


    /**
     * 初始化搜索框输入监听
     */
    private void initSearchWatcher() {
        // Search has no button; a search runs when the text contains a line break, which is how
        // the Enter key arrives in this field.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入回车时执行搜索
                if(s.toString().indexOf("\r")>=0||s.toString().indexOf("\n")>=0) {
                    // Text that is only whitespace plus the line break is ignored, so an empty
                    // Enter does not send a request. searchByKeyword later sets the text again
                    // without the break, so this check does not fire a second time.
                    if (s.toString().trim().length() > 0) {
                        // 获取数据
                        searchByKeyword(s.toString().trim());
                    }
                }
            }
        });
    }

    /**
     * 绑定主要控件
     */
    private void bindViews(View rootView){
        // Overwrites the parameter with the fragment's own root view.
        rootView = getView();
        recyclerView = rootView.findViewById(R.id.rv_fragment_data); // 数据显示列表
        refreshLayout = rootView.findViewById(R.id.swipeLayout_data_recycler);
        searchBarLayout = rootView.findViewById(R.id.ll_fragment_data_search); // 上方搜索框布局
        topLayout = rootView.findViewById(R.id.ll_data_top); // 上方布局
        searchLayout = rootView.findViewById(R.id.ll_data_search); // 搜索框
        tabChangeLayout = rootView.findViewById(R.id.ll_data_tab_change); // 筛选布局
        tabLayout = rootView.findViewById(R.id.ll_data_tab); // 上方tab布局
        backText = rootView.findViewById(R.id.tv_fragment_data_back); // 返回
        searchEdit = rootView.findViewById(R.id.et_fragment_data_search); // 搜索框输入
        filterIcon = rootView.findViewById(R.id.iv_data_tab_change); // 筛选icon

        loadNullLayout = rootView.findViewById(R.id.ll_fragment_data_load_null); // 无数据时显示
        netFailLayout = rootView.findViewById(R.id.ll_fragment_data_net_fail); // 无网络或网络差
        loadFailLayout = rootView.findViewById(R.id.ll_fragment_data_load_fail); // 服务器错误

        // Same view as loadFailLayout, so a tap anywhere on the server-error panel retries.
        loadFailView = rootView.findViewById(R.id.ll_fragment_data_load_fail); // 服务器错误重新加载
        // Same view as netFailLayout, so a tap anywhere on the network-error panel retries.
        netFailView = rootView.findViewById(R.id.ll_fragment_data_net_fail); // 网络差重新加载
        searchClearView = rootView.findViewById(R.id.ll_fragment_data_search_clear); // 清空
        backView = rootView.findViewById(R.id.tv_fragment_data_back); // 返回
        searchView = rootView.findViewById(R.id.ll_data_search); // 搜索
        tabChangeView = rootView.findViewById(R.id.ll_data_tab_change); // 切换按钮-筛选

        // Each click is routed to a small handler, which calls the private method that does the
        // work.
        loadFailView.setOnClickListener(v -> onLoadFailClick(v));
        netFailView.setOnClickListener(v -> onNetFailClick(v));
        searchClearView.setOnClickListener(v -> onSearchClearClick(v));
        backView.setOnClickListener(v -> onBackClick(v));
        searchView.setOnClickListener(v -> onSearchClick(v));
        tabChangeView.setOnClickListener(v -> onTabChangeClick(v));
    }

    /**
     * Opens the filter popup.
     */
    void onTabChangeClick(View v) {
        openFilter();
    }
    /**
     * Empties the search field only; it does not reload the list.
     */
    void onSearchClearClick(View v) {
        clearSearchText();
    }

    /**
     * Retry from the network-error panel.
     */
    void onNetFailClick(View v) {
        reloadFromNetFail();
    }

    /**
     * Retry from the server-error panel.
     */
    void onLoadFailClick(View v) {
        reloadFromLoadFail();
    }

    /**
     * Leaves search mode; this also reloads the list without a keyword.
     */
    void onBackClick(View v) {
        hideSearchBar();
    }

    /**
     * Switches the top area to the search bar; no request is sent until Enter is typed.
     */
    void onSearchClick(View v) {
        showSearchBar();
    }

    private void clearSearchText() {
        searchEdit.setText("");
    }

    /**
     * 从网络超时区域点击刷新
     */
    private void reloadFromNetFail() {
        // A full reload, also refetching the filter groups.
        reloadData();
    }

    /**
     * 从接口返回error的区域点击刷新
     */
    private void reloadFromLoadFail() {
        // Same full reload as the network-error retry.
        reloadData();
    }

    /**
     * 隐藏搜索框
     */
    private void hideSearchBar() {
        // The keyboard is closed before the layout switches, so it does not stay open over the
        // list.
        KeyboardUtils.hideSoftInput(searchEdit);
        topLayout.setVisibility(VISIBLE);
        searchBarLayout.setVisibility(GONE);
        // reloadData also clears keyword, so the list returns to unsearched results while the
        // filter selections stay.
        reloadData(); // 刷新数据
    }


    /**
     * 显示搜索框
     */
    private void showSearchBar() {
        // Only the visibility changes; the keyword and the list stay as they are until a search
        // runs.
        searchBarLayout.setVisibility(VISIBLE);
        topLayout.setVisibility(GONE);
    }

    /**
     * 打开（显示）筛选页面
     */
    private void openFilter() {
        // Rebuilds and shows the popup each time it is opened.
        showFilterPopup();
    }

    /**
     * 初始化适配器
     */
    private void initListAdapter() {
        // The adapter shares dataList, so later changes only need notifyDataSetChanged.
        listAdapter = new DataFragmentListAdapter(R.layout.item_data, dataList,getActivity());

        // 拉动加载更多
        listAdapter.setOnLoadMoreListener(() -> loadNextPage());

        // Attached after the load-more listener is set, so scrolling to the end can trigger
        // loadNextPage from the start.
        recyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        // The position indexes dataList directly, so it is valid only while the adapter shows that
        // list with no header rows.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), DataDetailsActivity.class);
                // The details screen gets four extras from the tapped row; their keys must match
                // what DataDetailsActivity reads.
                intent.putExtra("isin_details",((DataListBean) dataList.get(position)).getISIN());
                intent.putExtra("name_details",((DataListBean) dataList.get(position)).getBondName());
                intent.putExtra("type_details",((DataListBean) dataList.get(position)).getBondType());
                intent.putExtra("id_details",((DataListBean) dataList.get(position)).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 拉动加载更多
     */
    private void loadNextPage() {
        // pageNumber is 1 only before any page has returned rows, or after a page 1 request reset
        // it; in that case there is no next page to fetch yet.
        if (pageNumber != 1){
            // The signed string is kept in the field, so it is emptied here before the loop
            // appends to it.
            queryString = "";
            // Set to false so returnEarlyResultData appends this page to dataList instead of
            // replacing it.
            loadingMore = false;

            // Same parameters as a page 1 request, except for the current page number, so the next
            // page keeps the active keyword and filters.
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", pageNumber);
            params.put("page_size", pageSize);
            params.put("platform","android");
            if (!keyword.equals("")){
                params.put("keyword",keyword);
            }
            // The token is sent only when the user has one; an empty string means no login.
            if (!MyApplication.accessToken.equals("")){
                params.put("access_token",MyApplication.accessToken);
            }
            // The key keeps the option's index in the full list, so picking items 0 and 2 sends
            // bond_type[0] and bond_type[2] with a gap, not a packed array.
            for (int i = 0; i < bondTypeList.size(); i++) {
                if (((DataListBean)bondTypeList.get(i)).getIs_selected() == 1) {
                    params.put("bond_type["+i+"]",((DataListBean)bondTypeList.get(i)).getName());
                }
            }
            for (int i = 0; i < industryList.size(); i++) {
                if (((DataListBean)industryList.get(i)).getIs_selected() == 1) {
                    params.put("industry_type["+i+"]",((DataListBean)industryList.get(i)).getName());
                }
            }
            for (int i = 0; i < yearList.size(); i++) {
                if (((DataListBean)yearList.get(i)).getIs_selected() == 1) {
                    params.put("year["+i+"]",((DataListBean)yearList.get(i)).getName());
                }
            }
            // Every request sends the language setting from MyApplication.
            params.put("tradition_chinese",MyApplication.initialState);
            // The string to sign is joined from the map returned by ParamSigner.sortParams in that map's
            // iteration order, e.g. page=2&page_size=12&.... The token is added afterwards, so it
            // is not part of the signed string.
            Map<String, Object> signParams = ParamSigner.sortParams(params);

            // Builds "key=value" pairs joined by "&" in the order of the returned map; the
            // separator goes in only after the first pair.
            for (Map.Entry<String, Object> entry : signParams.entrySet()) {
                if (!queryString.equals("")){
                    queryString += "&";
                }
                queryString += (entry.getKey() + "=" + entry.getValue());
            }
            // The signature covers only the pairs joined above.
            String signature = MyApplication.computeSignature(queryString);
            // The signature is added to the same map that is sent, as the "token" parameter.
            signParams.put("token", signature);
            // The result arrives in returnEarlyResultData, which sees loadingMore false and
            // appends.
            mPresenter.getEarlyDataResultInfo(signParams);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state instead of loading.
            listAdapter.loadMoreFail();
        }
    }

    /**
     * 显示筛选弹出框
     */
    private void showFilterPopup() {
        // Shows the pressed filter icon while the popup is open; the dismiss listener sets the
        // normal icon again.
        filterIcon.setImageResource(R.drawable.icon_filter_press);

        // A fresh popup layout is inflated on every opening, so the tag layouts and listeners
        // below are rebound each time from the shared lists.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_popwindow_data_sift, null);
        bondTypeTagLayout = view.findViewById(R.id.fl_fragment_data_sift_data1);
        industryTagLayout = view.findViewById(R.id.fl_fragment_data_sift_data2);
        yearTagLayout = view.findViewById(R.id.fl_fragment_data_sift_data3);
        cbItem2 = view.findViewById(R.id.cb_fragment_data_sift_data2);
        typeText = view.findViewById(R.id.tv_fragment_data_sift_data2); // 选择全部布局

        view_fragment_data_sift_bottom_divider = view.findViewById(R.id.view_fragment_data_sift_bottom); // 下方区域（除去确认重置区域）
        tv_reset_item2 = view.findViewById(R.id.tv_fragment_data_sift_re_confirm);// 重置
        tv_confirm_item2 = view.findViewById(R.id.tv_fragment_data_sift_confirm);// 确认

        // Both this call and getLocationOnScreen write the location array; the popup itself is
        // placed by showAsDropDown under tabLayout.
        int[] outLocation = PopupPositioner.calculatePopupLocation(tabLayout, view);
        tabLayout.getLocationOnScreen(outLocation);
        // Full-screen, focusable popup anchored below the tab bar; being focusable lets touches
        // outside or the back key dismiss it.
        popupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(view)
                .setWidthAndHeight(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                .setAnimationStyle(R.style.popmenu_animation)
                .setFocusable(true)
                .showAsDropDown(tabLayout, 0);

        // Every dismissal path comes through here, so the icon always goes back to the normal
        // state.
        popupWindow.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                filterIcon.setImageResource(R.drawable.icon_filter_normal);
            }
        });

        // 点击下方区域隐藏弹出框
        view_fragment_data_sift_bottom_divider.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty area under the options closes the popup without applying
                // anything; selections already changed stay in the lists.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // 债券类型
        bondTypeTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped tag's background and check icon are found inside the tag view that
                // was tapped.
                View item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                // Tapping toggles the flag: a selected option is cleared; otherwise it becomes
                // selected.
                if (((DataListBean)bondTypeList.get(position)).getIs_selected() == 1) {
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(VISIBLE);
                    ((DataListBean)bondTypeList.get(position)).setIs_selected(0);
                } else {
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(INVISIBLE);
                    // Every option in a group gets the same multi_select value in returnEarlyData,
                    // so item 0 speaks for the group. With 0, all are cleared first: if A is
                    // selected and C is tapped, only C stays selected.
                    if (bondTypeList.size() > 0 && ((DataListBean)bondTypeList.get(0)).getMulti_select() == 0) {
                        for (DataListBean data : (List<DataListBean>) bondTypeList) {
                            data.setIs_selected(0);
                        }
                    }
                    ((DataListBean)bondTypeList.get(position)).setIs_selected(1);

                }
                // Redraws the tags from the is_selected flags, so the stored flags decide what is
                // shown.
                bondTypeAdapter.notifyDataChanged();
                return true;
            }
        });
        // Draws each bond type option with the radio-button tag layout, styled by its is_selected
        // flag.
        bondTypeAdapter = new TagAdapter(bondTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                DataListBean data= (DataListBean) o;
                return createItemView(parent, position, data);
            }
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            // 将每个item对象数据设置到自定义item布局并返回
            public View createItemView(FlowLayout parent, int position, final DataListBean data) {
                // Inflated with the tag layout as parent but not attached, so the layout params
                // apply and the flow layout adds the view itself.
                View layout = mInflater.inflate(R.layout.item_flow_layout_radio_button,
                        bondTypeTagLayout, false);
                TextView item_tv_flow_layout_sift_radio = (TextView) layout.findViewById(R.id.item_tv_flow_layout_sift_radio);
                View item_rl_flow_layout_sift_radio = (RelativeLayout) layout.findViewById(R.id.item_rl_flow_layout_sift_radio);
                ImageView item_iv_flow_layout_sift_radio = (ImageView) layout.findViewById(R.id.item_iv_flow_layout_sift_radio);
                item_tv_flow_layout_sift_radio.setText(data.getName());
                // Selected: blue outline, visible check icon, blue text. Otherwise: gray outline,
                // hidden icon, description text color.
                if (data.getIs_selected() == 1) {
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(VISIBLE);
                    item_tv_flow_layout_sift_radio.setTextColor(getActivity().getResources().getColor(R.color.indicator_blue));
                }else{
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(INVISIBLE);
                    item_tv_flow_layout_sift_radio.setTextColor(getActivity().getResources().getColor(R.color.tv_desc_color));
                }

                return layout;
            }
        };
        bondTypeTagLayout.setAdapter(bondTypeAdapter);

        // 债券行业
        industryTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Resets the count before notifyDataChanged redraws the tags, so createItemView
                // counts only the current pass.
                isCheckNum = 0;
                View item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                if (((DataListBean)industryList.get(position)).getIs_selected() == 1) {
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(VISIBLE);
                    ((DataListBean)industryList.get(position)).setIs_selected(0);
                } else {
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(INVISIBLE);
                    // Same single-select rule as the bond type group, read from item 0 of the
                    // industry list.
                    if (industryList.size() > 0 && ((DataListBean)industryList.get(0)).getMulti_select() == 0) {
                        for (DataListBean data : (List<DataListBean>) industryList) {
                            data.setIs_selected(0);
                        }
                    }
                    ((DataListBean)industryList.get(position)).setIs_selected(1);
                }

                // The redraw also recounts selections and updates the "select all" checkbox
                // through createItemView.
                industryAdapter.notifyDataChanged();
                return true;
            }
        });

        // Count starts at zero before the adapter first draws the industry tags.
        isCheckNum = 0;
        // Like the bond type adapter, but it also keeps the "select all" checkbox in step with the
        // tags.
        industryAdapter = new TagAdapter(industryList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                DataListBean data= (DataListBean) o;
                return createItemView(parent, position, data);
            }
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            // 将每个item对象数据设置到自定义item布局并返回
            public View createItemView(FlowLayout parent, int position, final DataListBean data) {
                View layout = mInflater.inflate(R.layout.item_flow_layout_radio_button,
                        industryTagLayout, false);
                TextView item_tv_flow_layout_sift_radio = (TextView) layout.findViewById(R.id.item_tv_flow_layout_sift_radio);
                View item_rl_flow_layout_sift_radio = (RelativeLayout) layout.findViewById(R.id.item_rl_flow_layout_sift_radio);
                ImageView item_iv_flow_layout_sift_radio = (ImageView) layout.findViewById(R.id.item_iv_flow_layout_sift_radio);
                item_tv_flow_layout_sift_radio.setText(data.getName());
                // 全选全不选
                if (data.getIs_selected() == 1) {
                    // Counts each selected tag as it is drawn; after a full pass it equals the
                    // number of selected options.
                    isCheckNum +=1;
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(VISIBLE);
                    item_tv_flow_layout_sift_radio.setTextColor(getActivity().getResources().getColor(R.color.indicator_blue));
                }else{
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(INVISIBLE);
                    item_tv_flow_layout_sift_radio.setTextColor(getActivity().getResources().getColor(R.color.tv_desc_color));
                }

                // Checked only when every option has been drawn selected. With 3 industries all
                // selected, the third tag makes the count 3 equal to the size, so the box is
                // checked. code1 is set first so the listener treats the change as coming from
                // code.
                if (isCheckNum == industryList.size()){
                    code1 = true;
                    cbItem2.setChecked(true);
                }else{
                    code1 = true;
                    cbItem2.setChecked(false);
                }
                return layout;
            }
        };
        industryTagLayout.setAdapter(industryAdapter);

        // 选择全部-状态改变
        cbItem2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A user tap on the box (code1 false) selects or clears every industry option to
                // match the new checked state.
                if (!code1){ // code为false，则点击选择全部才起作用
                    isCheckNum = 0;
                    if (isChecked) {
                        for (int i = 0; i < industryList.size(); i++) {
                            ((DataListBean)industryList.get(i)).setIs_selected(1);
                        }
                    } else {
                        for (int i = 0; i < industryList.size(); i++) {
                            ((DataListBean)industryList.get(i)).setIs_selected(0);
                        }
                    }
                    // Redraws the tags, which recounts and resets the checkbox to match the list.
                    industryAdapter.notifyDataChanged();
                }else {
                    // A change from code leaves the tags alone if all are selected or the box was
                    // unchecked.
                    if (isCheckNum == industryList.size() || (!isChecked)){

                    }else{
                        // 满足含有未全选的标签，选择全部勾选后，全部勾选
                        code1 = false;
                        // Otherwise a check while some options are unselected selects them all and
                        // redraws.
                        isCheckNum = 0;
                        for (int i = 0; i < industryList.size(); i++) {
                            ((DataListBean)industryList.get(i)).setIs_selected(1);
                        }
                        industryAdapter.notifyDataChanged();
                    }
                }
                // Reset after every change, so only the next change caused by code is treated as
                // one.
                code1 = false;
            }
        });

        // 选择全部-文本点击事件
        typeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text next to the box flips the whole group based on the box's current state,
                // and resets the count for the redraw.
                isCheckNum = 0;
                if (cbItem2.isChecked()){ // 判断是否为已勾选状态
                    for (int i = 0; i < industryList.size(); i++) {
                        ((DataListBean)industryList.get(i)).setIs_selected(0);
                    }
                }else{
                    for (int i = 0; i < industryList.size(); i++) {
                        ((DataListBean)industryList.get(i)).setIs_selected(1);
                    }
                }

                // The redraw recounts the selections, and createItemView sets the box to match
                // them.
                industryAdapter.notifyDataChanged();
                // Cleared so that a later user tap on the box is handled as a user action.
                code1 = false;
            }
        });

        // 债券期限
        yearTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                View item_rl_flow_layout_sift_radio = (RelativeLayout) view.findViewById(R.id.item_rl_flow_layout_sift_radio);
                ImageView item_iv_flow_layout_sift_radio = (ImageView) view.findViewById(R.id.item_iv_flow_layout_sift_radio);
                // Same toggle as the bond type group, using yearList and its single-select rule.
                if (((DataListBean)yearList.get(position)).getIs_selected() == 1) {
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(INVISIBLE);
                    ((DataListBean)yearList.get(position)).setIs_selected(0);
                } else {
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(INVISIBLE);
                    // With multi_select 0 on item 0, the year group allows one choice: others are
                    // cleared before the tapped one is set.
                    if (yearList.size() > 0 && ((DataListBean)yearList.get(0)).getMulti_select() == 0) {
                        for (DataListBean data : (List<DataListBean>)yearList) {
                            data.setIs_selected(0);
                        }
                    }
                    ((DataListBean)yearList.get(position)).setIs_selected(1);
                }
                // The redraw from the flags decides the final look of each year tag.
                yearAdapter.notifyDataChanged();

                return true;
            }
        });
        // Draws each year option the same way as the bond type adapter.
        yearAdapter = new TagAdapter(yearList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                DataListBean data= (DataListBean) o;
                return createItemView(parent, position, data);
            }
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
            }

            // 将每个item对象数据设置到自定义item布局并返回
            public View createItemView(FlowLayout parent, int position, final DataListBean data) {
                // Inflated without attaching, parented to the year tag layout for its layout
                // params.
                View layout = mInflater.inflate(R.layout.item_flow_layout_radio_button,
                        yearTagLayout, false);
                TextView item_tv_flow_layout_sift_radio = (TextView) layout.findViewById(R.id.item_tv_flow_layout_sift_radio);
                View item_rl_flow_layout_sift_radio = (RelativeLayout) layout.findViewById(R.id.item_rl_flow_layout_sift_radio);
                ImageView item_iv_flow_layout_sift_radio = (ImageView) layout.findViewById(R.id.item_iv_flow_layout_sift_radio);
                item_tv_flow_layout_sift_radio.setText(data.getName());

                // Styling follows the same rule as the other two groups.
                if (data.getIs_selected() == 1) {
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_blue_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(VISIBLE);
                    item_tv_flow_layout_sift_radio.setTextColor(getActivity().getResources().getColor(R.color.indicator_blue));
                }else{
                    item_rl_flow_layout_sift_radio.setBackground(getResources().getDrawable(R.drawable.bg_sift_gray_solid_line));
                    item_iv_flow_layout_sift_radio.setVisibility(INVISIBLE);
                    item_tv_flow_layout_sift_radio.setTextColor(getActivity().getResources().getColor(R.color.tv_desc_color));
                }

                return layout;
            }
        };
        yearTagLayout.setAdapter(yearAdapter);

        // 筛选弹出框重置按钮，重置所有筛选项数据
        tv_reset_item2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flags and redraws, but sends no request until confirm is tapped.
                resetFilters();
            }
        });

        // 筛选弹出框确认按钮
        tv_confirm_item2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the refresh spinner while the filtered page 1 loads.
                refreshLayout.setRefreshing(true);
                // Page 1 result must replace the list, not append.
                loadingMore = true;
                // Filters start again from the first page; the current keyword is kept.
                pageNumber = 1;
                HashMap<String, Object> params = new HashMap<>();
                params.put("page", pageNumber);
                params.put("page_size", pageSize);
                params.put("platform","android");
                if (!keyword.equals("")){
                    params.put("keyword",keyword);
                }
                // Only selected options are sent, each under its index in the full list.
                for (int i = 0; i < bondTypeList.size(); i++) {
                    if (((DataListBean)bondTypeList.get(i)).getIs_selected() == 1) {
                        params.put("bond_type["+i+"]",((DataListBean)bondTypeList.get(i)).getName());
                    }
                }
                for (int i = 0; i < industryList.size(); i++) {
                    if (((DataListBean)industryList.get(i)).getIs_selected() == 1) {
                        params.put("industry_type["+i+"]",((DataListBean)industryList.get(i)).getName());
                    }
                }
                for (int i = 0; i < yearList.size(); i++) {
                    if (((DataListBean)yearList.get(i)).getIs_selected() == 1) {
                        params.put("year["+i+"]",((DataListBean)yearList.get(i)).getName());
                    }
                }
                // Token is added only when it is not empty.
                if (!MyApplication.accessToken.equals("")){
                    params.put("access_token",MyApplication.accessToken);
                }
                // Language setting, sent with every request.
                params.put("tradition_chinese",MyApplication.initialState);
                // 签名相关
                Map<String, Object> newParams = ParamSigner.sortParams(params);
                // A local string that hides the field of the same name, so this request starts
                // with a fresh signed string.
                String queryString ="";
                for (Map.Entry<String, Object> entry : newParams.entrySet()) {
                    if (!queryString.equals("")){
                        queryString += "&";
                    }
                    queryString += (entry.getKey() + "=" + entry.getValue());
                }
                // Signature over the joined pairs, added as "token" before sending.
                String signature = MyApplication.computeSignature(queryString);
                newParams.put("token", signature);

                // The result goes to returnEarlyResultData, which replaces the list because
                // loadingMore is true.
                mPresenter.getEarlyDataResultInfo(newParams);

                // The popup closes after the request is sent.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    /**
     * 重置筛选选项
     */
    private void resetFilters() {
        // Clears every selection flag in all three groups.
        for (int i = 0; i < bondTypeList.size(); i++) {
            ((DataListBean)bondTypeList.get(i)).setIs_selected(0);
        }
        for (int i = 0; i < industryList.size(); i++) {
            ((DataListBean)industryList.get(i)).setIs_selected(0);
        }
        for (int i = 0; i < yearList.size(); i++) {
            ((DataListBean)yearList.get(i)).setIs_selected(0);
        }
        // Count cleared so the next industry redraw starts from zero.
        isCheckNum = 0;
        // Adapters are created only when the popup is built, so before the first opening only the
        // lists are reset.
        if (bondTypeAdapter != null && industryAdapter != null && yearAdapter != null){
            bondTypeAdapter.notifyDataChanged();
            industryAdapter.notifyDataChanged();
            yearAdapter.notifyDataChanged();
        }

        // Unchecking the box may fire its listener, which clears the industry flags again; they
        // are already all 0.
        if (cbItem2 != null){
            cbItem2.setChecked(false);
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        // Pull to refresh runs the same full reload as the first load.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
    }

    /**
     * No loading UI; the refresh spinner is handled by the callers and result handlers.
     */
    @Override
    public void showLoading(String title) {
    }
    /**
     * Nothing to stop; see showLoading.
     */
    @Override
    public void stopLoading() {
    }
    @Override
    public void showErrorTip(String msg) {
        // The message text picks a panel: "login_info_fail" shows the empty panel, "error" the
        // server-error panel, text with "504" or "null" the network panel, and any other text a
        // toast.
        if (msg.equals("login_info_fail")){ // 接口返回登录信息不足错误信息
            loadNullLayout.bringToFront();
            loadNullLayout.setVisibility(VISIBLE);
            loadFailLayout.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
            netFailLayout.setVisibility(GONE);
        }else if (msg.equals("error")){ // 接口返回error
            loadFailLayout.bringToFront();
            loadNullLayout.setVisibility(GONE);
            loadFailLayout.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
            netFailLayout.setVisibility(GONE);
        }else if (msg.contains("504")||msg.contains("null")){ // 超时 接口
            netFailLayout.bringToFront();
            loadNullLayout.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
            loadFailLayout.setVisibility(GONE);
            netFailLayout.setVisibility(VISIBLE);

        }else{
            // Other messages only show a toast and leave the current list visible.
            com.jaydenxiao.common.commonutils.ToastUtil.showShort(msg);
        }

        // Every error ends the load-more attempt and the spinner, and load-more stays enabled so
        // the user can try again.
        listAdapter.loadMoreFail(); // 加载失败
        listAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    /**
     * 筛选条件（债券类型、行业、期限）的回调
     */
    @Override
    public void returnEarlyData(BaseEarlyDataListBean baseEarlyDataListBean) {
        // Filter options arrive from the second request in reloadData.
        refreshLayout.setRefreshing(false);
        // Only a "success" status fills the lists; other statuses leave them unchanged.
        if (baseEarlyDataListBean.getStatus().equals("success")) {
            for (EarlyDataBean data :baseEarlyDataListBean.getData()){
                // Each group in the response names its target list; types other than the three
                // below are skipped.
                switch(data.getType()){
                    case "bond_type":
                        // Filled only while empty, so reloads do not add duplicates or drop the
                        // user's selections.
                        if (bondTypeList.size()==0){
                            for (String dataString :data.getList()){
                                DataListBean dataListBean = new DataListBean();
                                dataListBean.setName(dataString);
                                dataListBean.setIs_selected(0);
                                dataListBean.setMulti_select(data.getMulti_select());
                                bondTypeList.add(dataListBean);
                            }
                        }

                        // Each new option starts unselected and takes the group's multi_select
                        // value.
                        break;
                    case "industry_type":
                        if (industryList.size()==0){
                            for (String dataString :data.getList()){
                                DataListBean dataListBean = new DataListBean();
                                dataListBean.setName(dataString);
                                dataListBean.setIs_selected(0);
                                dataListBean.setMulti_select(data.getMulti_select());
                                industryList.add(dataListBean);
                            }
                        }
                        // Industry options are filled the same way.
                        break;
                    case "year_type":
                        if (yearList.size()==0){
                            for (String dataString :data.getList()){
                                DataListBean dataListBean = new DataListBean();
                                dataListBean.setName(dataString);
                                dataListBean.setIs_selected(0);
                                dataListBean.setMulti_select(data.getMulti_select());
                                yearList.add(dataListBean);
                            }
                        }
                        // Year options are filled the same way.
                        break;
                }

            }
        }
    }

    /**
     * 数据结果的回调
     */
    @Override
    public void returnEarlyResultData(BaseDataListBean baseDataListBean) {
        // Any response ends the load-more indicator and spinner and shows the list, before its
        // status is checked.
        listAdapter.loadMoreComplete();
        refreshLayout.setRefreshing(false);
        loadNullLayout.setVisibility(GONE);
        netFailLayout.setVisibility(GONE);
        loadFailLayout.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);

        // Responses that are not "success" leave the list and page number unchanged.
        if (baseDataListBean.getStatus().equals("success")) {
            // An empty or missing list means there are no more rows for this query.
            if ((baseDataListBean.getData().getList() == null || baseDataListBean.getData().getList().size() == 0)) {
                // On page 1 this means no results at all, so the list is emptied and the empty
                // panel is shown.
                if (pageNumber == 1){ // 索引第一页的时候进行清空列表
                    dataList.clear(); // 列表更新前清空列表
                    loadNullLayout.setVisibility(VISIBLE);
                    loadNullLayout.bringToFront();
                }
                // Stops further load-more for this query.
                listAdapter.loadMoreEnd();
                listAdapter.notifyDataSetChanged();
            }else{
                // Advances only on a non-empty result: page 1 with rows makes pageNumber 2, so the
                // next load-more asks for page 2.
                pageNumber++;
                // A page 1 request replaces the list and clears the flag.
                if (loadingMore){
                    loadingMore = false;
                    if (dataList.size() >= 0) {
                        // Replaced in place, since the adapter holds this list.
                        dataList.clear(); // 列表更新前清空列表
                        dataList.addAll(baseDataListBean.getData().getList());
                        loadNullLayout.setVisibility(GONE);
                        listAdapter.notifyDataSetChanged();
                    }
                    // 总长度小于每页数量时，避免重复加载
                    if (dataList.size() < pageSize) {
                        // A first page shorter than pageSize, e.g. 7 rows with a size of 12,
                        // cannot have a next page, so load-more is ended.
                        listAdapter.loadMoreEnd();
                    }
                }else{ // 加载更多数据
                    // Load-more appends the new page after the rows already shown.
                    if (baseDataListBean.getData().getList().size() > 0) {
                        loadNullLayout.setVisibility(GONE);
                        dataList.addAll(baseDataListBean.getData().getList());
                        listAdapter.notifyDataSetChanged();
                    } else { //结束
                        listAdapter.loadMoreEnd();
                    }
                }
                // Final redraw after either the replace or the append.
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 搜索功能
     */
    public void searchByKeyword(String query) {
        // 去除换行符
        keyword = query.replace("\n","").replace("\r","");
        // The text is set again without line breaks, so the text watcher's newline check does not
        // start a second search.
        searchEdit.setText(keyword);
        // 设置新的焦点位置
        int newPosition = keyword.length(); // 设置新的焦点位置为文本长度
        // Moves the cursor to the end of the text that was just set.
        searchEdit.setSelection(newPosition);

        // A search is a fresh page 1 load: spinner on, replace mode, first page, empty signed
        // string.
        refreshLayout.setRefreshing(true);
        loadingMore = true;
        pageNumber = 1;
        queryString = "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("page_size", pageSize);
        params.put("platform","android");
        // Here the keyword is always sent, since the caller passes only non-blank text.
        params.put("keyword",keyword);
        for (int i = 0; i < bondTypeList.size(); i++) {
            if (((DataListBean)bondTypeList.get(i)).getIs_selected() == 1) {
                params.put("bond_type["+i+"]",((DataListBean)bondTypeList.get(i)).getName());
            }
        }
        for (int i = 0; i < industryList.size(); i++) {
            if (((DataListBean)industryList.get(i)).getIs_selected() == 1) {
                params.put("industry_type["+i+"]",((DataListBean)industryList.get(i)).getName());
            }
        }
        for (int i = 0; i < yearList.size(); i++) {
            if (((DataListBean)yearList.get(i)).getIs_selected() == 1) {
                params.put("year["+i+"]",((DataListBean)yearList.get(i)).getName());
            }
        }
        if (!MyApplication.accessToken.equals("")){
            params.put("access_token",MyApplication.accessToken);
        }
        params.put("tradition_chinese",MyApplication.initialState);

        // 签名相关
        Map<String, Object> newParams = ParamSigner.sortParams(params);

        for (Map.Entry<String, Object> entry : newParams.entrySet()) {
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += (entry.getKey() + "=" + entry.getValue());
        }
        // Signs the joined pairs and adds the signature as "token".
        String signature = MyApplication.computeSignature(queryString);
        newParams.put("token", signature);

        mPresenter.getEarlyDataResultInfo(newParams);

        // Closes the keyboard once the request is sent.
        KeyboardUtils.hideSoftInput(searchEdit); // 关闭键盘
    }

    /**
     * 从首页底部回到市场数据碎片时的回调
     */
    @Override
    public void refreshData() {
        // Full reload when the user returns to this tab from the main screen.
        reloadData(); // 加载数据

        // 滚动到列表首行
        if (dataList.size() > 0) {
            // Scrolls to the top only when rows exist.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Resets to an unsearched page 1 and sends two signed requests: one for the list and one for
     * the filter groups. The active filter selections are still applied to the list request.
     */
    public void reloadData() {
        // Leaves search mode, matching keyword being cleared below.
        topLayout.setVisibility(VISIBLE);
        searchBarLayout.setVisibility(GONE);
        refreshLayout.setRefreshing(true);
        loadingMore = true;
        // Cleared before the parameters are built, so no keyword is sent from here.
        keyword = "";
        pageNumber = 1;
        queryString = "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("page_size", pageSize);
        params.put("platform","android");
        if (!keyword.equals("")){
            params.put("keyword",keyword);
        }
        if (!MyApplication.accessToken.equals("")){
            params.put("access_token",MyApplication.accessToken);
        }
        for (int i = 0; i < bondTypeList.size(); i++) {
            if (((DataListBean)bondTypeList.get(i)).getIs_selected() == 1) {
                params.put("bond_type["+i+"]",((DataListBean)bondTypeList.get(i)).getName());
            }
        }
        for (int i = 0; i < industryList.size(); i++) {
            if (((DataListBean)industryList.get(i)).getIs_selected() == 1) {
                params.put("industry_type["+i+"]",((DataListBean)industryList.get(i)).getName());
            }
        }
        for (int i = 0; i < yearList.size(); i++) {
            if (((DataListBean)yearList.get(i)).getIs_selected() == 1) {
                params.put("year["+i+"]",((DataListBean)yearList.get(i)).getName());
            }
        }
        params.put("tradition_chinese",MyApplication.initialState);

        // 签名相关
        Map<String, Object> newParams = ParamSigner.sortParams(params);

        for (Map.Entry<String, Object> entry : newParams.entrySet()) {
            if (!queryString.equals("")){
                queryString += "&";
            }
            queryString += (entry.getKey() + "=" + entry.getValue());
        }
        String signature = MyApplication.computeSignature(queryString);
        newParams.put("token", signature);

        // The list result comes back through returnEarlyResultData.
        mPresenter.getEarlyDataResultInfo(newParams);

        // 分类筛选条件
        HashMap<String, Object> params2 = new HashMap<>();
        // The filter groups request carries only the token and the language setting.
        if (!MyApplication.accessToken.equals("")){
            params2.put("access_token", MyApplication.accessToken);
        }
        params2.put("tradition_chinese",MyApplication.initialState);

        // 签名相关
        Map<String, Object> newParams2 = ParamSigner.sortParams(params2);
        // A separate local string, so this signature is not mixed with the list request's pairs.
        String queryString2 ="";
        for (Map.Entry<String, Object> entry : newParams2.entrySet()) {
            if (!queryString2.equals("")){
                queryString2 += "&";
            }
            queryString2 += (entry.getKey() + "=" + entry.getValue());
        }
        String signature2 = MyApplication.computeSignature(queryString2);
        newParams2.put("token", signature2);

        // The filter groups come back through returnEarlyData, which fills them only the first
        // time.
        mPresenter.getEarlyDataInfo(newParams2);
    }
}
