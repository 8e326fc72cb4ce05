/*
 * Supplies one title row to a vlayout DelegateAdapter, showing the string given at construction,
 * and reports taps to an optional OnRecyclerViewListener. When the caller's LayoutHelper is a
 * StickyLayoutHelper, the row is set to stick at the start edge.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.calnozo.app.R;

/**
 * 首页标题
 */

public class HomeTitleLayoutAdapter extends DelegateAdapter.Adapter<HomeTitleLayoutAdapter.TitleLayoutHolder> {
  private Context context;
  private LayoutHelper layoutHelper;
  private String title;
  private OnRecyclerViewListener onRecyclerViewListener;

  public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
    this.onRecyclerViewListener = onRecyclerViewListener;
  }

  public HomeTitleLayoutAdapter(Context context, LayoutHelper layoutHelper, String title) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.title = title;
  }

  @Override public LayoutHelper onCreateLayoutHelper() {
    // Only a StickyLayoutHelper gets setStickyStart(true); any other helper is returned unchanged,
    // and the row then scrolls normally.
    if (layoutHelper instanceof StickyLayoutHelper) {
      ((StickyLayoutHelper) layoutHelper).setStickyStart(true);
    }
    return layoutHelper;
  }

  @Override public TitleLayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.layout_home_title, parent, false);
    return new TitleLayoutHolder(view);
  }

  @Override public void onBindViewHolder(TitleLayoutHolder holder, int position) {
    // The title stays fixed for the adapter's whole life, since nothing here changes it after
    // construction.
    holder.titleTv.setText(title);
    holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The listener is checked at click time, so one set after binding still receives taps,
            // and with no listener the tap is ignored.
            if (onRecyclerViewListener!=null) {
              onRecyclerViewListener.onClick();
            }
          }
        });
  }

  @Override public int getItemCount() {
    // Always a single row, whatever the title.
    return 1;
  }

  static class TitleLayoutHolder extends RecyclerView.ViewHolder {
    private TextView titleTv;

    public TitleLayoutHolder(View itemView) {
      super(itemView);
      titleTv = (TextView) itemView.findViewById(R.id.titleTv);
    }

    @Override protected void finalize() throws Throwable {
      super.finalize();
    }
  }

  public interface OnRecyclerViewListener {
    void onClick();
  }
}
