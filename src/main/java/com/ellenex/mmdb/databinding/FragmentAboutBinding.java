/*
 * Inflates or wraps the fragment_about view tree and exposes its six text views and its toolbar as
 * typed fields. inflate builds the tree and hands it to bind, which looks the seven ids up in a
 * fixed order. The binding is constructed only when every one is found, so the public fields are
 * set once and are never null.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_about, whose root is a ConstraintLayout. bind fails rather than leave
 * a field null.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView devInfo;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView licences;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView devInfo, @NonNull TextView follow, @NonNull TextView licences,
      @NonNull TextView privacy, @NonNull TextView terms, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.devInfo = devInfo;
    this.follow = follow;
    this.licences = licences;
    this.privacy = privacy;
    this.terms = terms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no parent-derived layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind needs; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.dev_info;
      TextView devInfo = ViewBindings.findChildViewById(rootView, id);
      if (devInfo == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.licences;
      TextView licences = ViewBindings.findChildViewById(rootView, id);
      if (licences == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // If the six text views are found but this id is absent, the block is left here and the
      // exception message names the toolbar id.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentAboutBinding((ConstraintLayout) rootView, appVersion, devInfo, follow,
          licences, privacy, terms, toolbar);
    }
    // getResourceName gives the full resource name, so the message identifies the missing view by
    // its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
