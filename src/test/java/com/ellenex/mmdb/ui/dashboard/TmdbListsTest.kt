package com.ellenex.mmdb.ui.dashboard

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.AppHarness.navController
import com.ellenex.mmdb.AppHarness.shown
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.R
import com.ellenex.mmdb.models.User
import com.ellenex.mmdb.ui.MainActivity
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateFragment
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailFragment
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class TmdbListsTest {

    @After
    fun signedOut() = signOutTmdb()

    /** DB8 (others): a guest's My lists shows the TMDB requirement tip, whose action opens the login. */
    @Test
    fun guestsGetTheTmdbListTip() {
        val activity = AppHarness.launchHome()
        activity.openDashboardRow("My lists")
        assertTrue(until { activity.composeTexts().contains(activity.getString(R.string.tmdb_user_list_requirements)) })
        activity.tapCompose(activity.getString(R.string.tmdb_user_list_requirements_cta))
        assertTrue(until { activity.navController().currentDestination?.id == R.id.loginFragment })
    }

    /** DB9 + DB8: a TMDB user creates a list (name, description); it is on the account and on My lists. */
    @Test
    fun creatingAListPutsItOnMyLists() {
        val activity = launchTmdb()
        val before = myLists().size
        activity.openDashboardRow("My lists")
        activity.createList("Rainy Sundays", "Films for staying in")
        assertEquals(before + 1, myLists().size)
        assertTrue(myLists().contains("Rainy Sundays"))
        assertTrue(until { activity.composeTexts().contains("Rainy Sundays") })
    }

    /** DB10: a list opens with its name; deleting it (confirmed) takes it off the account and goes back to My lists. */
    @Test
    fun viewingAndDeletingAList() {
        val activity = launchTmdb()
        activity.openDashboardRow("My lists")
        activity.createList("To delete", "")
        activity.navController().navigate(R.id.myListDetailFragment, bundleOf("listId" to listId("To delete")))
        assertTrue(until { activity.shown() is MyListDetailFragment && activity.composeTexts().contains("To delete") })
        activity.tapCompose(activity.getString(R.string.delete_list))
        activity.tapCompose(activity.getString(R.string.delete))
        assertTrue(until { activity.shown() is MyListFragment })
        assertTrue(!myLists().contains("To delete"))
    }

    /** DB12 + DB13: items are added through the search, get a comment that is then deleted, and are removed; each step lands on the account. */
    @Test
    fun addingCommentingAndRemovingItems() {
        val activity = launchTmdb()
        activity.openDashboardRow("My lists")
        activity.createList("Harbour nights", "")
        val id = listId("Harbour nights")
        activity.navController().navigate(R.id.myListAddRemoveItemFragment, bundleOf("listId" to id, "openSearch" to true))
        assertTrue(until { AppHarness.composeNodes().any { SemanticsActions.SetText in it.config } })
        // the results show in the expanded bar: focus the field, as a tap on it does, so it need not wait on the screen's own request
        AppHarness.composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.RequestFocus].action!!.invoke()
        activity.typeCompose(0, "Glass Harbor")
        activity.tapCompose(activity.getString(R.string.add))
        assertTrue(until { "\"movie:1010\"" in list(id) })
        activity.tapCompose("Image Back")
        assertTrue(until { activity.composeTexts().contains("Glass Harbor") })
        // the row's first icon is the comment, the last the removal
        activity.tapAll(activity.getString(R.string.delete_list)).first().invoke()
        assertTrue(until { activity.navController().currentDestination?.id == R.id.myListItemCommentFragment })
        assertTrue(until { AppHarness.composeNodes().any { SemanticsActions.SetText in it.config } })
        activity.typeCompose(0, "Best on a foggy night")
        activity.tapCompose(activity.getString(R.string.save))
        assertTrue(until { "Best on a foggy night" in list(id) })
        // the bar's delete icon (the first clickable without a text) asks first; confirmed, the comment is cleared and the screen closes
        AppHarness.composeNodes().first { it.texts().isEmpty() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        activity.tapCompose(activity.getString(R.string.delete))
        assertTrue(until { "Best on a foggy night" !in list(id) })
        assertTrue(until { activity.navController().currentDestination?.id == R.id.myListAddRemoveItemFragment })
        assertTrue(until { activity.tapAll(activity.getString(R.string.delete_list)).size == 2 })
        activity.tapAll(activity.getString(R.string.delete_list)).last().invoke()
        activity.tapCompose(activity.getString(R.string.delete))
        assertTrue(until { "\"movie:1010\"" !in list(id) })
    }

    /** DB11: the list's name, description and privacy are edited from its page; the account has the new ones. */
    @Test
    fun editingAList() {
        val activity = launchTmdb()
        activity.openDashboardRow("My lists")
        activity.createList("Old name", "Old words")
        val id = listId("Old name")
        activity.navController().navigate(R.id.myListDetailFragment, bundleOf("listId" to id))
        assertTrue(until { activity.shown() is MyListDetailFragment && activity.composeTexts().contains("Old name") })
        activity.tapCompose(activity.getString(R.string.edit_list))
        assertTrue(until { activity.navController().currentDestination?.id == R.id.myListEditFragment && activity.composeTexts().contains("Old words") })
        activity.typeCompose(0, "New name")
        activity.typeCompose(1, "New words")
        activity.tapCompose(activity.getString(R.string.private_list))
        activity.tapCompose("check")
        assertTrue(until { "\"name\":\"New name\"" in list(id) })
        assertTrue("\"description\":\"New words\"" in list(id) && "\"public\":false" in list(id))
    }

    /** DB9 rule: a list without a name is refused by TMDB; the screen says so and the account has no new list. */
    @Test
    fun aListWithoutANameIsNotCreated() {
        val activity = launchTmdb()
        val before = myLists().size
        activity.openDashboardRow("My lists")
        check(until { activity.composeTexts().contains(activity.getString(R.string.create_lists_cta)) })
        activity.tapCompose(activity.getString(R.string.create_lists_cta))
        assertTrue(until { activity.shown() is MyListCreateFragment })
        activity.tapCompose(activity.getString(R.string.create))
        assertTrue(until { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.failed_create_list) })
        assertTrue(activity.shown() is MyListCreateFragment)
        assertEquals(before, myLists().size)
    }
}

