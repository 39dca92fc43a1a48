/*
 * Keeps typed references to the views of the fragment_tvshow_details_bottom_sheet_dialog layout,
 * plus the MovieDetails value its binding expressions read. The favourite and watchlist actions
 * each have add, remove and loading cards, while history has add and remove cards plus a progress
 * bar. As with the other layout bindings, a static inflate or bind factory creates the instance
 * through ViewDataBinding and the subclass behind it supplies setDetails. The caller then switches
 * the card fields to show which action is available.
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

public abstract class FragmentTvshowDetailsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToFavoriteText;

  @NonNull
  public final TextView addToHistoryMessage;

  @NonNull
  public final TextView addToHistoryText;

  @NonNull
  public final MaterialCardView favoriteListAdd;

  @NonNull
  public final MaterialCardView favoriteListRemove;

  /**
   * Third card beside favoriteListAdd and favoriteListRemove; nothing in this class chooses which
   * one is visible, so the code using the binding has to switch all three together.
   */
  @NonNull
  public final MaterialCardView favoriteLoading;

  @NonNull
  public final TextView historyAddedDate;

  @NonNull
  public final MaterialCardView historyListAdd;

  @NonNull
  public final MaterialCardView historyListRemove;

  @NonNull
  public final AppCompatImageView imgAddFavorite;

  @NonNull
  public final AppCompatImageView imgAddHistory;

  @NonNull
  public final AppCompatImageView imgAddWatchlist;

  @NonNull
  public final AppCompatImageView imgRemoveFavorite;

  @NonNull
  public final AppCompatImageView imgRemoveHistory;

  @NonNull
  public final AppCompatImageView imgRemoveWatchlist;

  /**
   * History has no loading card like favoriteLoading and watchlistLoading; this ProgressBar is its
   * counterpart while an add is in progress.
   */
  @NonNull
  public final ProgressBar progressHistoryAdd;

  @NonNull
  public final MaterialCardView starterOverview;

  @NonNull
  public final TextView textView1;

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
   * Typed as MovieDetails, so setDetails and getDetails take and return that type; it stays null
   * until setDetails is first called.
   */
  @Bindable
  protected MovieDetails mDetails;

  /**
   * Stores each view the subclass found in the inflated sheet. Many parameters share a type, e.g.
   * MaterialCardView and TextView, so a reordered call would compile yet bind the wrong views.
   */
  protected FragmentTvshowDetailsBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToFavoriteText, TextView addToHistoryMessage,
      TextView addToHistoryText, MaterialCardView favoriteListAdd,
      MaterialCardView favoriteListRemove, MaterialCardView favoriteLoading,
      TextView historyAddedDate, MaterialCardView historyListAdd,
      MaterialCardView historyListRemove, AppCompatImageView imgAddFavorite,
      AppCompatImageView imgAddHistory, AppCompatImageView imgAddWatchlist,
      AppCompatImageView imgRemoveFavorite, AppCompatImageView imgRemoveHistory,
      AppCompatImageView imgRemoveWatchlist, ProgressBar progressHistoryAdd,
      MaterialCardView starterOverview, TextView textView1, TextView txRemoveFavorite,
      TextView txRemoveHistory, TextView txRemoveWatchlist, MaterialCardView watchlistAdd,
      TextView watchlistAddedDate, MaterialCardView watchlistLoading,
      MaterialCardView watchlistRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToFavoriteText = addToFavoriteText;
    this.addToHistoryMessage = addToHistoryMessage;
    this.addToHistoryText = addToHistoryText;
    this.favoriteListAdd = favoriteListAdd;
    this.favoriteListRemove = favoriteListRemove;
    this.favoriteLoading = favoriteLoading;
    this.historyAddedDate = historyAddedDate;
    this.historyListAdd = historyListAdd;
    this.historyListRemove = historyListRemove;
    this.imgAddFavorite = imgAddFavorite;
    this.imgAddHistory = imgAddHistory;
    this.imgAddWatchlist = imgAddWatchlist;
    this.imgRemoveFavorite = imgRemoveFavorite;
    this.imgRemoveHistory = imgRemoveHistory;
    this.imgRemoveWatchlist = imgRemoveWatchlist;
    this.progressHistoryAdd = progressHistoryAdd;
    this.starterOverview = starterOverview;
    this.textView1 = textView1;
    this.txRemoveFavorite = txRemoveFavorite;
    this.txRemoveHistory = txRemoveHistory;
    this.txRemoveWatchlist = txRemoveWatchlist;
    this.watchlistAdd = watchlistAdd;
    this.watchlistAddedDate = watchlistAddedDate;
    this.watchlistLoading = watchlistLoading;
    this.watchlistRemove = watchlistRemove;
  }

  public abstract void setDetails(@Nullable MovieDetails details);

  @Nullable
  public MovieDetails getDetails() {
    return mDetails;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the overload that inflates with
   * the given parent and attach flag.
   */
  @NonNull
  public static FragmentTvshowDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvshowDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_tvshow_details_bottom_sheet_dialog and returns the binding class
    // registered for that layout id.
    return ViewDataBinding.<FragmentTvshowDetailsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_tvshow_details_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvshowDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvshowDetailsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller has to place getRoot() itself, for example as a
    // dialog's content view.
    return ViewDataBinding.<FragmentTvshowDetailsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_tvshow_details_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Creates a binding over a view tree already inflated from this layout rather than inflating it
   * again.
   */
  @NonNull
  public static FragmentTvshowDetailsBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvshowDetailsBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base type returned by ViewDataBinding.bind; the concrete class is picked from the
    // layout id, so view should come from that same layout.
    return (FragmentTvshowDetailsBottomSheetDialogBinding)bind(component, view, R.layout.fragment_tvshow_details_bottom_sheet_dialog);
  }
}
