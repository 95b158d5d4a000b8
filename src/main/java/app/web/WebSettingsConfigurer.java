/*
 * Hook that adjusts a WebView's WebSettings in place; UserAgentSuffix implements it.
 */
package app.web;

import android.webkit.WebSettings;

public interface WebSettingsConfigurer {
	void configure(WebSettings settings);
}
