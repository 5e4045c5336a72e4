package com.jaydenxiao.common.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.main.activity.DataDetailsActivity;
import com.cyvonia.news.ui.market.fragment.MarketDetailsMoreRecyclerViewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** A screen of each MVP base class builds its presenter and model, joins them and runs initView. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    /** The screens ask the stand-in, as in every other test (the app reads its address once per run). */
    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is not kept; only starting it matters here.
        StandInServer.start();
    }

    @Test
    public void activityBuildsPresenterAndModelThenRunsInitView() {
        // setup() drives the activity through create, start, resume and visible, so initView has
        // run before the checks.
        DataDetailsActivity activity = Robolectric.buildActivity(DataDetailsActivity.class).setup().get();

        assertNotNull(activity.mPresenter);
        assertNotNull(activity.mModel);
        // assertSame checks identity: the presenter must hold these very instances, not equal
        // copies.
        assertSame(activity, activity.mPresenter.mView);
        assertSame(activity.mModel, activity.mPresenter.mModel);
        assertSame(activity, activity.mPresenter.mContext);
        RecyclerView list = activity.findViewById(R.id.rv_fragment_data_details);
        assertNotNull(list.getAdapter());
    }

    @Test
    public void fragmentBuildsPresenterAndModelThenRunsInitView() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MarketDetailsMoreRecyclerViewFragment fragment = new MarketDetailsMoreRecyclerViewFragment();
        Bundle args = new Bundle();
        args.putString("id", "1");
        // Arguments are set before the fragment is added, because a fragment's arguments cannot be
        // changed once its state has been saved.
        fragment.setArguments(args);
        // commitNow runs the transaction at once, so onCreateView has already run and getView()
        // below is not null; a plain commit would leave it pending on the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertNotNull(fragment.mPresenter);
        assertNotNull(fragment.mModel);
        assertSame(fragment, fragment.mPresenter.mView);
        assertSame(fragment.mModel, fragment.mPresenter.mModel);
        // A fragment's presenter gets the hosting activity as its context, not the fragment
        // itself.
        assertSame(host, fragment.mPresenter.mContext);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_fragment_market_details_more_recycler);
        assertNotNull(list.getAdapter());
    }
}
