/*
 * Shows a list of filter conditions as tappable text chips and lets the user check several of
 * them, with at most eight checked at once. Each bind sets the chip's text, picks side padding
 * from the trimmed name length, and marks the chip selected from the item's checked flag. A click
 * counts the checked items across the shared list, flips the tapped item's flag and reports it
 * through the listener. The adapter calls no notify method, so a chip's selected look changes only
 * when its row is bound again.
 */
package com.cyvonia.news.ui.column.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.Conditions;

import java.util.List;

public class ColumnEmChinaIndexItemFilterMoreSelectAdapter extends RecyclerView.Adapter<ColumnEmChinaIndexItemFilterMoreSelectAdapter.ViewHolders> {

    private final Context context;
    /**
     * Raw list whose elements are cast to Conditions.ConditionsInnerList on every access; checked
     * flags are written straight into these shared elements, so the caller sees each change.
     */
    private final List conditions;
    private final OnSelectionChangeListener listener;

    // 选择状态变更监听接口
    public interface OnSelectionChangeListener {
        void onItemClicked(int position);          // 选项点击回调
        /**
         * Called before onItemClicked, and only for items whose getIs_show_terms() is 1, with the
         * item's new checked value.
         */
        void onTermsToggled(boolean isChecked);    // 当条款项选中状态变化时回调
    }

    // 带监听器的构造函数
    public ColumnEmChinaIndexItemFilterMoreSelectAdapter(Context context,
                                                         List conditions,
                                                         OnSelectionChangeListener listener) {
        this.context = context;
        this.conditions = conditions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_em_china_index_filter_select, null, false);
        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
        holder.textView.setText(((Conditions.ConditionsInnerList)conditions.get(position)).getName());
        // Padding shrinks as the trimmed name grows: under 3 characters uses qb_px_20 on both
        // sides, exactly 3 uses qb_px_18, exactly 4 uses qb_px_14, and anything longer uses
        // qb_px_5; for example "ab" gets qb_px_20.
        if (((Conditions.ConditionsInnerList)conditions.get(position)).getName().trim().length() < 3) {
            holder.textView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.qb_px_20),0,
                    context.getResources().getDimensionPixelSize(R.dimen.qb_px_20),0);
        } else if (((Conditions.ConditionsInnerList)conditions.get(position)).getName().trim().length() == 3) {
            holder.textView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.qb_px_18),0,
                    context.getResources().getDimensionPixelSize(R.dimen.qb_px_18),0);
        } else if (((Conditions.ConditionsInnerList)conditions.get(position)).getName().trim().length() == 4) {
            holder.textView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.qb_px_14),0,
                    context.getResources().getDimensionPixelSize(R.dimen.qb_px_14),0);
        } else {
            holder.textView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.qb_px_5), 0,
                    context.getResources().getDimensionPixelSize(R.dimen.qb_px_5), 0);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the checked items when the click happens, not at bind time, so the cap
                // reflects every change made since the row was bound.
                int checkedCount = 0;
                for (int i = 0; i < conditions.size(); i++) {
                    if (((Conditions.ConditionsInnerList) conditions.get(i)).isChecked()) {
                        checkedCount++;
                    }
                }
                // Below the cap any click toggles, and the new flag is the inverse of the chip's
                // selected state, which was set from the flag at the last bind. With 7 checked,
                // tapping an unchecked chip checks it and makes 8.
                if (checkedCount < 8) {
                    ((Conditions.ConditionsInnerList) conditions.get(position)).setChecked(!holder.textView.isSelected());
                    // 条款项特殊处理
                    if (((Conditions.ConditionsInnerList) conditions.get(position)).getIs_show_terms() == 1) {
                        listener.onTermsToggled(((Conditions.ConditionsInnerList) conditions.get(position)).isChecked());
                    }
                    listener.onItemClicked(position);
                } else {
                    // At 8 or more checked, only an already checked item may change, which
                    // unchecks it; tapping an unchecked one just shows a toast and leaves the list
                    // and listener untouched.
                    if (((Conditions.ConditionsInnerList) conditions.get(position)).isChecked()) {
                        ((Conditions.ConditionsInnerList) conditions.get(position)).setChecked(!holder.textView.isSelected());
                        // 条款项特殊处理
                        if (((Conditions.ConditionsInnerList) conditions.get(position)).getIs_show_terms() == 1) {
                            listener.onTermsToggled(((Conditions.ConditionsInnerList) conditions.get(position)).isChecked());
                        }
                        listener.onItemClicked(position);
                    } else {
                        ToastUtil.showShort("最多同时展示8条数据，请调整您的设置");
                    }
                }
            }
        });
        // Done after the listener is attached so the chip's look matches the item's flag for this
        // bind; the click handler reads this state back when it toggles.
        holder.textView.setSelected(((Conditions.ConditionsInnerList)conditions.get(position)).isChecked());
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder {

        private final TextView textView;

        public ViewHolders(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_high_filter);
        }
    }
}
