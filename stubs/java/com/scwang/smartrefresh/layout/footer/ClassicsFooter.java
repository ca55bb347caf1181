// Stand-in for SmartRefreshLayout's classic footer (com.scwang.smartrefresh 1.x, that build is not
// served by any registry): a line of
// text below the content that tells the state of the pull.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassicsFooter extends TextView {
    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setState(SmartRefreshLayout.STATE_PULL);
    }

    public void setState(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_PULL:
                setText("Pull up to load more");
                break;
            case SmartRefreshLayout.STATE_RELEASE:
                setText("Release to load more");
                break;
            case SmartRefreshLayout.STATE_WORKING:
                setText("Loading…");
                break;
            case SmartRefreshLayout.STATE_NO_MORE:
                setText("No more data");
                break;
        }
    }
}
