/*
 * Lets Hilt inject dependencies into a given WebViewFragment.
 */
package com.ellenex.mmdb.ui.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
