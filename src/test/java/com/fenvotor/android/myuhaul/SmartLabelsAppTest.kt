package com.fenvotor.android.myuhaul

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.fenvotor.android.myuhaul.core.navigation.ExternalNavigatorImpl
import com.fenvotor.android.myuhaul.feature.smartlabel.R
import com.fenvotor.android.myuhaul.feature.smartlabel.dashboard.SmartLabelsMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The smart-labels activity as the home screen starts it; dashboard, My boxes, two boxes added by hand are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class SmartLabelsAppTest : AppBoot() {

    private var labels: ActivityScenario<SmartLabelsMainActivity>? = null

    @After
    fun closeLabels() {
        labels?.close()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : View> view(id: Int): T? {
        var found: T? = null
        labels!!.onActivity { found = it.findViewById(id) }
        return found
    }

    private fun texts(): List<String> {
        val all = mutableListOf<String>()
        fun View.collect() {
            if (this is TextView) all += text.toString()
            if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).collect()
        }
        labels!!.onActivity { it.window.decorView.collect() }
        return all
    }

    @Test
    fun boxesAddedByHandAreListed() {
        // The home screen's resources section starts it with the running activity as context.
        lateinit var intent: Intent
        launch(null)
        onActivity { home ->
            ExternalNavigatorImpl(home, home::finish).navigateToSmartLabel()
            intent = shadowOf(home).nextStartedActivity
        }
        assertEquals(SmartLabelsMainActivity::class.java.name, intent.component?.className)
        labels = ActivityScenario.launch(intent)

        assertTrue(await { view<View>(R.id.card_boxes) != null })
        // The dashboard's four cards show their titles
        val titles = mutableListOf<String>()
        labels!!.onActivity { a -> listOf(R.string.label_the_box_title, R.string.smart_labels_my_boxes_title, R.string.find_items_title, R.string.smart_labels_help_title).forEach { titles += a.getString(it) } }
        assertTrue(titles.all { it in texts() })
        labels!!.onActivity { it.findViewById<View>(R.id.card_boxes).performClick() }
        assertTrue(await { view<View>(R.id.list_smart_labels) != null })
        // The toolbar on top, the list under it, the add button at the bottom end (not all at the top-left)
        val list = view<View>(R.id.list_smart_labels)!!
        assertTrue(await { view<View>(R.id.vToolbarLayout)!!.bottom in 1..list.top && view<View>(R.id.add_item)!!.let { it.top > list.height / 2 && it.left > list.width / 2 } })

        addBox("Kitchen box", "Garage")
        addBox("Books", "Office") // each row as high as its content: the second shows under the first
        assertTrue(listOf("Kitchen box", "Garage", "Books", "Office").all { it in texts() })
    }

    private fun addBox(name: String, room: String) {
        // "Do you already have a smart label?" No: a new box by hand (Yes opens the QR scanner).
        labels!!.onActivity { it.findViewById<View>(R.id.add_item).performClick() }
        assertTrue(await { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The details screen fills its views once the new box comes back from the database.
        assertTrue(await { view<RecyclerView>(R.id.boxes_list)?.adapter != null })

        labels!!.onActivity {
            it.findViewById<TextView>(R.id.box_name).text = name
            it.findViewById<TextView>(R.id.box_location).text = room
        }
        // The box-details back button saves the box and returns to the list.
        labels!!.onActivity { it.findViewById<View>(R.id.imgBackButton).performClick() }
        assertTrue(await { view<View>(R.id.list_smart_labels) != null && name in texts() && room in texts() })
    }
}
