/*
 * Shows the mid yield of each Table.Data as a single TextView cell in a plain RecyclerView
 * adapter. Its list starts empty, so getItemCount returns 0 until it holds items; each element is
 * cast to Table.Data when bound.
 */
package com.cyvonia.news.ui.column.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.Table;

import java.util.ArrayList;
import java.util.List;

public class ColumnAMarketAllNewRightInnerAdapter extends RecyclerView.Adapter<ColumnAMarketAllNewRightInnerAdapter.ViewHolders> {
    /**
     * Raw list of Table.Data cells; any other element type throws ClassCastException at bind time.
     */
    private List data = new ArrayList();




    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
        // The yield is shown exactly as stored, with no "-" substitution or "%" suffix.
        holder.textView.setText((((Table.Data)data.get(position)).getMid_ytm()));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's XML layout params are dropped and
        // RecyclerView supplies defaults.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_amarket_all_new_right_inner, null, false);
        return new ViewHolders(view);
    }

    /**
     * Holds only the yield TextView, looked up once per created view.
     */
    public class ViewHolders extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolders(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item_column_amarket_all_new_right_inner);
        }
    }
    /**
     * 定义OnInnerClickListener接口
     */
    public interface OnInnerClickListener{

    }

}
