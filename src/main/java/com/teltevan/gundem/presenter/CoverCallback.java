package com.teltevan.gundem.presenter;

import com.teltevan.gundem.R;
import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.Cover;

import java.util.ArrayList;

/**
 * Shows the next locally stored cover and advances the saved rotation position.
 */
class CoverCallback extends DefaultSubscriber<ArrayList<Cover>> {
    final WelcomePresenter presenter;

    CoverCallback(WelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<Cover> data) {
        if (data == null || data.size() <= 0) {
            Logger.log("cover", "本地获取封面失败");
            presenter.view.hidePlayButton();
            return;
        }


        Logger.log("cover", "本地获取封面成功");
        int i = PrefsUtil.getInt(presenter.view.getContext(), presenter.view.getContext().getString(R.string.preference_cover_pos), 0);
        // A saved position at or past the list size shows no cover, hides the play button and
        // resets the position to 0.
        if (i < data.size()) {
            Logger.log("cover", "封面第：" + i + "轮播");
            presenter.view.showCover(data.get(i));
            // rotate through at most six covers
            int nextCover = i + 1;
            // E.g. with six or more covers, showing index 2 stores 3; showing index 5 stores 0.
            if (nextCover >= 6 || nextCover >= data.size()) {
                nextCover = 0;
            }
            PrefsUtil.putInt(presenter.view.getContext(), presenter.view.getContext().getString(R.string.preference_cover_pos), nextCover);
        } else {
            Logger.log("cover", "本地获取封面失败");
            presenter.view.hidePlayButton();
            PrefsUtil.putInt(presenter.view.getContext(), presenter.view.getContext().getString(R.string.preference_cover_pos), 0);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.log("cover", "本地获取封面失败：" + throwable.getMessage());
        presenter.view.hidePlayButton();
    }


}
