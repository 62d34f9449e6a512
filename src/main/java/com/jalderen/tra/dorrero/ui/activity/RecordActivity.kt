/*
 * Shows every reading as paged cards. A Pager over RecordPagingSource(true) produces a flow of
 * PagingData, and onCreate collects that flow into RecordAdapter. When the page restarts, refresh
 * invalidates the current source, and the pager's factory then builds a fresh RecordPagingSource,
 * so edits made elsewhere appear.
 */
package com.jalderen.tra.dorrero.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseActivity
import app.ui.MultiClickListener
import com.jalderen.tra.dorrero.R
import datasource.RecordPagingSource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.adapter.RecordAdapter

/**
 * All readings, newest first, as the same paged cards as the Records tab. Opened by its "more"
 * button; a card opens the reading in the editor.
 */
class RecordActivity : BaseActivity() {

    /**
     * The adapter is created on first use, which is the assignment in onCreate. The same instance
     * receives the data and the refresh calls.
     */
    val cardAdapter by lazy { RecordAdapter() }

    /**
     * The first load and every later page hold 30 items each. With prefetchDistance 1, the next
     * page is only requested when the list is scrolled to within one item of the loaded end.
     * MAX_SIZE_UNBOUNDED means loaded pages are never dropped. cachedIn keeps the loaded pages for
     * as long as lifecycleScope lives, and the factory lambda runs again on each invalidation, so
     * each refresh gets a new source.
     */
    val recordsFlow = Pager(
        PagingConfig(
            pageSize = 30,
            prefetchDistance = 1,
            initialLoadSize = 30,
            maxSize = PagingConfig.MAX_SIZE_UNBOUNDED
        ), pagingSourceFactory = { RecordPagingSource(true) }
    )
        .flow
        .cachedIn(lifecycleScope)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record)
        findViewById<View>(R.id.back).setOnClickListener(MultiClickListener(this))
        findViewById<TextView>(R.id.page_title).setText(R.string.page_records)
        findViewById<RecyclerView>(R.id.rv_record).apply {
            layoutManager = LinearLayoutManager(this@RecordActivity)
            adapter = cardAdapter
        }
        // collectLatest cancels a submitData that is still running when a newer PagingData
        // arrives, so only the latest generation is shown. The coroutine ends when the activity is
        // destroyed.
        lifecycleScope.launch {
            recordsFlow.collectLatest {
                cardAdapter.submitData(it)
            }
        }
    }

    /**
     * onRestart only runs when the page returns from being stopped, not on its first start, so the
     * first load is never repeated.
     */
    override fun onRestart() {
        super.onRestart()
        // A reading edited or deleted in the editor shows when this page comes back.
        cardAdapter.refresh()
    }
}
