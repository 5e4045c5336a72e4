/*
 * Shows the selected main bodies as rows with a name, a colored dot and a tappable image that
 * reports the row position to a BodyClickListener. Rows are bound one way inside
 * ColumnDMarketBondActivity, where the original name becomes the title, and another way elsewhere.
 * Data arrives only through setData, which swaps the list and redraws all rows.
 */
package com.cyvonia.news.ui.column.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.column.MainBodybean;
import com.cyvonia.news.ui.column.activity.ColumnDMarketBondActivity;
import com.cyvonia.news.utils.DataFormatter;

import java.util.ArrayList;
import java.util.List;

public class SelectMainBodyAdapter extends RecyclerView.Adapter<SelectMainBodyAdapter.ViewHolders> {
    private final BodyClickListener listener;
    private final Context context;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List data = new ArrayList();

    public SelectMainBodyAdapter(Context context, BodyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_main_body_item, null, false);

        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, @SuppressLint({"RecyclerView", "SetTextI18n"}) final int position) {
        // The branch depends on the Context's class, so the same adapter shows different text
        // depending on which activity created it.
        if (context instanceof ColumnDMarketBondActivity) {
            // Here the title is the unformatted original name and the second view gets the
            // formatted name; the other branch leaves originalNameView untouched.
            holder.titleView.setText(((MainBodybean)data.get(position)).getOriginalName());
            holder.originalNameView.setText(DataFormatter.formatText(((MainBodybean) data.get(position)).getName()));
            holder.bodyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reports the position captured at bind time.
                listener.onBodyClick(position);
            }
            });

            // The palette is requested for data.size() colors and indexed by position, so it must
            // return at least that many entries.
            holder.dotView.setColorFilter(ChartColorUtil.getColors(data.size()).get(position));
        }else{
            holder.titleView.setText(DataFormatter.formatText(((MainBodybean) data.get(position)).getName()));
            holder.bodyImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onBodyClick(position);
                }
            });

            holder.dotView.setColorFilter(ChartColorUtil.getColors(data.size()).get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView originalNameView;
        private final ImageView bodyImageView, dotView;

        public ViewHolders(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_activity_dmarket_all_body);
            originalNameView = itemView.findViewById(R.id.tv_original_name);
            bodyImageView = itemView.findViewById(R.id.iv_activity_dmarket_all_body);
            dotView = itemView.findViewById(R.id.iv_dot);
        }
    }

    public interface BodyClickListener{
        void onBodyClick(int position);
    }

    public void setData(List data) {
        // Keeps the caller's list by reference, not a copy. notifyDataSetChanged rebinds every
        // row, which also fetches each dot color again for the new size.
        this.data = data;
        notifyDataSetChanged();
    }
}
