package unnamed

/** One stored statistics event: the event key, the uuid of the install that logged it, and when. */
class EventItem(val id: Long, val key: String, val uuid: String, val time: Long)
