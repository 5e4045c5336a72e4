/*
 * Shows a list of DataListPhoneLocationBean names in a RecyclerView, one TextView row per item,
 * and reports each tap by adapter position to the OnItemClickListener given at construction. The
 * caller loads rows with setData, which replaces the list and redraws every row, and marks one row
 * with setSelectedPosition, whose highlight is applied when a row is next bound.
 * setSelectedPosition does not redraw by itself, so call it before setData, or notify afterwards,
 * for the highlight to appear.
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

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.ViewHolders> {
    private final Context context;
    private final OnItemClickListener listener;
    /**
     * Raw list whose elements are cast to DataListPhoneLocationBean at bind time, so any other
     * element type throws ClassCastException there; it starts empty so getItemCount returns 0
     * before setData.
     */
    private List data=new ArrayList();
    /**
     * Defaults to 0, so the first row shows as selected until another position is set; a negative
     * or out-of-range value highlights no row.
     */
    private int selectedPosition;



    public BottomDialogAdapter(Context context, OnItemClickListener listener) {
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

        // The state is set on every bind, true or false, so a recycled view drops a highlight left
        // from the row it showed before.
        holder.nameView.setSelected(selectedPosition == position);

        //设置点击事件
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound; setData rebinds every
                // row, which keeps these captured positions in step with the list.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's XML layout params are not applied and
        // RecyclerView supplies defaults; the lint warning for this is suppressed.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_list_dialog, null, false);
        return new ViewHolders(view);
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
    }

    public void setData(List data) {
        // The caller's list is kept by reference, so later edits to it show only after another
        // notify call.
        this.data = data;
        notifyDataSetChanged();
    }
}
