/*
 * A plain Activity that, when created, logs an error-level message under the tag YM and then shows
 * the activity_second layout.
 */
package com.fenmerel.pl_app

import android.app.Activity
import android.os.Bundle
import android.util.Log

class SecondActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("YM", "第二个页面的渲染")
        setContentView(R.layout.activity_second)
    }
}
