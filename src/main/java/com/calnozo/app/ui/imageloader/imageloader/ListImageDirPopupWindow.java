/*
 * Pops up a focusable list of image folders and reports the tapped one to a listener. The
 * constructor puts an inner adapter over the caller's list and links a row tap to the listener's
 * selected call, passing the folder at that index and the index itself. Each row keeps its views
 * in a ViewHolder stored in the view's tag and loads the folder's cover path through ImageLoader.
 */
package com.calnozo.app.ui.imageloader.imageloader;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.ui.imageloader.bean.ImageFloder;

import java.util.List;

/**
 * 选择图片文件夹的弹出框：每行显示封面、文件夹名和图片张数，第 0 行是“全部照片”
 */
public class ListImageDirPopupWindow extends PopupWindow {

    /**
     * The caller's list, not a copy. The adapter and the click handler both index into it, so a
     * row position is also an index into this list.
     */
    private List<ImageFloder> mDatas;
    private OnImageDirSelected mImageDirSelected;

    /**
     * contentView is the inflated list_dir layout; its ListView id_list_dir shows the folders.
     */
    public ListImageDirPopupWindow(int width, int height, List<ImageFloder> datas, View contentView) {
        // The last argument makes the window focusable, so while it is shown it takes key and
        // touch input away from the screen below.
        super(contentView, width, height, true);
        this.mDatas = datas;
        // A background is needed for a touch outside the list to close the window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);

        ListView listView = (ListView) contentView.findViewById(R.id.id_list_dir);
        listView.setAdapter(new DirAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap does nothing. The field is read at tap time, so the
                // listener can be set after construction.
                if (mImageDirSelected != null) {
                    mImageDirSelected.selected(mDatas.get(position), position);
                }
            }
        });
    }

    public void setOnImageDirSelected(OnImageDirSelected mImageDirSelected) {
        this.mImageDirSelected = mImageDirSelected;
    }

    /**
     * 选择文件夹的回调；position 0 是“全部照片”
     */
    public interface OnImageDirSelected {
        void selected(ImageFloder floder, int position);
    }

    private class DirAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows the list's size each time it is asked.
            return mDatas.size();
        }

        @Override
        public ImageFloder getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // A row's id is just its position; rows have no other stable id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated and its views looked up only when no recycled view is offered. A
            // recycled row brings its holder back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dir_item, parent, false);
                holder.imageIv = (ImageView) convertView.findViewById(R.id.id_dir_item_image);
                holder.nameTv = (TextView) convertView.findViewById(R.id.id_dir_item_name);
                holder.countTv = (TextView) convertView.findViewById(R.id.id_dir_item_count);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImageFloder item = getItem(position);
            // This runs on every bind, recycled or not, so a reused row's image view is given the
            // new folder's cover.
            ImageLoader.getInstance().loadImage(parent.getContext(), DefaultImageConfigImpl.builder()
                    .url(item.getFirstImagePath())
                    .imageView(holder.imageIv)
                    .build());
            // The "all photos" entry at position 0 has no folder name.
            holder.nameTv.setText(position == 0 ? "全部照片" : item.getName());
            // The count gets the 张 suffix; for example, 12 shows as 12张.
            holder.countTv.setText(item.getCount() + "张");
            return convertView;
        }
    }

    private static class ViewHolder {
        ImageView imageIv;
        TextView nameTv;
        TextView countTv;
    }
}
