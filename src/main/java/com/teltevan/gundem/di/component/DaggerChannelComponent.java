/*
 * Wires the channel management screen. initialize turns the AppComponent's repository, executor
 * and scheduler providers, plus the PresenterModule, into two request providers, composes them
 * into a ChannelPresenter provider, and stores one ChannelActivity injector that inject reuses.
 * The presenter's factory receives the channel list use case and a members injector carrying the
 * save request, so both request providers must exist before the presenter provider is made.
 * Instances come only from builder().build(), which checks the required inputs before any wiring
 * runs.
 */
package com.teltevan.gundem.di.component;

import com.teltevan.gundem.di.factory.ActivityModule;
import com.teltevan.gundem.di.factory.SaveChannelsRequestFactory;
import com.teltevan.gundem.di.factory.PresenterFactory;
import com.teltevan.gundem.di.factory.PresenterModule;
import com.teltevan.gundem.presenter.ChannelPresenter;
import com.teltevan.gundem.presenter.ContentPresenterFactory;
import com.teltevan.gundem.presenter.ProfileHolderMembersInjector;
import com.teltevan.gundem.request.SaveChannelsRequest;
import com.teltevan.gundem.request.GetChannelListUseCase;
import com.teltevan.gundem.view.activity.ChannelActivity;
import com.teltevan.gundem.view.activity.ChannelActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * ChannelComponent built on the AppComponent; both channel requests come from the
 * PresenterModule.
 */
public final class DaggerChannelComponent implements ChannelComponent {
  /**
   * Set once by initialize and only read afterwards, so every inject call runs through this same
   * injector and provider graph.
   */
  private MembersInjector<ChannelActivity> channelActivityInjector;

  private DaggerChannelComponent(Builder builder) {
    // Only build() calls this constructor and passes itself, so the builder is never null here.
    // The assert runs only when Java assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Wraps the parent component; its fields supply the repository, executor, scheduler, tracker
    // and base-activity providers that every binding below reuses.
    AppComponentProviders app = new AppComponentProviders(builder.applicationComponent);
    // Arguments are positional and must match the factory's create signature: module, data
    // repository, task executor, scheduler provider.
    Provider<SaveChannelsRequest> saveChannelsRequestProvider = SaveChannelsRequestFactory.create(builder.presenterModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    MembersInjector<ChannelPresenter> channelPresenterInjector = ProfileHolderMembersInjector.create(saveChannelsRequestProvider);
    Provider<GetChannelListUseCase> getChannelListUseCaseProvider = PresenterFactory.create(builder.presenterModule, app.dataRepositoryProvider, app.taskExecutorProvider, app.schedulerProviderProvider);
    Provider<ChannelPresenter> channelPresenterProvider = ContentPresenterFactory.create(channelPresenterInjector, getChannelListUseCaseProvider);
    // Nothing is instantiated yet. The presenter and its requests are obtained from the providers
    // only when injectMembers runs during inject.
    this.channelActivityInjector = ChannelActivityMembersInjector.create(app.baseActivityInjector, channelPresenterProvider, app.eventTrackerProvider);
  }

  @Override
  public void inject(ChannelActivity channelActivity) {
    channelActivityInjector.injectMembers(channelActivity);
  }

  public static final class Builder {
    private AppComponent applicationComponent;

    private ActivityModule activityModule;

    private PresenterModule presenterModule;

    private Builder() {
    }

    public ChannelComponent build() {
      // activityModule is checked before applicationComponent, so its message is thrown when both
      // are missing. An unset presenterModule instead falls back to a new default instance.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerChannelComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      if (presenterModule == null) {
        throw new NullPointerException("presenterModule");
      }
      this.presenterModule = presenterModule;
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
