/*
 * Loads media in the background for SelPictureActivity and drops entries whose path no longer
 * exists on disk. It then hands the filtered list to the activity's adapter and closes its dialog.
 */
package app.callback;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.activity.SelPictureActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 选择图片的后台任务回调
 */
public final class SelectPicCallback implements RxUtil.Callback<List<SelectMediaEntity>>
{
    public final SelPictureActivity activity;

    public SelectPicCallback(SelPictureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter)
    {
        // 获取媒体列表
        List<SelectMediaEntity> selectMediaEntityList = MediaLoader.loadMedia(this.activity.mContext, 1);

        // 检查文件是否存在
        for (int i = 0; i < selectMediaEntityList.size(); i++)
        {
            if (!FileUtils.isFileExists(selectMediaEntityList.get(i).getPath()))
            {
                // Stepping i back after a removal keeps the element that shifted into slot i from
                // being skipped; removing index 2 of five moves the old index 3 there, and it is
                // checked next.
                selectMediaEntityList.remove(i);
                i--;
            }
        }
        emitter.onNext(selectMediaEntityList);
    }

    @Override
    public final void accept(List<SelectMediaEntity> list)
    {
        // 设置图片列表
        SelPictureActivity.getAdapter(this.activity).setNewInstance(list);
        this.activity.dismissDialog();
    }
}
