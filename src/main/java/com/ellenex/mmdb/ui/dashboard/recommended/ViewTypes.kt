package com.ellenex.mmdb.ui.dashboard.recommended

// Layout kinds as kept in the view model's viewType
object ViewTypes {
    const val List = 1
}
