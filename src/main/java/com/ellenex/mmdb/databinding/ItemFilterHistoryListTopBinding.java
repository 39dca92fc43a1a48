/*
 * Binds the item_filter_history_list_top layout, a LinearLayout root with a name label and a
 * switch. inflate creates the view and calls bind. bind requires show_name and then show_switch
 * before building the instance through the private constructor.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Привязка представлений для макета item_filter_history_list_top.xml.
 */
public final class ItemFilterHistoryListTopBinding implements ViewBinding{

    /**
     * Non-null after bind. The view is found under show_name.
     */
    public final TextView showName;

    /** Лэйаут */
    private final LinearLayout rootView;

    /** Переключатели */
    public final SwitchMaterial showSwitch;

    /**
     * Private, so every instance has passed both lookups in bind.
     */
    private ItemFilterHistoryListTopBinding(
            LinearLayout rootView,
            TextView showName,
            SwitchMaterial showSwitch)
    {
        this.rootView = rootView;
        this.showName = showName;
        this.showSwitch = showSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds to the parent only when attachToParent is true. A null
     * parent with true fails at addView.
     */
    public static ItemFilterHistoryListTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_filter_history_list_top, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemFilterHistoryListTopBinding bind(View rootView) {
        // On failure, id holds the resource id of the first missing view.
        int id;
        // If show_name is missing, show_switch is never searched and the message names show_name.
        missingId: {
            id = R.id.show_name;
            TextView showName = ViewBindings.findChildViewById(rootView, id);
            if (showName != null) {
                id = R.id.show_switch;
                SwitchMaterial showSwitch = ViewBindings.findChildViewById(rootView, id);
                if (showSwitch != null) {
                    // The root is cast only here, so a non-LinearLayout root throws
                    // ClassCastException after both children are found.
                    return new ItemFilterHistoryListTopBinding((LinearLayout) rootView, showName, showSwitch);
                }
            }
        }
        // Reached only after a failed lookup, with id holding the missing view's resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFilterHistoryListTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
