/*
 * Declares a marker annotation with no parameters or meta-annotations.
 */
package com.ellenex.mmdb.utils.compose

annotation class MmdbPreview
