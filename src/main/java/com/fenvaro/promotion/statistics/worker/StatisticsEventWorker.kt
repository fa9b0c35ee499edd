/*
 * Uploads locally stored statistics events to the server and deletes them once the server accepts
 * them, running as a WorkManager worker. It reads pending rows and the grouped events from the
 * same DAO, and takes the app name from the work input data. When there are several groups it
 * sends one request with a JSON count per key. With a single group it sends one event request
 * whose "val" is the item count. Rows are deleted only after an HTTP success with head code 200; a
 * missing app name asks for a retry.
 */
package com.fenvaro.promotion.statistics.worker

import android.content.Context
import android.text.TextUtils
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.fenvaro.promotion.statistics.po.EventResult
import unnamed.ApiClient
import unnamed.AppUtils
import unnamed.EventItem
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class StatisticsEventWorker(
    context: Context,
    workerParameters: WorkerParameters
) :
    Worker(context, workerParameters) {
    private val context = context
    private val workerParameters = workerParameters
    /**
     * Obtained lazily, so the database is first opened inside doWork rather than when the worker
     * is constructed.
     */
    private val database: StatisticsDatabase by lazy {
        StatisticsDatabase.getInstance(context)
    }

    override fun doWork(): Result {
        val list = database.eventDao().getPendingEvents()
        // With no pending rows there is nothing to send, so the work is done.
        if (list.isEmpty()) return Result.success()
        // The uuid of the first pending row is the "uu" of the batch request and the fallback uuid
        // in the single-group request.
        val firstRecord = list[0]
        val mapEvent = database.eventDao().getGroupedEvents()
        if (mapEvent.isEmpty()) return Result.success()
        val appName = workerParameters.inputData.getString("app_name")
        // Nothing is sent and no rows are touched, so the pending events stay for the retried run.
        if (appName.isNullOrEmpty()) return Result.retry()
        val appVersion = AppUtils.getVersionName(context)
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/x-www-form-urlencoded"
        header["Accept"] = "application/json"
        if (mapEvent.size > 1) {
            // Several event types: send the count of each one as a single JSON batch
            try {
                val eventsJson = LinkedHashMap<String, Int>()
                var iterator = mapEvent.entries.iterator()
                while (iterator.hasNext()) {
                    var entry = iterator.next()
                    // Empty groups are left out of the JSON, so groups click with 3 items and open
                    // with 1 give {"click":3,"open":1}, in the map's iteration order.
                    if (entry.value.isEmpty()) continue
                    eventsJson[entry.key] = entry.value.size
                }
                val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(MutableMap::class.java).toJson(eventsJson)
                val queryMap = HashMap<String, Any>().apply {
                    put("uu", firstRecord.uuid)
                    put("ii", appName)
                    put("app_ver", appVersion)
                    put("data", json)
                }
                val result =
                    ApiClient.getService(context).statisticsEventList(header, queryMap)
                        .execute()
                return if (result.isSuccessful) {
                    val resultEventBean = result.body()
                    if (resultEventBean != null) {
                        if (resultEventBean.head.code == 200) {
                            // Every group is deleted here, including any left out of the JSON as
                            // empty.
                            mapEvent.values.forEach { entry ->
                                database.eventDao().deleteEvents(entry)
                            }
                            Result.success()
                        } else Result.failure()
                    } else Result.failure()
                } else Result.failure()
            } catch (e: Exception) {
                // Any exception, such as one from the blocking execute() call, ends the work as a
                // failure rather than a retry, and no rows are deleted.
                e.printStackTrace()
                return Result.failure()
            }
        } else {
            // This branch is reached only with exactly one group, whose key becomes "evn" and
            // whose item count becomes "val".
            val iterator = mapEvent.entries.iterator()
            var eventKey = ""
            var items: List<EventItem> = ArrayList()
            if (iterator.hasNext()) {
                val entry = iterator.next()
                eventKey = entry.key
                items = entry.value
            }
            if (items.isEmpty()) return Result.success()
            try {
                // The item's own uuid wins; the first pending row's uuid is used only when it is
                // null or empty.
                val eventUu = if (TextUtils.isEmpty(items[0].uuid)) {
                    firstRecord.uuid
                } else {
                    items[0].uuid
                }
                val queryMap = hashMapOf(
                    "uu" to eventUu,
                    "evn" to eventKey,
                    "ii" to appName,
                    "app_ver" to appVersion,
                    "val" to items.size.toString()
                )
                val result =
                    ApiClient.getService(context).statisticsEvent(header, queryMap)
                        .execute()
                return if (result.isSuccessful) {
                    val resultEventBean = result.body()
                    if (resultEventBean != null) {
                        if (resultEventBean.head.code == 200) {
                            // Only the items of the sent group are deleted.
                            database.eventDao().deleteEvents(items)
                            Result.success()
                        } else Result.failure()
                    } else Result.failure()
                } else Result.failure()
            } catch (e: Exception) {
                e.printStackTrace()
                return Result.failure()
            }
        }
    }
}
