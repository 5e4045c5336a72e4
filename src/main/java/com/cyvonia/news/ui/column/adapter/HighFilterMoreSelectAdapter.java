/*
 * Shows tappable names for a multi-select filter, highlighting each one from its bean's checked
 * flag. A tap flips the flag and reports the row's position to OnItemCheckListener. The highlight
 * itself changes only when that row is bound again.
 */
package com.cyvonia.news.ui.column.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListPhoneLocationBean;

import java.util.List;

public class HighFilterMoreSelectAdapter  extends RecyclerView.Adapter<HighFilterMoreSelectAdapter.ViewHolders> {


    private final Context context;
    /**
     * A raw list whose entries are cast to DataListPhoneLocationBean on every access, so any other
     * element type fails with ClassCastException on bind or on tap.
     */
    private final List items;

    private final OnItemCheckListener  listener;
    public HighFilterMoreSelectAdapter(Context context, List items, String type, OnItemCheckListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolders holder, final int position) {
        holder.nameView.setText(((DataListPhoneLocationBean) items.get(position)).getName());
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DataListPhoneLocationBean) items.get(position)).setChecked(!holder.nameView.isSelected());
                listener.onItemChecked(position);
            }
        });
        // Set on every bind so a recycled view drops the highlight of the row it showed before.
        holder.nameView.setSelected(((DataListPhoneLocationBean) items.get(position)).isChecked());
    }


    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_high_filter_one_select, null, false);
        return new ViewHolders(view);

    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        private final TextView nameView;

        public ViewHolders(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_high_filter);
        }
    }


    public interface OnItemCheckListener {
        void onItemChecked(int position);
    }

}
