/*
 * Hilt's worker factory calls create when WorkManager starts a SurahDownloadWorker. At that moment
 * this factory reads both dependencies from the switching provider's component, rather than
 * holding them itself.
 */
package app.injection;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import app.browse.DownloadQueueManager;

import com.evtadex.worker.SurahDownloadWorker;

import domain.DownloadRepository;

/**
 * Builds SurahDownloadWorker with the component's download repository (id 1) and download queue
 * manager (id 3).
 */
public final class SurahDownloadWorkerFactory implements WorkerAssistedFactory<SurahDownloadWorker> {
    private final SwitchingProvider<?> provider;

    public SurahDownloadWorkerFactory(SwitchingProvider<?> provider) {
        this.provider = provider;
    }

    @Override
    public SurahDownloadWorker create(Context context, WorkerParameters params) {
        // Each get() result is cast to the worker's parameter type, so a mismatched binding throws
        // ClassCastException when the worker is created.
        return new SurahDownloadWorker(context, params,
                (DownloadRepository) provider.component.downloadRepository.get(),
                (DownloadQueueManager) provider.component.downloadQueueManager.get());
    }
}
