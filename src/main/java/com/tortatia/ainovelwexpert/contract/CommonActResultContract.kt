/*
 * Launches with the given Intent unchanged and returns a result Intent stamped with the result
 * code and the request code captured at launch.
 */
package com.tortatia.ainovelwexpert.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class CommonActResultContract : ActivityResultContract<Intent, Intent>() {
    var requestCode = -1

    override fun createIntent(context: Context, input: Intent): Intent {
        // Held until parseResult runs, so createIntent must run first; stays -1 when the launch
        // intent has no REQUEST_CODE extra.
        requestCode = input.getIntExtra("REQUEST_CODE", -1)
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent {
        val result = intent ?: Intent()
        result.putExtra("RESULT_CODE", resultCode)
        result.putExtra("REQUEST_CODE", requestCode)
        return result
    }
}
