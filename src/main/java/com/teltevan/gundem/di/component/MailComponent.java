package com.teltevan.gundem.di.component;

import com.teltevan.gundem.view.activity.FeedbackActivity;

/**
 * Component of the feedback screen.
 */
public interface MailComponent {
  void inject(FeedbackActivity feedbackActivity);
}
