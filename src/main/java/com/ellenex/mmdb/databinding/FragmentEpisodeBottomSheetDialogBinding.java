/*
 * Declares the data-binding type for the episode bottom-sheet layout: sixteen public view fields
 * plus a bindable details variable of type MovieDetails. The subclass builds the instance and
 * implements setDetails. Every static inflate and bind overload funnels into ViewDataBinding with
 * this layout's ID. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenex.mmdb.R;
import com.ellenex.mmdb.models.movies.MovieDetails;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentEpisodeBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToHistoryText;

  @NonNull
  public final TextView historyAddedDate;

  @NonNull
  public final MaterialCardView historyListAdd;

  @NonNull
  public final MaterialCardView historyListRemove;

  @NonNull
  public final AppCompatImageView imgAddHistory;

  @NonNull
  public final AppCompatImageView imgAddWatchlist;

  @NonNull
  public final AppCompatImageView imgRemoveHistory;

  @NonNull
  public final AppCompatImageView imgRemoveWatchlist;

  @NonNull
  public final ProgressBar progressHistoryAdd;

  @NonNull
  public final MaterialCardView starterOverview;

  @NonNull
  public final TextView tvUnAiredEpisode;

  @NonNull
  public final TextView txRemoveHistory;

  @NonNull
  public final TextView txRemoveWatchlist;

  @NonNull
  public final MaterialCardView watchlistAdd;

  @NonNull
  public final TextView watchlistAddedDate;

  @NonNull
  public final MaterialCardView watchlistRemove;

  @Bindable
  protected MovieDetails mDetails;

  /**
   * The subclass passes views it has already found, so no lookup happens here; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentEpisodeBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToHistoryText, TextView historyAddedDate,
      MaterialCardView historyListAdd, MaterialCardView historyListRemove,
      AppCompatImageView imgAddHistory, AppCompatImageView imgAddWatchlist,
      AppCompatImageView imgRemoveHistory, AppCompatImageView imgRemoveWatchlist,
      ProgressBar progressHistoryAdd, MaterialCardView starterOverview, TextView tvUnAiredEpisode,
      TextView txRemoveHistory, TextView txRemoveWatchlist, MaterialCardView watchlistAdd,
      TextView watchlistAddedDate, MaterialCardView watchlistRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToHistoryText = addToHistoryText;
    this.historyAddedDate = historyAddedDate;
    this.historyListAdd = historyListAdd;
    this.historyListRemove = historyListRemove;
    this.imgAddHistory = imgAddHistory;
    this.imgAddWatchlist = imgAddWatchlist;
    this.imgRemoveHistory = imgRemoveHistory;
    this.imgRemoveWatchlist = imgRemoveWatchlist;
    this.progressHistoryAdd = progressHistoryAdd;
    this.starterOverview = starterOverview;
    this.tvUnAiredEpisode = tvUnAiredEpisode;
    this.txRemoveHistory = txRemoveHistory;
    this.txRemoveWatchlist = txRemoveWatchlist;
    this.watchlistAdd = watchlistAdd;
    this.watchlistAddedDate = watchlistAddedDate;
    this.watchlistRemove = watchlistRemove;
  }

  /**
   * Abstract so the subclass decides what a new value does to pending bindings.
   */
  public abstract void setDetails(@Nullable MovieDetails details);

  @Nullable
  public MovieDetails getDetails() {
    return mDetails;
  }

  @NonNull
  public static FragmentEpisodeBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The component is whatever DataBindingUtil holds as default and may be null.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEpisodeBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodeBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_episode_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodeBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the layout is inflated detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_episode_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentEpisodeBottomSheetDialogBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpisodeBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, and the cast assumes the view was inflated
    // from this layout.
    return (FragmentEpisodeBottomSheetDialogBinding)bind(component, view, R.layout.fragment_episode_bottom_sheet_dialog);
  }
}
