/*
 * Wraps the item_seasons_list layout, whose root is a single TextView, so getRoot and the
 * seasonNumber field return the same view object; inflate ends in bind, which needs no child
 * search.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellenex.mmdb.R;

public final class ItemSeasonsListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView seasonNumber;

  private ItemSeasonsListBinding(@NonNull TextView rootView, @NonNull TextView seasonNumber) {
    this.rootView = rootView;
    this.seasonNumber = seasonNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seasons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonsListBinding bind(@NonNull View rootView) {
    // Needed because bind does no child lookup that would fail first; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same object; a root of another view class throws ClassCastException
    // here.
    TextView seasonNumber = (TextView) rootView;
    return new ItemSeasonsListBinding((TextView) rootView, seasonNumber);
  }
}
