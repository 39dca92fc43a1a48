/*
 * Inflates or wraps item_region_list and exposes its ConstraintLayout root with two cards, a name
 * text and a picture. bind checks flag_card, region_card, region_name and region_picture in that
 * order. It returns a binding only when all four exist and otherwise throws a NullPointerException
 * naming the first absent id.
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

public final class ItemRegionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView flagCard;

  @NonNull
  public final MaterialCardView regionCard;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final ImageView regionPicture;

  private ItemRegionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView flagCard, @NonNull MaterialCardView regionCard,
      @NonNull TextView regionName, @NonNull ImageView regionPicture) {
    this.rootView = rootView;
    this.flagCard = flagCard;
    this.regionCard = regionCard;
    this.regionName = regionName;
    this.regionPicture = regionPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; attachment then
    // happens through addView only if requested, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_region_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup and read only after a break, so it always names the view
      // whose lookup returned null; e.g. if region_card is absent, flag_card passes, the message
      // names region_card, and region_name and region_picture go unchecked.
      id = R.id.flag_card;
      MaterialCardView flagCard = ViewBindings.findChildViewById(rootView, id);
      if (flagCard == null) {
        break missingId;
      }

      id = R.id.region_card;
      MaterialCardView regionCard = ViewBindings.findChildViewById(rootView, id);
      if (regionCard == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.region_picture;
      ImageView regionPicture = ViewBindings.findChildViewById(rootView, id);
      if (regionPicture == null) {
        break missingId;
      }

      // The root cast waits until all four children are found, so a wrong root type surfaces as
      // ClassCastException only when the children are all present.
      return new ItemRegionListBinding((ConstraintLayout) rootView, flagCard, regionCard,
          regionName, regionPicture);
    }
    // Message example: Missing required view with ID: com.ellenex.mmdb:id/region_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
