/*
 * Binds a list of image path strings to grid cells for picking photos, with an optional camera
 * tile. getView reuses cells through a ViewHolder stored in each view's tag, sizes each cell, and
 * loads its image through ImageLoader. It also wires a select toggle that adds or removes the path
 * in SelectPicMainActivity's static mSelectedImage list, refusing additions once maxCount entries
 * are held. chooseImage and calculatePicCount are empty hooks: the adapter calls them on camera
 * taps and on each select or deselect, and the activity overrides them in an anonymous subclass.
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

public class MyAllPicAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the "camera" entry the activity inserts into its own list is the one
     * this adapter reads.
     */
    private List<String> mDatas;
    private int itemLayoutId;
    /**
     * Cap on selections, checked against the size of the shared static list, so paths chosen
     * through any adapter count toward it.
     */
    private int maxCount;

    public MyAllPicAdapter(Context context, List<String> mDatas, int itemLayoutId, int maxCount)
    {
        this.maxCount = maxCount;
        this.context = context;
        this.mDatas = mDatas;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount()
    {
        return mDatas.size();
    }

    @Override
    public String getItem(int position)
    {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null)
        {
            holder = new ViewHolder();
            // Passing parent with false uses the grid's layout params without attaching the view;
            // the grid attaches the returned view itself.
            convertView = LayoutInflater.from(context).inflate(
                    itemLayoutId, parent, false);
            holder.imageIv = (ImageView) convertView
                    .findViewById(R.id.id_item_image);
            holder.selectIv = (ImageView) convertView
                    .findViewById(R.id.id_item_select);
            holder.view = convertView.findViewById(R.id.view);
            holder.rootView = convertView.findViewById(R.id.root_view);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each cell is made square at one third of the screen width, for example 1080 px wide
        // gives 360 x 360. This is reapplied on every call because views are reused.
        ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context) / 3;
        layoutParams.height = DensityUtils.getScreenWidth(context) / 3;
        holder.rootView.setLayoutParams(layoutParams);

        final String item = getItem(position);
        // The camera tile appears only when the entry at position 0 is the string "camera"; a real
        // photo path at position 0 renders as a normal photo.
        if(position==0&&"camera".equals(item)){
            ImageLoader.getInstance().loadImage(context, DefaultImageConfigImpl
                    .builder()
                    .url(ImageUtil.resIdToUrl(context,R.drawable.camera_tack_pic))
                    .imageView(holder.imageIv)
                    .build());

            holder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    chooseImage(position);
                }
            });
            // A reused photo cell may still show its select icon and overlay, so both are hidden
            // for the camera tile.
            holder.selectIv.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        }else{
            // 重置状态
            ImageLoader.getInstance().loadImage(context, DefaultImageConfigImpl
                    .builder()
                    .url(item)
                    .imageView(holder.imageIv)
                    .build());

            // holder is assigned in both branches above, so it is not effectively final; this
            // final copy lets the listener capture it.
            final ViewHolder holderCopy = holder;
            // Resets the cell to unselected because a reused view may carry the previous
            // position's selected look; the check at the end of this branch reapplies the selected
            // state.
            holder.selectIv.setImageResource(R.drawable.picture_unselected_copy);
            holder.selectIv.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.GONE);
            holder.selectIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // 已经选择过该图片
                    if (SelectPicMainActivity.mSelectedImage.contains(item))
                    {
                        // Matching uses String equality, and remove drops the first equal path.
                        // The hook is then called with 0 to decrement the count.
                        SelectPicMainActivity.mSelectedImage.remove(item);
                        holderCopy.selectIv
                                .setImageResource(R.drawable.picture_unselected_copy);
                        holderCopy.view.setVisibility(View.GONE);
                        calculatePicCount(0);
                    } else{
                        // When the list is already full, for example 9 of 9 held, only a toast is
                        // shown; no path is added and the hook is not called.
                        if (SelectPicMainActivity.mSelectedImage.size() == maxCount)
                        {
                            Toast.makeText(context, "最多只能选择" + maxCount + "张！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        SelectPicMainActivity.mSelectedImage.add(item);
                        holderCopy.selectIv
                                .setImageResource(R.drawable.pictures_selected_copy);
                        holderCopy.view.setVisibility(View.VISIBLE);
                        calculatePicCount(1);
                    }
                }
            });

            // The empty listener replaces any camera listener a reused cell still carries, so
            // tapping a photo does not open the camera.
            holder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                }
            });


            if (SelectPicMainActivity.mSelectedImage.contains(item))
            {
                holder.selectIv
                        .setImageResource(R.drawable.pictures_selected_copy);
                holder.view.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Holds the four child views looked up once per inflate, so reused cells skip findViewById.
     */
    class ViewHolder
    {
        ImageView imageIv;
        ImageView selectIv;
        View view;
        View rootView;
    }

    /**
     * 选择照相
     * @param position
     */
    public void chooseImage(int position){

    }

    /**
     * 计算照片总数
     */
    public void calculatePicCount(int type){

    }
}
