/*
 * Inflates or wraps the fragment_certification_list view tree and exposes its app bar, message
 * text, divider, shimmer list, network error section and toolbar as typed fields. inflate hands
 * the new tree to bind, which checks six ids in order and builds the binding only when all are
 * found. The network error section is stored as a LayoutNetworkErrorBinding built from the view
 * found under network_error_layout, not as a plain view, so its own children are reached through
 * that nested binding.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.todkars.shimmer.ShimmerRecyclerView;

/**
 * View binding for fragment_certification_list, whose root is a ConstraintLayout. bind fails
 * rather than leave a field null.
 */
public final class FragmentCertificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView certificationNotAvailable;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ShimmerRecyclerView movieCertificationRecyclerView;

  /**
   * Holds a nested binding rather than a View; the included section's views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCertificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView certificationNotAvailable,
      @NonNull LinearLayout divider, @NonNull ShimmerRecyclerView movieCertificationRecyclerView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.certificationNotAvailable = certificationNotAvailable;
    this.divider = divider;
    this.movieCertificationRecyclerView = movieCertificationRecyclerView;
    this.networkErrorLayout = networkErrorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent, if
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_certification_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationListBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.certification_not_available;
      TextView certificationNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (certificationNotAvailable == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.movie_certification_recycler_view;
      ShimmerRecyclerView movieCertificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieCertificationRecyclerView == null) {
        break missingId;
      }

      // Found as a plain View and null-checked like the others before it is wrapped.
      id = R.id.network_error_layout;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Any exception LayoutNetworkErrorBinding.bind throws is not caught here and leaves this
      // bind directly, before toolbar is looked up.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups and the nested bind succeed. A root other than
      // ConstraintLayout throws ClassCastException.
      return new FragmentCertificationListBinding((ConstraintLayout) rootView, appBarLayout,
          certificationNotAvailable, divider, movieCertificationRecyclerView,
          binding_networkErrorLayout, toolbar);
    }
    // id is the last one assigned before the break. For example, if certification_not_available is
    // the first absent view, the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
