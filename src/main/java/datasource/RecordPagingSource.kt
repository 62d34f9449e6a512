package datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalderen.tra.dorrero.db.AppDatabase
import com.jalderen.tra.dorrero.db.entity.BloodRecord
import kotlinx.coroutines.CancellationException

/**
 * Pages of the records list, newest first. A key is a row offset: page n starts at row 30 * n, and a
 * page shorter than 30 is the last. The flag is the caller's; the pages do not depend on it.
 */
class RecordPagingSource(val flag: Boolean) : PagingSource<Int, BloodRecord>() {
    companion object {
        const val PAGE_SIZE = 30
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BloodRecord> {
        val offset = params.key ?: 0
        return try {
            val records = AppDatabase.getDatabase().recordDao().getRecentRecords(offset)
            LoadResult.Page(
                data = records,
                prevKey = if (offset == 0) null else maxOf(0, offset - PAGE_SIZE),
                nextKey = if (records.size < PAGE_SIZE) null else offset + PAGE_SIZE
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BloodRecord>): Int? = null
}
