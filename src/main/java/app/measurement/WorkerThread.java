package app.measurement;

import android.os.Looper;

/** The thread the measurement engine's work runs on. */
public final class WorkerThread {
    private final Looper looper;

    public WorkerThread(Looper looper) {
        this.looper = looper;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != this.looper) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
