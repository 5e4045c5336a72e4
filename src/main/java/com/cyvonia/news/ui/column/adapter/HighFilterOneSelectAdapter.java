/*
 * Shows location options as single-choice text rows for an advanced filter. Each row's highlight
 * mirrors its DataListPhoneLocationBean isChecked flag at bind time. A tap rewrites the flags and
 * passes the position to the ItemClickListener. The adapter does not refresh rows itself, so a new
 * highlight appears only when rows are rebound.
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

//高级筛选单选
public class HighFilterOneSelectAdapter extends RecyclerView.Adapter<HighFilterOneSelectAdapter.ViewHolders> {
    private final Context context;
    /**
     * Raw list whose elements are cast to DataListPhoneLocationBean wherever they are read; it is
     * the caller's list, not a copy.
     */
    private final List items;
    private final ItemClickListener listener;

    public HighFilterOneSelectAdapter(Context context, List items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout attributes are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_high_filter_one_select, null, false);

        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, @SuppressLint("RecyclerView") final int position) {
        holder.textView.setText(((DataListPhoneLocationBean)items.get(position)).getName());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every checked flag, then sets the tapped item's flag to the inverse of
                // the row's selected state. Tapping the highlighted row leaves nothing checked,
                // and tapping any other row makes it the only checked item.
                if(computeHasCheckedItem()){
                    for (int i = 0; i < items.size(); i++) {
                        if(((DataListPhoneLocationBean)items.get(i)).isChecked()){
                            ((DataListPhoneLocationBean)items.get(i)).setChecked(false);
                        }
                    }
                }

                ((DataListPhoneLocationBean)items.get(position)).setChecked(!holder.textView.isSelected());
                listener.onItemClick(position);
            }
        });

        // Runs on every bind, so a recycled holder shows its current item's flag rather than the
        // previous one's.
        holder.textView.setSelected(((DataListPhoneLocationBean)items.get(position)).isChecked());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolders(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_high_filter);
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    //判断是否有被选中的 item
    private boolean computeHasCheckedItem(){
        List list = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            list.add(((DataListPhoneLocationBean)items.get(i)).isChecked());
        }

        return list.contains(true);
    }
}
