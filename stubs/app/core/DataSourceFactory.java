package app.core;

/** STAND-IN for media3's DataSource.Factory (media3-datasource isn't on the build): nothing is read here. */
public interface DataSourceFactory {
}
