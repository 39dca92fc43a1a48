/*
 * Binds the fragment_profile layout to fourteen typed views plus its ConstraintLayout root.
 * inflate builds the tree and calls bind, which looks up each view below the root in a fixed
 * order. Only after all of them are found does it call the private constructor, so the object
 * never exists half filled. The fields cover a logged_in_layout group, a not_logged_in group, the
 * toolbar, the progress bar and several sign-in buttons. This class sets no visibility or text on
 * any of them; it only holds the references.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_profile, whose root is a ConstraintLayout. bind fails rather than
 * leave a field null.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView logServiceLogo;

  /**
   * Typed as LinearLayout. If the view with id logged_in_layout is some other class, bind fails
   * with ClassCastException at that lookup, not with the missing-view message.
   */
  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final LinearLayout notLoggedIn;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView settings;

  @NonNull
  public final MaterialButton signIn;

  /**
   * signOut is a TextView, not a MaterialButton like signIn and signUp, so only TextView methods
   * are available on it.
   */
  @NonNull
  public final TextView signOut;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final MaterialButton tmdbSignIn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton traktSignIn;

  @NonNull
  public final TextView userName;

  /**
   * Takes every view in the same order bind finds them. Adding a view to the layout binding means
   * adding a field, a parameter here and a lookup in bind.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView about,
      @NonNull ImageView logServiceLogo, @NonNull LinearLayout loggedInLayout,
      @NonNull LinearLayout notLoggedIn, @NonNull ImageView profilePicture,
      @NonNull ProgressBar progressBar, @NonNull TextView settings, @NonNull MaterialButton signIn,
      @NonNull TextView signOut, @NonNull MaterialButton signUp, @NonNull MaterialButton tmdbSignIn,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton traktSignIn,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.about = about;
    this.logServiceLogo = logServiceLogo;
    this.loggedInLayout = loggedInLayout;
    this.notLoggedIn = notLoggedIn;
    this.profilePicture = profilePicture;
    this.progressBar = progressBar;
    this.settings = settings;
    this.signIn = signIn;
    this.signOut = signOut;
    this.signUp = signUp;
    this.tmdbSignIn = tmdbSignIn;
    this.toolbar = toolbar;
    this.traktSignIn = traktSignIn;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching; the parent still supplies layout params.
    // The addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // This is the first of fourteen lookups. Each one that fails breaks out with id left on that
      // view, so later lookups are skipped.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.log_service_logo;
      ImageView logServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (logServiceLogo == null) {
        break missingId;
      }

      id = R.id.logged_in_layout;
      LinearLayout loggedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInLayout == null) {
        break missingId;
      }

      id = R.id.not_logged_in;
      LinearLayout notLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedIn == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sign_up;
      MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.tmdb_sign_in;
      MaterialButton tmdbSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tmdbSignIn == null) {
        break missingId;
      }

      // toolbar is found only among this root's descendants, so other layouts using the same id do
      // not interfere.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trakt_sign_in;
      MaterialButton traktSignIn = ViewBindings.findChildViewById(rootView, id);
      if (traktSignIn == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, about, logServiceLogo,
          loggedInLayout, notLoggedIn, profilePicture, progressBar, settings, signIn, signOut,
          signUp, tmdbSignIn, toolbar, traktSignIn, userName);
    }
    // Example: with about and log_service_logo present but logged_in_layout missing, the break
    // happens at the third lookup. The message then names id/logged_in_layout, even if views after
    // it are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
