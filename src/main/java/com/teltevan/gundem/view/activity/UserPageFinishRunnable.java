/*
 * Runs on behalf of a user info receiver: it finishes the receiver's user page when the presenter
 * reports no login, and otherwise calls recycleVelocityTracker on it.
 */
package com.teltevan.gundem.view.activity;

class UserPageFinishRunnable implements Runnable {
  final UserInfoReceiver owner;

  UserPageFinishRunnable(UserInfoReceiver owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (!owner.activity.userPresenter.isLoggedIn()) {
      owner.activity.finish();
    } else {
      owner.activity.recycleVelocityTracker();
    }
  }
}
