/*
 * service(...) stores the service, then build() creates a ServiceCImpl over the application
 * component; each build() call yields a new component.
 */
package app.injection;

import android.app.Service;

import app.ui.util.AppUiUtils;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

/**
 * Builds the service component of the application component.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {

    public final AppComponent appComponent;
    public Service service;

    public ServiceComponentBuilderImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // A null service fails here with NullPointerException; returning this allows chaining.
        Objects.requireNonNull(service);
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        // The stored service goes to AppUiUtils.requireSet; the component is then built from the
        // application component alone.
        AppUiUtils.requireSet(service, Service.class);
        return new ServiceCImpl(appComponent);
    }
}
