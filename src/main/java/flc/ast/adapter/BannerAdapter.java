/*
 * Feeds a banner carousel from a list of StkResourceBean. Each page loads the resource thumbnail
 * with Glide into an image, and a text view gets one of three backgrounds chosen by page position.
 * The holder looks up both views once, when it is created, and binding reuses them.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import luby.bole.wallpaper.R;

import stark.common.bean.StkResourceBean;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<StkResourceBean, BannerAdapter.ImageTitleHolder> {

    /**
     * Context passed to Glide.with in onBindView; it is supplied by the constructor.
     */
    public Context context;

    public BannerAdapter(List<StkResourceBean> datas,Context context) {
        super(datas);
        this.context=context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, StkResourceBean data, int position, int size) {
        Glide.with(context).load(data.getThumbnail_url()).into(holder.image);
        // Backgrounds cycle every three pages: position 0 gets kk1, 1 gets kk2, 2 gets kk3, and
        // position 4 gives 4 % 3 = 1, so it gets kk2 again.
        switch (position % 3) {
            case 0:holder.textBg.setBackgroundResource(R.drawable.kk1);break;
            case 1:holder.textBg.setBackgroundResource(R.drawable.kk2);break;
            case 2:holder.textBg.setBackgroundResource(R.drawable.kk3);break;
        }
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public TextView textBg;
        public ImageView image;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            this.textBg = view.findViewById(R.id.tvBannerItemBg);
            this.image = view.findViewById(R.id.ivBannerItemImage);
        }
    }
}
