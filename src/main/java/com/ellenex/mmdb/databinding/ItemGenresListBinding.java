/*
 * Binds the item_genres_list layout, a ConstraintLayout root with a card and a genre-name label.
 * inflate creates the view from its resource and passes it to bind. bind requires card_view_item
 * and then movie_genre_name before calling the private constructor.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Привязка представлений для макета item_genres_list.xml.
 */
public final class ItemGenresListBinding implements ViewBinding{

    /**
     * Non-null after bind. The view is found under movie_genre_name.
     */
    public final TextView movieGenreName;

    /** Лэйаут */
    public final MaterialCardView cardViewItem;

    /**
     * The view passed to bind, cast to ConstraintLayout once both children are found.
     */
    private final ConstraintLayout rootView;

    private ItemGenresListBinding(
            ConstraintLayout rootView,
            MaterialCardView cardViewItem,
            TextView movieGenreName)
    {
        this.rootView = rootView;
        this.cardViewItem = cardViewItem;
        this.movieGenreName = movieGenreName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then calls addView only when attachToParent is true, which needs
     * a non-null parent.
     */
    public static ItemGenresListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_genres_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemGenresListBinding bind(View rootView) {
        // On failure, id holds the resource id of the first missing view.
        int id;
        // A missing card_view_item stops the search at the first step, so movie_genre_name is only
        // checked when the card exists.
        missingId: {
            id = R.id.card_view_item;
            MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
            if (cardViewItem != null) {
                id = R.id.movie_genre_name;
                TextView movieGenreName = ViewBindings.findChildViewById(rootView, id);
                if (movieGenreName != null) {
                    return new ItemGenresListBinding((ConstraintLayout) rootView, cardViewItem, movieGenreName);
                }
            }
        }
        // Names the first missing id in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemGenresListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
