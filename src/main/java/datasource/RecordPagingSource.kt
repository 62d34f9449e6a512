/*
 * Loads the records list a page at a time for Paging and asks the pager for a fresh source when
 * the record table changes. Each load turns its key into a row offset for the DAO, then works out
 * the neighbouring keys from the size of the page that comes back. The first load also registers
 * the table observer, whose callback invalidates this source.
 */
package datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import com.jalderen.tra.dorrero.db.AppDatabase
import com.jalderen.tra.dorrero.db.entity.BloodRecord
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages of the records list, newest first. A key is a row offset: page n starts at row 30 * n, and a
 * page shorter than 30 is the last. The flag is the caller's; the pages do not depend on it.
 * A write to BloodRecord after the first load begins invalidates the source, so the pager loads anew.
 */
class RecordPagingSource(val flag: Boolean) : PagingSource<Int, BloodRecord>() {
    companion object {
        const val PAGE_SIZE = 30
    }

    private val observer = object : InvalidationTracker.Observer("BloodRecord") {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    /**
     * Guards registration so repeated or overlapping loads add the observer only once per source.
     */
    private val observing = AtomicBoolean(false)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BloodRecord> {
        val offset = params.key ?: 0
        return try {
            // Observed before the query runs; weakly, as Room's own paging sources do, so a spent
            // source is let go. Adding it may touch the database, hence off the main thread.
            if (observing.compareAndSet(false, true)) {
                withContext(Dispatchers.IO) {
                    AppDatabase.getDatabase().invalidationTracker.addWeakObserver(observer)
                }
            }
            val records = AppDatabase.getDatabase().recordDao().getRecentRecords(offset)
            // Example: a page at offset 60 with 30 rows gets prevKey 30 and nextKey 90; with 12
            // rows its nextKey is null, which ends the list.
            LoadResult.Page(
                data = records,
                prevKey = if (offset == 0) null else maxOf(0, offset - PAGE_SIZE),
                nextKey = if (records.size < PAGE_SIZE) null else offset + PAGE_SIZE
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, instead of being turned into an
            // error page.
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes the reload after invalidation start again at offset 0, the newest
     * records.
     */
    override fun getRefreshKey(state: PagingState<Int, BloodRecord>): Int? = null
}
