/*
 * Shows a blood-pressure record screen. On each resume it reloads recent records into a bar-chart
 * adapter, pages all records into a card list through a Paging flow, fills a summary panel chosen
 * by periodIndex, and loads ad slots. The binding is built in onCreateView, so onViewCreated can
 * attach adapters and click handlers before onResume or refreshTracker write to views. Database
 * reads run on Dispatchers.IO in lifecycleScope and switch to Main before touching views.
 */
package com.jalderen.tra.dorrero.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalderen.tra.dorrero.R
import com.jalderen.tra.dorrero.db.AppDatabase
import com.jalderen.tra.dorrero.db.entity.TrackerData
import app.ui.actions.EmptyRecordClickListener
import app.ui.actions.RecordAddPageSuspendLambda
import app.ui.actions.RecordDebounceClickListener
import app.ui.actions.RecordNewPageSuspendLambda
import ui.adapter.BloodPressureChartAdapter
import ui.adapter.RecordAdapter
import ad.position.AdConfigManager
import ad.position.AdPosition
import analytics.Analytics
import clicks.bind
import databinding.FragmentRecordBinding
import datasource.RecordPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.TagClickListener
import app.ui.MultiClickListener
import config.AdConfig
import util.Prefs
import util.ViewHelper

class RecordFragment : Fragment() {

    /**
     * START_INDEX is the initial periodIndex, 0, which selects the latest-reading summary.
     */
    companion object {
        const val START_INDEX = 0
    }

    /**
     * Assigned only in onCreateView; reading it earlier throws the lateinit uninitialized-property
     * error.
     */
    lateinit var binding: FragmentRecordBinding

    /**
     * Public and read by refreshTracker: 0 through 3 pick fixed summaries and any higher value
     * falls to the maximum branch, while the arrow icons treat 0 and 4 as the ends.
     */
    var periodIndex = START_INDEX

