/*
 * Shows filter conditions as tappable text chips where one is checked at a time once the user taps
 * any of them. Binding sets the text, chooses side padding from the trimmed name length using the
 * same thresholds as the multi-select chips, and marks the chip selected from the item's checked
 * flag. A click clears every checked flag in the shared list, checks the tapped item and reports
 * its position. The adapter calls no notify method, so chip looks update only when rows are bound
 * again.
 */
package com.cyvonia.news.ui.column.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.Conditions;

import java.util.ArrayList;
import java.util.List;

public class ColumnEmChinaIndexItemFilterOneSelectAdapter extends RecyclerView.Adapter<ColumnEmChinaIndexItemFilterOneSelectAdapter.ViewHolders> {

    private final Context context;
    /**
     * Raw list cast to Conditions.ConditionsInnerList on each access; the click handler writes
     * checked flags directly into these elements, so the caller sees them.
     */
    private final List conditions;
    private final OnSingleSelectListener listener;

    // 单选状态变更监听接口
    public interface OnSingleSelectListener {
        void onItemSelected(int position); // 选中项回调
    }

    // 带监听器的构造函数
    public ColumnEmChinaIndexItemFilterOneSelectAdapter(Context context,
                                                        List conditions,
                                                        OnSingleSelectListener listener) {
        this.context = context;
        this.conditions = conditions;
        this.listener = listener;
    }

    /**
     * 检查是否已经有选中项
     * @return true 如果已有选中项，false 如果没有任何选中项
     */
    private boolean hasCheckedItems() {
        // Collects every item's flag into a list and then looks for true; an empty condition list
        // yields false.
        List list = new ArrayList();
        for (int i = 0; i < conditions.size(); i++) {
            boolean isCheck = ((Conditions.ConditionsInnerList) conditions.get(i)).isChecked();
            list.add(isCheck);
        }
        return list.contains(true);
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_column_em_china_index_filter_select, null, false);
        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
        holder.textView.setText(((Conditions.ConditionsInnerList)conditions.get(position)).getName());
        // Trimmed name length picks the side padding: below 3 uses qb_px_20, 3 uses qb_px_18, 4
        // uses qb_px_14, and longer names use qb_px_5; a five-character name gets qb_px_5.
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
            holder.textView.setPadding(
                    context.getResources().getDimensionPixelSize(R.dimen.qb_px_5),0,
                    context.getResources().getDimensionPixelSize(R.dimen.qb_px_5),0);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all flags first keeps at most one item checked. Tapping the item that
                // is already checked unchecks it here and checks it again below, so a tap can't
                // clear the selection, yet the listener is still called.
                if (hasCheckedItems()) {
                    for (int i = 0; i < conditions.size(); i++) {
                        if (((Conditions.ConditionsInnerList) conditions.get(i)).isChecked()) {
                            ((Conditions.ConditionsInnerList) conditions.get(i)).setChecked(false);
                        }
                    }
                }
                ((Conditions.ConditionsInnerList) conditions.get(position)).setChecked(true);
                // Fires after the flags are updated, so the listener sees exactly one checked
                // item, the one at this position.
                listener.onItemSelected(position);
            }
        });
        // Reflects the item's flag at bind time; a chip whose flag was cleared by another row's
        // click keeps its old look until it is rebound.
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
