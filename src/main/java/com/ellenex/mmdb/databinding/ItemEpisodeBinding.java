/*
 * Binds the item_episode layout, whose root is a MaterialCardView, to fourteen typed view
 * references: text views for the divider, date, number, rating, runtime and title, five image
 * views, and three cards. inflate builds the view and hands it to bind. bind checks each required
 * id in a fixed order, from divider to see_more, and only then calls the private constructor. The
 * root is exposed twice, through getRoot and through episodeCard, because bind assigns the same
 * object to both.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Привязка представлений для макета item_episode.xml.
 */
public final class ItemEpisodeBinding implements ViewBinding{

    /**
     * Filled from the divider and eps_* lookups. Each is non-null after bind.
     */
    public final TextView divider, epsDate, epsNumber, epsRating, epsRuntime, epsTitle;

    /** Изображения */
    public final ImageView epsPicture, epsStar, epsWatchCheck, epsWatchlist, imageView;

    /** Лэйауты */
    public final MaterialCardView episodeCard, epsCard, seeMore;

    /**
     * The same object as episodeCard. getRoot returns it typed as MaterialCardView.
     */
    private final MaterialCardView rootView;

    /**
     * Parameter order differs from the field declarations. The call at the end of bind must match
     * it position by position, because many parameters share a type and a swap would still
     * compile.
     */
    private ItemEpisodeBinding(
            MaterialCardView rootView,
            TextView divider,
            MaterialCardView episodeCard,
            MaterialCardView epsCard,
            TextView epsDate,
            TextView epsNumber,
            ImageView epsPicture,
            TextView epsRating,
            TextView epsRuntime,
            ImageView epsStar,
            TextView epsTitle,
            ImageView epsWatchCheck,
            ImageView epsWatchlist,
            ImageView imageView,
            MaterialCardView seeMore)
    {
        this.rootView = rootView;
        this.divider = divider;
        this.episodeCard = episodeCard;
        this.epsCard = epsCard;
        this.epsDate = epsDate;
        this.epsNumber = epsNumber;
        this.epsPicture = epsPicture;
        this.epsRating = epsRating;
        this.epsRuntime = epsRuntime;
        this.epsStar = epsStar;
        this.epsTitle = epsTitle;
        this.epsWatchCheck = epsWatchCheck;
        this.epsWatchlist = epsWatchlist;
        this.imageView = imageView;
        this.seeMore = seeMore;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached and adds to the parent only when attachToParent is true. A null parent
     * with true throws at addView.
     */
    public static ItemEpisodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_episode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemEpisodeBinding bind(View rootView) {
        // On failure, id holds the resource id of the first missing view.
        int id;
        // Thirteen child lookups and one root cast run in sequence. The first null leaves id at
        // that view's resource id and falls out of this block to the throw, so only the earliest
        // missing view is reported even when several are absent.
        missingId: {
            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                // The root view itself is the episode card.
                MaterialCardView episodeCard = (MaterialCardView) rootView;

                // The root cast above runs before this lookup. A root that is not a
                // MaterialCardView therefore throws ClassCastException as soon as divider is
                // found, before eps_card is checked.
                id = R.id.eps_card;
                MaterialCardView epsCard = ViewBindings.findChildViewById(rootView, id);
                if (epsCard != null) {
                    id = R.id.eps_date;
                    TextView epsDate = ViewBindings.findChildViewById(rootView, id);
                    if (epsDate != null) {
                        id = R.id.eps_number;
                        TextView epsNumber = ViewBindings.findChildViewById(rootView, id);
                        if (epsNumber != null) {
                            id = R.id.eps_picture;
                            ImageView epsPicture = ViewBindings.findChildViewById(rootView, id);
                            if (epsPicture != null) {
                                id = R.id.eps_rating;
                                TextView epsRating = ViewBindings.findChildViewById(rootView, id);
                                if (epsRating != null) {
                                    id = R.id.eps_runtime;
                                    TextView epsRuntime = ViewBindings.findChildViewById(rootView, id);
                                    if (epsRuntime != null) {
                                        id = R.id.eps_star;
                                        ImageView epsStar = ViewBindings.findChildViewById(rootView, id);
                                        if (epsStar != null) {
                                            id = R.id.eps_title;
                                            TextView epsTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (epsTitle != null) {
                                                id = R.id.eps_watch_check;
                                                ImageView epsWatchCheck = ViewBindings.findChildViewById(rootView, id);
                                                if (epsWatchCheck != null) {
                                                    id = R.id.eps_watchlist;
                                                    ImageView epsWatchlist = ViewBindings.findChildViewById(rootView, id);
                                                    if (epsWatchlist != null) {
                                                        // The id here is imageView rather than a snake_case
                                                        // name, so the layout has to declare exactly that id
                                                        // or bind stops at this step.
                                                        id = R.id.imageView;
                                                        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                                        if (imageView != null) {
                                                            id = R.id.see_more;
                                                            MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
                                                            if (seeMore != null) {
                                                                // rootView is cast again for the root parameter and
                                                                // episodeCard is passed separately. Both refer to
                                                                // the same object.
                                                                return new ItemEpisodeBinding((MaterialCardView) rootView, divider, episodeCard, epsCard, epsDate, epsNumber, epsPicture, epsRating, epsRuntime, epsStar, epsTitle, epsWatchCheck, epsWatchlist, imageView, seeMore);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking eps_rating yields Missing required view with ID:
        // com.ellenex.mmdb:id/eps_rating, and the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Creates a detached view with no parent to supply layout parameters.
     */
    public static ItemEpisodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
