/*
 * Attaches the fragment's language-picker views to its fields and connects the clickable ones to
 * its handlers. bind looks up each view by resource id in the source, assigns it to the matching
 * field, and for the four language rows and the OK button installs a click listener that calls the
 * matching fragment method. The radio buttons and tick images are only assigned here; the fragment
 * attaches their check listeners itself. unbind clears every field that bind sets.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class InitSettingsFragment$$ViewBinder<T extends com.teltevan.gundem.view.fragment.InitSettingsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order, and any required view missing from the source stops binding at
   * that point, so later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what ButterKnife puts in its error when the id is absent, naming
    // both the field and the handler that depend on it.
    view = finder.findRequiredView(source, 2131624380, "field 'btnTurkish' and method 'onSelectTr'");
    target.btnTurkish = finder.castView(view, 2131624380, "field 'btnTurkish'");
    // The debouncing listener drops a second click that arrives before the first one's posted
    // re-enable, so a fast double tap on a row runs onSelectTr once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSelectTr();
      }
    });
    // Same pattern as the Turkish row: row field, then click handler that updates the selected
    // language and radio state.
    view = finder.findRequiredView(source, 2131624383, "field 'btnPortugal' and method 'onSelectPt'");
    target.btnPortugal = finder.castView(view, 2131624383, "field 'btnPortugal'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSelectPt();
      }
    });
    view = finder.findRequiredView(source, 2131624386, "field 'btnIndonesia' and method 'onSelectId'");
    target.btnIndonesia = finder.castView(view, 2131624386, "field 'btnIndonesia'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSelectId();
      }
    });
    view = finder.findRequiredView(source, 2131624389, "field 'btnDeutschland' and method 'onSelectDe'");
    target.btnDeutschland = finder.castView(view, 2131624389, "field 'btnDeutschland'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSelectDe();
      }
    });
    // These eight views get no listeners here; onCreateView adds check-change listeners to the
    // four radio buttons after binding.
    target.mTrRb = finder.castView(finder.findRequiredView(source, 2131624381, "field 'mTrRb'"), 2131624381, "field 'mTrRb'");
    target.mPtRb = finder.castView(finder.findRequiredView(source, 2131624384, "field 'mPtRb'"), 2131624384, "field 'mPtRb'");
    target.mIdRb = finder.castView(finder.findRequiredView(source, 2131624387, "field 'mIdRb'"), 2131624387, "field 'mIdRb'");
    target.mDeRb = finder.castView(finder.findRequiredView(source, 2131624390, "field 'mDeRb'"), 2131624390, "field 'mDeRb'");
    target.mTrOk = finder.castView(finder.findRequiredView(source, 2131624382, "field 'mTrOk'"), 2131624382, "field 'mTrOk'");
    target.mptOk = finder.castView(finder.findRequiredView(source, 2131624385, "field 'mptOk'"), 2131624385, "field 'mptOk'");
    target.midOk = finder.castView(finder.findRequiredView(source, 2131624388, "field 'midOk'"), 2131624388, "field 'midOk'");
    target.mdeOk = finder.castView(finder.findRequiredView(source, 2131624391, "field 'mdeOk'"), 2131624391, "field 'mdeOk'");
    // The OK button is bound last; its handler saves the language and notifies the reload
    // listener.
    view = finder.findRequiredView(source, 2131624347, "field 'okBtn' and method 'onOkClick'");
    target.okBtn = finder.castView(view, 2131624347, "field 'okBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onOkClick();
      }
    });
  }

  /**
   * Only fields are cleared; the click listeners stay on the views themselves, which are dropped
   * along with the fragment's view.
   */
  @Override public void unbind(T target) {
    target.btnTurkish = null;
    target.btnPortugal = null;
    target.btnIndonesia = null;
    target.btnDeutschland = null;
    target.mTrRb = null;
    target.mPtRb = null;
    target.mIdRb = null;
    target.mDeRb = null;
    target.mTrOk = null;
    target.mptOk = null;
    target.midOk = null;
    target.mdeOk = null;
    target.okBtn = null;
  }
}
