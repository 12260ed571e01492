package com.teltevan.gundem.di.component;

/**
 * Implemented by activities that hold a component for their fragments. BaseFragment.getComponent
 * casts its host to this and casts the returned object to the component class it asks for.
 */
public interface ComponentProvider {
  Object provideComponent();
}
