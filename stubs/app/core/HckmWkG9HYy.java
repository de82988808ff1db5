package app.core;

/** STAND-IN for media3's DataSource.Factory (renamed; media3-datasource isn't on the build): nothing is read here. */
public interface HckmWkG9HYy {
}
