/*
 * Wraps the inflated item_demo_layout_type_grid layout and gives typed access to six nested
 * placeholder bindings. The inflate overloads create the view from its layout resource and pass it
 * to bind. bind looks up placeholder_1 through placeholder_6 in order and binds each one with
 * ItemDemoGridPlaceholderBinding.bind as soon as it is found. Only after all six succeed does bind
 * build the instance through the private constructor. The object holds nothing beyond the root
 * view and the six child bindings, all fixed at construction.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;

/**
 * Привязка представлений для макета item_demo_layout_type_grid.xml.
 */
public final class ItemDemoLayoutTypeGridBinding implements ViewBinding{

    /** Лэйаут */
    public final ItemDemoGridPlaceholderBinding placeholder1, placeholder2, placeholder3, placeholder4, placeholder5, placeholder6;

    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout only after all six
     * placeholders are found, so a root of another type throws ClassCastException at that last
     * step.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which passes child bindings only after every
     * lookup succeeded.
     */
    private ItemDemoLayoutTypeGridBinding(
            ConstraintLayout rootView,
            ItemDemoGridPlaceholderBinding placeholder1,
            ItemDemoGridPlaceholderBinding placeholder2,
            ItemDemoGridPlaceholderBinding placeholder3,
            ItemDemoGridPlaceholderBinding placeholder4,
            ItemDemoGridPlaceholderBinding placeholder5,
            ItemDemoGridPlaceholderBinding placeholder6)
    {
        this.rootView = rootView;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
        this.placeholder6 = placeholder6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so the parent only supplies layout parameters, and then
     * attaches the view with addView when asked. A null parent combined with attachToParent true
     * throws NullPointerException at addView.
     */
    public static ItemDemoLayoutTypeGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_demo_layout_type_grid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDemoLayoutTypeGridBinding bind(View rootView) {
        // On failure, id holds the resource id of the first missing view.
        int id;
        // Each step sets id before searching. A failed null check skips the remaining nested
        // blocks and falls out of this block to the throw below, so the message names the first
        // absent placeholder. For example, if placeholder_1 and placeholder_2 exist but
        // placeholder_3 does not, id ends as R.id.placeholder_3 and nothing after it is looked up.
        missingId: {
            id = R.id.placeholder_1;
            View placeholder1 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder1 != null) {
                // The child is bound right away, so anything the nested bind raises surfaces
                // before the next placeholder is looked up.
                ItemDemoGridPlaceholderBinding binding_placeholder1 = ItemDemoGridPlaceholderBinding.bind(placeholder1);
                id = R.id.placeholder_2;
                View placeholder2 = ViewBindings.findChildViewById(rootView, id);
                if (placeholder2 != null) {
                    ItemDemoGridPlaceholderBinding binding_placeholder2 = ItemDemoGridPlaceholderBinding.bind(placeholder2);
                    id = R.id.placeholder_3;
                    View placeholder3 = ViewBindings.findChildViewById(rootView, id);
                    if (placeholder3 != null) {
                        ItemDemoGridPlaceholderBinding binding_placeholder3 = ItemDemoGridPlaceholderBinding.bind(placeholder3);
                        id = R.id.placeholder_4;
                        View placeholder4 = ViewBindings.findChildViewById(rootView, id);
                        if (placeholder4 != null) {
                            ItemDemoGridPlaceholderBinding binding_placeholder4 = ItemDemoGridPlaceholderBinding.bind(placeholder4);
                            id = R.id.placeholder_5;
                            View placeholder5 = ViewBindings.findChildViewById(rootView, id);
                            if (placeholder5 != null) {
                                ItemDemoGridPlaceholderBinding binding_placeholder5 = ItemDemoGridPlaceholderBinding.bind(placeholder5);
                                id = R.id.placeholder_6;
                                View placeholder6 = ViewBindings.findChildViewById(rootView, id);
                                if (placeholder6 != null) {
                                    ItemDemoGridPlaceholderBinding binding_placeholder6 = ItemDemoGridPlaceholderBinding.bind(placeholder6);
                                    return new ItemDemoLayoutTypeGridBinding((ConstraintLayout) rootView, binding_placeholder1, binding_placeholder2, binding_placeholder3, binding_placeholder4, binding_placeholder5, binding_placeholder6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message reads like Missing
        // required view with ID: com.ellenex.mmdb:id/placeholder_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent, so the root gets no layout parameters from a container and is
     * not attached anywhere.
     */
    public static ItemDemoLayoutTypeGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
