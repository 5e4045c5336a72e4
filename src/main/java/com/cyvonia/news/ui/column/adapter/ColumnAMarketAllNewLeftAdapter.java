/*
 * Shows one TextView per Table, holding that table's rating, as a single column of labels. The
 * list is given once in the constructor and kept by reference; there is no setter, so changes to
 * it appear only after the owner calls a notify method on this adapter.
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
import com.cyvonia.news.bean.column.Table;

import java.util.ArrayList;
import java.util.List;

public class ColumnAMarketAllNewLeftAdapter extends RecyclerView.Adapter<ColumnAMarketAllNewLeftAdapter.ViewHolders> {
    private final Context context;
    /**
     * Elements are cast to Table when bound, so a list of other types throws at bind time; the
     * constructor replaces this empty default, and getItemCount reads whatever list it was given.
     */
    private List data=new ArrayList();



    public ColumnAMarketAllNewLeftAdapter(Context context, List data) {
        this.context = context;
        this.data=data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {

        // Only the rating is shown, and no click handling is attached to the row.
        holder.textView.setText(((Table) data.get(position)).getRating());



    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's XML layout params are dropped and
        // RecyclerView supplies defaults.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_amarket_all_new_left, null, false);
        return new ViewHolders(view);
    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolders(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tv_item_column_amarket_all_new_left);


        }
    }



}
