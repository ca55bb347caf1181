/*
 * Reacts to a permission request made from ShootIconActivity by opening the picture-selection
 * screen once permission is granted; only the granted case is handled here.
 */
package app.callback;

import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShootIconActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * 权限回调
 */
public final class ShotPermissionCallback extends StkPermissionHelper.ACallback
{
    public final ShootIconActivity activity;

    public ShotPermissionCallback(ShootIconActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onGranted()
    {
        // 权限获取成功，跳转到选择图片页面
        this.activity.startActivity(SelPictureActivity.class);
    }
}
