/*
 * Concrete binding for the providers bottom sheet that maps the layout's views into the fields of
 * its abstract parent and tracks pending work with a dirty-flag word. The constructor calls
 * mapBindings to fill an array of ten view slots from a static id-to-slot table and casts each
 * slot to its field's type. It then tags the root and calls invalidateAll to schedule a first
 * pass. The only variable it accepts is the details object. Nothing in executeBindings reads that
 * object, so a binding pass only resets the flags that hasPendingBindings checks.
 */
package com.ellenex.mmdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenex.mmdb.R;

public class FragmentShowProvidersBottomSheetDialogBindingImpl extends FragmentShowProvidersBottomSheetDialogBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root ConstraintLayout, so the nine ids take slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.starter_overview, 1);
        sViewsWithIds.put(R.id.title_stream, 2);
        sViewsWithIds.put(R.id.recycler_view_stream, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.title_buy, 5);
        sViewsWithIds.put(R.id.recycler_view_buy, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.title_rent, 8);
        sViewsWithIds.put(R.id.recycler_view_rent, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShowProvidersBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are requested: the root plus the nine views listed in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShowProvidersBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects, as the table assigns them; for example,
        // slot 4 holds divider1 and slot 9 holds recyclerViewRent. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; any nonzero value makes hasPendingBindings report true until
                // executeBindings resets it.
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
        boolean variableSet = true;
        // Only variable id 1 is handled, through setDetails; any other id leaves the binding
        // unchanged and returns false.
        if (1 == variableId) {
            setDetails((com.ellenex.mmdb.models.movies.MovieDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable com.ellenex.mmdb.models.movies.MovieDetails Details) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mDetails = Details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered no observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expression here depends on the variable, so a pass only clears the dirty
            // flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
     * then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
