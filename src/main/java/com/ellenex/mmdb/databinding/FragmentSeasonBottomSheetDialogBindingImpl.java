/*
 * Concrete binding for the season bottom sheet layout that locates its views and tracks whether a
 * rebind is pending. A static table maps sixteen view ids to slots 1 to 16, and the public
 * constructor has ViewDataBinding's mapBindings fill a seventeen-slot array from the view tree.
 * The private constructor then hands those slots to the base class in its parameter order.
 * mDirtyFlags is the state shared by invalidateAll, hasPendingBindings and executeBindings, each
 * guarded by the instance lock. No view reads Details here: executeBindings only clears the flags,
 * and setDetails only stores the value.
 */
package com.ellenex.mmdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenex.mmdb.R;

public class FragmentSeasonBottomSheetDialogBindingImpl extends FragmentSeasonBottomSheetDialogBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is left for the root
        // ConstraintLayout, which bindings[0] supplies.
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
        sViewsWithIds.put(R.id.add_to_history_message, 11);
        sViewsWithIds.put(R.id.progress_history_add, 12);
        sViewsWithIds.put(R.id.history_list_remove, 13);
        sViewsWithIds.put(R.id.img_remove_history, 14);
        sViewsWithIds.put(R.id.tx_remove_history, 15);
        sViewsWithIds.put(R.id.history_added_date, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: all bits set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSeasonBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the sixteen ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSeasonBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, matching onFieldChange, which never reports a change. Slots are
        // reordered to the base parameters, e.g. bindings[11] (add_to_history_message) becomes
        // addToHistoryMessage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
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
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping read on the root layout view, then setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending until executeBindings sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the Details id; any other id returns false so the caller can tell
        // the variable was not accepted.
        boolean variableSet = true;
        // 1 is the binding id of the Details variable
        if (1 == variableId) {
            setDetails((com.ellenex.mmdb.models.movies.MovieDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind, so this call updates no
     * view.
     */
    public void setDetails(@Nullable com.ellenex.mmdb.models.movies.MovieDetails Details) {
        this.mDetails = Details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state reported by hasPendingBindings; no binding
            // expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
}
