/*
 * Turns the item_movie_list layout into a holder of thirteen typed child references under a
 * ConstraintLayout root: four TextViews, six ImageViews and three MaterialCardViews. Both inflate
 * overloads create the view tree and pass its root to bind, which resolves the children one at a
 * time and throws NullPointerException at the first ID it cannot find. Every field is final and
 * assigned once by the private constructor, so a holder returned by bind can be kept and read
 * repeatedly without null checks.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView movieListOverview;

  @NonNull
  public final ImageView movieListPicture;

  @NonNull
  public final TextView movieListRating;

  @NonNull
  public final TextView movieListReleaseDate;

  @NonNull
  public final TextView movieListTitle;

  @NonNull
  public final MaterialCardView pictureCardViewItem;

  @NonNull
  public final MaterialCardView seeMore;

  /**
   * Typed as ImageView whatever its name says, so code reading it gets ImageView methods, and the
   * R.id.textView view in the layout has to be an ImageView.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final ImageView watchlist;

  /**
   * Several parameters share a type, so a reordered argument list would still compile and silently
   * swap views; bind passes them in exactly this order.
   */
  private ItemMovieListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarm,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView history,
      @NonNull ImageView imageView, @NonNull TextView movieListOverview,
      @NonNull ImageView movieListPicture, @NonNull TextView movieListRating,
      @NonNull TextView movieListReleaseDate, @NonNull TextView movieListTitle,
      @NonNull MaterialCardView pictureCardViewItem, @NonNull MaterialCardView seeMore,
      @NonNull ImageView textView, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.cardViewItem = cardViewItem;
    this.history = history;
    this.imageView = imageView;
    this.movieListOverview = movieListOverview;
    this.movieListPicture = movieListPicture;
    this.movieListRating = movieListRating;
    this.movieListReleaseDate = movieListReleaseDate;
    this.movieListTitle = movieListTitle;
    this.pictureCardViewItem = pictureCardViewItem;
    this.seeMore = seeMore;
    this.textView = textView;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root have no container to produce
    // params from, so they are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but adding the root manually keeps parent-derived layout params
    // while letting the method return the row root, not the parent; a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on break it still names the missing view; for
    // example, if the first eight children resolve but movie_list_title does not, the exception
    // names movie_list_title and the remaining four lookups never run.
    missingId: {
      id = R.id.alarm;
      // findChildViewById is generic, so a found view of the wrong class fails with
      // ClassCastException on this assignment instead of yielding null.
      ImageView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.movie_list_overview;
      TextView movieListOverview = ViewBindings.findChildViewById(rootView, id);
      if (movieListOverview == null) {
        break missingId;
      }

      id = R.id.movie_list_picture;
      ImageView movieListPicture = ViewBindings.findChildViewById(rootView, id);
      if (movieListPicture == null) {
        break missingId;
      }

      id = R.id.movie_list_rating;
      TextView movieListRating = ViewBindings.findChildViewById(rootView, id);
      if (movieListRating == null) {
        break missingId;
      }

      id = R.id.movie_list_release_date;
      TextView movieListReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (movieListReleaseDate == null) {
        break missingId;
      }

      id = R.id.movie_list_title;
      TextView movieListTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieListTitle == null) {
        break missingId;
      }

      id = R.id.picture_card_view_item;
      MaterialCardView pictureCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardViewItem == null) {
        break missingId;
      }

      id = R.id.see_more;
      MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.textView;
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      return new ItemMovieListBinding((ConstraintLayout) rootView, alarm, cardViewItem, history,
          imageView, movieListOverview, movieListPicture, movieListRating, movieListReleaseDate,
          movieListTitle, pictureCardViewItem, seeMore, textView, watchlist);
    }
    // Only reached through a break; getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
