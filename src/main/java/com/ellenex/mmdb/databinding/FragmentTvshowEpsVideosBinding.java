/*
 * Gives typed access to the three required children of fragment_tvshow_eps_videos, which are a
 * TextView, a FloatingActionButton and a RecyclerView inside a ConstraintLayout root. Either
 * inflate overload builds the tree and passes it to bind. bind looks up each child by id in order
 * and builds the object only when none is missing. Otherwise it throws a NullPointerException that
 * names the first missing id.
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

public final class FragmentTvshowEpsVideosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView noVideoTextView;

    @NonNull
    public final FloatingActionButton scrollBackBtn;

    @NonNull
    public final RecyclerView videoRecyclerView;

    private FragmentTvshowEpsVideosBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView noVideoTextView, @NonNull FloatingActionButton scrollBackBtn,
            @NonNull RecyclerView videoRecyclerView) {
        this.rootView = rootView;
        this.noVideoTextView = noVideoTextView;
        this.scrollBackBtn = scrollBackBtn;
        this.videoRecyclerView = videoRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTvshowEpsVideosBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching leave the root detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTvshowEpsVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred here, so inflate returns the layout root itself rather than
        // parent.
        View root = inflater.inflate(R.layout.fragment_tvshow_eps_videos, parent, false);
        // If this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTvshowEpsVideosBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Example: if noVideoTextView is present but scroll_back_btn is absent, id is
        // R.id.scroll_back_btn when the break leaves the block, and video_recycler_view is not
        // searched.
        missingId: {
            id = R.id.noVideoTextView;
            TextView noVideoTextView = ViewBindings.findChildViewById(rootView, id);
            if (noVideoTextView == null) {
                break missingId;
            }

            // This id name also appears in other layouts. That does no harm, because each lookup
            // searches only inside this rootView.
            id = R.id.scroll_back_btn;
            FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (scrollBackBtn == null) {
                break missingId;
            }

            id = R.id.video_recycler_view;
            RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videoRecyclerView == null) {
                break missingId;
            }

            // This is reached only after all three lookups succeeded. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentTvshowEpsVideosBinding((ConstraintLayout) rootView, noVideoTextView,
                    scrollBackBtn, videoRecyclerView);
        }
        // Builds the error text from the resource name of whichever id was last assigned before
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
