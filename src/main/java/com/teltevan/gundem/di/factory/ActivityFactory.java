/*
 * Exposes the Activity held by an ActivityModule as an injectable dependency, returning the same
 * stored instance on every get().
 */
package com.teltevan.gundem.di.factory;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule activityModule;

  public ActivityFactory(ActivityModule activityModule) {
    assert activityModule != null;
    this.activityModule = activityModule;
  }

  @Override
  public Activity get() {
    Activity provided = activityModule.getActivity();
    // ActivityModule accepts a null activity at construction, so this is where that case fails,
    // with a NullPointerException on each lookup.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Activity> create(ActivityModule activityModule) {
    return new ActivityFactory(activityModule);
  }
}
