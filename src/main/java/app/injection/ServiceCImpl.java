/*
 * ServiceComponentBuilderImpl creates this component with the application component. It fills each
 * service's fields through a Dagger members injector, which it creates from that component's
 * fields on every inject call. Apart from the application component, it stores nothing.
 */
package app.injection;

import com.evtadex.service.EvtaDexMessagingService;
import com.evtadex.service.EvtaDexMessagingService_GeneratedInjector;
import com.evtadex.service.EvtaDexMessagingService_MembersInjector;
import com.evtadex.service.QuranMediaBrowserService;
import com.evtadex.service.QuranMediaBrowserService_GeneratedInjector;
import com.evtadex.service.QuranMediaBrowserService_MembersInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component: fills the injected fields of both services from the application graph.
 */
public final class ServiceCImpl implements ServiceComponent, GeneratedComponent,
        QuranMediaBrowserService_GeneratedInjector, EvtaDexMessagingService_GeneratedInjector {

    public final AppComponent appComponent;

    public ServiceCImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void injectQuranMediaBrowserService(QuranMediaBrowserService service) {
        // The arguments are positional, so their order must match the parameters of
        // QuranMediaBrowserService_MembersInjector.create; swapping two arguments of the same type
        // would still compile but inject the wrong values.
        QuranMediaBrowserService_MembersInjector.create(appComponent.getRecitersUseCase,
                appComponent.getSurahsByReciterUseCase, appComponent.getFavoriteSurahsUseCase,
                appComponent.getFavoriteRecitersUseCase, appComponent.surahDownloadStore,
                appComponent.evtaDexRepository).injectMembers(service);
    }

    @Override
    public void injectEvtaDexMessagingService(EvtaDexMessagingService service) {
        // The messaging service receives only the settings repository.
        EvtaDexMessagingService_MembersInjector.create(appComponent.settingsRepository).injectMembers(service);
    }
}
