package app.core;

/** The configuration of a host. */
public interface HostConfig {
}
