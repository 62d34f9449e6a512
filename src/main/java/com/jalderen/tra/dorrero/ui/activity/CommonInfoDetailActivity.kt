/*
 * Shows the detail page for one knowledge topic. The int extra "position" is used as an index into
 * both InfoKnowledgeAdapter.titleResIds, which gives the page title, and topicRows, which gives
 * the rows. A flag that is true only for LEVELS_TOPIC goes along with the rows to DetailAdapter.
 * Both tables must therefore list the topics in the same order, with one entry per card. An index
 * past the end of either table throws while onCreate runs, before anything is shown.
 */
package com.jalderen.tra.dorrero.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseActivity
import app.ui.MultiClickListener
import com.jalderen.tra.dorrero.R
import ui.adapter.DetailAdapter
import ui.adapter.InfoKnowledgeAdapter

/**
 * One knowledge topic of the Info tab: the topic at the "position" extra, with the card's title and
 * its rows (a heading and a text each) shown through DetailAdapter.
 */
class CommonInfoDetailActivity : BaseActivity() {

    /**
     * setContentView has to run first, because every findViewById below searches inside that
     * layout, and a missing view would fail the non-null Kotlin receiver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_info_detail)
        findViewById<View>(R.id.back).setOnClickListener(MultiClickListener(this))
        // When the extra is absent the value is 0, so the first topic (the three detail_what rows)
        // is shown. For example, position 3 gives the title at titleResIds[3] and the two
        // detail_low rows.
        val position = intent.getIntExtra("position", 0)
        findViewById<TextView>(R.id.page_title).setText(InfoKnowledgeAdapter.titleResIds[position])
        findViewById<RecyclerView>(R.id.rv_detail).apply {
            layoutManager = LinearLayoutManager(this@CommonInfoDetailActivity)
            // Only index 1 makes the flag true. Position 1 passes true with the six level pairs,
            // from low_pressure to severe_hypertension, while any other position passes false with
            // its own rows.
            adapter = DetailAdapter(position == LEVELS_TOPIC, topicRows[position])
        }
    }

    /**
     * These tables are shared by every instance of the page. topicRows holds eight lists, so valid
     * positions are 0 to 7, and each Pair holds two string resource ids: first the heading, then
     * its text.
     */
    companion object {
        /**
         * The topic whose rows are the six blood pressure levels; its rows get the level colours.
         */
        const val LEVELS_TOPIC = 1

        /**
         * The rows of each topic, in the order of the Info tab's cards: string resources of a
         * heading and its text.
         */
        val topicRows: List<List<Pair<Int, Int>>> = listOf(
            listOf(
                R.string.detail_what_head_1 to R.string.detail_what_text_1,
                R.string.detail_what_head_2 to R.string.detail_what_text_2,
                R.string.detail_what_head_3 to R.string.detail_what_text_3,
            ),
            listOf(
                R.string.low_pressure to R.string.detail_level_text_1,
                R.string.normal to R.string.detail_level_text_2,
                R.string.high_blood_pressure to R.string.detail_level_text_3,
                R.string.hypertension_1 to R.string.detail_level_text_4,
                R.string.hypertension_2 to R.string.detail_level_text_5,
                R.string.severe_hypertension to R.string.detail_level_text_6,
            ),
            listOf(
                R.string.detail_measure_head_1 to R.string.detail_measure_text_1,
                R.string.detail_measure_head_2 to R.string.detail_measure_text_2,
                R.string.detail_measure_head_3 to R.string.detail_measure_text_3,
            ),
            listOf(
                R.string.detail_low_head_1 to R.string.detail_low_text_1,
                R.string.detail_low_head_2 to R.string.detail_low_text_2,
            ),
            listOf(
                R.string.detail_high_head_1 to R.string.detail_high_text_1,
                R.string.detail_high_head_2 to R.string.detail_high_text_2,
            ),
            listOf(
                R.string.detail_habits_head_1 to R.string.detail_habits_text_1,
                R.string.detail_habits_head_2 to R.string.detail_habits_text_2,
                R.string.detail_habits_head_3 to R.string.detail_habits_text_3,
            ),
            listOf(
                R.string.detail_diet_head_1 to R.string.detail_diet_text_1,
                R.string.detail_diet_head_2 to R.string.detail_diet_text_2,
            ),
            listOf(
                R.string.detail_pulse_head_1 to R.string.detail_pulse_text_1,
                R.string.detail_pulse_head_2 to R.string.detail_pulse_text_2,
            ),
        )
    }
}
