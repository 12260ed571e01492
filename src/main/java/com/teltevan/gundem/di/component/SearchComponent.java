package com.teltevan.gundem.di.component;

import com.teltevan.gundem.view.activity.SearchActivity;

/**
 * Component of the search screen.
 */
public interface SearchComponent {
  void inject(SearchActivity searchActivity);
}
