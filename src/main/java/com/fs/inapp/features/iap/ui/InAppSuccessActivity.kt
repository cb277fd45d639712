/*
 * Shows the purchase-complete screen, opened by launch with a caller-chosen request code. Its
 * button returns RESULT_OK to the caller, and back presses are ignored, so that button is the only
 * exit.
 */
package com.fs.inapp.features.iap.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import unnamed.R

class InAppSuccessActivity : AppCompatActivity() {

    companion object {
        fun launch(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, InAppSuccessActivity::class.java),
                requestCode
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inapp_success)

        val btnHome = findViewById<Button>(R.id.purchaseButton)

        // The ?. call leaves the button unwired if the layout has no view with this id.
        btnHome?.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        //nothing
    }
}
