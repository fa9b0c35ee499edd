/*
 * Runs StatisticsEventWorker synchronously against a local StatisticsServer, whose address is
 * written into ApiClient's settings before each test. Event rows are inserted straight into the
 * event table, one per occurrence. The worker is expected to count them per event key and send one
 * request for a single key or one JSON batch for several keys. It deletes the rows only after a
 * successful upload.
 */
package com.fenvaro.promotion.statistics.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.fenvaro.promotion.statistics.db.StatisticsDatabase;
import com.fenvaro.promotion.statistics.server.StatisticsServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class StatisticsEventWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StatisticsServer server;
    private StatisticsDatabase database;

    @Before
    public void setUp() throws Exception {
        server = new StatisticsServer(0, "eq");
        server.start();
        // commit() writes synchronously, so the server address is stored before any worker reads
        // it; the server accepts only the app name eq, as the rejection test shows.
        context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(ApiClient.SERVER_URL, server.url()).commit();
        database = StatisticsDatabase.getInstance(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void log(String key, String uuid, int times) {
        for (int i = 0; i < times; i++) {
            ContentValues row = new ContentValues();
            row.put("event_key", key);
            row.put("uuid", uuid);
            row.put("time", System.nanoTime());
            database.getWritableDatabase().insert("event", null, row);
        }
    }

    private ListenableWorker.Result run(String appName) {
        Data.Builder input = new Data.Builder();
        if (appName != null) input.putString("app_name", appName);
        // doWork() is called directly on the test thread, so the result, the server's record and
        // the table state are all settled when run() returns.
        return TestWorkerBuilder.from(context, StatisticsEventWorker.class, Executors.newSingleThreadExecutor())
                .setInputData(input.build()).build().doWork();
    }

    @Test
    public void uploadsOneEventKeyAndDeletesItsRows() {
        log("open", "u1", 3);

        assertEquals(ListenableWorker.Result.success(), run("eq"));

        List<Map<String, String>> sent = server.received();
        assertEquals(1, sent.size());
        assertEquals(StatisticsServer.EVENT_PATH, sent.get(0).get("path"));
        assertEquals("u1", sent.get(0).get("uu"));
        assertEquals("open", sent.get(0).get("evn"));
        assertEquals("eq", sent.get(0).get("ii"));
        // Three rows of key open for u1 become one request carrying val 3.
        assertEquals("3", sent.get(0).get("val"));
        assertTrue(database.eventDao().getPendingEvents().isEmpty());
    }

    @Test
    public void severalKeysGoAsOneJsonBatch() {
        log("a", "u1", 3);
        log("b", "u2", 1);

        assertEquals(ListenableWorker.Result.success(), run("eq"));

        Map<String, String> sent = server.received().get(0);
        assertEquals(StatisticsServer.EVENT_LIST_PATH, sent.get("path"));
        // With two keys, the counts travel together as one JSON object, a:3 and b:1, and the uu
        // field carries u1, the uuid logged for the first key.
        assertEquals("{\"a\":3,\"b\":1}", sent.get("data"));
        assertEquals("u1", sent.get("uu"));
        assertTrue(database.eventDao().getPendingEvents().isEmpty());
    }

    @Test
    public void noRowsIsDone_noAppNameRetries_neitherSends() {
        // An empty table counts as success with nothing to send.
        assertEquals(ListenableWorker.Result.success(), run("eq"));
        log("open", "u1", 1);
        // A missing app_name gives retry before anything is sent, leaving the single row pending.
        assertEquals(ListenableWorker.Result.retry(), run(null));
        assertTrue(server.received().isEmpty());
        assertEquals(1, database.eventDao().getPendingEvents().size());
    }

    @Test
    public void rejectedOrFailedUploadKeepsTheRows() {
        log("a", "u1", 1);
        log("b", "u1", 2);
        // The server knows only "eq": its head code is 403 for this app.
        assertEquals(ListenableWorker.Result.failure(), run("other"));
        // The rejected request still reaches the server, but the failure result keeps all three
        // rows for a later run.
        assertEquals(1, server.received().size());
        assertEquals(3, database.eventDao().getPendingEvents().size());

        server.stop();
        // With the server stopped the upload cannot connect, so the result is failure and the rows
        // stay.
        assertEquals(ListenableWorker.Result.failure(), run("eq"));
        assertEquals(3, database.eventDao().getPendingEvents().size());
    }
}
