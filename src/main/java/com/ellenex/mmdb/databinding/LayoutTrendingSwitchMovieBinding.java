/*
 * Gives typed access to a layout whose ConstraintLayout root holds a MaterialButtonToggleGroup
 * plus a today button and a week button for movies. inflate loads the layout and passes the root
 * to bind, which looks up the two buttons and then the group, failing with the first missing id.
 * The buttons are exposed as plain Button, while the group keeps its Material type so callers can
 * use toggle-group methods on it.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class LayoutTrendingSwitchMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button switchBtnMovieToday;

  @NonNull
  public final Button switchBtnMovieWeek;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupMovie;

  private LayoutTrendingSwitchMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button switchBtnMovieToday, @NonNull Button switchBtnMovieWeek,
      @NonNull MaterialButtonToggleGroup toggleGroupMovie) {
    this.rootView = rootView;
    this.switchBtnMovieToday = switchBtnMovieToday;
    this.switchBtnMovieWeek = switchBtnMovieWeek;
    this.toggleGroupMovie = toggleGroupMovie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendingSwitchMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendingSwitchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root for that parent
    // while still returning the root; attaching happens only afterwards and only when asked.
    View root = inflater.inflate(R.layout.layout_trending_switch_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendingSwitchMovieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.switch_btn_movie_today;
      Button switchBtnMovieToday = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnMovieToday == null) {
        break missingId;
      }

      id = R.id.switch_btn_movie_week;
      Button switchBtnMovieWeek = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnMovieWeek == null) {
        break missingId;
      }

      // The group is looked up last, so a layout missing both a button and the group reports the
      // button.
      id = R.id.toggleGroup_movie;
      MaterialButtonToggleGroup toggleGroupMovie = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupMovie == null) {
        break missingId;
      }

      return new LayoutTrendingSwitchMovieBinding((ConstraintLayout) rootView,
          switchBtnMovieToday, switchBtnMovieWeek, toggleGroupMovie);
    }
    // Resolving the id to its resource name, such as com.ellenex.mmdb:id/toggleGroup_movie, makes
    // the failure message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
