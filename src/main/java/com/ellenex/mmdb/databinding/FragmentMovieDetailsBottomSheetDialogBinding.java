/*
 * Abstract data-binding holder for the movie-details bottom-sheet layout. It exposes each card,
 * image and text view of that layout that has an ID as a public final field. Its static factories
 * either inflate the layout or bind an already inflated view through ViewDataBinding, and the
 * concrete subclass fills the fields. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() on to the matching deprecated overload that takes one.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentMovieDetailsBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * The card, image and text fields below are set once in the constructor and are not reassigned,
   * so callers can keep references to them for as long as the binding lives.
   */
  @NonNull
  public final MaterialCardView alarmAdd;

  @NonNull
  public final MaterialCardView alarmRemove;

  @NonNull
  public final MaterialCardView collectionAdd;

  @NonNull
  public final MaterialCardView favoriteListAdd;

  @NonNull
  public final MaterialCardView favoriteListRemove;

  @NonNull
  public final MaterialCardView favoriteLoading;

  @NonNull
  public final TextView historyAddedDate;

  @NonNull
  public final MaterialCardView historyListAdd;

  @NonNull
  public final MaterialCardView historyListRemove;

  @NonNull
  public final AppCompatImageView imgAddAlarm;

  @NonNull
  public final AppCompatImageView imgAddCollection;

  @NonNull
  public final AppCompatImageView imgAddFavorite;

  @NonNull
  public final AppCompatImageView imgAddHistory;

  @NonNull
  public final AppCompatImageView imgAddList;

  @NonNull
  public final AppCompatImageView imgAddWatchlist;

  @NonNull
  public final AppCompatImageView imgRemoveFavorite;

  @NonNull
  public final AppCompatImageView imgRemoveHistory;

  @NonNull
  public final AppCompatImageView imgRemoveWatchlist;

  @NonNull
  public final MaterialCardView myListAdd;

  @NonNull
  public final MaterialCardView starterOverview;

  @NonNull
  public final TextView txRemoveFavorite;

  @NonNull
  public final TextView txRemoveHistory;

  @NonNull
  public final TextView txRemoveWatchlist;

  @NonNull
  public final MaterialCardView watchlistAdd;

  @NonNull
  public final TextView watchlistAddedDate;

  @NonNull
  public final MaterialCardView watchlistLoading;

  @NonNull
  public final MaterialCardView watchlistRemove;

  /**
   * The views arrive in the alphabetical order of the field names. Many parameters share the type
   * MaterialCardView, so a subclass that passes two of them in swapped order still compiles but
   * wires the wrong view to the field.
   */
  protected FragmentMovieDetailsBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView alarmAdd, MaterialCardView alarmRemove,
      MaterialCardView collectionAdd, MaterialCardView favoriteListAdd,
      MaterialCardView favoriteListRemove, MaterialCardView favoriteLoading,
      TextView historyAddedDate, MaterialCardView historyListAdd,
      MaterialCardView historyListRemove, AppCompatImageView imgAddAlarm,
      AppCompatImageView imgAddCollection, AppCompatImageView imgAddFavorite,
      AppCompatImageView imgAddHistory, AppCompatImageView imgAddList,
      AppCompatImageView imgAddWatchlist, AppCompatImageView imgRemoveFavorite,
      AppCompatImageView imgRemoveHistory, AppCompatImageView imgRemoveWatchlist,
      MaterialCardView myListAdd, MaterialCardView starterOverview, TextView txRemoveFavorite,
      TextView txRemoveHistory, TextView txRemoveWatchlist, MaterialCardView watchlistAdd,
      TextView watchlistAddedDate, MaterialCardView watchlistLoading,
      MaterialCardView watchlistRemove) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmAdd = alarmAdd;
    this.alarmRemove = alarmRemove;
    this.collectionAdd = collectionAdd;
    this.favoriteListAdd = favoriteListAdd;
    this.favoriteListRemove = favoriteListRemove;
    this.favoriteLoading = favoriteLoading;
    this.historyAddedDate = historyAddedDate;
    this.historyListAdd = historyListAdd;
    this.historyListRemove = historyListRemove;
    this.imgAddAlarm = imgAddAlarm;
    this.imgAddCollection = imgAddCollection;
    this.imgAddFavorite = imgAddFavorite;
    this.imgAddHistory = imgAddHistory;
    this.imgAddList = imgAddList;
    this.imgAddWatchlist = imgAddWatchlist;
    this.imgRemoveFavorite = imgRemoveFavorite;
    this.imgRemoveHistory = imgRemoveHistory;
    this.imgRemoveWatchlist = imgRemoveWatchlist;
    this.myListAdd = myListAdd;
    this.starterOverview = starterOverview;
    this.txRemoveFavorite = txRemoveFavorite;
    this.txRemoveHistory = txRemoveHistory;
    this.txRemoveWatchlist = txRemoveWatchlist;
    this.watchlistAdd = watchlistAdd;
    this.watchlistAddedDate = watchlistAddedDate;
    this.watchlistLoading = watchlistLoading;
    this.watchlistRemove = watchlistRemove;
  }

  /**
   * root may be null. When attachToRoot is true the inflated layout is added under root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMovieDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_movie_details_bottom_sheet_dialog and returns its
    // binding. The type argument lets the result be returned without an explicit cast.
    return ViewDataBinding.<FragmentMovieDetailsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_movie_details_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovieDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached and its layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mirror the parentless overload above.
    return ViewDataBinding.<FragmentMovieDetailsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_movie_details_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Use this for a view already inflated from this same layout, for example a fragment's existing
   * root view.
   */
  public static FragmentMovieDetailsBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieDetailsBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is declared to return the base ViewDataBinding, so the result is cast
    // to this layout's binding type.
    return (FragmentMovieDetailsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_movie_details_bottom_sheet_dialog);
  }
}
