/*
 * A bottom sheet listing choices in one column with a cancel button. Items and the marked index
 * may be set before the first show; they wait in fields until onCreate builds the adapter, and
 * later calls go straight to the adapter. A tap on any row closes the dialog and reports that row
 * at once, so there is no confirm step.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.adapter.BottomDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of DataListPhoneLocationBean items; a tap picks the item, closes the dialog and
 * reports its index with the type given to setType.
 */
public class SingleSelectDialog extends Dialog {

    private final boolean cancelable;
    private final boolean canceledOnTouchOutside;
    private final OnSingleSelectListener listener;
    private BottomDialogAdapter adapter;
    private List items = new ArrayList();
    /**
     * -1 marks no row; a tap reports the tapped row itself, not this field.
     */
    private int selectedPosition = -1;
    private String type;

    public SingleSelectDialog(@NonNull Context context, boolean cancelable, boolean canceledOnTouchOutside, OnSingleSelectListener listener) {
        super(context, R.style.dialog_custom);
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_of_list2_dialog);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BottomDialogAdapter(getContext(), position -> {
            selectedPosition = position;
            // Closing comes first, so the dialog is already going when the listener runs.
            dismiss();
            if (listener != null) {
                // type is null unless setType was called before the tap.
                listener.onItemSelected(position, type);
            }
        });
        adapter.setData(items);
        adapter.setSelectedPosition(selectedPosition);
        rv.setAdapter(adapter);
        // Cancel only closes; the listener hears nothing.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /** Elements must be DataListPhoneLocationBean; the list is kept, not copied. */
    public void setData(List items) {
        this.items = items;
        if (adapter != null) {
            // adapter is null until onCreate; before then the list waits in items and is applied
            // there.
            adapter.setData(items);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        if (adapter != null) {
            // Before onCreate the index is only stored; onCreate passes it to the new adapter.
            adapter.setSelectedPosition(position);
        }
    }

    /** The caller's tag for what is being picked, handed back with the choice. */
    public void setType(String type) {
        this.type = type;
    }

    public interface OnSingleSelectListener {
        void onItemSelected(int position, String type);
    }
}
