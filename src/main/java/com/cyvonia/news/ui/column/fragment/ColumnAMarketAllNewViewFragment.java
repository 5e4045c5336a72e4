/*
 * Shows a table with a horizontal title row, a left column and a right grid, all filled from one
 * signed list request. onAttach reads the category argument. initView then binds views, links the
 * two horizontal scroll views, sets up the layout managers and sends the request.
 * returnAMarketAllList builds all three adapters from the same table. Clicking an item in the
 * right grid opens ColumnAMarketAllDetailsActivity with the category plus that item's rating and
 * year.
 */
package com.cyvonia.news.ui.column.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.activity.ColumnAMarketAllDetailsActivity;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketAllNewLeftAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketAllNewRightAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketAllNewTitleAdapter;
import com.cyvonia.news.ui.column.contract.AMarketAllTableContract;
import com.cyvonia.news.ui.column.model.AMarketAllTableModel;
import com.cyvonia.news.ui.column.presenter.AMarketAllTablePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

import java.util.HashMap;
import java.util.Map;

public class ColumnAMarketAllNewViewFragment extends BaseFragment<AMarketAllTablePresenter, AMarketAllTableModel> implements AMarketAllTableContract.View {

    RecyclerView titleRecyclerView;

    SyncHorizontalScrollView rightTopScrollView;

    RecyclerView leftRecyclerView;

    RecyclerView rightRecyclerView;

    SyncHorizontalScrollView rightBottomScrollView;

    TextView leftTitleText;

    View divider;

    /**
     * Taken from the "type" argument and stays null when there are no arguments. It is sent as the
     * category request parameter and passed on again in the details intent.
     */
    private String category;

    /**
     * Holds the string that gets signed; requestData resets it to empty first, so text from an
     * earlier build never carries into the next one.
     */
    private String queryString;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Arguments are read here because getView() is only non-null after attachment, so initView
        // and its requestData always run later, by which point category is already set.
        readArguments(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Builds and signs the request. The four parameters are ordered by ParamSigner.sortParams and
     * joined as key=value pairs. The resulting string is then signed by
     * MyApplication.computeSignature.
     */
    private void requestData() {
        queryString = "";
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("category", category);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);

        params = ParamSigner.sortParams(params);

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // The separator goes only before pairs after the first; for entries a=1 then b=2 in
            // that order, the loop yields "a=1&b=2" with no leading or trailing &.
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            // Values are joined with string concatenation, so a null category appears as the text
            // "null" in the signed string.
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }

        // The token is put into the map only after the string is built, so the token itself is not
        // part of what it signs.
        params.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getAMarketAllList(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_amarket_all_new_view;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        initViews(null);

        // The top and bottom horizontal scroll views are each handed the other through
        // setScrollView, so the link runs in both directions.
        rightBottomScrollView.setScrollView(rightTopScrollView);
        rightTopScrollView.setScrollView(rightBottomScrollView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The title list runs horizontally, with one item per column.
        titleRecyclerView.setLayoutManager(linearLayoutManager);

        //禁止滑动
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Both lists have vertical scrolling and nested scrolling turned off, so neither can move
        // its rows vertically on its own and the two cannot drift apart row by row.
        leftRecyclerView.setLayoutManager(linearLayoutManager1);
        leftRecyclerView.setNestedScrollingEnabled(false);

        rightRecyclerView.setLayoutManager(linearLayoutManager2);
        rightRecyclerView.setNestedScrollingEnabled(false);

        // The request goes last, after every view and layout manager exists, because the response
        // handler sets adapters and layout params on these views.
        requestData();
    }

    protected void readArguments(Context context) {
        if (getArguments() != null) {
            category = getArguments().getString("type");
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String error) {

    }

    /**
     * Row 0 of the table supplies the column titles and the column count, so the response must
     * contain at least one table row. The left and right adapters both receive the whole table.
     */
    @Override
    public void returnAMarketAllList(BaseColumnBean aMarketAllTableBean) {
        leftTitleText.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);

        // 标题
        ColumnAMarketAllNewTitleAdapter columnAMarketAllNewTitleAdapter = new ColumnAMarketAllNewTitleAdapter(getActivity(), aMarketAllTableBean.getData().getList().getTable().get(0).getData(), new ColumnAMarketAllNewTitleAdapter.WidthListener() {
            @Override
            public void onWidthChanged(float width) {
                if (titleRecyclerView != null) {

                }
            }
        });

        titleRecyclerView.setAdapter(columnAMarketAllNewTitleAdapter);

        ViewGroup.LayoutParams layoutParams1 = titleRecyclerView.getLayoutParams();
        // Width scales with the column count, for example 5 columns pass 350 to ChartColorUtil.dp2px.
        layoutParams1.width = ChartColorUtil.dp2px(getActivity(), aMarketAllTableBean.getData().getList().getTable().get(0).getData().size() * 70);

        // 评级
        ColumnAMarketAllNewLeftAdapter columnAMarketAllNewLeftAdapter = new ColumnAMarketAllNewLeftAdapter(getActivity(), aMarketAllTableBean.getData().getList().getTable());
        leftRecyclerView.setAdapter(columnAMarketAllNewLeftAdapter);

        // 年份
        ColumnAMarketAllNewRightAdapter columnAMarketAllNewRightAdapter = new ColumnAMarketAllNewRightAdapter(getActivity(), aMarketAllTableBean.getData().getList().getTable());
        // Receives the clicked item's rating and year from the right adapter and forwards them
        // together with category.
        columnAMarketAllNewRightAdapter.setOnYrClickListener(new ColumnAMarketAllNewRightAdapter.OnYrItemClickListener() {
            @Override
            public void onYrItemClick(int position, String rating, String year) {
                Intent intent = new Intent(ColumnAMarketAllNewViewFragment.this.getActivity(), ColumnAMarketAllDetailsActivity.class);
                intent.putExtra("category", category);
                intent.putExtra("rating", rating);
                intent.putExtra("year", year);
                startActivity(intent);
            }
        });

        rightRecyclerView.setAdapter(columnAMarketAllNewRightAdapter);

        // The grid uses the same width formula as the title row, so a table with 5 columns gives
        // both 350 dp and each column of cells lines up under its title.
        ViewGroup.LayoutParams layoutParams2 = rightRecyclerView.getLayoutParams();
        layoutParams2.width = ChartColorUtil.dp2px(getActivity(), aMarketAllTableBean.getData().getList().getTable().get(0).getData().size() * 70);
    }

    /**
     * This fragment only calls getAMarketAllList, so these other contract callbacks never receive
     * data it asked for.
     */
    @Override
    public void returnAMarketHistoryList(BaseColumnBean aMarketAllTableBean) {

    }

    @Override
    public void returnColumnAMarketAllConfigList(BaseDataListBean data) {

    }

    @Override
    public void returnMarketTableMoreListData(BaseDataListBean data) {

    }

    /**
     * Looks every view up through getView(), so it must run after the layout is inflated; the
     * parameter is not read.
     */
    private void initViews(View v) {
        titleRecyclerView = getView().findViewById(R.id.rv_title);
        rightTopScrollView = getView().findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);
        leftRecyclerView = getView().findViewById(R.id.rv_fragment_column_emarket_china_recycler_left);
        rightRecyclerView = getView().findViewById(R.id.rv_fragment_column_emarket_china_recycler_right);
        rightBottomScrollView = getView().findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);
        leftTitleText = getView().findViewById(R.id.tv_activity_column_emarket_china_left_title);
        divider = getView().findViewById(R.id.view);
    }
}
