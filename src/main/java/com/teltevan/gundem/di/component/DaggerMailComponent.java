/*
 * Wires the feedback screen's object graph once, when build() creates the component, and then
 * fills a FeedbackActivity's fields on each inject call. Providers exposed by the AppComponent
 * feed a PostFeedbackUseCase provider built from the MailModule. That provider feeds the
 * ResultPresenter provider, and the presenter provider plus the app-level base-activity injector
 * go into the single activity injector. Callers must go through builder(), set the required parts
 * and call build(), since the constructor is private.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.di.factory.ActivityModule;
import com.teltevan.gundem.di.factory.MailFactory;
import com.teltevan.gundem.di.factory.MailModule;
import com.teltevan.gundem.presenter.ResultPresenter;
import com.teltevan.gundem.presenter.ResultPresenterFactory;
import com.teltevan.gundem.request.PostFeedbackUseCase;
import com.teltevan.gundem.view.activity.FeedbackActivity;
import com.teltevan.gundem.view.activity.FeedbackActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MailComponent built on the AppComponent; the feedback request comes from the MailModule.
 */
public final class DaggerMailComponent implements MailComponent {
  /**
   * Set once in initialize, which the private constructor runs, and only read by inject, so an
   * instance returned by build() always has it.
   */
  private MembersInjector<FeedbackActivity> feedbackActivityInjector;

  private DaggerMailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps run in dependency order: each provider is passed to the next factory, so moving a
   * line above the one that declares its input would not compile.
   */
  private void initialize(final Builder builder) {
    AppComponentProviders app = new AppComponentProviders(builder.applicationComponent);
    Provider<PostFeedbackUseCase> postFeedbackUseCaseProvider = MailFactory.create(builder.mailModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<ResultPresenter> resultPresenterProvider = ResultPresenterFactory.create(postFeedbackUseCaseProvider);
    this.feedbackActivityInjector = FeedbackActivityMembersInjector.create(app.baseActivityInjector, resultPresenterProvider);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    feedbackActivityInjector.injectMembers(feedbackActivity);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private ActivityModule activityModule;

    private MailModule mailModule;

    private Builder() {
    }

    /**
     * Requires activityModule and applicationComponent, or throws IllegalStateException; a missing
     * MailModule is replaced by a new default one, so calling mailModule(...) is optional.
     */
    public MailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (mailModule == null) {
        this.mailModule = new MailModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder mailModule(MailModule mailModule) {
      if (mailModule == null) {
        throw new NullPointerException("mailModule");
      }
      this.mailModule = mailModule;
      return this;
    }

    public Builder applicationComponent(AppComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
