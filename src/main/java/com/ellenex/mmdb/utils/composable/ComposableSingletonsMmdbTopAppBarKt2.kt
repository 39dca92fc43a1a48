/*
 * Draws a back-arrow icon tinted with the dark color resource and described by the go_back string,
 * which accessibility services read aloud.
 */
package com.ellenex.mmdb.utils.composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.ellenex.mmdb.R

@Suppress("ktlint:standard:filename")
internal object ComposableSingletonsMmdbTopAppBarKt2 {
    @Composable
    fun invoke() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            tint = colorResource(R.color.dark),
            contentDescription = stringResource(R.string.go_back),
        )
    }
}
