package app.measurement;

public final class UploadController {
    public final MeasurementRuntime runtime;

    public UploadController(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    /** Fails when the measurement runtime has not been created. */
    public void ensureReady() {
        MeasurementRuntime.checkComponent(this.runtime);
    }
}
