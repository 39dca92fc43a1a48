/*
 * Binds the item_genres_list_placeholder layout, which exposes no child views, so the binding
 * carries only its ConstraintLayout root. inflate creates the view and passes it to bind, which
 * rejects null and casts the root.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellenex.mmdb.R;

/**
 * Привязка представлений для макета item_genres_list_placeholder.xml.
 */
public final class ItemGenresListPlaceholderBinding implements ViewBinding{

    private final ConstraintLayout rootView;

    private ItemGenresListPlaceholderBinding(
            ConstraintLayout rootView)
    {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemGenresListPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_genres_list_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no child lookups that could fail, the explicit check below is what rejects a null view.
     * Without it the cast would accept null and build a binding with a null root.
     */
    public static ItemGenresListPlaceholderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type throws ClassCastException here.
        return new ItemGenresListPlaceholderBinding((ConstraintLayout) rootView);
    }

    public static ItemGenresListPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
