package com.teltevan.gundem.di.component;

import com.teltevan.gundem.view.fragment.FeedFragment;

/**
 * Per-channel component of a news feed page, fixed to one channel id by its ParamModule.
 */
public interface FeedComponent {
  void inject(FeedFragment feedFragment);
}
