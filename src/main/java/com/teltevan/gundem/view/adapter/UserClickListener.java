/*
 * Opens UserPageActivity for the user captured when the listener was created. It passes the id,
 * name and profile as extras, along with from_page 2.
 */
package com.teltevan.gundem.view.adapter;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.activity.UserPageActivity;

class UserClickListener implements View.OnClickListener {
    final CommentViewHolder2 holder;
    private long userId;
    private String userName, userProfile;

    public UserClickListener(CommentViewHolder2 viewHolder, long userId, String userName, String userProfile) {
        this.holder = viewHolder;
        this.userId = userId;
        this.userName = userName;
        this.userProfile = userProfile;
    }

    @Override
    public void onClick(View v) {
        // Only views with the ids user_name, user_name_floor2 or avatar open the page; a click
        // from any other view does nothing.
        switch (v.getId()) {
            case R.id.user_name:
            case R.id.user_name_floor2:
            case R.id.avatar:
                openUserPage();
                break;
        }
    }

    private void openUserPage() {
        Logger.log("Comment", "点击用户：" + userName);
        // The activity is started from the adapter's fragmentActivity, reached through the holder.
        Intent intent = UserPageActivity.createIntent(holder.host.fragmentActivity);
        intent.putExtra("from_page", 2);
        intent.putExtra("his_id", userId);
        intent.putExtra("his_name", userName);
        intent.putExtra("his_profile", userProfile);
        holder.host.fragmentActivity.startActivity(intent);
    }
}
