package upload

/** Uploads pending events: the event store it reads and the scheduler it reschedules work with. */
class Uploader(@JvmField val eventStore: Any?, @JvmField val workScheduler: Any?)

/** Uploads client metrics from the store that counts dropped events. */
class MetricsUploader(@JvmField val store: Any?)
