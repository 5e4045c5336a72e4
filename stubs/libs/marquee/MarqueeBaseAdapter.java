// Stand-in for MarqueeView's item adapter, under the name the code uses (marquee.MarqueeBaseAdapter): makes one view
// per item from a layout, filled by the subclass's convert(); a tap on it goes to the OnItemClickListener.
package marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class MarqueeBaseAdapter<T> {

    protected final Context context;
    private final int layoutId;
    protected final List<T> data;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public MarqueeBaseAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public View createView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convert(view, data.get(position), position);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, v);
        });
        return view;
    }

    protected abstract void convert(View view, T item, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
