/*
 * Data-binding implementation that maps the views of its layout into the superclass's fields and
 * holds a MovieDetails variable. The constructor has mapBindings walk the root once, filling a
 * 26-slot array from the static id-to-slot table. It then passes those slots to the superclass and
 * records itself on the root. Binding state is a dirty-flag word guarded by synchronized(this): it
 * starts with every bit set, invalidateAll sets it nonzero and requests a rebind, and
 * executeBindings only clears it.
 */
package com.ellenex.mmdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenex.mmdb.R;
import com.ellenex.mmdb.models.movies.MovieDetails;

public class FragmentTvshowDetailsBottomSheetDialogBindingImpl extends FragmentTvshowDetailsBottomSheetDialogBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root; every other view is found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; the slots run from 1 to 25
        // with no gaps.
        sViewsWithIds.put(R.id.starter_overview, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.watchlist_loading, 3);
        sViewsWithIds.put(R.id.watchlist_add, 4);
        sViewsWithIds.put(R.id.img_add_watchlist, 5);
        sViewsWithIds.put(R.id.watchlist_remove, 6);
        sViewsWithIds.put(R.id.img_remove_watchlist, 7);
        sViewsWithIds.put(R.id.tx_remove_watchlist, 8);
        sViewsWithIds.put(R.id.watchlist_added_date, 9);
        sViewsWithIds.put(R.id.history_list_add, 10);
        sViewsWithIds.put(R.id.img_add_history, 11);
        sViewsWithIds.put(R.id.add_to_history_text, 12);
        sViewsWithIds.put(R.id.add_to_history_message, 13);
        sViewsWithIds.put(R.id.progress_history_add, 14);
        sViewsWithIds.put(R.id.history_list_remove, 15);
        sViewsWithIds.put(R.id.img_remove_history, 16);
        sViewsWithIds.put(R.id.tx_remove_history, 17);
        sViewsWithIds.put(R.id.history_added_date, 18);
        sViewsWithIds.put(R.id.favorite_loading, 19);
        sViewsWithIds.put(R.id.favorite_list_add, 20);
        sViewsWithIds.put(R.id.img_add_favorite, 21);
        sViewsWithIds.put(R.id.add_to_favorite_text, 22);
        sViewsWithIds.put(R.id.favorite_list_remove, 23);
        sViewsWithIds.put(R.id.img_remove_favorite, 24);
        sViewsWithIds.put(R.id.tx_remove_favorite, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTvshowDetailsBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTvshowDetailsBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields, matching onFieldChange.
        // The casts follow the superclass constructor's parameter order, not slot order, so the
        // first view argument comes from slot 22.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first bind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start with every bit set, so this reports pending work from construction
            // until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is recognised. Any other leaves the binding untouched and returns
        // false, so the caller knows it was not applied.
        if (1 == variableId) {
            // A non-null value that is not a MovieDetails throws ClassCastException here.
            setDetails((MovieDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable MovieDetails Details) {
        // The layout binds no expression to details, so the value is only stored.
        this.mDetails = Details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind: hasPendingBindings turns false, but no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
