package com.teltevan.gundem.di.component;

import com.teltevan.gundem.view.activity.MediaIndexActivity;
import com.teltevan.gundem.view.activity.SourceActivity;
import com.teltevan.gundem.view.fragment.SourceListFragment;

/**
 * Per-source component of the source pages, fixed to one source id by its ServiceModule; the
 * source's news list reaches it through its host's ComponentProvider.
 */
public interface SourceComponent {
  void inject(MediaIndexActivity mediaIndexActivity);

  void inject(SourceActivity sourceActivity);

  void inject(SourceListFragment sourceListFragment);
}
