/*
 * Dagger factory that builds an AgentManager from the injected Context.
 */
package com.teltevan.gundem.tools.kms;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AgentManagerFactory implements Factory<AgentManager> {
  private final Provider<Context> contextProvider;

  public AgentManagerFactory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentManager get() {
    // Nothing is cached here: each get() builds a new AgentManager, and with it a new EventSender
    // over the shared database helper.
    return new AgentManager(contextProvider.get());
  }

  public static Factory<AgentManager> create(Provider<Context> contextProvider) {
    return new AgentManagerFactory(contextProvider);
  }
}
