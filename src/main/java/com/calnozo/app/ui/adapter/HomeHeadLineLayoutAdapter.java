/*
 * Renders a single-row headline section for a vlayout DelegateAdapter: one pinned story in its own
 * text view, plus a MarqueeView that cycles through the rest. Each bind copies the list and pulls
 * out the items whose is_top is 1. The last of those becomes topBean, and marqueeViews is rebuilt
 * from the items that remain. Tapping anywhere on the body opens HeadLineListActivity.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.model.entity.HeadLineBean;
import com.calnozo.app.ui.HeadLineListActivity;
import com.calnozo.app.view.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页头条的广告栏
 */
public class HomeHeadLineLayoutAdapter extends DelegateAdapter.Adapter<HomeHeadLineLayoutAdapter.HeadLineLayoutHolder> {
  private Context context;
  private LayoutHelper layoutHelper;
  private List<HeadLineBean> headLineList;

  /**
   * Holds one inflated marquee_item_view per marquee page, and this same list object is what gets
   * passed to MarqueeView.setViews.
   */
  private List<View> marqueeViews=new ArrayList<>();
  /**
   * Set anew by each bind from the is_top item of the current list, or null when it has none.
   */
  private HeadLineBean topBean;//置顶新闻

  private OnRecyclerViewListener onRecyclerViewListener;

  public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
    this.onRecyclerViewListener = onRecyclerViewListener;
  }

  /**
   * headLineList is kept as given; setHeadLine leaves it unchanged.
   */
  public HomeHeadLineLayoutAdapter(Context context, LayoutHelper layoutHelper,
                                   List<HeadLineBean> headLineList) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.headLineList = headLineList;

  }

  @Override public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override public HeadLineLayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.layout_home_head_line, parent, false);
    return new HeadLineLayoutHolder(view);
  }

  /**
   * Ignores position because getItemCount is always 1; the whole headline block is rebuilt from
   * headLineList on each bind.
   */
  @Override public void onBindViewHolder(HeadLineLayoutHolder holder, int position) {
    setHeadLine(holder, headLineList);
  }

  @Override public int getItemCount() {
    // The section is always one row, even with an empty list; in that case setHeadLine returns
    // early and leaves the holder's views untouched.
    return 1;
  }

  private void setHeadLine(HeadLineLayoutHolder holder, List<HeadLineBean> headLines) {
    // Null or empty data returns before the click listener, topBean or the marquee pages are
    // touched.
    if (headLines==null||headLines.isEmpty()) return;
    // Works on a copy, so the caller's list keeps its is_top items for the next bind.
    headLines=new ArrayList<>(headLines);
    //设置整个头条View的点击
    holder.body_ll.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        context.startActivity(new Intent(context, HeadLineListActivity.class));
      }
    });
    topBean=null;
    // Removing at i and stepping i back means the item that shifts into slot i is still checked.
    // With several pinned items, all of them are removed but only the last one found stays in
    // topBean. Example: [A(top), B, C(top), D] leaves topBean C and the list [B, D].
    for (int i = 0; i < headLines.size(); i++) {
      if (headLines.get(i).getIs_top()==1) {
        topBean=headLines.get(i);
        headLines.remove(i);//为避免重复显示,在数据源中将置顶新闻删除
        i--;
      }
    }
    //每次需要手动清空集合，以免重复显示数据
    marqueeViews.clear();
    //添加置顶新闻到布局中
    if (topBean!=null) {
      holder.mTop_news_tv.setVisibility(View.VISIBLE);
      holder.mTop_news_tv.setText(topBean.getTitle());
      //如果bannerBeanList.size()为0说明只有置顶新闻，那么就需要将marqueeView隐藏
      if (headLines.size()==0) {
        holder.marqueeView.setVisibility(View.GONE);
      } else {
        holder.marqueeView.setVisibility(View.VISIBLE);
      }

    } else {//如果没有置顶新闻就隐藏置顶新闻栏
      holder.marqueeView.setVisibility(View.VISIBLE);
      holder.mTop_news_tv.setVisibility(View.GONE);
    }
    //添加更多新闻到布局中,每两条新闻显示在一个LinearLayout布局中
    for (int i = 0; i < headLines.size(); i+=(topBean!=null ? 1 : 2)) {
      LinearLayout moreView=(LinearLayout)LayoutInflater.from(context).inflate(R.layout.marquee_item_view, null);
      TextView tv1=(TextView)moreView.findViewById(R.id.tv1);
      TextView tv2=(TextView)moreView.findViewById(R.id.tv2);
      tv1.setText(headLines.get(i).getTitle());
      if (topBean!=null) {//如果已经置顶了，那么将每个子条目中的第二条新闻隐藏
        tv2.setVisibility(View.GONE);
      } else {//如果没有置顶，那么正常显示
        // The second line is filled only when an item exists at i+1, so an odd count leaves the
        // last page with a single title.
        if (headLines.size() > i + 1) {
          tv2.setText(headLines.get(i+1).getTitle());
        } else {
          tv2.setVisibility(View.GONE);
        }
      }
      marqueeViews.add(moreView);
      holder.marqueeView.setViews(marqueeViews);
    }
  }

  /**
   * Static holder that caches the clickable body, the marquee and the pinned-story text view.
   */
  static class HeadLineLayoutHolder extends RecyclerView.ViewHolder {
    private LinearLayout body_ll;
    private MarqueeView marqueeView;
    private TextView mTop_news_tv;

    public HeadLineLayoutHolder(View itemView) {
      super(itemView);
      body_ll=(LinearLayout)itemView.findViewById(R.id.body_ll);
      marqueeView=(MarqueeView)itemView.findViewById(R.id.marqueeView);
      mTop_news_tv=(TextView)itemView.findViewById(R.id.tv_top_news);

    }

    @Override protected void finalize() throws Throwable {
      super.finalize();
    }
  }

  public interface OnRecyclerViewListener {
    void onHeadLineClick(HeadLineBean headLine);
  }
}
