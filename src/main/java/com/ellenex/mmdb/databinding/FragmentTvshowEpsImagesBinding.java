/*
 * Gives typed access to the three required children of fragment_tvshow_eps_images, which are a
 * RecyclerView, a TextView and a FloatingActionButton under a ConstraintLayout root. The inflate
 * overloads build the tree and pass it to bind. bind checks each child in a fixed order and calls
 * the private constructor only when all three are found. A missing child ends in a
 * NullPointerException that names its resource.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTvshowEpsImagesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView backdropRecyclerView;

    @NonNull
    public final TextView noBackdropScreen;

    @NonNull
    public final FloatingActionButton scrollBackBtn;

    private FragmentTvshowEpsImagesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView backdropRecyclerView, @NonNull TextView noBackdropScreen,
            @NonNull FloatingActionButton scrollBackBtn) {
        this.rootView = rootView;
        this.backdropRecyclerView = backdropRecyclerView;
        this.noBackdropScreen = noBackdropScreen;
        this.scrollBackBtn = scrollBackBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTvshowEpsImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTvshowEpsImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned View is the layout root that bind
        // expects, and parent only provides layout params.
        View root = inflater.inflate(R.layout.fragment_tvshow_eps_images, parent, false);
        // If this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTvshowEpsImagesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Example: if backdrop_recyclerView is found but no_backdrop_screen is not, the break
        // leaves id = R.id.no_backdrop_screen, and scroll_back_btn is never looked up.
        missingId: {
            id = R.id.backdrop_recyclerView;
            RecyclerView backdropRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (backdropRecyclerView == null) {
                break missingId;
            }

            id = R.id.no_backdrop_screen;
            TextView noBackdropScreen = ViewBindings.findChildViewById(rootView, id);
            if (noBackdropScreen == null) {
                break missingId;
            }

            id = R.id.scroll_back_btn;
            FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (scrollBackBtn == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, after all three lookups have passed.
            return new FragmentTvshowEpsImagesBinding((ConstraintLayout) rootView, backdropRecyclerView, noBackdropScreen, scrollBackBtn);
        }
        // Converts the id held at the time of the break into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
