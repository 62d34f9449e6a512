/*
 * Shows a page with a title and a single list, whose rows come entirely from LanguageAdapter.
 */
package com.jalderen.tra.dorrero.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseActivity
import app.ui.TagClickListener
import com.jalderen.tra.dorrero.R
import ui.adapter.LanguageAdapter

/**
 * The seven languages. Picking one saves it and restarts the app's screens in it (LanguageAdapter).
 */
class LanguageActivity : BaseActivity() {

    /**
     * The layout must be set before the back button, title and list are looked up in it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        findViewById<View>(R.id.back).setOnClickListener(TagClickListener(this))
        findViewById<TextView>(R.id.page_title).setText(R.string.page_language)
        findViewById<RecyclerView>(R.id.rv_language).apply {
            layoutManager = LinearLayoutManager(this@LanguageActivity)
            // The adapter receives this activity itself rather than a bare context, so it can act
            // on the activity when a language is picked. A layout manager is set first, because
            // without one a RecyclerView shows no rows.
            adapter = LanguageAdapter(this@LanguageActivity)
        }
    }
}
