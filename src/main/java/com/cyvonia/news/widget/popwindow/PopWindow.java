/*
 * Builds a full-screen translucent Dialog from one of three inflated layouts chosen by style. Each
 * layout has a root, a container for a custom view, a panel and a PopUpView for the rows. Builder
 * gathers the style, rows and view and passes them to the private constructor, which wires every
 * row and the root to dismiss. setStyle, addItemAction, setView and create each have an alias that
 * just calls them.
 */
package com.cyvonia.news.widget.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvonia.news.databinding.PopAlertDialogBinding;
import com.cyvonia.news.databinding.PopDownWindowBinding;
import com.cyvonia.news.databinding.PopUpWindowBinding;
import com.cyvonia.news.widget.popwindow.view.PopUpView;

import java.util.ArrayList;
import java.util.List;

/**
 * An action sheet over a dimmed screen: rows of PopItemAction and/or a custom view, rising from the
 * bottom (PopUp), dropping from the top (PopDown) or centred (PopAlert). A tap on the dim area
 * closes it.
 */
public class PopWindow extends Dialog {

    public enum PopWindowStyle {
        PopUp,
        PopDown,
        PopAlert
    }

    /**
     * Private, so windows come only from Builder.
     */
    private PopWindow(Context context, PopWindowStyle style, List<PopItemAction> items, View view) {
        // The translucent, title-less theme lets root cover the whole screen, which is how taps
        // outside the panel reach root.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout root;
        FrameLayout contain;
        View panel;
        PopUpView itemsView;
        if (style == PopWindowStyle.PopDown) {
            PopDownWindowBinding binding = PopDownWindowBinding.inflate(inflater);
            root = binding.root;
            contain = binding.layoutContain;
            panel = binding.layoutTop;
            itemsView = binding.popDownView;
        } else if (style == PopWindowStyle.PopAlert) {
            PopAlertDialogBinding binding = PopAlertDialogBinding.inflate(inflater);
            root = binding.root;
            contain = binding.layoutContain;
            panel = binding.layoutCenter;
            itemsView = binding.popAlertView;
        } else {
            PopUpWindowBinding binding = PopUpWindowBinding.inflate(inflater);
            root = binding.root;
            contain = binding.layoutContain;
            panel = binding.layoutBottom;
            itemsView = binding.popUpView;
        }
        if (view != null) {
            // A view can have only one parent, and addView throws for a view that still has one,
            // so it is detached first. Calling create twice therefore moves the same view into the
            // newer window.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            contain.addView(view);
        }
        // One runnable is shared by all rows, so a tap on any row closes this window as well as
        // running its action.
        Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };
        // Rows appear in the order they were added to the Builder. items is read only here, so
        // rows added to the Builder later do not reach this window.
        for (PopItemAction item : items) {
            itemsView.addItemAction(item, dismiss);
        }
        // A tap anywhere the panel does not cover closes the window.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Taps inside the panel stay there.
        panel.setClickable(true);
        // MATCH_PARENT makes root fill the dialog's window.
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class Builder {
        private final Context context;
        /**
         * PopUp unless setStyle or style says otherwise.
         */
        private PopWindowStyle style = PopWindowStyle.PopUp;
        private final List<PopItemAction> items = new ArrayList<>();
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        public Builder style(PopWindowStyle style) {
            return setStyle(style);
        }

        public Builder addItemAction(PopItemAction item) {
            items.add(item);
            return this;
        }

        public Builder addItem(PopItemAction item) {
            return addItemAction(item);
        }

        /** A custom view shown in the panel, above the rows. */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder contentView(View view) {
            return setView(view);
        }

        public PopWindow create() {
            return new PopWindow(context, style, items, view);
        }

        public PopWindow build() {
            return create();
        }

        /**
         * Creates a new window on each call and shows it at once, returning it so the caller can
         * dismiss it.
         */
        public PopWindow show() {
            PopWindow popWindow = create();
            popWindow.show();
            return popWindow;
        }
    }
}
