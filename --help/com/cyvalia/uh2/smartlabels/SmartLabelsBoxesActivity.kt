package com.cyvalia.uh2.smartlabels

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyvalia.uh2.R
import com.cyvalia.uh2.FenvoTorAppBarActivity
import com.cyvalia.uh2.models.smartlabels.SmartLabelsBox
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.repository.SmartLabelsRepository
import com.cyvalia.userinterface.camera.UICameraHelper
import com.cyvalia.userinterface.camerax.CameraBarcodeType
import java.security.MessageDigest

class SmartLabelsBoxesActivity : FenvoTorAppBarActivity() {

    private var listAdapter: SmartLabelsBoxListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A scan card launch opens the scanner before the list is built; the list still loads
        // underneath.
        if (intent?.getStringExtra(SmartLabelsDashboardActivity.DASHBOARD_EXTRA) == SmartLabelsDashboardActivity.CARD_SCAN) {
            launchQRCodeScanner()
        }

        findViewById<TextView>(R.id.on_boarding_text)
                .setOnClickListener { startActivity(Intent(this, SmartLabelsOnBoardingActivity::class.java)) }
        findViewById<FloatingActionButton>(R.id.add_item).setOnClickListener {
            launchQRCodeScanner()
        }

        val smartLabelsBoxList = RealmHelper(SmartLabelsBox::class.java)
                .unmanagedData as ArrayList<SmartLabelsBox>
        listAdapter = SmartLabelsBoxListAdapter(this, smartLabelsBoxList)
        val recyclerView = findViewById<RecyclerView>(R.id.list_smart_labels)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = listAdapter

        // A swipe only asks for confirmation. The row is removed only on Delete, and Cancel
        // rebinds it so the swiped-away row comes back.
        val deleteItemSwipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val builder = AlertDialog.Builder(this@SmartLabelsBoxesActivity)
                // Back and outside taps are disabled so the dialog must end in Delete or Cancel.
                // Otherwise the swiped row would stay displaced.
                builder.setCancelable(false)
                builder.setMessage(R.string.smart_labels_delete_box_text)
                builder.setPositiveButton(R.string.delete) { dialog, which ->
                    listAdapter?.removeBox(viewHolder.adapterPosition)
                    setNoBoxAndOnBoardingTextVisibility()
                }
                builder.setNegativeButton(R.string.cancel) { dialog, which -> listAdapter?.notifyItemChanged(viewHolder.adapterPosition) }
                val alertDialog = builder.show()
                alertDialog.setCanceledOnTouchOutside(false)
            }
        }
        ItemTouchHelper(deleteItemSwipeHandler).attachToRecyclerView(findViewById(R.id.list_smart_labels))
        setNoBoxAndOnBoardingTextVisibility()
    }

    private fun launchQRCodeScanner() {
        UICameraHelper.launchBarcodeScanner(this,
                false,
                REQUEST_CAMERA_BARCODE_SCAN,
                false,
                false,
                *arrayOf(CameraBarcodeType.BARCODE_TYPE_QR))
    }

    /**
     * Both texts show only when the adapter exists and has zero rows. A filtered-empty list counts
     * as empty too.
     */
    internal fun setNoBoxAndOnBoardingTextVisibility() {
        findViewById<TextView>(R.id.no_boxes).visibility =
                if (listAdapter == null || listAdapter?.itemCount != 0) android.view.View.GONE else android.view.View.VISIBLE
        findViewById<TextView>(R.id.on_boarding_text).visibility =
                if (listAdapter == null || listAdapter?.itemCount != 0) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A details screen returning RESULT_CANCELED reloads every box, which also drops any
        // active filter.
        if (requestCode == SmartLabelsBoxListAdapter.REQUEST_BOX_LIST_CHANGED && resultCode == Activity.RESULT_CANCELED) {
            listAdapter?.resetList()
            setNoBoxAndOnBoardingTextVisibility()
        } else if (requestCode == REQUEST_CAMERA_BARCODE_SCAN
                && resultCode == Activity.RESULT_OK) {

            data?.getStringExtra("extra_barcode_value")?.let { code ->
                if (isQrCodeValidate(code)) {
                    // A new box is stored only for an unseen code. A known code skips creation and
                    // opens its existing box.
                    if (!SmartLabelsRepository.duplicateCode(code) && SmartLabelsRepository.getUnmanagedSmartLabelsBox(code) == null) {
                        val smartLabelsBox = SmartLabelsBox()
                        smartLabelsBox.UID = code
                        SmartLabelsRepository.storeSmartLabelsBox(smartLabelsBox)
                    }
                    val intent = Intent(this, SmartLabelsBoxDetailsActivity::class.java)
                    intent.putExtra("UID", code)
                    startActivityForResult(intent, SmartLabelsBoxListAdapter.REQUEST_BOX_LIST_CHANGED)
                } else {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(R.string.smart_labels_qrcode_validation_fails)
                    // This closes the boxes screen before opening onboarding, so back from
                    // onboarding skips it.
                    builder.setPositiveButton(R.string.smart_labels_buy_now) { dialog, which ->
                        finish()
                        startActivity(Intent(this, SmartLabelsOnBoardingActivity::class.java))
                    }
                    builder.setNegativeButton(R.string.cancel) { dialog, which -> }.show()
                }
            }
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_smart_labels
    }

    override fun getHeader(): Nothing? {
        return null
    }

    override fun showSignInOption(): Boolean {
        return false
    }

    override fun getUnderToolbarLayoutResId(): Int {
        return 0
    }

    override fun onFetchTokenFailed() {}

    override fun suppressFooter(): Boolean {
        return true
    }

    override fun suppressUpButton(): Boolean {
        return false
    }

    override fun getCustomTitle(): String? {
        return getString(R.string.smart_labels_my_boxes_title)
    }

    override fun executeTokenTask(token: String, requestCode: String) {}

    override fun getBackAsUpButtonText(): Nothing? {
        return null
    }

    // Expected code format: <prefix>-<number>-<hash>-<tag>
    private fun isQrCodeValidate(qrCode: String): Boolean {
        // The code needs at least 4 dash-separated parts; extra parts are ignored. Parts 0 and 3
        // must equal fixed strings, part 1 must parse as an Int, and part 2 must equal
        // generateHash of that Int.
        val codeArr = qrCode.split("-")
        return codeArr.size >= 4 && codeArr[0] == "\\ud83d\\ude9a\\ud83e\\udde0\\ud83c\\udff7" && codeArr[3] == "MovingCoSmartLabels2020" && codeArr[1].toIntOrNull()?.let { generateHash(it) == codeArr[2] } == true
    }

    /**
     * Hashes the salt string followed by the decimal uid, hex-encodes the 32-byte digest as 64
     * characters, and keeps the last 10. For uid 42 the input ends in "42".
     */
    private fun generateHash(uid: Int): String {
        val bytes = MessageDigest.getInstance("SHA-256").digest("SMART_LABELS_SALT_PLACEHOLDER$uid".toByteArray())
        return bytes.fold("", { str, it -> str + "%02x".format(it) }).takeLast(10)
    }

    companion object {
        private var TAG = SmartLabelsBoxesActivity::class.java.simpleName
        /**
         * Must differ from REQUEST_BOX_LIST_CHANGED (11) so onActivityResult can tell scanner
         * results from details-screen results.
         */
        private const val REQUEST_CAMERA_BARCODE_SCAN = 233
    }
}
