// Stand-in for SmartRefreshLayout's classic header (com.scwang.smartrefresh 1.x, that build is not
// served by any registry): a line of
// text above the content that tells the state of the pull.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setState(SmartRefreshLayout.STATE_PULL);
    }

    public void setState(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_PULL:
                setText("Pull down to refresh");
                break;
            case SmartRefreshLayout.STATE_RELEASE:
                setText("Release to refresh");
                break;
            case SmartRefreshLayout.STATE_WORKING:
                setText("Refreshing…");
                break;
        }
    }
}
