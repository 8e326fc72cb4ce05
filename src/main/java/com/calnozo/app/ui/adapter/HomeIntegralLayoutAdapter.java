/*
 * Binds one row per HomeContent into a vlayout section. Each row has a fixed title bar, a banner
 * image loaded from the content's Banner ad_code, and a horizontal RecyclerView of its Goods
 * backed by IntegralHorizontalAdapter. Taps on the title, the banner and a goods item go to the
 * three methods of OnRecyclerViewListener. Each call is guarded by a null check, so with no
 * listener set, taps do nothing.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.Banner;
import com.calnozo.app.model.entity.Goods;
import com.calnozo.app.model.entity.HomeContent;

import java.util.List;

@Deprecated
/**
 * 首页积分商城栏
 */

public class HomeIntegralLayoutAdapter extends DelegateAdapter.Adapter<HomeIntegralLayoutAdapter.LayoutHolder> {
  private Context context;
  private LayoutHelper layoutHelper;
  private List<HomeContent> list;
  private OnRecyclerViewListener onRecyclerViewListener;

  public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
    this.onRecyclerViewListener = onRecyclerViewListener;
  }

  public HomeIntegralLayoutAdapter(Context context, LayoutHelper layoutHelper,
      List<HomeContent> list) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.list = list;
  }

  @Override public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }

  @Override public LayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.layout_home_content, parent, false);
    return new LayoutHolder(view);
  }

  /**
   * The title text and its click handler are the same for every row; only the banner and the goods
   * vary with position.
   */
  @Override public void onBindViewHolder(LayoutHolder holder, int position) {
    holder.titleTv.setText("积分商城");
    holder.titleLayout.setOnClickListener(view -> {
      if (onRecyclerViewListener!=null) {
        onRecyclerViewListener.onMoreClick();
      }
    });
    // position indexes list directly, and getItemCount reports list.size(), so the index stays in
    // range.
    HomeContent homeContent = list.get(position);
    // Loads with the adapter's stored context, using the Banner's ad_code as the image URL.
    ImageLoader.getInstance().loadImage(context, DefaultImageConfigImpl.builder()
        .url(homeContent.getBanner().getAd_code())
        .imageView(holder.imageView)
        .build());
    holder.imageView.setOnClickListener(view -> {
      if (onRecyclerViewListener!=null) {
        onRecyclerViewListener.onBannerClick(homeContent.getBanner());
      }
    });
    // A new inner adapter and layout manager are built on every bind, so a recycled row has the
    // previous row's goods replaced.
    IntegralHorizontalAdapter adapter = new IntegralHorizontalAdapter(homeContent.getGoods());
    // adapter1 and position1 refer to the inner list, so the Goods passed on comes from this row's
    // own goods.
    adapter.setOnItemClickListener((adapter1, view, position1) -> {
      if (onRecyclerViewListener!=null) {
        onRecyclerViewListener.onItemClick(adapter1.getItem(position1));
      }
    });
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    holder.mRecyclerView.setLayoutManager(linearLayoutManager);
    // Turns off the overscroll glow and stops the nested list from taking focus in touch mode.
    holder.mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    holder.mRecyclerView.setFocusableInTouchMode(false);
    holder.mRecyclerView.setAdapter(adapter);
  }

  @Override public int getItemCount() {
    return list.size();
  }

  /**
   * Fields are package-visible and looked up once per inflated row.
   */
  static class LayoutHolder extends RecyclerView.ViewHolder {
    RelativeLayout titleLayout;
    TextView titleTv;
    ImageView imageView;
    RecyclerView mRecyclerView;

    public LayoutHolder(View itemView) {
      super(itemView);
      titleLayout = (RelativeLayout) itemView.findViewById(R.id.titleLayout);
      titleTv = (TextView) itemView.findViewById(R.id.titleTv);
      imageView = (ImageView) itemView.findViewById(R.id.imageView);
      mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
    }

    @Override protected void finalize() throws Throwable {
      super.finalize();
    }
  }

  public interface OnRecyclerViewListener {
    void onBannerClick(Banner banner);

    void onItemClick(Goods goods);

    void onMoreClick();
  }
}
