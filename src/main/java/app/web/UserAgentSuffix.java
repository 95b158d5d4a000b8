/*
 * Appends a fixed suffix to a WebView's user agent. The constructor adds a separating space when
 * the suffix lacks one, and configure reads the current string and writes it back with the suffix.
 */
package app.web;

import android.webkit.WebSettings;

public final class UserAgentSuffix implements WebSettingsConfigurer {

	public final String userAgentSuffix;

	public UserAgentSuffix(String userAgentSuffix) {
		// Example: "Foo" becomes " Foo", while "" and " Foo" stay as given, so an empty suffix
		// leaves the user agent unchanged.
		if (userAgentSuffix.length() > 0 && !userAgentSuffix.startsWith(" ")) {
			this.userAgentSuffix = " " + userAgentSuffix;
		} else {
			this.userAgentSuffix = userAgentSuffix;
		}
	}

	@Override
	public final void configure(WebSettings settings) {
		String userAgentOld = settings.getUserAgentString();
		// Nothing checks for a suffix already present, so configuring the same settings twice
		// appends it twice.
		String userAgentNew = userAgentOld + userAgentSuffix;
		settings.setUserAgentString(userAgentNew);
	}
}
