package app.paper;

import alrevio.service.AlrevioModule;

/**
 * Holds one AlrevioModule reference, set once at construction.
 */
public final class AlrevioHolder {

	public final AlrevioModule alrevioModule;

	public AlrevioHolder(AlrevioModule alrevio) {
		this.alrevioModule = alrevio;
	}
}
