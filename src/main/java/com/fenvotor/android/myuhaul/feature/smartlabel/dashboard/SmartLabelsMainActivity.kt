/*
 * Host activity for the smart labels flow. It inflates its layout and takes the NavController from
 * the NavHostFragment with id navFragment. It also passes each activity result on to the fragments
 * its fragment manager holds.
 */
package com.fenvotor.android.myuhaul.feature.smartlabel.dashboard

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.fenvotor.android.myuhaul.feature.smartlabel.R
import com.fenvotor.android.myuhaul.feature.smartlabel.databinding.ActivitySmartLabelsMainBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmartLabelsMainActivity : Hilt_SmartLabelsMainActivity() {

    private val TAG = "SmartLabelsMainActivity"
    private lateinit var binding: ActivitySmartLabelsMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySmartLabelsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if navFragment is absent, which gives null, or if it holds a fragment
        // that is not a NavHostFragment.
        val navFragment = supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        navController = navFragment.navController
    }

    /**
     * Only fragments held directly by supportFragmentManager are reached here, not fragments
     * nested in their child managers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
