/*
 * Each reference is final and set exactly once in the constructor. Arguments are not checked, so
 * null is kept as given.
 */
package app.core;

/**
 * Holds references to core application services.
 */
public final class ServiceBundle {
  public final ConfigHandler loader;
  public final CacheStateListener cache;
  public final Reporter reporter;
  public final Scheduler scheduler;
  public final Overlay overlay;
  public final LoginService login;

  public ServiceBundle(
      ConfigHandler loader,
      CacheStateListener cache,
      Reporter reporter,
      Scheduler scheduler,
      Overlay overlay,
      LoginService login
  ) {
    this.loader = loader;
    this.cache = cache;
    this.reporter = reporter;
    this.scheduler = scheduler;
    this.overlay = overlay;
    this.login = login;
  }
}
