package inject;

/**
 * Dagger's members injector, under the name the services' injectors implement.
 */
public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
