/*
 * Concrete binding for the bottom-sheet layout. A static table maps each of the 27 view IDs to
 * slots 1–27 of a bindings array. The public constructor has mapBindings fill a 28-slot array from
 * the root view. The private constructor then passes those slots to the parent in the parent's
 * parameter order. The layout has no variables and no observed fields, so the dirty-flag cycle
 * only marks the binding stale when it is built and clears it when executeBindings runs.
 */
package com.ellenex.mmdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenex.mmdb.R;

public class FragmentMovieDetailsBottomSheetDialogBindingImpl extends FragmentMovieDetailsBottomSheetDialogBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are indexes into the bindings array; index 0 is
        // kept for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.starter_overview, 1);
        sViewsWithIds.put(R.id.watchlist_loading, 2);
        sViewsWithIds.put(R.id.watchlist_add, 3);
        sViewsWithIds.put(R.id.img_add_watchlist, 4);
        sViewsWithIds.put(R.id.watchlist_remove, 5);
        sViewsWithIds.put(R.id.img_remove_watchlist, 6);
        sViewsWithIds.put(R.id.tx_remove_watchlist, 7);
        sViewsWithIds.put(R.id.watchlist_added_date, 8);
        sViewsWithIds.put(R.id.history_list_add, 9);
        sViewsWithIds.put(R.id.img_remove_history, 10);
        sViewsWithIds.put(R.id.history_list_remove, 11);
        sViewsWithIds.put(R.id.img_add_history, 12);
        sViewsWithIds.put(R.id.tx_remove_history, 13);
        sViewsWithIds.put(R.id.history_added_date, 14);
        sViewsWithIds.put(R.id.favorite_loading, 15);
        sViewsWithIds.put(R.id.favorite_list_add, 16);
        sViewsWithIds.put(R.id.img_remove_favorite, 17);
        sViewsWithIds.put(R.id.favorite_list_remove, 18);
        sViewsWithIds.put(R.id.img_add_favorite, 19);
        sViewsWithIds.put(R.id.tx_remove_favorite, 20);
        sViewsWithIds.put(R.id.collection_add, 21);
        sViewsWithIds.put(R.id.img_add_collection, 22);
        sViewsWithIds.put(R.id.alarm_add, 23);
        sViewsWithIds.put(R.id.img_add_alarm, 24);
        sViewsWithIds.put(R.id.alarm_remove, 25);
        sViewsWithIds.put(R.id.my_list_add, 26);
        sViewsWithIds.put(R.id.img_add_list, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMovieDetailsBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 mapped views plus the root at index 0. A new ID in the table needs both a
        // new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMovieDetailsBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given by the table, in the parent's alphabetical parameter
        // order. For example, bindings[23] (alarm_add) comes first and bindings[25] (alarm_remove)
        // comes second. The 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            );
        // Slot 0 holds the root view itself, which is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on the same view returns
        // this instance instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a freshly built binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need to be
                // told apart; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them with. After construction the value is 1 until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no binding variables, so the value passed in is not stored for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views, so a pass only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
