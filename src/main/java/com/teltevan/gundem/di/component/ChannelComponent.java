package com.teltevan.gundem.di.component;

import com.teltevan.gundem.view.activity.ChannelActivity;

/**
 * Component of the channel management screen.
 */
public interface ChannelComponent {
  void inject(ChannelActivity channelActivity);
}
