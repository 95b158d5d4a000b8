package config;

/** Settings of the API client; the defaults apply. */
public final class ClientConfig {
}
