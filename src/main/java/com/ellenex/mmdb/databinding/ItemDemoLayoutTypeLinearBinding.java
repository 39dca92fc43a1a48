/*
 * Binds the item_demo_layout_type_linear layout to three typed placeholder bindings. inflate
 * builds the view from its resource and passes it to bind. bind finds placeholder_1 to
 * placeholder_3 in order and binds each one with ItemDemoLinearPlaceholderBinding.bind, which in
 * turn requires four card views inside it. The instance is constructed only when all three
 * placeholders and their cards are present.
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
 * Привязка представлений для макета item_demo_layout_type_linear.xml.
 */
public final class ItemDemoLayoutTypeLinearBinding implements ViewBinding{

    /** Лэйаут */
    public final ItemDemoLinearPlaceholderBinding placeholder1, placeholder2, placeholder3;

    /**
     * Returned by getRoot. The cast in bind requires the layout root to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Reached only from bind, after all three nested bindings were created, so the public fields
     * are non-null.
     */
    private ItemDemoLayoutTypeLinearBinding(
            ConstraintLayout rootView,
            ItemDemoLinearPlaceholderBinding placeholder1,
            ItemDemoLinearPlaceholderBinding placeholder2,
            ItemDemoLinearPlaceholderBinding placeholder3)
    {
        this.rootView = rootView;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView. Otherwise the
     * parent only lends layout parameters.
     */
    public static ItemDemoLayoutTypeLinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_demo_layout_type_linear, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDemoLayoutTypeLinearBinding bind(View rootView) {
        // On failure, id holds the resource id of the first missing view.
        int id;
        // A missing placeholder leaves id at that placeholder's resource id and drops straight to
        // the throw. A placeholder that is present but lacks one of its cards throws earlier, from
        // the nested bind, and that message names the card id, for example view_2, instead.
        missingId: {
            id = R.id.placeholder_1;
            View placeholder1 = ViewBindings.findChildViewById(rootView, id);
            if (placeholder1 != null) {
                ItemDemoLinearPlaceholderBinding binding_placeholder1 = ItemDemoLinearPlaceholderBinding.bind(placeholder1);
                id = R.id.placeholder_2;
                View placeholder2 = ViewBindings.findChildViewById(rootView, id);
                if (placeholder2 != null) {
                    ItemDemoLinearPlaceholderBinding binding_placeholder2 = ItemDemoLinearPlaceholderBinding.bind(placeholder2);
                    id = R.id.placeholder_3;
                    View placeholder3 = ViewBindings.findChildViewById(rootView, id);
                    if (placeholder3 != null) {
                        ItemDemoLinearPlaceholderBinding binding_placeholder3 = ItemDemoLinearPlaceholderBinding.bind(placeholder3);
                        return new ItemDemoLayoutTypeLinearBinding((ConstraintLayout) rootView, binding_placeholder1, binding_placeholder2, binding_placeholder3);
                    }
                }
            }
        }
        // Turns the numeric id of the first missing placeholder into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Creates a detached view with no parent to take layout parameters from.
     */
    public static ItemDemoLayoutTypeLinearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