/** The names of the account's lists as the stand-in server keeps them. */
private fun myLists(): List<String> {
    val user = MyApplication.user as User.TmdbUser
    val json = URL(AppHarness.server.baseUrl() + "4/account/${user.accountObjectId}/lists?api_key=k&session_id=${user.sessionId}").readText()
    return Regex("\"name\":\"([^\"]*)\"").findAll(json).map { it.groupValues[1] }.toList()
}

/** On My lists: the "Create a list" button, a name and a description, then "Create"; back on My lists. */
private fun MainActivity.createList(name: String, description: String) {
    check(until { shown() is MyListFragment && composeTexts().contains(getString(R.string.create_lists_cta)) })
    tapCompose(getString(R.string.create_lists_cta))
    check(until { shown() is MyListCreateFragment && AppHarness.composeNodes().count { SemanticsActions.SetText in it.config } >= 2 })
    typeCompose(0, name)
    typeCompose(1, description)
    tapCompose(getString(R.string.create))
    check(until { shown() is MyListFragment })
}

private fun MainActivity.openDashboardRow(title: String) {
    findViewById<BottomNavigationView>(R.id.bottom_nav_menu).selectedItemId = R.id.dashboardFragment
    check(until { composeTexts().contains(title) })
    tapCompose(title)
}

/** A node's texts: its text, its field's text and its icons' descriptions. */
private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

private fun MainActivity.composeTexts() = AppHarness.composeNodes().flatMap { it.texts() }

/** Taps the clickable Compose node (the last one, the top window's) that shows [text]. */
private fun MainActivity.tapCompose(text: String) {
    check(until { AppHarness.composeNodes().any { text in it.texts() && SemanticsActions.OnClick in it.config } }) { "nothing to tap: $text" }
    AppHarness.composeNodes().last { text in it.texts() && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The tap actions of the clickable Compose nodes that show [text], in screen order. */
private fun MainActivity.tapAll(text: String) =
    AppHarness.composeNodes().filter { text in it.texts() && SemanticsActions.OnClick in it.config }.map { it.config[SemanticsActions.OnClick].action!! }

/** Types [text] into the [index]th text field on screen. */
private fun MainActivity.typeCompose(index: Int, text: String) {
    AppHarness.composeNodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}


/** The id of the account's list named [name], as the stand-in server keeps it. */
private fun listId(name: String): Int {
    val user = MyApplication.user as User.TmdbUser
    val json = URL(AppHarness.server.baseUrl() + "4/account/${user.accountObjectId}/lists?api_key=k&session_id=${user.sessionId}").readText()
    return Regex("\"id\":(\\d+),[^{}]*\"name\":\"${Regex.escape(name)}\"").find(json)!!.groupValues[1].toInt()
}

/** The list [id] as the stand-in server answers it (items, comments). */
private fun list(id: Int): String =
    URL(AppHarness.server.baseUrl() + "4/list/$id?api_key=k&session_id=${(MyApplication.user as User.TmdbUser).sessionId}").readText()
