/*
 * Binds the item_filter_history_list layout: a MaterialCardView root holding an inner card, a name
 * label, a picture and a switch. inflate builds the view from the resource and passes it to bind.
 * bind requires show_card, show_name, show_picture and show_switch in that order and only then
 * constructs the binding through the private constructor.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Привязка представлений для макета item_filter_history_list.xml.
 */
public final class ItemFilterHistoryListBinding implements ViewBinding{

    /**
     * Non-null after bind, like every public view field here.
     */
    public final TextView showName;

    /** Изображения */
    public final ImageView showPicture;

    /** Лэйауты */
    public final MaterialCardView showCard;

    /**
     * Distinct in origin from showCard: showCard comes from the show_card lookup, while this is
     * the view passed to bind, cast to MaterialCardView.
     */
    private final MaterialCardView rootView;

    /** Переключатели */
    public final SwitchMaterial showSwitch;

    /**
     * Only bind calls this, and only after all four lookups succeeded.
     */
    private ItemFilterHistoryListBinding(
            MaterialCardView rootView,
            MaterialCardView showCard,
            TextView showName,
            ImageView showPicture,
            SwitchMaterial showSwitch)
    {
        this.rootView = rootView;
        this.showCard = showCard;
        this.showName = showName;
        this.showPicture = showPicture;
        this.showSwitch = showSwitch;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached and attaches with addView only on request. A null parent with
     * attachToParent true throws NullPointerException.
     */
    public static ItemFilterHistoryListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_filter_history_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemFilterHistoryListBinding bind(View rootView) {
        // On failure, id holds the resource id of the first missing view.
        int id;
        // Each failed check falls out to the throw with id set to the missing view. If
        // show_picture is absent, for instance, show_switch is never looked up.
        missingId: {
            id = R.id.show_card;
            MaterialCardView showCard = ViewBindings.findChildViewById(rootView, id);
            if (showCard != null) {
                id = R.id.show_name;
                TextView showName = ViewBindings.findChildViewById(rootView, id);
                if (showName != null) {
                    id = R.id.show_picture;
                    ImageView showPicture = ViewBindings.findChildViewById(rootView, id);
                    if (showPicture != null) {
                        id = R.id.show_switch;
                        // The lookup result is cast to SwitchMaterial at assignment, so a
                        // different view class under show_switch throws ClassCastException instead
                        // of the missing-view error.
                        SwitchMaterial showSwitch = ViewBindings.findChildViewById(rootView, id);
                        if (showSwitch != null) {
                            return new ItemFilterHistoryListBinding((MaterialCardView) rootView, showCard, showName, showPicture, showSwitch);
                        }
                    }
                }
            }
        }
        // Converts the id of the first missing view into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemFilterHistoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
