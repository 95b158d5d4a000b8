package nps;

import app.contract.CacheProvider;

/**
 * Worker component of the NPS sender: its cache is the sync task that sends pending answers.
 */
public interface NpsComponent extends CacheProvider {
}
