/*
 * Grid adapter for a photo picker: each cell is a square a third of the screen wide showing one
 * image path, with a tick icon that toggles that path in the shared
 * SelectPicMainActivity.mSelectedImage list. A first entry of "camera" is drawn as a camera tile
 * whose image tap goes to chooseImage. Picks are capped at maxCount, and a pick or removal calls
 * calculatePicCount with 1 or 0. Cells are recycled through a ViewHolder kept in the view's tag,
 * so getView sets the image, tick and overlay anew on each call.
 */
package com.calnozo.app.ui.imageloader.imageloader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.utils.DensityUtils;
import com.calnozo.app.utils.ImageUtil;

import java.util.List;

public class MyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Image paths in display order; a first entry of "camera" is shown as the camera tile.
     */
    private List<String> mDatas;
    private int itemLayoutId;
    /**
     * Largest size the shared selection may reach; further picks are refused with a toast.
     */
    private int maxCount;

    public MyAdapter(Context context, List<String> mDatas, int itemLayoutId, int maxCount) {
        this.maxCount = maxCount;
        this.context = context;
        this.mDatas = mDatas;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public String getItem(int position) {
        return mDatas.get(position);
    }
    @Override
    public long getItemId(int position) {

        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when no recycled view is passed in; otherwise its holder comes
        // back from the tag.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with false gives the view layout params from the grid without
            // adding it to the grid.
            convertView = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);


            holder.imageIv = (ImageView) convertView.findViewById(R.id.id_item_image);
            holder.selectIv = (ImageView) convertView.findViewById(R.id.id_item_select);
            holder.view = convertView.findViewById(R.id.view);
            holder.rootView = convertView.findViewById(R.id.root_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        // Width and height are both a third of the screen width, e.g. 1080 px gives a 360 px
        // square.
        layoutParams.width = DensityUtils.getScreenWidth(context) / 3;
        layoutParams.height = DensityUtils.getScreenWidth(context) / 3;
        holder.rootView.setLayoutParams(layoutParams);
        // The camera tile appears only at position 0; a "camera" entry anywhere else is loaded as
        // an image path.
        final String item = getItem(position);
        //设置显示的图片
        if (position == 0&&"camera".equals(item)){
            //为了显示第一个Item永远为拍照功能，写死了第一个Item
            //第一个Item显示的图片
            ImageLoader.getInstance().loadImage(context, DefaultImageConfigImpl.builder()
                    .url(ImageUtil.resIdToUrl(context,R.drawable.camera_tack_pic))
                    .imageView(holder.imageIv)
                    .build());
            holder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //弹出选择框，拍照，我的收藏
                    chooseImage(position);
                }
            });
            // The camera tile shows neither the tick nor the overlay.
            holder.selectIv.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        }else {
            //其余Item显示的图片
            //可以替换成你自己的图片加载框架
            ImageLoader.getInstance().loadImage(context,DefaultImageConfigImpl.builder()
                    .url(item)
                    .imageView(holder.imageIv)
                    .build());

            //一开始设置成灰色，默认未选中
            holder.selectIv.setImageResource(R.drawable.picture_unselected_copy);
            //显示“√”图标
            holder.selectIv.setVisibility(View.VISIBLE);
            //去掉白色背景
            holder.view.setVisibility(View.GONE);
            //点击“√”图标，选择/取消选择
            final ViewHolder finalHolder = holder;
            // The listener captures this bind's item and holder; when the cell is recycled, the
            // next bind sets a new listener.
            holder.selectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果已经选择，则取消选择
                    if (SelectPicMainActivity.mSelectedImage.contains(item)) {
                        // Removing the path greys the tick, hides the overlay and reports a
                        // decrease.
                        SelectPicMainActivity.mSelectedImage.remove(item);
                        //灰色√
                        finalHolder.selectIv.setImageResource(R.drawable.picture_unselected_copy);
                        //去掉白色背景
                        finalHolder.view.setVisibility(View.GONE);
                        calculatePicCount(0);
                    }
                    //如果未选择，则选择
                    else {
                        // When the selection already holds maxCount paths the pick is refused and
                        // nothing changes, e.g. with maxCount 9 and 9 chosen a tenth tap only
                        // shows the toast.
                        if (SelectPicMainActivity.mSelectedImage.size() == maxCount ) {
                            Toast.makeText(context,"最多只能选择"+maxCount+"张！",Toast.LENGTH_SHORT).show();
                        } else {
                            SelectPicMainActivity.mSelectedImage.add(item);
                            //绿色√
                            finalHolder.selectIv.setImageResource(R.drawable.pictures_selected_copy);
                            //添加白色背景
                            finalHolder.view.setVisibility(View.VISIBLE);
                            calculatePicCount(1);
                        }
                    }
                }
            });
            // Replaces any camera-tile listener left on a recycled view, so tapping a photo's
            // image does nothing.
            holder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            //如果已经选择了该图片，则显示绿色√图标
            if (SelectPicMainActivity.mSelectedImage.contains(item)) {
                // A recycled cell always starts unselected above, so paths already chosen get the
                // selected tick and overlay back here.
                holder.selectIv.setImageResource(R.drawable.pictures_selected_copy);
                holder.view.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    //设置当前已经选择的图片
    public void calculatePicCount(int type){
        // type：0 减，1 加
    }

    //弹出选择拍照，或者我的收藏
    public void chooseImage(final int position) {

    }

    /**
     * Caches the cell's four child views so a recycled cell needs no findViewById calls.
     */
    class ViewHolder {
        ImageView imageIv;
        ImageView selectIv;
        View view;
        View rootView;
    }

}
