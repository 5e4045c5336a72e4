/*
 * A plain RecyclerView adapter that shows ColumnCommonItemBean rows, each with a title, a value
 * and a tinted dot. setData swaps in a new list and redraws everything. onBindViewHolder casts
 * each element of the raw list to ColumnCommonItemBean, so any other element type fails with
 * ClassCastException. ViewHolders looks up its three views once when it is created, and the binder
 * reads them through its getters.
 */
package com.cyvonia.news.ui.column.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.ColumnCommonItemBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnCommonItemAdapter extends RecyclerView.Adapter<ColumnCommonItemAdapter.ViewHolders> {

    private final Context context;

    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called. The list is raw,
     * so its elements are checked only by the cast at bind time.
     */
    private List data = new ArrayList();

    public ColumnCommonItemAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
        holder.getNameView(holder).setText(((ColumnCommonItemBean)data.get(position)).getTitle());
        holder.getDescView(holder).setText(((ColumnCommonItemBean)data.get(position)).getValue());
        // getBgId is passed straight to setColorFilter, so it must hold a color value, not a
        // resource id.
        holder.getDotView(holder).setColorFilter(((ColumnCommonItemBean)data.get(position)).getBgId());
    }

    @NonNull
    @Override
    public ColumnCommonItemAdapter.ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's XML layout parameters are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_column_common_view, null, false);
        return new ViewHolders(inflate);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolders extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView descView;

        private final ImageView dotView;

        public ViewHolders(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.line_tv_content_name);
            descView = itemView.findViewById(R.id.line_tv_content_desc);
            dotView = itemView.findViewById(R.id.iv_content_dot);
        }

        /**
         * Each getter returns the view of the holder passed in, not of this holder. The binder
         * always passes the same holder, so both are the same.
         */
        TextView getNameView(ViewHolders holder) {
            return holder.nameView;
        }

        TextView getDescView(ViewHolders holder) {
            return holder.descView;
        }

        ImageView getDotView(ViewHolders holder) {
            return holder.dotView;
        }

        }

    /**
     * Keeps the caller's list by reference, not as a copy, so later changes to it show up after
     * the next notify. Passing null makes the next getItemCount throw NullPointerException.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

}
