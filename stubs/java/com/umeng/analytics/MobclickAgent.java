package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Umeng analytics SDK. Nothing is sent anywhere: every page and custom event is
 * kept in memory, in order, so the app (and its tests) can read what would have been reported.
 */
public final class MobclickAgent {

    /** One recorded call: "resume", "pause" or a custom event id, with its attributes. */
    public static final class Event {
        public final String id;
        public final String page;
        public final Map<String, String> attributes;

        Event(String id, String page, Map<String, String> attributes) {
            this.id = id;
            this.page = page;
            this.attributes = attributes;
        }
    }

    /**
     * Unlike the Umeng SDK, which gives no way to read events back, this static list keeps every
     * call until clearEvents.
     */
    private static final List<Event> events = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        record("resume", context, null);
    }

    public static void onPause(Context context) {
        record("pause", context, null);
    }

    public static void onEvent(Context context, String eventId) {
        record(eventId, context, null);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        record(eventId, context, attributes);
    }

    private static synchronized void record(String id, Context context, Map<String, String> attributes) {
        String page = context == null ? null : context.getClass().getName();
        Map<String, String> copy = attributes == null
                ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(attributes));
        events.add(new Event(id, page, copy));
    }

    /** The events recorded so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized void clearEvents() {
        events.clear();
    }
}
