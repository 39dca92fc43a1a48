/*
 * Compose building blocks for a registration screen: centered text, outlined input fields, a
 * gradient action button, an "or" divider and clickable prompt rows. Each of the two text fields
 * keeps its typed value in its own remembered state and sends every change out through
 * onTextChanged, so the caller sees the input but has no parameter to set or clear it. Error
 * styling only follows the errorStatus flag passed in; no input is checked here. ButtonComponent
 * combines enabled and isLoading to choose its background, its content and whether taps reach
 * onButtonClicked. Colors come from app resources and from theme values imported from the compose
 * utils package.
 */
package com.ellenex.mmdb.ui.register.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit
import com.ellenex.mmdb.R
import com.ellenex.mmdb.utils.compose.MmdbTheme
import com.ellenex.mmdb.utils.compose.disabledColor
import com.ellenex.mmdb.utils.compose.primary
import com.ellenex.mmdb.utils.compose.secondary
import com.ellenex.mmdb.utils.compose.whiteColor

/**
 * Full-width centered text with a minimum height of 40dp, so a short or empty value still takes up
 * a row; the size defaults to 24sp, but callers can pass another.
 */
@Composable
fun NormalTextComponent(value: String, textSize: TextUnit = 24.sp) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        text = value,
        style = TextStyle(
            fontSize = textSize,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal
        ),
        color = colorResource(id = R.color.dark),
        textAlign = TextAlign.Center
    )
}

/**
 * Bold 30sp centered heading. heightIn() with no arguments sets no bound, so the height wraps the
 * text.
 */
@Composable
fun HeaderTextComponent(value: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(),
        text = value,
        style = TextStyle(
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal
        ),
        color = colorResource(id = R.color.dark),
        textAlign = TextAlign.Center
    )
}

/**
 * Single-line field that starts empty. Each keystroke first updates the local state and then is
 * forwarded to onTextChanged. errorStatus switches the field to its error colors and tints the
 * leading icon from dark to medium red.
 */
@Composable
fun MyTextFieldComponent(
    labelValue: String,
    painterResource: Painter,
    onTextChanged: (String) -> Unit,
    errorStatus: Boolean
) {
    // remember keeps the text across recompositions but not across activity recreation, and the
    // state belongs to this call site, so two fields on one screen never share text.
    val textValue = remember { mutableStateOf("") }
    // ImeAction.Next only labels the key; no keyboardActions are given, so the default handling
    // for Next applies.
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth(),
        label = {
            Text(text = labelValue)
        },
        value = textValue.value,
        onValueChange = {
            textValue.value = it
            onTextChanged(it)
        },
        leadingIcon = {
            Icon(
                painter = painterResource,
                contentDescription = null,
                tint = if (!errorStatus) colorResource(id = R.color.dark)
                else colorResource(id = R.color.medium_red)
            )
        },
        isError = errorStatus,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colorResource(id = R.color.dark),
            cursorColor = colorResource(id = R.color.purple_200),
            focusedBorderColor = colorResource(id = R.color.purple_200),
            unfocusedBorderColor = colorResource(id = R.color.dark),
            focusedLabelColor = colorResource(id = R.color.purple_200),
            unfocusedLabelColor = colorResource(id = R.color.dark),
            unfocusedTextColor = colorResource(id = R.color.dark),
            errorBorderColor = colorResource(id = R.color.medium_red),
            errorTextColor = colorResource(id = R.color.medium_red),
            errorLabelColor = colorResource(id = R.color.medium_red)
        )
    )
}

/**
 * Password field with the same value flow and error styling as MyTextFieldComponent. The text is
 * masked by PasswordVisualTransformation until the trailing button switches passwordVisible to
 * true.
 */
