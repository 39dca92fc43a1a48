/*
 * Describes the views of the fragment_people layout together with one bindable PeopleDetails
 * value, built on the data binding library's ViewDataBinding. The class is abstract: its
 * constructor only stores the view references it is handed, and setDetails has no body here, so
 * every instance is of a subclass that implements how details reach the views. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal, and the bind overloads in
 * ViewDataBinding.bind, each keyed on R.layout.fragment_people and on a binding component that
 * defaults to DataBindingUtil's default. Callers store the data with setDetails and read it back
 * with getDetails.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenex.mmdb.R;
import com.ellenex.mmdb.models.people.PeopleDetails;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.cymenix.android.readmore.ReadMoreTextView;

public abstract class FragmentPeopleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialCardView cvBiographyLayout;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView ivPersonFacebook;

  @NonNull
  public final ImageView ivPersonHp;

  @NonNull
  public final ImageView ivPersonInsta;

  @NonNull
  public final ImageView ivPersonTwitter;

  @NonNull
  public final RecyclerView knownForRecyclerView;

  @NonNull
  public final LinearLayout llDropdown;

  @NonNull
  public final LinearLayout llSnsBtns;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding for the included network error layout, so its inner views are reached through
   * that object rather than as direct fields here.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final TextView personCreditNoResult;

  @NonNull
  public final RecyclerView personCreditRecyclerView;

  @NonNull
  public final RecyclerView pictureRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView selectDepartment;

  @NonNull
  public final MaterialCardView selectType;

  @NonNull
  public final MaterialCardView selectYear;

  @NonNull
  public final MaterialCardView starterBiography;

  @NonNull
  public final MaterialCardView starterCareer;

  @NonNull
  public final MaterialCardView starterKnownFor;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ReadMoreTextView tvBiography;

  @NonNull
  public final TextView tvBiographyTitle;

  @NonNull
  public final TextView tvBirthPlace;

  @NonNull
  public final LinearLayout tvBirthPlaceLl;

  @NonNull
  public final TextView tvBirthPlaceTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvDeathDay;

  @NonNull
  public final TextView tvDeathDayTitle;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvKnownFor;

  @NonNull
  public final TextView tvKnownForExample;

  @NonNull
  public final TextView tvKnownForTitle;

  @NonNull
  public final TextView tvSelectedDepartment;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected PeopleDetails mDetails;

  protected FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      MaterialCardView cvBiographyLayout, LinearLayout divider, ImageView ivPersonFacebook,
      ImageView ivPersonHp, ImageView ivPersonInsta, ImageView ivPersonTwitter,
      RecyclerView knownForRecyclerView, LinearLayout llDropdown, LinearLayout llSnsBtns,
      NestedScrollView nestedScrollView, LayoutNetworkErrorBinding networkErrorLayout,
      TextView personCreditNoResult, RecyclerView personCreditRecyclerView,
      RecyclerView pictureRecyclerView, ProgressBar progressBar, MaterialCardView selectDepartment,
      MaterialCardView selectType, MaterialCardView selectYear,
      MaterialCardView starterBiography, MaterialCardView starterCareer,
      MaterialCardView starterKnownFor, MaterialToolbar toolbar, ReadMoreTextView tvBiography,
      TextView tvBiographyTitle, TextView tvBirthPlace, LinearLayout tvBirthPlaceLl,
      TextView tvBirthPlaceTitle, TextView tvBirthday, TextView tvBirthdayTitle,
      TextView tvDeathDay, TextView tvDeathDayTitle, TextView tvDepartment, TextView tvGender,
      TextView tvGenderTitle, TextView tvKnownFor, TextView tvKnownForExample,
      TextView tvKnownForTitle, TextView tvSelectedDepartment, TextView tvType, TextView tvYear) {
    // Hands the component, root view and local field count to ViewDataBinding; Java requires this
    // call before the field assignments that follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cvBiographyLayout = cvBiographyLayout;
    this.divider = divider;
    this.ivPersonFacebook = ivPersonFacebook;
    this.ivPersonHp = ivPersonHp;
    this.ivPersonInsta = ivPersonInsta;
    this.ivPersonTwitter = ivPersonTwitter;
    this.knownForRecyclerView = knownForRecyclerView;
    this.llDropdown = llDropdown;
    this.llSnsBtns = llSnsBtns;
    this.nestedScrollView = nestedScrollView;
    this.networkErrorLayout = networkErrorLayout;
    this.personCreditNoResult = personCreditNoResult;
    this.personCreditRecyclerView = personCreditRecyclerView;
    this.pictureRecyclerView = pictureRecyclerView;
    this.progressBar = progressBar;
    this.selectDepartment = selectDepartment;
    this.selectType = selectType;
    this.selectYear = selectYear;
    this.starterBiography = starterBiography;
    this.starterCareer = starterCareer;
    this.starterKnownFor = starterKnownFor;
    this.toolbar = toolbar;
    this.tvBiography = tvBiography;
    this.tvBiographyTitle = tvBiographyTitle;
    this.tvBirthPlace = tvBirthPlace;
    this.tvBirthPlaceLl = tvBirthPlaceLl;
    this.tvBirthPlaceTitle = tvBirthPlaceTitle;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvDeathDay = tvDeathDay;
    this.tvDeathDayTitle = tvDeathDayTitle;
    this.tvDepartment = tvDepartment;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvKnownFor = tvKnownFor;
    this.tvKnownForExample = tvKnownForExample;
    this.tvKnownForTitle = tvKnownForTitle;
    this.tvSelectedDepartment = tvSelectedDepartment;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  /**
   * Abstract: the subclass decides how a new details value is stored and pushed to the views. Its
   * annotation permits null.
   */
  public abstract void setDetails(@Nullable PeopleDetails details);

  /**
   * Returns mDetails as last stored, which is null if nothing has stored a value yet.
   */
  @Nullable
  public PeopleDetails getDetails() {
    return mDetails;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which can be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attaching is left entirely to inflateInternal, which
    // receives attachToRoot unchanged.
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the component overload below
    // with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, null, false, component);
  }

  public static FragmentPeopleBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_people tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general ViewDataBinding for this layout id. The cast
    // narrows it, relying on that id mapping to a FragmentPeopleBinding subclass.
    return (FragmentPeopleBinding)bind(component, view, R.layout.fragment_people);
  }
}
