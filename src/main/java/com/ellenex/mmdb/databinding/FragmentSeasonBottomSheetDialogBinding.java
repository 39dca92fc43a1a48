/*
 * Declares the data-binding contract for a bottom sheet layout with sixteen view references and
 * one bindable MovieDetails variable. The class is abstract: its inflate and bind overloads pass
 * the layout id to ViewDataBinding, which creates the concrete generated subclass, and that
 * subclass implements setDetails. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. The two overloads
 * without a parent argument inflate detached, with a null parent and no attaching.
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

public abstract class FragmentSeasonBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToHistoryMessage;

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
  public final TextView txRemoveHistory;

  @NonNull
  public final TextView txRemoveWatchlist;

  @NonNull
  public final MaterialCardView watchlistAdd;

  @NonNull
  public final TextView watchlistAddedDate;

  @NonNull
  public final MaterialCardView watchlistRemove;

  /**
   * Current Details value; protected so the subclass setter can write it, read back by getDetails,
   * and null until a value is set.
   */
  @Bindable
  protected MovieDetails mDetails;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
   * view arguments are stored in parameter order, so callers must pass them in exactly this order.
   */
  protected FragmentSeasonBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addToHistoryMessage, TextView addToHistoryText,
      TextView historyAddedDate, MaterialCardView historyListAdd,
      MaterialCardView historyListRemove, AppCompatImageView imgAddHistory,
      AppCompatImageView imgAddWatchlist, AppCompatImageView imgRemoveHistory,
      AppCompatImageView imgRemoveWatchlist, ProgressBar progressHistoryAdd,
      MaterialCardView starterOverview, TextView txRemoveHistory, TextView txRemoveWatchlist,
      MaterialCardView watchlistAdd, TextView watchlistAddedDate,
      MaterialCardView watchlistRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToHistoryMessage = addToHistoryMessage;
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
    this.txRemoveHistory = txRemoveHistory;
    this.txRemoveWatchlist = txRemoveWatchlist;
    this.watchlistAdd = watchlistAdd;
    this.watchlistAddedDate = watchlistAddedDate;
    this.watchlistRemove = watchlistRemove;
  }

  /**
   * Implemented by the generated subclass; setVariable routes the Details variable id to it.
   */
  public abstract void setDetails(@Nullable MovieDetails Details);

  @Nullable
  public MovieDetails getDetails() {
    return mDetails;
  }

  @NonNull
  public static FragmentSeasonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeasonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding ViewDataBinding creates for that
    // layout id; the explicit type argument gives the typed result.
    return ViewDataBinding.<FragmentSeasonBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_season_bottom_sheet_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSeasonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeasonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeasonBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_season_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSeasonBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeasonBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind helper returns ViewDataBinding; this
    // path binds an existing view instead of inflating one.
    return (FragmentSeasonBottomSheetDialogBinding)bind(component, view, R.layout.fragment_season_bottom_sheet_dialog);
  }
}
