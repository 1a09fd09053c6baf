package app.compat

/** Stand-ins for the measurement calls this platform level lacks; they do nothing. */
object MeasurementStub {
    fun onInsertSource() {}

    fun onRegisterWebSource() {}

    fun onRegisterWebTrigger() {}
}
