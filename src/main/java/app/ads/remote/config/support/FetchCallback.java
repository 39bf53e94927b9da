package app.ads.remote.config.support;

/**
 * Told when the config fetch is done; the splash passes none.
 */
public interface FetchCallback {
}
