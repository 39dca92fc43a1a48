/*
 * Binds a video list item made of a ConstraintLayout root with two TextViews, an ImageView and a
 * MaterialCardView. The constructor is private, so an instance comes only from inflate or bind,
 * and bind checks the four ids in the order date, name, thumbnail, card. The first id that cannot
 * be found stops the search and is reported by name in a NullPointerException, so a binding with a
 * null field cannot be created.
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

public final class ItemVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final MaterialCardView videosCardView;

  private ItemVideosBinding(@NonNull ConstraintLayout rootView, @NonNull TextView videoDate,
      @NonNull TextView videoName, @NonNull ImageView videoThumbnail,
      @NonNull MaterialCardView videosCardView) {
    this.rootView = rootView;
    this.videoDate = videoDate;
    this.videoName = videoName;
    this.videoThumbnail = videoThumbnail;
    this.videosCardView = videosCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive the root's layout params from the
    // parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosBinding bind(@NonNull View rootView) {
    int id;
    // For example, if video_thumbnail is absent, the break happens with id equal to
    // R.id.video_thumbnail, and videos_card_view is never looked up.
    missingId: {
      id = R.id.video_date;
      TextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videos_card_view;
      MaterialCardView videosCardView = ViewBindings.findChildViewById(rootView, id);
      if (videosCardView == null) {
        break missingId;
      }

      return new ItemVideosBinding((ConstraintLayout) rootView, videoDate, videoName,
          videoThumbnail, videosCardView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
