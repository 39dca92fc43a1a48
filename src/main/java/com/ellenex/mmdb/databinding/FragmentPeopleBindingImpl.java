/*
 * Connects a single PeopleDetails value to the person screen through data binding. The constructor
 * maps 43 view slots from the layout, passes them to the FragmentPeopleBinding base and schedules
 * a first bind. setDetails, or setVariable with id 1, stores the value, marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock and, if
 * a relevant bit was set, pushes the person's fields through the PeopleDetailsBindingAdaptersKt
 * adapters. mDirtyFlags is the state shared by these methods, guarded by synchronizing on this.
 */
package com.ellenex.mmdb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenex.mmdb.R;
import com.ellenex.mmdb.models.people.PeopleDetails;

/**
 * Binds one PeopleDetails object to the person screen: known-for department, birthday, death date,
 * birth place and the social icons. All values are recomputed together whenever details is set.
 */
public class FragmentPeopleBindingImpl extends FragmentPeopleBinding {

    /**
     * Null because no data-bound included layouts are registered. The network error layout is
     * instead placed through sViewsWithIds and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are the tagged views that carry expressions; the rest are found by id.
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot in the bindings array; for example, network_error_layout goes
        // to slot 41, which the constructor reads as bindings[41].
        sViewsWithIds.put(R.id.coordinator_layout, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.picture_recycler_view, 15);
        sViewsWithIds.put(R.id.tv_known_for_title, 16);
        sViewsWithIds.put(R.id.tv_gender_title, 17);
        sViewsWithIds.put(R.id.tv_gender, 18);
        sViewsWithIds.put(R.id.tv_birthday_title, 19);
        sViewsWithIds.put(R.id.tv_birth_place_ll, 20);
        sViewsWithIds.put(R.id.tv_birth_place_title, 21);
        sViewsWithIds.put(R.id.ll_sns_btns, 22);
        sViewsWithIds.put(R.id.starter_biography, 23);
        sViewsWithIds.put(R.id.tv_biography_title, 24);
        sViewsWithIds.put(R.id.cv_biography_layout, 25);
        sViewsWithIds.put(R.id.tv_biography, 26);
        sViewsWithIds.put(R.id.starter_known_for, 27);
        sViewsWithIds.put(R.id.tv_known_for_example, 28);
        sViewsWithIds.put(R.id.known_for_recycler_view, 29);
        sViewsWithIds.put(R.id.starter_career, 30);
        sViewsWithIds.put(R.id.ll_dropdown, 31);
        sViewsWithIds.put(R.id.select_type, 32);
        sViewsWithIds.put(R.id.tv_type, 33);
        sViewsWithIds.put(R.id.select_department, 34);
        sViewsWithIds.put(R.id.tv_department, 35);
        sViewsWithIds.put(R.id.tv_selected_department, 36);
        sViewsWithIds.put(R.id.select_year, 37);
        sViewsWithIds.put(R.id.tv_year, 38);
        sViewsWithIds.put(R.id.person_credit_recycler_view, 39);
        sViewsWithIds.put(R.id.person_credit_no_result, 40);
        sViewsWithIds.put(R.id.network_error_layout, 41);
        sViewsWithIds.put(R.id.progressBar, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots in all: 0 is the root, 1 to 9 are the tagged views, and 10 to 42 are the ids
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observable fields this binding watches, which matches
        // onFieldChange ignoring every change. Each following argument is a slot cast to the type
        // the base expects; slot 41, unlike the others, is wrapped in a LayoutNetworkErrorBinding
        // only when present and passed as null otherwise.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , bindings[41] != null ? com.ellenex.mmdb.databinding.LayoutNetworkErrorBinding.bind((android.view.View) bindings[41]) : null
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ProgressBar) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (com.cymenix.android.readmore.ReadMoreTextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            );
        // The nine expression views carried tags only so that mapBindings could place them in
        // slots 1 to 9; those tags are cleared once the mapping is done.
        this.ivPersonFacebook.setTag(null);
        this.ivPersonHp.setTag(null);
        this.ivPersonInsta.setTag(null);
        this.ivPersonTwitter.setTag(null);
        this.tvBirthPlace.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvDeathDay.setTag(null);
        this.tvDeathDayTitle.setTag(null);
        this.tvKnownFor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later;
        // invalidateAll then queues the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 alone, replacing any other bits rather than ORing, because 0x2 already
        // forces the full refresh in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so this is true from construction until the first
        // executeBindings pass, and again after each setDetails or invalidateAll until the next
        // pass.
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
        // 1 is the only variable id this binding handles, and it is routed to setDetails; any
        // other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setDetails((PeopleDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable PeopleDetails Details) {
        // Null is accepted and passed on to the adapters. The value is stored before bit 0x1 is
        // set, so the pass scheduled by requestRebind reads this value.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable routes to this method.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change inside a PeopleDetails object triggers a rebind; only a
        // new setDetails call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setDetails that arrives during
        // this pass sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With details null, every adapter below receives null and shows its "unknown" or hidden
        // state.
        java.lang.String detailsKnownForDepartment = null;
        java.lang.String detailsBirthday = null;
        java.lang.String detailsDeathday = null;
        java.lang.String detailsPlaceOfBirth = null;
        java.lang.String detailsHomepage = null;
        PeopleDetails.ExternalIds detailsExternalIds = null;
        java.lang.String detailsExternalIdsFacebookId = null;
        java.lang.String detailsExternalIdsTwitterId = null;
        java.lang.String detailsExternalIdsInstagramId = null;
        PeopleDetails details = mDetails;

        // 0x3 covers both flags. After setDetails the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, which gives 2. Either way every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (details != null) {
                    // read details.knownForDepartment
                    detailsKnownForDepartment = details.getKnownForDepartment();
                    // read details.birthday
                    detailsBirthday = details.getBirthday();
                    // read details.deathday
                    detailsDeathday = details.getDeathday();
                    // read details.placeOfBirth
                    detailsPlaceOfBirth = details.getPlaceOfBirth();
                    // read details.homepage
                    detailsHomepage = details.getHomepage();
                    // read details.externalIds
                    detailsExternalIds = details.getExternalIds();
                }
                // Checked separately, so a person whose details have no externalIds still gets the
                // homepage and the other fields, while the three social ids stay null.
                if (detailsExternalIds != null) {
                    // read details.externalIds.facebookId
                    detailsExternalIdsFacebookId = detailsExternalIds.getFacebookId();
                    // read details.externalIds.twitterId
                    detailsExternalIdsTwitterId = detailsExternalIds.getTwitterId();
                    // read details.externalIds.instagramId
                    detailsExternalIdsInstagramId = detailsExternalIds.getInstagramId();
                }
        }
        // The same mask again, so all nine adapters run together; each icon is handed only its own
        // id or the homepage string.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setVisibility(this.ivPersonFacebook, detailsExternalIdsFacebookId);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setVisibility(this.ivPersonHp, detailsHomepage);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setVisibility(this.ivPersonInsta, detailsExternalIdsInstagramId);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setVisibility(this.ivPersonTwitter, detailsExternalIdsTwitterId);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setBirthPlace(this.tvBirthPlace, detailsPlaceOfBirth);
            // setBirthday and setDeathDate each receive both dates, in opposite order, so a change
            // to either date reaches both views.
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setBirthday(this.tvBirthday, detailsBirthday, detailsDeathday);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setDeathDate(this.tvDeathDay, detailsDeathday, detailsBirthday);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setDeathDateTitle(this.tvDeathDayTitle, detailsDeathday);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setKnownForDepartment(this.tvKnownFor, detailsKnownForDepartment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
    flag mapping end*/
}
