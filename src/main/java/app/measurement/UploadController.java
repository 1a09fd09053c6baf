package app.measurement;

public final class UploadController {
    public final MeasurementRuntime runtime;

    public UploadController(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }
}
