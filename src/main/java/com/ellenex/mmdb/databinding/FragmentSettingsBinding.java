/*
 * Maps the nine required children of fragment_settings onto public final fields. These are four
 * TextViews, two LinearLayouts, an ImageView, a plain View and a toolbar. inflate produces the
 * view tree and delegates to bind. bind resolves the ids in alphabetical order and stops at the
 * first one that is absent, so an instance exists only when all nine are present. No nested
 * binding is involved, so every field is a view taken directly from the tree.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_settings, whose root is a ConstraintLayout. bind fails rather than
 * leave a field null.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appLanguage;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final LinearLayout changeRegion;

  @NonNull
  public final TextView deleteAccount;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final TextView filterUpcomingEpisodes;

  @NonNull
  public final ImageView regionPicture;

  @NonNull
  public final TextView setLayoutType;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller, after every lookup returned a view.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appLanguage,
      @NonNull LinearLayout changeLanguage, @NonNull LinearLayout changeRegion,
      @NonNull TextView deleteAccount, @NonNull View divider3,
      @NonNull TextView filterUpcomingEpisodes, @NonNull ImageView regionPicture,
      @NonNull TextView setLayoutType, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appLanguage = appLanguage;
    this.changeLanguage = changeLanguage;
    this.changeRegion = changeRegion;
    this.deleteAccount = deleteAccount;
    this.divider3 = divider3;
    this.filterUpcomingEpisodes = filterUpcomingEpisodes;
    this.regionPicture = regionPicture;
    this.setLayoutType = setLayoutType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; parent, if any, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at addView with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.app_language;
      // The generic result is cast to the declared type on assignment. A view of a different class
      // under app_language therefore throws ClassCastException instead of reaching the break.
      TextView appLanguage = ViewBindings.findChildViewById(rootView, id);
      if (appLanguage == null) {
        break missingId;
      }

      id = R.id.change_language;
      LinearLayout changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.change_region;
      LinearLayout changeRegion = ViewBindings.findChildViewById(rootView, id);
      if (changeRegion == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.divider3;
      // Any View subclass satisfies this lookup, since the declared type is View.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.filter_upcoming_episodes;
      TextView filterUpcomingEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (filterUpcomingEpisodes == null) {
        break missingId;
      }

      id = R.id.region_picture;
      ImageView regionPicture = ViewBindings.findChildViewById(rootView, id);
      if (regionPicture == null) {
        break missingId;
      }

      id = R.id.set_layout_type;
      TextView setLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (setLayoutType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Reaching this lookup means the eight ids before it were all found. If only the toolbar is
      // missing, the message names the toolbar id.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appLanguage, changeLanguage,
          changeRegion, deleteAccount, divider3, filterUpcomingEpisodes, regionPicture,
          setLayoutType, toolbar);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
