/*
 * Search screen with two child fragments in R.id.content, a keyword-association fragment and a
 * results fragment, switched with hide/show transactions. The "type" extra selects the mode. With
 * "all", no association fragment is created, the incoming keyword is searched at once, and
 * clearing the text closes the screen. Otherwise every text change shows the association fragment
 * and passes it the trimmed text, and the keyboard search action saves the text as history and
 * runs the full search. showInitialFragments must add the fragments before showTab can show them.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.main.fragment.SearchAssociateFragment;
import com.cyvonia.news.ui.main.fragment.SearchAllFragment;
import com.cyvonia.news.utils.StatusBarUtils;

public class MarketSearchActivity extends SearchActivity {
    EditText searchEdit2;
    TextView backText2;

    /**
     * Taken from the "type" extra; only the exact value "all" changes behaviour, and null counts
     * as not "all".
     */
    private String searchType2;
    private View backView2, clearView2;//返回,清除控件


    private SearchAssociateFragment associateFragment2;//联想词搜索
    private SearchAllFragment searchAllFragment;//综合结果搜索


    /**
     * backText2 and backView2 are looked up by the same id, so both refer to one view.
     */
    private void bindViews(View rootView) {
        searchEdit2 = (EditText) findViewById(R.id.et_activity_search);
        backText2 = findViewById(R.id.tv_activity_search_back);

        backView2 = findViewById(R.id.tv_activity_search_back);
        clearView2 = findViewById(R.id.ll_activity_search_clear);

        backView2.setOnClickListener(this::onBackClick);
        clearView2.setOnClickListener(this::onClearClick);
    }

    /**
     * Null checks are needed because in "all" mode the association fragment is never created.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (associateFragment2 != null) {
            transaction.hide(associateFragment2);
        }
        if (searchAllFragment != null) {
            transaction.hide(searchAllFragment);
        }

    }

    private void showInitialFragments() {
        // In "all" mode the association fragment stays null, and every later use of it is guarded
        // by the same "all" check.
        if (associateFragment2 == null && "all".equals(searchType2) == false) {
            associateFragment2 = new SearchAssociateFragment();
        }
        if (searchAllFragment == null) {
            searchAllFragment = new SearchAllFragment();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        hideFragments(transaction);

        if(!"all".equals(searchType2)){
            //联想词
            transaction.add(R.id.content, associateFragment2);
            //搜索结果
            transaction.add(R.id.content, searchAllFragment);
            //显示联想词
            transaction.show(associateFragment2);
        } else {
            //搜索结果
            transaction.add(R.id.content, searchAllFragment);
            //显示搜索结果
            transaction.show(searchAllFragment);
        }


        transaction.commit();
    }

    void onBackClick(View view) {
        finishActivity();
    }

    void onClearClick(View view) {
        clearInput();
    }

    /**
     * idx 0 shows the association fragment, idx 1 shows results, and any other value leaves both
     * hidden.
     */
    private void showTab(int idx) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (idx) {
            case 0:
                // Guarded because in "all" mode there is no association fragment to show.
                if(associateFragment2!=null){
                    transaction.show(associateFragment2);
                }
                break;
            case 1:
                transaction.show(searchAllFragment);
                break;
            default:
                break;
        }
        transaction.commit();
    }

    public void finishActivity() {
        finish();
    }

    public void clearInput() {
        searchEdit2.setText("");
    }

    @Override
    public void setKeyword(String keywords) {
        // The cursor is moved to the end so further typing continues the keyword, and the keyboard
        // is raised for editing.
        searchEdit2.setText(keywords);
        searchEdit2.setSelection(searchEdit2.getText().length());
        showKeyboard(searchEdit2);
    }

    @Override
    public void showKeyboard(EditText editText) {
        // The view is made focusable before requestFocus, since the soft input only opens for a
        // focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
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
        //初始化时获取输入框的内容
        String newskeyword = getIntent().getStringExtra("keyword");
        searchType2 = getIntent().getStringExtra("type");

        StatusBarUtils.setStatusBarColor(this,true, R.color.white);

        bindViews(null);

        // The keyword is set before the TextWatcher is registered below, so this initial text does
        // not fire afterTextChanged or switch tabs.
        searchEdit2.setText(newskeyword);
        searchEdit2.setSelection(searchEdit2.getText().length());
        showInitialFragments();

        //搜索按键
        searchEdit2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Whitespace-only input such as "   " trims to length 0 and returns false, so the
                // IME handles the action itself and nothing is searched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit2.getText().toString().trim().length() > 0) {
                        //隐藏输入法
                        KeyboardUtils.hideSoftInput(searchEdit2);

                        //切换至Tab2
                        showTab(1);

                        if(!"all".equals(searchType2)){
                            // History is saved only outside "all" mode, where the association
                            // fragment exists.
                            associateFragment2.saveHistory(searchEdit2.getText().toString().trim());
                        }
                        searchAllFragment.searchAll(searchEdit2.getText().toString().trim());

                        return true;
                    }

                }
                return false;
            }
        });

        searchEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable keywords) {
                // In "all" mode typing does not trigger searches; only emptying the field matters,
                // and it closes the screen, including when clearInput is used.
                if("all".equals(searchType2)){
                    if (keywords.toString().trim().length()==0){
                        finish();
                    }
                } else {
                    //切换至Tab1
                    showTab(0);

                    // Each edit passes the trimmed text, so "ab " and "ab" give the fragment the
                    // same keyword.
                    associateFragment2.setKeyword(searchEdit2.getText().toString().trim());
                }

            }
        });

        //如果是全部搜索 那么直接跳转到搜索结果界面
        if("all".equals(searchType2)){
            // A blank keyword in "all" mode leaves both fragments as showInitialFragments set
            // them, without running a search.
            if (searchEdit2.getText().toString().trim().length() > 0) {
                //切换至Tab2
                showTab(1);
                searchAllFragment.searchAll(searchEdit2.getText().toString().trim());

                showTab(1);

                if(!"all".equals(searchType2)){
                    associateFragment2.saveHistory(searchEdit2.getText().toString().trim());
                }
                searchAllFragment.searchAll(searchEdit2.getText().toString().trim());

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