@Composable
fun PasswordTextFieldComponent(
    labelValue: String,
    painterResource: Painter,
    onTextChanged: (String) -> Unit,
    errorStatus: Boolean
) {
    // The focus manager is read here because keyboardActions below calls clearFocus on any IME
    // action. That replaces the default Next behavior, so the Next key drops focus instead of
    // moving to another field.
    val localFocusManager = LocalFocusManager.current
    val password = remember {
        mutableStateOf("")
    }
    // Starts false, so the password is hidden when the field first appears; only the trailing
    // IconButton changes it.
    val passwordVisible = remember {
        mutableStateOf(false)
    }
    OutlinedTextField(
        modifier = Modifier
            .fillMaxWidth(),
        label = {
            Text(text = labelValue)
        },
        value = password.value,
        onValueChange = {
            password.value = it
            onTextChanged(it)
        },
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        leadingIcon = {
            Icon(
                painter = painterResource,
                contentDescription = null,
                tint = if (!errorStatus) colorResource(id = R.color.dark)
                else colorResource(id = R.color.medium_red)
            )
        },
        trailingIcon = {
            val iconImage = if (passwordVisible.value) {
                // Open-eye icon while the text is readable; the closed-eye icon below is shown
                // while it is masked.
                Icons.Filled.Visibility
            } else {
                Icons.Filled.VisibilityOff
            }
            val description =
                if (passwordVisible.value) stringResource(R.string.hide_password) else stringResource(
                    R.string.show_password
                )
            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                // The content description names the action a tap will take (hide_password while
                // visible, show_password while masked), and the tint follows errorStatus like the
                // leading icon.
                Icon(
                    imageVector = iconImage,
                    contentDescription = description,
                    tint = if (!errorStatus) colorResource(id = R.color.dark)
                    else colorResource(id = R.color.medium_red)
                )
            }
        },
        isError = errorStatus,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onAny = { localFocusManager.clearFocus() }
        ),
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colorResource(id = R.color.dark),
            cursorColor = colorResource(id = R.color.purple_200),
            focusedBorderColor = colorResource(id = R.color.purple_200),
            unfocusedBorderColor = colorResource(id = R.color.dark),
            focusedLabelColor = colorResource(id = R.color.purple_200),
            unfocusedLabelColor = colorResource(id = R.color.dark),
            unfocusedTextColor = colorResource(id = R.color.dark),
            errorBorderColor = colorResource(id = R.color.medium_red),
            errorTextColor = colorResource(id = R.color.medium_red),
            errorLabelColor = colorResource(id = R.color.medium_red)
        )
    )
}

/**
 * Builds one paragraph: warning text, a privacy link, more warning text, a terms link and closing
 * warning text. Each link has a linkInteractionListener, so a tap passes that link's URL to the
 * matching callback instead of letting the default URI handler open it, and the caller decides how
 * to show the page.
 */
@Composable
fun ClickableTextComponent(onPrivacyClicked: (String) -> Unit, onTermsClicked: (String) -> Unit) {
    // stringResource and colorResource are composable calls, which is why this builder runs inside
    // the composable and is rebuilt on each recomposition.
    val biggerText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = colorResource(id = R.color.dark))) {
            append(stringResource(id = R.string.register_warning_1))
        }
        // pushLink starts a link span that covers everything appended until the matching pop();
        // here that is only the privacy_policy label. The listener's cast to LinkAnnotation.Url
        // holds because this annotation is a Url.
        pushLink(
            LinkAnnotation.Url(
                url = "https://app.example/privacy/index.html",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colorResource(id = R.color.purple_200)
                    )
                ),
                linkInteractionListener = {
                    val url = (it as LinkAnnotation.Url).url
                    onPrivacyClicked(url)
                }
            )
        )
        append(stringResource(id = R.string.privacy_policy))
        // Closing the span here stops register_warning_2 from becoming part of the privacy link.
        pop()
        withStyle(style = SpanStyle(color = colorResource(id = R.color.dark))) {
            append(stringResource(id = R.string.register_warning_2))
        }
        // Same pattern as the privacy link: only terms_of_use, appended next, is clickable, and it
        // reports its own URL to onTermsClicked.
        pushLink(
            LinkAnnotation.Url(
                url = "https://app.example/terms/index.html",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colorResource(id = R.color.purple_200)
                    )
                ),
                linkInteractionListener = {
                    val url = (it as LinkAnnotation.Url).url
                    onTermsClicked(url)
                }
            )
        )
        append(stringResource(id = R.string.terms_of_use))
        // Closing the span keeps register_warning_3 plain text.
        pop()
        withStyle(style = SpanStyle(color = colorResource(id = R.color.dark))) {
            append(stringResource(id = R.string.register_warning_3))
        }
    }
    // No color is passed to Text because every span above sets its own color. Only the alignment
    // comes from this TextStyle.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = biggerText,
        style = TextStyle(
            textAlign = TextAlign.Center,
        )
    )
}

/**
 * Besides the rule in the comment below, content depends on isLoading. For example, enabled=true
 * with isLoading=true draws the gradient with a spinner and ignores taps. enabled=false with
 * isLoading=false draws a solid disabledColor box with the label in disabledColor and also ignores
 * taps.
 */
