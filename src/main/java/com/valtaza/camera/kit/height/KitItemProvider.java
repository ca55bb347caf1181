/*
 * One item provider serves nine kinds of list rows, chosen by the viewType given to its
 * constructor. getLayoutId and convert both switch on that viewType, so each case number pairs a
 * layout with the class that convert casts the row data to. Values 0 to 7 have their own branches,
 * and any other value falls to the default branch, which expects a SelectMediaEntity. Several
 * branches style a row by its adapter position, so the first rows can look different from the
 * rest.
 */
package com.valtaza.camera.kit.height;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.D_2;
import com.blankj.utilcode.util.G_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.utils.ResUtil;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public final class KitItemProvider extends BaseItemProvider {
    /**
     * Set once in the constructor; getLayoutId and convert both read it, so a provider always
     * inflates and binds the same kind of row.
     */
    public final int viewType;

    public KitItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        // Returns 1 for every instance, whatever its viewType.
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Any value outside 0 to 7, negatives included, gets the last layout, which matches the
        // default branch of convert.
        switch (viewType) {
            case 0:
                return 2131494495;
            case 1:
                return 2131494496;
            case 2:
                return 2131494500;
            case 3:
                return 2131494501;
            case 4:
                return 2131494499;
            case 5:
                return 2131494504;
            case 6:
                return 2131494505;
            case 7:
                return 2131494510;
            default:
                return 2131494511;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object data) {
        switch (viewType) {
            case 0:
                TextImageItem textImageItem = (TextImageItem) data;
                // The position is read once and used twice: to choose how many steps to list and
                // to show the extra view only on the first row.
                int position = holder.getAdapterPosition();
                holder.setText(2131297940, textImageItem.textRes);
                holder.setImageResource(2131296780, textImageItem.iconRes);

                TextView tv = holder.getView(2131297939);
                // The first row lists two steps and every later row three. For example, position 0
                // gives steps 1 and 2, and position 4 gives steps 1, 2 and 3.
                int size = position == 0 ? 2 : 3;
                // Builds the numbered step list into the description view
                G_2 builder = new G_2();
                builder.s = new D_2();
                builder.b = "";
                builder.u = -1;
                builder.c();
                builder.a = tv;
                // Each step appends its number and suffix, such as "1、", then a shared lead
                // string, a step string, ", " and a second step string. The two-step list reuses
                // the strings of steps 2 and 3 of the three-step list.
                for (int i = 0; i < size; i++) {
                    builder.a((i + 1) + "、");
                    builder.a(ResUtil.getStr(2131755094));
                    if (size == 2) {
                        if (i == 0) {
                            builder.a(ResUtil.getStr(2131755093));
                        } else {
                            builder.a(ResUtil.getStr(2131755115));
                        }
                    } else {
                        if (i == 0) {
                            builder.a(ResUtil.getStr(2131755102));
                        } else if (i == 1) {
                            builder.a(ResUtil.getStr(2131755093));
                        } else {
                            builder.a(ResUtil.getStr(2131755115));
                        }
                    }
                    builder.d = Color.parseColor("#FF0000");
                    builder.a(", ");
                    if (size == 2) {
                        if (i == 0) {
                            builder.a(ResUtil.getStr(2131755114));
                        } else {
                            builder.a(ResUtil.getStr(2131755092));
                        }
                    } else {
                        if (i == 0) {
                            builder.a(ResUtil.getStr(2131755096));
                        } else if (i == 1) {
                            builder.a(ResUtil.getStr(2131755114));
                        } else {
                            builder.a(ResUtil.getStr(2131755092));
                        }
                    }
                    builder.b();
                    builder.u = 1;
                    builder.q = 2131231192;
                    // A blank line goes between steps but not after the last one, so the text ends
                    // on the final step.
                    if (i != size - 1) {
                        builder.a("\n\n");
                    }
                }
                builder.b();
                D_2 text = builder.s;
                TextView target = builder.a;
                // The text is set only when a target view was given to the builder; here it is
                // always tv, which was assigned before the loop.
                if (target != null) {
                    target.setText(text);
                }
                builder.t = true;

                holder.getView(2131299465).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                break;
            case 1:
                AltimeterRetItem pocketRetItem = (AltimeterRetItem) data;
                holder.setText(2131297916, pocketRetItem.name);
                holder.setText(2131297941, pocketRetItem.value);
                break;
            case 2:
                GuessOption option = (GuessOption) data;
                TextView tvOpt = holder.getView(2131297919);
                tvOpt.setText(option.content);
                // An option is hidden once it is selected and shown again when it is not.
                tvOpt.setVisibility(option.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case 3:
                GuessSelOption selOption = (GuessSelOption) data;
                TextView optCont = holder.getView(2131297919);
                // A missing option shows empty text, so a reused row does not keep the text of the
                // row it showed before.
                optCont.setText(selOption.option != null ? selOption.option.content : "");
                break;
            case 4:
                StkTagBean stkTagBean = (StkTagBean) data;
                int pos = holder.getAdapterPosition();
                // Rows 0 and 1 each get their own background colour and icon, and row 2 and every
                // later row share the third style.
                if (pos == 0) {
                    holder.setBackgroundColor(2131297496, Color.parseColor("#FEF3DE"));
                    holder.setImageResource(2131296725, 2131231410);
                } else if (pos == 1) {
                    holder.setBackgroundColor(2131297496, Color.parseColor("#ECE2FE"));
                    holder.setImageResource(2131296725, 2131231406);
                } else {
                    holder.setBackgroundColor(2131297496, Color.parseColor("#FFD8D8"));
                    holder.setImageResource(2131296725, 2131231403);
                }
                holder.setText(2131297888, stkTagBean.getName());
                break;
            case 5:
                StkResourceBean item5 = (StkResourceBean) data;
                RoundImageView riv5 = holder.getView(2131296740);
                // TextUtils.isEmpty is true for null as well as "", so a missing or empty
                // thumbnail falls back to the read URL. thumbnail(0.1f) first shows the image at a
                // tenth of its size.
                String url5 = TextUtils.isEmpty(item5.getThumbnail_url()) ? item5.getRead_url() : item5.getThumbnail_url();
                Glide.with(context)
                        .load(url5)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .into(riv5);
                int position5 = holder.getAdapterPosition();
                // Rows 0 to 2 show an image badge and hide the number text. From row 3 on, the
                // badge is hidden and the number is position + 1, so position 3 shows "4".
                // setGone(id, true) hides the view.
                if (position5 == 0) {
                    holder.setImageResource(2131296739, 2131231432);
                    holder.setGone(2131296739, false);
                    holder.setGone(2131297906, true);
                } else if (position5 == 1) {
                    holder.setImageResource(2131296739, 2131231433);
                    holder.setGone(2131296739, false);
                    holder.setGone(2131297906, true);
                } else if (position5 == 2) {
                    holder.setImageResource(2131296739, 2131231434);
                    holder.setGone(2131296739, false);
                    holder.setGone(2131297906, true);
                } else {
                    holder.setText(2131297906, (position5 + 1) + "");
                    holder.setGone(2131296739, true);
                    holder.setGone(2131297906, false);
                }
                holder.setText(2131297907, item5.getName());
                holder.setText(2131297905, item5.getDesc());
                break;
            case 6:
                StkResourceBean item6 = (StkResourceBean) data;
                RoundImageView riv6 = holder.getView(2131296743);
                // Uses the same thumbnail fallback and loading as case 5, but has no rank badge.
                String url6 = TextUtils.isEmpty(item6.getThumbnail_url()) ? item6.getRead_url() : item6.getThumbnail_url();
                Glide.with(context)
                        .load(url6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .into(riv6);
                holder.setText(2131297914, item6.getName());
                holder.setText(2131297913, item6.getDesc());
                break;
            case 7:
                StkResourceBean item7 = (StkResourceBean) data;
                RoundImageView riv7 = holder.getView(2131296764);
                String url7 = TextUtils.isEmpty(item7.getThumbnail_url()) ? item7.getRead_url() : item7.getThumbnail_url();
                Glide.with(context)
                        .load(url7)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .into(riv7);
                holder.setText(2131297931, item7.getName());
                holder.setText(2131297930, item7.getDesc());
                break;
            default:
                SelectMediaEntity entity = (SelectMediaEntity) data;
                RoundImageView roundImageView = holder.getView(2131296766);
                Glide.with(getContext()).load(entity.getPath()).into(roundImageView);
                // The entity's checked flag drives the selected state of this view, so the mark
                // follows the data each time the row is bound.
                holder.getView(2131296767).setSelected(entity.isChecked());
                break;
        }
    }
}
