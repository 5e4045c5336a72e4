/*
 * Binds DataListPhoneLocationBean names into grid cells, one TextView per item, and reports each
 * tap by position to the OnItemClickListener given at construction. No cell starts selected, and
 * setSelectedPosition redraws every cell itself, so a click handler can call it directly to move
 * the highlight. setData replaces the list and redraws all cells.
 */
package com.cyvonia.news.ui.column.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListPhoneLocationBean;

import java.util.ArrayList;
import java.util.List;

public class BottomGirdDialogAdapter extends RecyclerView.Adapter<BottomGirdDialogAdapter.ViewHolders> {
    private final OnItemClickListener listener;
    private final Context context;
    private List data = new ArrayList();
    /**
     * -1 matches no adapter position, so nothing is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition=-1;

    public BottomGirdDialogAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {

        holder.nameView.setText(((DataListPhoneLocationBean) data.get(position)).getName());

        // Setting the state on every bind, true or false, stops a recycled view from keeping the
        // highlight of its previous cell.
        holder.nameView.setSelected(selectedPosition == position);

        //设置点击事件
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bind-time position; because both setters call notifyDataSetChanged,
                // every cell is rebound and its captured position refreshed after each change.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML layout params of the item root are dropped and
        // RecyclerView supplies defaults.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_gird_dialog, null, false);
        return new BottomGirdDialogAdapter.ViewHolders(view);
    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        private final TextView nameView;

        public ViewHolders(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
    /**
     * 定义OnItemClickListener接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all cells so the old one loses and the new one gains the selected state; e.g.
        // moving from 2 to 5 redraws both cells along with the rest.
        notifyDataSetChanged();
    }

    public void setData(List data) {
        // Kept by reference and cast element by element to DataListPhoneLocationBean at bind time.
        this.data = data;
        notifyDataSetChanged();
    }
}
