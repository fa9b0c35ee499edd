/*
 * A SQLite helper holding one event table, with EventDao as its query layer. Rows are read oldest
 * first, grouped by key for sending, and deleted by id in one transaction. The helper is cached
 * per application context, and its DAO works through that same helper.
 */
package com.fenvaro.promotion.statistics.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import unnamed.EventItem

/** Local store of statistics events waiting to be uploaded. */
class StatisticsDatabase private constructor(val appContext: Context) :
    SQLiteOpenHelper(appContext, NAME, null, 1) {

    private val eventDao = EventDao(this)

    fun eventDao(): EventDao = eventDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE event (id INTEGER PRIMARY KEY AUTOINCREMENT, event_key TEXT NOT NULL, " +
                "uuid TEXT NOT NULL DEFAULT '', time INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val NAME = "statistics.db"
        private var instance: StatisticsDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): StatisticsDatabase {
            val app = context.applicationContext
            val current = instance
            // Reuses the cached helper only when it was built on the same application context;
            // otherwise a new one replaces it.
            if (current != null && current.appContext === app) return current
            return StatisticsDatabase(app).also { instance = it }
        }
    }
}

class EventDao(private val helper: SQLiteOpenHelper) {

    /** Every stored event, oldest first. */
    fun getPendingEvents(): List<EventItem> {
        val events = ArrayList<EventItem>()
        // Sorting by time and then id keeps events logged in the same millisecond in insertion
        // order, since ids autoincrement.
        helper.readableDatabase.query("event", null, null, null, null, null, "time, id").use { c ->
            while (c.moveToNext()) {
                events.add(
                    EventItem(
                        c.getLong(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("event_key")),
                        c.getString(c.getColumnIndexOrThrow("uuid")),
                        c.getLong(c.getColumnIndexOrThrow("time"))
                    )
                )
            }
        }
        return events
    }

    /** The stored events grouped by key, keys in the order they were first logged. */
    fun getGroupedEvents(): Map<String, List<EventItem>> =
        getPendingEvents().groupByTo(LinkedHashMap()) { it.key }

    fun deleteEvents(events: List<EventItem>) {
        val db = helper.writableDatabase
        // One transaction covers the whole list, so either every row goes or none does; an id that
        // is already gone just deletes nothing.
        db.beginTransaction()
        try {
            for (event in events) db.delete("event", "id = ?", arrayOf(event.id.toString()))
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
