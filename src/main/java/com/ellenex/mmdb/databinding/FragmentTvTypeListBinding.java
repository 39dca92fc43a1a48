/*
 * Binds the fragment_tv_type_list layout to typed final fields: an app bar with toolbar, a
 * coordinator layout, a divider row and seven card views. inflate builds the view tree from that
 * layout and passes its root to bind, which checks all eleven required children in a fixed order.
 * Either every field is set and a binding returned, or an exception naming the first missing ID is
 * thrown, so no partly filled binding ever reaches a caller.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTvTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout divider;

  /**
   * The seven MaterialCardView fields from here to videoCardViewItem are all required; dropping
   * any one from the layout makes bind throw.
   */
  @NonNull
  public final MaterialCardView docuCardViewItem;

  @NonNull
  public final MaterialCardView miniseriesCardViewItem;

  @NonNull
  public final MaterialCardView newsCardViewItem;

  @NonNull
  public final MaterialCardView realityCardViewItem;

  @NonNull
  public final MaterialCardView scriptedCardViewItem;

  @NonNull
  public final MaterialCardView talkshowCardViewItem;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView videoCardViewItem;

  /**
   * Private, so the only way to get an instance is through bind once all eleven lookups have
   * succeeded.
   */
  private FragmentTvTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout divider, @NonNull MaterialCardView docuCardViewItem,
      @NonNull MaterialCardView miniseriesCardViewItem, @NonNull MaterialCardView newsCardViewItem,
      @NonNull MaterialCardView realityCardViewItem, @NonNull MaterialCardView scriptedCardViewItem,
      @NonNull MaterialCardView talkshowCardViewItem, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView videoCardViewItem) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.docuCardViewItem = docuCardViewItem;
    this.miniseriesCardViewItem = miniseriesCardViewItem;
    this.newsCardViewItem = newsCardViewItem;
    this.realityCardViewItem = realityCardViewItem;
    this.scriptedCardViewItem = scriptedCardViewItem;
    this.talkshowCardViewItem = talkshowCardViewItem;
    this.toolbar = toolbar;
    this.videoCardViewItem = videoCardViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is inflated without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout params, and the view is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tv_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup its ID is written to id, so a break leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The divider is looked up and checked like any other required view, not treated as
      // optional.
      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.docu_card_view_item;
      MaterialCardView docuCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (docuCardViewItem == null) {
        break missingId;
      }

      id = R.id.miniseries_card_view_item;
      MaterialCardView miniseriesCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (miniseriesCardViewItem == null) {
        break missingId;
      }

      id = R.id.news_card_view_item;
      MaterialCardView newsCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (newsCardViewItem == null) {
        break missingId;
      }

      id = R.id.reality_card_view_item;
      MaterialCardView realityCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (realityCardViewItem == null) {
        break missingId;
      }

      id = R.id.scripted_card_view_item;
      MaterialCardView scriptedCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (scriptedCardViewItem == null) {
        break missingId;
      }

      id = R.id.talkshow_card_view_item;
      MaterialCardView talkshowCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (talkshowCardViewItem == null) {
        break missingId;
      }

      // The toolbar is checked between the talk show and video cards, so with both it and a later
      // card missing, only the toolbar's ID is reported.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_card_view_item;
      MaterialCardView videoCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (videoCardViewItem == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type raises ClassCastException here
      // rather than the missing-view error.
      return new FragmentTvTypeListBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, divider, docuCardViewItem, miniseriesCardViewItem, newsCardViewItem,
          realityCardViewItem, scriptedCardViewItem, talkshowCardViewItem, toolbar, videoCardViewItem);
    }
    // The resource name, e.g. "com.ellenex.mmdb:id/toolbar", points the message at the ID missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind always get a binding
    // whose eleven fields are all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
