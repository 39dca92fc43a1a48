/*
 * Binds the item_demo_linear_placeholder layout to its four MaterialCardView children. inflate
 * builds the view and passes it to bind. bind looks up view_1 to view_4 in order and creates the
 * binding only if all four exist. ItemDemoLayoutTypeLinearBinding.bind uses this class for each of
 * its three placeholders, so a failure here aborts that outer bind as well.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Привязка представлений для макета item_demo_linear_placeholder.xml.
 */
public final class ItemDemoLinearPlaceholderBinding implements ViewBinding{

    /**
     * Non-null once constructed, since bind returns only after finding all four cards.
     */
    public final MaterialCardView view1, view2, view3, view4;

    /**
     * Root passed to bind, cast to ConstraintLayout only after the four cards are found.
     */
    private final ConstraintLayout rootView;

    private ItemDemoLinearPlaceholderBinding(
            ConstraintLayout rootView,
            MaterialCardView view1,
            MaterialCardView view2,
            MaterialCardView view3,
            MaterialCardView view4)
    {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached, then adds to the parent only when attachToParent is true. A null parent
     * with true fails at addView.
     */
    public static ItemDemoLinearPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_demo_linear_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemDemoLinearPlaceholderBinding bind(View rootView) {
        // On failure, id holds the resource id of the first missing view.
        int id;
        missingId: {
            id = R.id.view_1;
            // findChildViewById is generic, so the result is cast to MaterialCardView at this
            // assignment. A view of another type under view_1 throws ClassCastException here
            // rather than being reported as missing.
            MaterialCardView view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 != null) {
                id = R.id.view_2;
                MaterialCardView view2 = ViewBindings.findChildViewById(rootView, id);
                if (view2 != null) {
                    id = R.id.view_3;
                    MaterialCardView view3 = ViewBindings.findChildViewById(rootView, id);
                    if (view3 != null) {
                        id = R.id.view_4;
                        MaterialCardView view4 = ViewBindings.findChildViewById(rootView, id);
                        if (view4 != null) {
                            return new ItemDemoLinearPlaceholderBinding((ConstraintLayout) rootView, view1, view2, view3, view4);
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. id then holds the first absent card, for example
        // R.id.view_3 when view_1 and view_2 exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemDemoLinearPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
