/*
 * Binds a list of MainIconBean entries into one section of a vlayout DelegateAdapter, arranged by
 * whatever LayoutHelper the caller passes in. Each cell shows the bean's icon, loaded through
 * ImageLoader with HomeIconImageConfigImpl, along with its name and its count in a NumView. A tap
 * on a cell hands that cell's bean to the listener stored by setOnRecyclerViewListener.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.HomeIconImageConfigImpl;
import com.calnozo.app.model.entity.MainIconBean;
import com.calnozo.app.widget.NumView;

import java.util.List;

/**
 * 首页的icon图标
 */

public class HomeGridLayoutAdapter extends DelegateAdapter.Adapter<HomeGridLayoutAdapter.GridLayoutHolder> {
  private Context context;
  private LayoutHelper layoutHelper;
  /**
   * Read on every bind and item count; the adapter keeps the caller's list object, so later
   * changes to it show only after the owner notifies the adapter.
   */
  private List<MainIconBean> iconBeanList;
  /**
   * The click handler reads this field at click time, not at bind time, so a listener set after
   * binding still receives taps.
   */
  private OnRecyclerViewListener onRecyclerViewListener;

  public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
    this.onRecyclerViewListener = onRecyclerViewListener;
  }

  public HomeGridLayoutAdapter(Context context, LayoutHelper layoutHelper,
      List<MainIconBean> iconBeanList) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.iconBeanList = iconBeanList;
  }

  /**
   * Gives vlayout the helper passed to the constructor, and that helper decides how the cells are
   * arranged.
   */
  @Override public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override
  public GridLayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.layout_home_grid, parent, false);
    return new GridLayoutHolder(view);
  }

  @Override public void onBindViewHolder(GridLayoutHolder holder, int position) {
    // position indexes straight into iconBeanList, so it runs from 0 to size-1 as reported by
    // getItemCount.
    MainIconBean iconBean = iconBeanList.get(position);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onRecyclerViewListener.toLookClick(iconBean);
      }
    });
    // The image is loaded through the holder view's own context rather than the context stored in
    // the adapter.
    ImageLoader.getInstance()
        .loadImage(holder.sdv_photo.getContext(),
            HomeIconImageConfigImpl.builder().url(iconBean.getIcon()).imageView(holder.sdv_photo).build());
    holder.tv_title.setText(iconBean.getName());
    holder.numView.setNum(iconBean.getNum());
  }

  @Override public int getItemCount() {
    // Returns 0 for an empty list and the size otherwise, which gives the same result as size()
    // alone.
    return iconBeanList.size() > 0 ? iconBeanList.size() : 0;
  }

  /**
   * Looks up the three child views once per inflated cell, so later binds do not search the view
   * tree again.
   */
  class GridLayoutHolder extends RecyclerView.ViewHolder {
    private ImageView sdv_photo;
    private TextView tv_title;
    private NumView numView;

    public GridLayoutHolder(View itemView) {
      super(itemView);
      sdv_photo= (ImageView) itemView.findViewById(R.id.sdv_photo);
      tv_title= (TextView) itemView.findViewById(R.id.tv_title);
      numView=(NumView)itemView.findViewById(R.id.num_view);
    }

    @Override protected void finalize() throws Throwable {
      super.finalize();
    }
  }

  public interface OnRecyclerViewListener {
    void toLookClick(MainIconBean iconBean);
  }
}
