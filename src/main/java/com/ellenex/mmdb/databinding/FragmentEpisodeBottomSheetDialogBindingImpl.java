/*
 * Concrete binding for the episode bottom-sheet layout. Construction has mapBindings walk the view
 * tree into a 17-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to 16 hold the
 * views registered in sViewsWithIds. The private constructor casts each slot into the parent's
 * fields. A dirty-flag word records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing to any view. setDetails only stores the value.
 */
package com.ellenex.mmdb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenex.mmdb.R;
import com.ellenex.mmdb.models.movies.MovieDetails;
import com.google.android.material.card.MaterialCardView;

public class FragmentEpisodeBottomSheetDialogBindingImpl extends FragmentEpisodeBottomSheetDialogBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; the index must match the cast in
        // the constructor, e.g. starter_overview goes to slot 1, which fills starterOverview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.starter_overview, 1);
        sViewsWithIds.put(R.id.watchlist_add, 2);
        sViewsWithIds.put(R.id.img_add_watchlist, 3);
        sViewsWithIds.put(R.id.watchlist_remove, 4);
        sViewsWithIds.put(R.id.img_remove_watchlist, 5);
        sViewsWithIds.put(R.id.tx_remove_watchlist, 6);
        sViewsWithIds.put(R.id.watchlist_added_date, 7);
        sViewsWithIds.put(R.id.history_list_add, 8);
        sViewsWithIds.put(R.id.img_add_history, 9);
        sViewsWithIds.put(R.id.add_to_history_text, 10);
        sViewsWithIds.put(R.id.tv_un_aired_episode, 11);
        sViewsWithIds.put(R.id.progress_history_add, 12);
        sViewsWithIds.put(R.id.history_list_remove, 13);
        sViewsWithIds.put(R.id.img_remove_history, 14);
        sViewsWithIds.put(R.id.tx_remove_history, 15);
        sViewsWithIds.put(R.id.history_added_date, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEpisodeBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEpisodeBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observables are tracked. Arguments follow the parent's parameter
        // order, not slot order: addToHistoryText comes first but reads slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root ConstraintLayout before the binding claims the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be recovered from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by this single value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which other methods write under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the details ID; any other ID returns false so the caller knows it
        // was not handled.
        boolean variableSet = true;
        // variable id 1 is the "details" variable
        if (1 == variableId) {
            setDetails((com.ellenex.mmdb.models.movies.MovieDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable MovieDetails Details) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mDetails = Details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll sets flags again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
