/*
 * Holds the views of a video trailer item: a ConstraintLayout root, a MaterialCardView and an
 * ImageView. inflate creates the layout and can add it to a parent before delegating to bind,
 * which resolves both children by id. A binding is built only once both are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemVideoTrailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView videoCard;

  @NonNull
  public final ImageView videoThumbnail;

  private ItemVideoTrailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView videoCard, @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.videoCard = videoCard;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTrailerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_card;
      MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new ItemVideoTrailerBinding((ConstraintLayout) rootView, videoCard, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
