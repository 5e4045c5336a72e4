package com.cyvonia.news.widget.tabrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.bean.DataListBean;

import java.util.List;

/**
 * Channel grid of the tab editor. A tap on a channel of the shown grid asks the listener to remove
 * it, a tap on one of the hidden grid asks it to add it; the listener edits the lists and calls
 * refreshAll / refreshBean back.
 */
public class ColumnRecyclerAdapter extends RecyclerView.Adapter<ColumnRecyclerAdapter.ViewHolder> {

    /** The tab editor's callbacks; left is true for the shown grid. */
    public interface ColumnActionListener {
        void remove(int position);

        void add(int position);

        void onItemMoved(boolean left, int startPos, int endPos);
    }

    private final List columns;
    private final Context context;
    private final boolean shown;
    private ColumnActionListener listener;

    public ColumnRecyclerAdapter(List columns, Context context, boolean shown) {
        this.columns = columns;
        this.context = context;
        this.shown = shown;
    }

    public void setListener(ColumnActionListener listener) {
        this.listener = listener;
    }

    /** The channel at position has left the list. */
    public void refreshAll(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, columns.size() - position);
    }

    /** bean has joined the list at position (the end when position is the size). */
    public void refreshBean(DataListBean bean, int position) {
        notifyItemInserted(Math.min(position, columns.size() - 1));
        notifyItemRangeChanged(0, columns.size());
    }

    /** A channel has been dragged from one place to another: the listener moves it in the list. */
    public void onItemMove(int from, int to) {
        if (listener != null) listener.onItemMoved(shown, from, to);
        notifyItemMoved(from, to);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 16, 0, 16);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((DataListBean) columns.get(position)).getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener == null) return;
            if (shown) listener.remove(holder.getAdapterPosition());
            else listener.add(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
