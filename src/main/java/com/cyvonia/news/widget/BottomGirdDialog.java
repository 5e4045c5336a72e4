/*
 * Shows a full-width dialog pinned to the screen bottom with items in a four-column grid, where
 * the user taps one cell and confirms. setItems and setPosition may be called before or after the
 * dialog is created: values are kept in fields and also pushed to the adapter once onCreate has
 * built it. A tap moves the adapter highlight and records selectedIndex; Confirm dismisses and
 * hands selectedIndex plus the string from setValue to the ConfirmListener, while Cancel only
 * dismisses.
 */
package com.cyvonia.news.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.adapter.BottomGirdDialogAdapter;

import java.util.List;

public class BottomGirdDialog extends Dialog {

    private final Context context;
    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;
    private final ConfirmListener listener;
    private BottomGirdDialogAdapter adapter;
    /**
     * Index passed to the listener on confirm; it is written by grid taps.
     */
    private int selectedIndex;
    /**
     * Raw list passed unchanged to the adapter.
     */
    private List items;
    private int position;

    public void setItems(List items) {
        this.items = items;
        // The adapter is null until onCreate runs, which applies the stored items itself.
        if (adapter!=null){
            adapter.setData(this.items);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        // Moves the highlight only; selectedIndex keeps its value.
        if (adapter!=null){
            adapter.setSelectedPosition(position);
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String value;

    public BottomGirdDialog(@NonNull Context context, boolean cancelable, boolean canceledOnTouchOutside, ConfirmListener listener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_of_gird_dialog);
        //是否可以点击返回键消失
        setCancelable(cancelable);
        //是否可以点击外部消失
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        Window window=this.getWindow();
        //设置显示在底部
        window.setGravity(Gravity.BOTTOM);
        // Bottom gravity combined with a MATCH_PARENT width makes the dialog a full-width sheet
        // along the bottom edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //宽充满屏幕
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);

        final RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        // Adds 20 pixels below each cell and to the left of every cell except those in the first
        // column.
        SpaceItemDecoration spacingDecoration = new SpaceItemDecoration(20);
        rv.addItemDecoration(spacingDecoration);

        adapter = new BottomGirdDialogAdapter(context, new BottomGirdDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // This parameter shadows the field position, so only the highlight and
                // selectedIndex change here.
                adapter.setSelectedPosition(position);
                selectedIndex = position;
            }
        });
        if (items != null) {
            adapter.setData(items);
        }
        adapter.setSelectedPosition(position);

        rv.setAdapter(adapter);
        final TextView cancel = findViewById(R.id.tv_cancel);
        final TextView confirm = findViewById(R.id.tv_confirm);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before calling the listener, so the callback runs with the dialog
                // already closing.
                dismiss();
                if (listener != null) {
                    listener.onConfirm(((selectedIndex)), value);
                }
            }
        });
    }


    public interface ConfirmListener {
        void onConfirm(int position, String value);
    }


    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = spacing;
            outRect.bottom = spacing;

            // 第一列不留左间距
            if (parent.getChildLayoutPosition(view) % 4 == 0) {
                outRect.left = 0;
            }
        }
    }
}
