/*
 * Data binding adapters that fill the person details views, turning null or empty values into the
 * unknown string or a GONE view. Birth and death lines include ages from calculateAge and
 * calculateAgeDeath; the birthday line drops its age once a death date is present, leaving the age
 * to the death line.
 */
package com.ellenex.mmdb.ui.people.bindingAdapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.calculateAge
import com.ellenex.mmdb.utils.calculateAgeDeath
import com.ellenex.mmdb.utils.extensions.setDepartment

/**
 * A null department shows unknown; otherwise setDepartment fills the text.
 */
@BindingAdapter("setKnownForDepartment")
fun TextView.setKnownForDepartment(department: String?) = department?.let { setDepartment(it) } ?: let {
    text = resources.getString(R.string.unknown)
}

@BindingAdapter("setGender")
fun TextView.setGender(gender: Int) {
    // Only gender 1 maps to female; every other value, including 0, shows male.
    text = if (gender == 1) resources.getString(R.string.female) else resources.getString(R.string.male)
}

/**
 * Null and empty both show unknown; a real birthplace is also restyled with the link text
 * appearance.
 */
@BindingAdapter("setBirthPlace")
fun TextView.setBirthPlace(birthPlace: String?) = birthPlace?.let {
    if (it.isEmpty()) {
        text = resources.getString(R.string.unknown)
    } else {
        text = it
        this.setTextAppearance(R.style.noto_sans_regular_link)
    }
} ?: let {
    text = resources.getString(R.string.unknown)
}

@BindingAdapter("setVisibility")
fun ImageView.setVisibility(urlPath: String?) {
    visibility = if (urlPath.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("setTextVisibility")
fun TextView.setTextVisibility(data: String?){
    visibility = if (data.isNullOrEmpty()){
        View.GONE
    }else{
        View.VISIBLE
    }
}

@BindingAdapter("setBirthday", "isDead")
fun TextView.setBirthday(birthday: String?, isDead: String?) {
    // For example, a non-empty birthday with isDead empty formats set_birthday with the date and
    // calculateAge's result, while any death date leaves the bare birthday.
    val finalString = birthday?.let {
        if(it.isNotEmpty()) {
           val age = calculateAge(it)
           val finalBirthday = if (isDead.isNullOrEmpty()){
               String.format(resources.getString(R.string.set_birthday), it, age)
           }else{
               it
           }
            finalBirthday
        }else{
            resources.getString(R.string.unknown)
        }
    } ?: resources.getString(R.string.unknown)

    text = finalString
}

@BindingAdapter("setDeathDateTitle")
fun TextView.setDeathDateTitle(deathDay: String?) {
    // The death title follows the same null-or-empty rule as the death date, so both hide
    // together.
    visibility = if (deathDay.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Both dates must be non-null and non-empty to show the death line with the age at death; every
 * other case hides the view.
 */
@BindingAdapter("setDeathDate", "sendBirthDate")
fun TextView.setDeathDate(death: String?, birth: String?) {
    death?.let { deathString ->
        birth?.let { birthString ->
            if (!death.isNullOrEmpty() && !birth.isNullOrEmpty()){
                val deathText = deathString.let {
                    val age = calculateAgeDeath(birthString, it)
                    String.format(resources.getString(R.string.set_deathday), it, age)
                }
                text = deathText
                visibility = View.VISIBLE
            }else{
                visibility = View.GONE
            }
        } ?: let {
            visibility = View.GONE
        }
    } ?: let {
        visibility = View.GONE
    }
}
