package com.cyvalia.uh2.selfCheckouts

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.cyvalia.uh2.R

class SelfCheckOutMainActivity : AppCompatActivity() {
    private var entity: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_self_check_out_main)

        // Null when the extra is absent; null and empty both keep the graph's start destination.
        entity = intent.getStringExtra("entity")
        val appbarBundle = Bundle().apply {
            putBoolean("scanAndGoLocationChange", false)
        }
        findNavController(R.id.navFragmentSelfCheckOut).setGraph(
            R.navigation.self_checkout_navigation,
            appbarBundle
        )

        // Runs after setGraph, since the controller has no graph to navigate within before it.
        if(!entity.isNullOrEmpty()){
            moveToScanAndGo(entity)
        }
    }

    private fun moveToScanAndGo(entity: String?){
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navFragmentSelfCheckOut) as NavHostFragment
        val navController = navHostFragment.navController
        val bundle = Bundle()
        bundle.putString("extraScanAndGoEntity",entity)
        navController.navigate(R.id.scanAndGoFragment,bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fm = supportFragmentManager
        val fragments = fm.fragments
        // Only fragments added directly to this activity's manager are reached; their child
        // fragments are not.
        for (f in fragments) {
            f.onActivityResult(requestCode, resultCode, data)
        }
    }
}
