/*
 * Declares one inject method for GuncelListActivity and one for each of seven fragment types that
 * this component serves. Each overload fills the injected fields of the instance passed in. Java
 * picks the overload from the argument's static type, so a caller holding only a supertype
 * reference has to cast before calling.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.view.activity.GuncelListActivity;
import com.teltevan.gundem.view.fragment.CollectionFragment;
import com.teltevan.gundem.view.fragment.NavigationDrawerFragment;
import com.teltevan.gundem.view.fragment.PushListFragment;
import com.teltevan.gundem.view.fragment.SubscribeFragment;
import com.teltevan.gundem.view.fragment.SubscribeSourcesAddedFragment;
import com.teltevan.gundem.view.fragment.SubscribeSourcesAllFragment;
import com.teltevan.gundem.view.fragment.SubscribeSourcesFragment;

/**
 * Per-activity component of the screens that host list fragments; the fragments reach it through
 * their host's ComponentProvider.
 */
public interface FragmentComponent {
  void inject(GuncelListActivity guncelListActivity);

  void inject(PushListFragment pushListFragment);

  void inject(CollectionFragment collectionFragment);

  void inject(NavigationDrawerFragment navigationDrawerFragment);

  void inject(SubscribeFragment subscribeFragment);

  void inject(SubscribeSourcesAddedFragment subscribeSourcesAddedFragment);

  void inject(SubscribeSourcesFragment subscribeSourcesFragment);

  void inject(SubscribeSourcesAllFragment subscribeSourcesAllFragment);
}
