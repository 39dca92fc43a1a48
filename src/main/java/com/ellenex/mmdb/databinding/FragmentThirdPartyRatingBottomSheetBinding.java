/*
 * Gives typed access to the views of the rating bottom sheet layout. These are a ConstraintLayout
 * root with TMDB and Trakt rating rows, their logos and counts, a progress bar, an error text and
 * a filter label. inflate creates the layout and passes its root to bind. bind looks up fourteen
 * child views by id and builds the binding only when every one of them is found. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException that names the missing
 * resource. The binding only holds references; it sets no text, image or visibility itself.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentThirdPartyRatingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView starterOverview;

  @NonNull
  public final ImageView tmdbLogo;

  @NonNull
  public final TextView tmdbRating;

  @NonNull
  public final TextView tmdbRatingCount;

  @NonNull
  public final LinearLayout tmdbRatingLayout;

  @NonNull
  public final TextView traktError;

  @NonNull
  public final ImageView traktLogo;

  @NonNull
  public final ProgressBar traktProgressIndicator;

  @NonNull
  public final TextView traktRating;

  @NonNull
  public final TextView traktRatingCount;

  @NonNull
  public final LinearLayout traktRatingLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private, so bind is the only way to build one, and it does so only after all fourteen lookups
   * have succeeded.
   */
  private FragmentThirdPartyRatingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ConstraintLayout mainLayout,
      @NonNull MaterialCardView starterOverview, @NonNull ImageView tmdbLogo,
      @NonNull TextView tmdbRating, @NonNull TextView tmdbRatingCount,
      @NonNull LinearLayout tmdbRatingLayout, @NonNull TextView traktError,
      @NonNull ImageView traktLogo, @NonNull ProgressBar traktProgressIndicator,
      @NonNull TextView traktRating, @NonNull TextView traktRatingCount,
      @NonNull LinearLayout traktRatingLayout, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.divider = divider;
    this.mainLayout = mainLayout;
    this.starterOverview = starterOverview;
    this.tmdbLogo = tmdbLogo;
    this.tmdbRating = tmdbRating;
    this.tmdbRatingCount = tmdbRatingCount;
    this.tmdbRatingLayout = tmdbRatingLayout;
    this.traktError = traktError;
    this.traktLogo = traktLogo;
    this.traktProgressIndicator = traktProgressIndicator;
    this.traktRating = traktRating;
    this.traktRatingCount = traktRatingCount;
    this.traktRatingLayout = traktRatingLayout;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartyRatingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not resolved against a container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartyRatingBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_third_party_rating_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdPartyRatingBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw at the
    // end, with id still holding the id that failed. For example, if trakt_logo is absent, the
    // eight lookups before it succeed, id becomes R.id.trakt_logo, and the break goes straight to
    // building the message.
    missingId: {
      id = R.id.divider;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when no
      // view has the id.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.starter_overview;
      MaterialCardView starterOverview = ViewBindings.findChildViewById(rootView, id);
      if (starterOverview == null) {
        break missingId;
      }

      id = R.id.tmdb_logo;
      ImageView tmdbLogo = ViewBindings.findChildViewById(rootView, id);
      if (tmdbLogo == null) {
        break missingId;
      }

      id = R.id.tmdb_rating;
      TextView tmdbRating = ViewBindings.findChildViewById(rootView, id);
      if (tmdbRating == null) {
        break missingId;
      }

      id = R.id.tmdb_rating_count;
      TextView tmdbRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tmdbRatingCount == null) {
        break missingId;
      }

      id = R.id.tmdb_rating_layout;
      LinearLayout tmdbRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tmdbRatingLayout == null) {
        break missingId;
      }

      id = R.id.trakt_error;
      TextView traktError = ViewBindings.findChildViewById(rootView, id);
      if (traktError == null) {
        break missingId;
      }

      id = R.id.trakt_logo;
      ImageView traktLogo = ViewBindings.findChildViewById(rootView, id);
      if (traktLogo == null) {
        break missingId;
      }

      id = R.id.trakt_progress_indicator;
      ProgressBar traktProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (traktProgressIndicator == null) {
        break missingId;
      }

      id = R.id.trakt_rating;
      TextView traktRating = ViewBindings.findChildViewById(rootView, id);
      if (traktRating == null) {
        break missingId;
      }

      id = R.id.trakt_rating_count;
      TextView traktRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (traktRatingCount == null) {
        break missingId;
      }

      id = R.id.trakt_rating_layout;
      LinearLayout traktRatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (traktRatingLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentThirdPartyRatingBottomSheetBinding((ConstraintLayout) rootView, divider,
          mainLayout, starterOverview, tmdbLogo, tmdbRating, tmdbRatingCount, tmdbRatingLayout,
          traktError, traktLogo, traktProgressIndicator, traktRating, traktRatingCount,
          traktRatingLayout, tvFilter);
    }
    // Gives the full resource name, such as "com.ellenex.mmdb:id/trakt_logo", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException to report that a required view came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
