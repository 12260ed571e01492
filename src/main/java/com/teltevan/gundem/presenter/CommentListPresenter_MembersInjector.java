/*
 * Dagger MembersInjector that writes provided values straight into CommentListPresenter's
 * package-private fields, which is why it lives in the same package. create is the static entry
 * point and only wraps the constructor.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.CommentListRequest;
import com.teltevan.gundem.request.UpdateRequest;
import com.teltevan.gundem.view.model.LoginModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills CommentListPresenter's commentRepository, actionRepository and loginModel; view still needs
 * attachView. Each call asks the providers again.
 */
public final class CommentListPresenter_MembersInjector implements MembersInjector<CommentListPresenter> {
  private final Provider<CommentListRequest> commentRepositoryProvider;

  private final Provider<UpdateRequest> actionRepositoryProvider;

  private final Provider<LoginModel> loginModelProvider;

  public CommentListPresenter_MembersInjector(
      Provider<CommentListRequest> commentRepositoryProvider,
      Provider<UpdateRequest> actionRepositoryProvider,
      Provider<LoginModel> loginModelProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers with a NullPointerException.
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert actionRepositoryProvider != null;
    this.actionRepositoryProvider = actionRepositoryProvider;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public void injectMembers(CommentListPresenter instance) {
    // A null instance fails fast with a message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order; if a provider throws, the earlier fields stay set and the
    // later ones stay unset.
    instance.commentRepository = commentRepositoryProvider.get();
    instance.actionRepository = actionRepositoryProvider.get();
    instance.loginModel = loginModelProvider.get();
  }

  public static MembersInjector<CommentListPresenter> create(
      Provider<CommentListRequest> commentRepositoryProvider,
      Provider<UpdateRequest> actionRepositoryProvider,
      Provider<LoginModel> loginModelProvider) {
    return new CommentListPresenter_MembersInjector(
        commentRepositoryProvider, actionRepositoryProvider, loginModelProvider);
  }
}