@Composable
fun ButtonComponent(
    value: String,
    onButtonClicked: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean = false
) {
    // The gradient is drawn only when enabled. The box accepts taps only when enabled and
    // isLoading is false.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(
                if (enabled) Brush.horizontalGradient(listOf(primary, secondary))
                else SolidColor(disabledColor),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                enabled = enabled && !isLoading,
                onClick = { onButtonClicked() }
            ), contentAlignment = Alignment.TopStart
    ) {
        // The spinner replaces the label instead of overlaying it, so the box keeps its height
        // from heightIn(min = 56.dp) alone while loading.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center)
            )
        } else {
            // align(Alignment.Center) overrides the box's TopStart content alignment, and the 16dp
            // padding plus 18sp text set the label's own height.
            Text(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.Center),
                text = value,
                fontSize = 18.sp,
                color = if (enabled) whiteColor else disabledColor,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Horizontal rule, the word "or", then another rule, all centered vertically in one row.
 */
@Composable
fun DividerTextComponent() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) on both dividers gives them equal shares of whatever width the text leaves,
        // so the word stays centered.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            thickness = 1.dp,
            color = colorResource(id = R.color.dark)
        )
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(id = R.string.or),
            color = colorResource(id = R.color.dark),
            fontSize = 18.sp
        )
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            thickness = 1.dp,
            color = colorResource(id = R.color.dark)
        )
    }
}

/**
 * hasAccount picks the wording: true gives already_account with login, and false gives no_account
 * with register. Either way only the second text is clickable and calls the same onTextSelected,
 * so the caller acts on the flag it passed.
 */
@Composable
fun ClickableLoginComponent(hasAccount: Boolean = true, onTextSelected: () -> Unit) {
    val firstText = if (hasAccount) stringResource(R.string.already_account)
    else stringResource(R.string.no_account)

    val secondText = if (hasAccount) stringResource(R.string.login)
    else stringResource(R.string.register)

    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = firstText,
            color = colorResource(R.color.dark),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal
            )
        )
        // Padding comes before clickable in the chain, so the 8dp gap to the left of the link word
        // is not part of its tap area.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable(onClick = onTextSelected)
                .background(Color.Transparent, shape = RoundedCornerShape(30)),
            text = secondText,
            color = colorResource(R.color.purple_500),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal
            )
        )
    }

}

/**
 * Same two-text row as ClickableLoginComponent, with fixed strings and no gap between them; only
 * the skip word calls onSkipSelected.
 */
@Composable
fun ClickableSkipComponent(onSkipSelected: () -> Unit) {
    val firstText = stringResource(R.string.maybe_later)
    val secondText = stringResource(R.string.skip)

    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = firstText,
            color = colorResource(R.color.dark),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal
            )
        )
        // With no padding, the tap area of skip begins right where the maybe_later text ends.
        Text(
            modifier = Modifier
                .clickable(onClick = onSkipSelected)
                .background(Color.Transparent, shape = RoundedCornerShape(30)),
            text = secondText,
            color = colorResource(R.color.purple_500),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal
            )
        )
    }
}

/**
 * Underlined centered text. Padding comes after clickable, so the 8dp around the text counts as
 * part of the tap area, and widthIn() with no arguments adds no constraint.
 */
@Composable
fun UnderlinedTextComponent(value: String, onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .widthIn()
            .clickable { onClick() }
            .padding(8.dp),
        text = value,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal
        ),
        color = colorResource(id = R.color.dark),
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center
    )
}

/**
 * Each preview wraps ButtonComponent in MmdbTheme so the theme-based colors resolve as they do in
 * the app.
 */
@Preview
@Composable
fun ButtonComponentPreviewEnabled() {
    MmdbTheme {
        // isLoading keeps its default of false, so these previews show the label and never the
        // spinner.
        ButtonComponent(value = "Enabled", onButtonClicked = {}, enabled = true)
    }
}

@Preview
@Composable
fun ButtonComponentPreviewDisabled() {
    MmdbTheme {
        ButtonComponent(value = "Disabled", onButtonClicked = {}, enabled = false)
    }
}

@Preview
@Composable
fun ButtonComponentPreviewDarkModeEnabled() {
    MmdbTheme {
        ButtonComponent(value = "Enabled", onButtonClicked = {}, enabled = true)
    }
}


@Preview
@Composable
fun ButtonComponentPreviewDarkModeDisabled() {
    MmdbTheme {
        ButtonComponent(value = "Disabled", onButtonClicked = {}, enabled = false)
    }
}
