package app.core;

/** Options handed to a client API when it is built (play-services Api.ApiOptions.Optional role). */
public interface ClientOptions {
}
