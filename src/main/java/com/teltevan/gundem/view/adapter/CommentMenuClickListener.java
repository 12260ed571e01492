/*
 * Opens the comment action popup for the root comment (level 0) or one of its quoted floors (level
 * 1 and up). The adapter builds a simple popup when the comment author's id equals host.sourceId,
 * and a full one otherwise. This listener then attaches one CommentMenuItemListener to the item
 * containers that exist, dims the activity window, applies the matching theme and shows the popup
 * centered. PopupDismissListener undoes the dim.
 */
package com.teltevan.gundem.view.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.CommentModel;

public class CommentMenuClickListener implements View.OnClickListener {

    final CommentListAdapter host;
    CommentModel comment;
    int level;

    public CommentMenuClickListener(CommentListAdapter adapter, CommentModel model, int level){
        this.host = adapter;
        this.comment = model;
        this.level = level;
    }

    @Override
    public void onClick(View v) {

        if(comment.getUser().getId() == host.sourceId){
            host.initSimplePopup();
        } else {
            host.initFullPopup();
        }

        Logger.log("Comment", "点击了Level:" + level);

        //设置popup上的点击事件
        View.OnClickListener listener = new CommentMenuItemListener(this);
        // A null container is skipped, so only the containers the built popup provides get the
        // listener.
        if(host.headerContainer != null){
            host.headerContainer.setOnClickListener(listener);
        }
        if(host.actionContainer != null) {
            host.actionContainer.setOnClickListener(listener);
        }
        if(host.moreContainer != null) {
            host.moreContainer.setOnClickListener(listener);
        }

        //弹出时，背景变暗
        WindowManager.LayoutParams lp = host.fragmentActivity.getWindow().getAttributes();
        // An alpha of 0.7 dims the whole window behind the popup; PopupDismissListener restores it
        // to 1.
        lp.alpha = 0.7f;
        host.fragmentActivity.getWindow().setAttributes(lp);

        //弹出样式
        if(comment.getUser().getId() != host.sourceId){
            host.applyFullPopupTheme();
        } else {
            host.applySimplePopupTheme();
        }

        //弹出
        host.popupWindow.showAtLocation(v.getRootView(), Gravity.CENTER, 0, 0);
        host.popupWindow.setFocusable(true);
        host.popupWindow.setOutsideTouchable(true);
        host.popupWindow.update();

        //关闭时，背景恢复
        host.popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }
}
