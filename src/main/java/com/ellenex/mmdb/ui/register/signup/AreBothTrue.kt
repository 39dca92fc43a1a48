/*
 * Combines two flags with a short-circuit AND for the sign-up screen.
 */
package com.ellenex.mmdb.ui.register.signup

private fun SignUpFragment.areBothTrue(first: Boolean, second: Boolean) = first && second