    /**
     * Pages of 30 rows are loaded, the next page once the list is within one item of its end, and
     * maxSize unbounded means loaded pages are never dropped. A new RecordPagingSource is created
     * by the factory each time the data is refreshed. cachedIn shares the loaded pages across
     * re-collections within lifecycleScope.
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
    /**
     * Both adapters are created lazily on first use, which is in onViewCreated when they are
     * attached to their RecyclerViews.
     */
    val chartAdapter by lazy { BloodPressureChartAdapter() }
    val cardAdapter by lazy { RecordAdapter() }
    /**
     * Holds the running card collection so onResume can cancel it before starting another.
     */
    private var cardsCollection: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_record, container, false)
        // Every child view is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        binding = FragmentRecordBinding(
            view as ConstraintLayout,
            requireChild(R.id.add_record),
            requireChild(R.id.bg_bar_chart),
            requireChild(R.id.bg_data),
            requireChild(R.id.diastolic),
            requireChild(R.id.empty_bg),
            requireChild(R.id.empty_icon),
            requireChild(R.id.empty_new),
            requireChild(R.id.empty_new_text),
            requireChild(R.id.empty_text),
            requireChild(R.id.group_empty),
            requireChild(R.id.lyAd),
            requireChild(R.id.lyBottom),
            requireChild(R.id.more),
            requireChild(R.id.next),
            requireChild(R.id.oval_black),
            requireChild(R.id.oval_green),
            requireChild(R.id.prev),
            requireChild(R.id.pulse),
            requireChild(R.id.rv_bar_chart),
            requireChild(R.id.rv_card),
            requireChild(R.id.systolic),
            requireChild(R.id.title),
            requireChild(R.id.title_systolic),
        )
        return binding.root
    }

    /**
     * Runs after onViewCreated, so the adapters written here are already attached.
     */
    override fun onResume() {
        super.onResume()
        Analytics.logEvent("page", null)
        lifecycleScope.launch(Dispatchers.IO) {
            val records = AppDatabase.getDatabase().recordDao().getRecentRecords(0)
            withContext(Dispatchers.Main) {
                // The more button appears only with two or more recent records; one record keeps
                // it hidden.
                binding.more.visibility = if (records.size > 1) View.VISIBLE else View.GONE
                // The list is replaced wholesale and a full redraw is requested, since no item
                // diff is computed.
                chartAdapter.records.clear()
                chartAdapter.records.addAll(records)
                chartAdapter.notifyDataSetChanged()
                if (records.isNotEmpty()) {
                    binding.groupEmpty.visibility = View.GONE
                } else {
                    binding.groupEmpty.visibility = View.VISIBLE
                    val prefs = Prefs.preferences
                    // The flag is set true and never cleared here, so page_u is logged only on the
                    // first resume that finds no records.
                    if (!prefs.getBoolean("guide_tracker", false)) {
                        prefs.edit { putBoolean("guide_tracker", true) }
                        Analytics.logEvent("page_u", null)
                    }
                }
            }
        }
        // One collection at a time: the previous resume's is cancelled before the new one starts.
        cardsCollection?.cancel()
        cardsCollection = lifecycleScope.launch {
            // Refreshing first forces a new paging source, so records added while the screen was
            // away appear on return.
            cardAdapter.refresh()
            recordsFlow.collectLatest {
                cardAdapter.submitData(it)
            }
        }
        refreshTracker()
        // showAd runs after the load job completes and receives the lifecycle state at that
        // moment. If loadAd returns null, nothing is shown.
        AdPosition.TrackN.loadAd()?.invokeOnCompletion {
            AdPosition.TrackN.showAd(lifecycle.currentState, binding.lyAd)
        }
        // The ClickI slot is preloaded only when the ad config allows ads and the limit config's
        // safe_md is false.
        if (AdConfig.get().shouldShowAd() && !AdConfigManager.limitConfig!!.safe_md) {
            AdPosition.ClickI.loadAd()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewHelper.roundCorners(binding.emptyNew, 24)
        binding.rvCard.adapter = cardAdapter
        binding.rvBarChart.adapter = chartAdapter
        binding.addRecord.bind(handler = RecordAddPageSuspendLambda(this, null))
        binding.emptyNew.bind(handler = RecordNewPageSuspendLambda(this, null))
        binding.emptyBg.setOnClickListener(EmptyRecordClickListener.INSTANCE)
        binding.more.setOnClickListener(RecordDebounceClickListener(this))
        binding.prev.setOnClickListener(MultiClickListener(this))
        binding.next.setOnClickListener(TagClickListener(this))
    }

    /**
     * The arrow icons are set synchronously. The numbers and title follow later from the IO
     * coroutine. For example, periodIndex 0 greys prev and periodIndex 4 greys next.
     */
    fun refreshTracker() {
        binding.prev.setImageResource(if (periodIndex > 0) R.drawable.ic_prev else R.drawable.ic_prev_gray)
        binding.next.setImageResource(if (periodIndex < 4) R.drawable.ic_next else R.drawable.ic_next_gray)
        // Both are filled inside the coroutine by the when branch and then read after it.
        var data = ""
        var period = ""
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Every branch yields a JSON string in TrackerData shape, so a single Gson parse
                // below handles all five summaries.
                data = when (periodIndex) {
                    0 -> {
                        period = requireContext().resources.getString(R.string.title_latest)
                        val records =
                            AppDatabase.getDatabase().recordDao()
                                .getRecordsBefore(System.currentTimeMillis())
                        val trackerData = if (records.isNotEmpty()) {
                            TrackerData(
                                null,
                                records[0].systolic.toFloat(),
                                records[0].diastolic.toFloat(),
                                records[0].pulse.toFloat()
                            )
                        } else {
                            // With no record before now, fixed values are serialized instead, so
                            // the parse below still gets a full object.
                            TrackerData(null, 90f, 75f, 104f)
                        }
                        Gson().toJson(trackerData)
                    }

                    1 -> {
                        period = requireContext().resources.getString(R.string.title_average)
                        AppDatabase.getDatabase().recordDao().getAverageJson()
                    }

                    2 -> {
                        period = requireContext().resources.getString(R.string.title_24_average)
                        // Passes the current time and the time 24 hours earlier, where 24 * 60 *
                        // 60 * 1000 = 86,400,000 ms.
                        AppDatabase.getDatabase().recordDao().getAverageJsonBetween(
                            System.currentTimeMillis(),
                            System.currentTimeMillis() - 24 * 60 * 60 * 1000L
                        )
                    }

                    3 -> {
                        period = requireContext().resources.getString(R.string.title_minimum)
                        AppDatabase.getDatabase().recordDao().getMinimumJson()
                    }

                    else -> {
                        period = requireContext().resources.getString(R.string.title_maximum)
                        AppDatabase.getDatabase().recordDao().getMaximumJson()
                    }
                }
                // The TypeToken supplies the full target type to Gson.
                val trackerData = Gson().fromJson<TrackerData>(
                    data,
                    object : TypeToken<TrackerData>() {}.type
                )
                withContext(Dispatchers.Main) {
                    // toInt truncates, so an average of 120.7 shows as "120".
                    binding.systolic.text = trackerData.systolic.toInt().toString()
                    binding.diastolic.text = trackerData.diastolic.toInt().toString()
                    binding.pulse.text = trackerData.pulse.toInt().toString()
                    binding.title.text = period
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

}
