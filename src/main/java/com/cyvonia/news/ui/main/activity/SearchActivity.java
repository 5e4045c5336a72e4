/*
 * Search screen with one input box above two fragments placed in R.id.content: a
 * SearchAssociateFragment and a SearchAllFragment for results. The "type" extra sets the mode. In
 * "all" mode only the results fragment exists, an initial keyword is searched at once, and
 * clearing the input closes the screen. In other modes every edit shows SearchAssociateFragment
 * and passes it the trimmed text. The search action hides the keyboard, shows results, saves
 * history outside "all" mode and runs the search. The static currentInstance lets other code reach
 * the live screen through setKeyword.
 */
package com.cyvonia.news.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.main.fragment.SearchAllFragment;
import com.cyvonia.news.ui.main.fragment.SearchAssociateFragment;
import com.cyvonia.news.utils.StatusBarUtils;

/**
 * 搜索页面
 */


public class SearchActivity extends BaseActivity {

    EditText searchEdit;
    TextView backText;
    /**
     * Stays null in "all" mode, which is why every use outside that mode or behind a null check is
     * guarded.
     */
    private SearchAssociateFragment associateFragment;
    private SearchAllFragment allFragment;

    //搜索类型，仅在非"all"状态下，显示联想词
    private String searchType;

    /**
     * 关闭页面
     */
    private void finishActivity(){
        this.finish();
    }

    private View backView;
    private View clearView;

    @Override
    public void onDestroy() {
        // Clears the static reference only if it still points here, so a newer search screen that
        // has already replaced it keeps its entry.
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        String keyword = getIntent().getStringExtra("keyword");
        searchType = getIntent().getStringExtra("type");
        StatusBarUtils.setStatusBarColor(SearchActivity.this, true, R.color.white);

        bindViews(null);
        searchEdit.setText(keyword);
        // Puts the cursor after the prefilled keyword.
        searchEdit.setSelection(searchEdit.getText().length());

        // Published before the fragments are set up, so setKeyword can reach this screen from
        // elsewhere.
        currentInstance = this;
        showInitialFragments();

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action id 3 with non-blank text starts a search and consumes the
                // event; any other case returns false and leaves the event to default handling.
                if(i ==  3) {
                    if (searchEdit.getText().toString().trim().length() > 0) {
                        KeyboardUtils.hideSoftInput(searchEdit);
                        showTab(1);
                        if (!"all".equals(searchType)) {
                            associateFragment.saveHistory(searchEdit.getText().toString().trim());
                        }
                        allFragment.searchAll(searchEdit.getText().toString().trim());
                        return true;
                    }
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In "all" mode typing never updates SearchAssociateFragment; emptying the box,
                // including through clearInput or setKeyword with blank text, closes the screen.
                if ("all".equals(searchType)) {
                    //输入清空时关闭页面
                    if (editable.toString().trim().length() == 0) {
                        finish();
                    }
                } else {
                    // Every edit brings SearchAssociateFragment back to the front, even while
                    // results are showing.
                    showTab(0);
                    //执行联想搜索
                    associateFragment.setKeyword(searchEdit.getText().toString().trim());
                }
            }
        });

        //全局搜索且带有关键词时，直接跳转至allFragment页，并且搜索结果
        if("all".equals(searchType) && searchEdit.getText().toString().trim().length() > 0) {
            // An "all" screen opened with a keyword goes straight to results without waiting for a
            // search action.
            showTab(1);
            allFragment.searchAll(searchEdit.getText().toString().trim());

            showTab(1);
            if (!"all".equals(searchType)) {
                associateFragment.saveHistory(searchEdit.getText().toString().trim());
            }
            allFragment.searchAll(searchEdit.getText().toString().trim());
        }
    }

    @SuppressLint("WrongConstant")
    private void bindViews(View rootView) {
        searchEdit = (EditText)findViewById(R.id.et_activity_search);
        backText = (TextView)findViewById(R.id.tv_activity_search_back);
        // backText and backView are the same view.
        backView = (View) findViewById(R.id.tv_activity_search_back);
        clearView = (View)findViewById(R.id.ll_activity_search_clear);
        backView.setOnClickListener(v -> onBackClick(v));
        clearView.setOnClickListener(v -> onClearClick(v));
    }

    private void clearInput() {
        searchEdit.setText("");
    }

    /**
     * Null checks are needed because associateFragment is never created in "all" mode.
     */
    private void hideFragments(final FragmentTransaction transaction) {
        if (associateFragment != null) {
            transaction.hide(associateFragment);
        }

        if (allFragment != null) {
            transaction.hide(allFragment);
        }

    }

    private void showInitialFragments() {
        {

            //全局搜索，没有联想词条
            if (associateFragment == null && !"all".equals(searchType)) {
                // Created only outside "all" mode; the results fragment is created in every mode.
                associateFragment = new SearchAssociateFragment();
            }
            if(allFragment == null) {
                allFragment = new SearchAllFragment();
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            hideFragments(ft);
            // Outside "all" mode both fragments are added and SearchAssociateFragment is shown; in
            // "all" mode only the results fragment is added.
            if (!"all".equals(searchType)) {
                ft.add(R.id.content, associateFragment);
                ft.add(R.id.content, allFragment);
                ft.show(associateFragment);
            } else {
                ft.add(R.id.content, allFragment);
                ft.show(allFragment);
            }

            ft.commit();
        }

    }

    void onBackClick(View v) {
        finishActivity();
    }

    void onClearClick(View v) {
        clearInput();
    }

    /**
     * Tab 0 shows SearchAssociateFragment if it exists, and tab 1 shows results; any other value
     * leaves both hidden.
     */
    private void showTab(int tab) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);

        switch (tab) {

            case 0:

                if (associateFragment != null) {
                    transaction.show(associateFragment);
                }
                break;
            case 1:

                // No null check here, because showInitialFragments always creates allFragment
                // first.
                transaction.show(allFragment);
                break;
        }
        transaction.commit();
    }

    /**
     * 当前搜索页实例
     */
    public static SearchActivity currentInstance = null;

    /**
     * 设置搜索关键词并显示输入法
     */
    public void setKeyword(String keyword) {
        // Setting the text fires the TextWatcher, so outside "all" mode SearchAssociateFragment
        // comes to the front with the new text, and in "all" mode blank text closes the screen.
        searchEdit.setText(keyword);
        searchEdit.setSelection(searchEdit.getText().length());
        showKeyboard(searchEdit);
    }

    /**
     * 显示输入法
     * @param editText
     *            输入框
     */
    public void showKeyboard(EditText editText) {
        // The field is made focusable and focused first, because the input method only opens for
        // the view that holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
