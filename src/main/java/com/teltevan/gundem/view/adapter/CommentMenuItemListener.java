/*
 * Routes a tap on a popup item by its view id. Reply passes the comment and level to
 * replyListener, report sends action id 6 through clickListener2 and shows a toast, and copy puts
 * the chosen text on the clipboard. Every tap, including one with an unknown id, ends by
 * dismissing the popup.
 */
package com.teltevan.gundem.view.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ToastUtils;

class CommentMenuItemListener implements View.OnClickListener {
    final CommentMenuClickListener owner;

    CommentMenuItemListener(CommentMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_container:

                //回复
                owner.host.replyListener.onReplyAction(owner.comment, owner.level);
                break;
            case R.id.linearLayout4:

                //举报
                owner.host.clickListener2.onLikeAction(owner.comment.getId(), 6);
                ToastUtils.show(owner.host.app, R.string.comment_reported);
                break;

            case R.id.more_container:

                //复制
                String content = "";
                // The level picks the text: 0 copies the root comment, while level 2 copies
                // getQuote().get(1), the floor whose listener was set at index 1 in
                // bindQuoteClicks.
                if (owner.level > 0) {
                    //几层楼中楼
                    content = owner.comment.getQuote().get(owner.level - 1).getComment();
                } else {
                    //根评论
                    content = owner.comment.getComment();
                }

                //复制，然后显示一个toast
                ClipboardManager clipboard = (ClipboardManager) owner.host.app.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("comment_data", content);
                clipboard.setPrimaryClip(clip);
                // The toast appears only if the clipboard reports a primary clip after the set.
                if (clipboard.hasPrimaryClip()) {
                    owner.host.showToast();
                }
                break;
            default:
                break;
        }

        //关闭popup
        owner.host.popupWindow.dismiss();
    }
}
