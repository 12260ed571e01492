/*
 * Chrome client that mirrors page load progress onto a ScrollWebView's progress bar and calls the
 * view's page listener once loading reaches 100. It reads the view's progressBar, pageListener and
 * special fields on every update. A null progress bar makes it return early, which skips both the
 * listener and the superclass call.
 */
package com.teltevan.gundem.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressWebChromeClient
  extends WebChromeClient
{
  final ScrollWebView webView;
  
  public ProgressWebChromeClient(ScrollWebView webView)
  {
    this.webView = webView;
  }

  public void onProgressChanged(WebView view, int newProgress)
  {
    if (this.webView.progressBar == null) {
      return;
    }
    
    // At 100 the bar is hidden (8 is GONE) and not updated; every other value updates it.
    if (newProgress == 100)
    {
      this.webView.progressBar.setVisibility(8);
      if (this.webView.pageListener != null) {
        this.webView.pageListener.onComplete();
      }
    } else {
      // While special is set, the bar stays hidden; otherwise a hidden bar is shown again (0 is
      // VISIBLE) before the new progress is applied.
      if ((this.webView.progressBar.getVisibility() == 8) && (!this.webView.special)) {
        this.webView.progressBar.setVisibility(0);
      } else if (this.webView.special) {
        this.webView.progressBar.setVisibility(8);
      }
      this.webView.progressBar.setProgress(newProgress);
    }
    super.onProgressChanged(view, newProgress);
  }
}
