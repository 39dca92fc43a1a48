/*
 * Holds typed references to the views of the providers bottom sheet layout and a nullable
 * MovieDetails binding variable. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and bind it, or from bind, which wraps a view already inflated from that
 * layout. The non-deprecated inflate and bind forms pass the default binding component to the
 * deprecated ones. Those pass the layout id to ViewDataBinding.inflateInternal or to the base
 * bind. Subclasses implement setDetails, and getDetails reads the protected mDetails field that
 * they assign.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenex.mmdb.R;
import com.ellenex.mmdb.models.movies.MovieDetails;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentShowProvidersBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView recyclerViewBuy;

  @NonNull
  public final RecyclerView recyclerViewRent;

  @NonNull
  public final RecyclerView recyclerViewStream;

  @NonNull
  public final MaterialCardView starterOverview;

  @NonNull
  public final TextView titleBuy;

  @NonNull
  public final TextView titleRent;

  @NonNull
  public final TextView titleStream;

  @Bindable
  protected MovieDetails mDetails;

  /**
   * Stores each view it receives; _localFieldCount goes to ViewDataBinding, which uses it to size
   * its table of observed local fields.
   */
  protected FragmentShowProvidersBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, RecyclerView recyclerViewBuy,
      RecyclerView recyclerViewRent, RecyclerView recyclerViewStream,
      MaterialCardView starterOverview, TextView titleBuy, TextView titleRent,
      TextView titleStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.recyclerViewBuy = recyclerViewBuy;
    this.recyclerViewRent = recyclerViewRent;
    this.recyclerViewStream = recyclerViewStream;
    this.starterOverview = starterOverview;
    this.titleBuy = titleBuy;
    this.titleRent = titleRent;
    this.titleStream = titleStream;
  }

  /**
   * Left abstract so the concrete binding decides what assigning the details does, such as whether
   * a rebind is scheduled.
   */
  public abstract void setDetails(@Nullable MovieDetails details);

  @Nullable
  public MovieDetails getDetails() {
    return mDetails;
  }

  @NonNull
  public static FragmentShowProvidersBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil as the default, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowProvidersBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root may be null; it and attachToRoot go straight to inflateInternal together with this
    // layout's id.
    return ViewDataBinding.<FragmentShowProvidersBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_show_providers_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowProvidersBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowProvidersBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the caller must add
    // the root view to a container.
    return ViewDataBinding.<FragmentShowProvidersBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_show_providers_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentShowProvidersBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowProvidersBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from this layout's id, and the cast expects view to have been inflated
    // from this layout.
    return (FragmentShowProvidersBottomSheetDialogBinding)bind(component, view, R.layout.fragment_show_providers_bottom_sheet_dialog);
  }
}
