/*
 * Wraps a single WebView as a final field; the root layout passed in is not kept.
 */
package app.ui.binding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding {
  public final WebView webView;

  public WebViewBinding(ConstraintLayout rootView, WebView webView) {
    this.webView = webView;
  }
}
