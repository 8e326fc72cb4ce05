/*
 * Shows the detail page of one points draw, picked by the int extra under KEY_ID, and lets the
 * user buy tickets for it. initData(Bundle) creates the models, the participant list adapter and a
 * header view bound through ViewHolder. It then starts two requests: requestData renders the
 * header through initData(DrawDetail), and requestMemberData(true) fills the first page of
 * participants. Tapping join_view fetches purchase info and opens JoinDrawDialog; a positive count
 * goes to buyIssueTicket, whose success reloads both the detail and the first member page. Every
 * request shares the one progress dialog and is composed with RxLifecycleUtils.bindDestroyEvent.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.app.JoinDrawDialogCallBack;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.BuyIssueTicketModel;
import com.calnozo.app.model.DrawBuyInfoModel;
import com.calnozo.app.model.DrawDetailModel;
import com.calnozo.app.model.JoinDrawMemberListModel;
import com.calnozo.app.model.entity.BuyIssueTicketResponse;
import com.calnozo.app.model.entity.DrawBuyInfo;
import com.calnozo.app.model.entity.DrawDetail;
import com.calnozo.app.model.entity.JoinDrawMember;
import com.calnozo.app.ui.adapter.BannerAdapter;
import com.calnozo.app.ui.adapter.JoinDrawMemberListAdapter;
import com.calnozo.app.utils.DensityUtils;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.EmptyView;
import com.calnozo.app.widget.JoinDrawDialog;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralDrawDetailActivity extends BaseActivity {
    /**
     * Holds the views of the header layout, which is inflated separately and added to the adapter,
     * so its fields are bound on their own with ButterKnife.bind(this, view).
     */
    static class ViewHolder {
        @BindView(R.id.mAutoScrollViewPager)
        AutoScrollViewPager mAutoScrollViewPager;
        @BindView(R.id.llPoint)
        LinearLayout llPoint;
        @BindView(R.id.name_view)
        TextView nameView;
        @BindView(R.id.draw_number_view)
        TextView drawNumberView;
        @BindView(R.id.win_number_view)
        TextView winNumberView;
        @BindView(R.id.winner_face_view)
        ImageView winnerFaceView;
        @BindView(R.id.winner_name_view)
        TextView winnerNameView;
        @BindView(R.id.win_number_parent_view)
        LinearLayout winNumberParentView;
        @BindView(R.id.open_fail_reason_view)
        TextView openFailReasonView;
        @BindView(R.id.open_fail_view)
        LinearLayout openFailView;
        @BindView(R.id.win_icon_View)
        ImageView winIconView;
        @BindView(R.id.opened_view)
        LinearLayout openedView;
        @BindView(R.id.draw_number_view2)
        TextView drawNumberView2;
        @BindView(R.id.progress_number_view)
        TextView progressNumberView;
        /**
         * The filled part of the progress bar; its layout params are cast to
         * LinearLayout.LayoutParams, so its parent must be a LinearLayout.
         */
        @BindView(R.id.progress_ratio_view)
        View progressRatioView;
        @BindView(R.id.progress_hint_view)
        TextView progressHintView;
        @BindView(R.id.drawing_view)
        LinearLayout drawingView;
        @BindView(R.id.lottery_number_view)
        LinearLayout lotteryNumberView;
        @BindView(R.id.my_lottery_view)
        LinearLayout myLotteryView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Created in initData(Bundle) before any request starts, so initData(DrawDetail) can always
     * reach the header views.
     */
    private ViewHolder viewHolder;
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.join_view)
    TextView joinView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Callers put the draw id under this key; if it is missing, id becomes -1 and is still sent to
     * every request.
     */
    public static final String KEY_ID = "ID";
    private DrawDetailModel drawDetailModel;
    private BuyIssueTicketModel buyIssueTicketModel;
    private JoinDrawMemberListModel joinDrawMemberListModel;
    private JoinDrawMemberListAdapter mAdapter;
    private DrawBuyInfoModel drawBuyInfoModel;
    /**
     * Latest detail from requestData, replaced on each reload, for example after a purchase.
     */
    private DrawDetail drawDetail;
    private DrawBuyInfo drawBuyInfo;
    /**
     * The same list instance is given to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    private List<JoinDrawMember> list;
    private MyProgressDialog progressDialog;
    private int id;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_integral_draw_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // -1 is the fallback when no id extra was supplied.
        id = intent.getIntExtra(KEY_ID, -1);
        progressDialog = new MyProgressDialog(this);
        buyIssueTicketModel = new BuyIssueTicketModel();
        drawBuyInfoModel = new DrawBuyInfoModel();
        drawDetailModel = new DrawDetailModel();
        list = new ArrayList<>();
        joinDrawMemberListModel = new JoinDrawMemberListModel();
        // The adapter holds this list itself, so the later clear and addAll calls change what it
        // shows.
        mAdapter = new JoinDrawMemberListAdapter(list);
        // Scrolling to the end asks for another batch with refresh false, which appends to the
        // list instead of clearing it.
        mAdapter.setOnLoadMoreListener(() -> requestMemberData(false), mRecyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Inflated with the RecyclerView as parent but not attached, so layout params are resolved
        // while addHeaderView does the actual attaching.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_integral_draw_detail_head, mRecyclerView, false);
        viewHolder = new ViewHolder(view);
        mAdapter.addHeaderView(view);
        // The two requests run independently and each shows and dismisses the same progress
        // dialog.
        requestData();
        requestMemberData(true);
    }

    /**
     * Renders the whole header from one detail. It runs again after every purchase, so each part
     * it fills is reset first: dots and ticket views are removed and page listeners cleared, so
     * nothing piles up.
     */
    private void initData(DrawDetail drawDetail) {
        // The join button shows only while status is 1; every other status hides it.
        joinView.setVisibility(drawDetail.getStatus() == 1 ? View.VISIBLE : View.GONE);
        List<String> bannerBeanList = new ArrayList<>();
        // A null or empty image list leaves the banner empty and creates no dots.
        if (drawDetail.getGoods_image() != null && drawDetail.getGoods_image().size() > 0) {
            bannerBeanList.addAll(drawDetail.getGoods_image());
        }
        BannerAdapter adapter = new BannerAdapter(this, bannerBeanList);
        adapter.setOnViewListener(new BannerAdapter.OnViewListener() {
            @Override
            public void toLookPic(int position) {

            }
        });
        viewHolder.mAutoScrollViewPager.setAdapter(adapter);
        viewHolder.mAutoScrollViewPager.startAutoScroll();
        // Pages advance every 4000 ms.
        viewHolder.mAutoScrollViewPager.setInterval(4000);
        viewHolder.llPoint.removeAllViews();
        // One dot per banner image, 10dp square with a 10dp left margin; only the first starts
        // selected, matching page 0.
        for (int i = 0; i < bannerBeanList.size(); i++) {
            View pointView = new View(this);
            int width = DensityUtils.dp2px(this, 10.f);
            int height = DensityUtils.dp2px(this, 10.f);
            int leftMargin = DensityUtils.dp2px(this, 10.f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.leftMargin = leftMargin;
            pointView.setLayoutParams(layoutParams);
            pointView.setBackgroundResource(R.drawable.point2);
            pointView.setSelected(i == 0);
            viewHolder.llPoint.addView(pointView);
        }
        // Removes the listener added by an earlier render so reloads do not stack listeners.
        viewHolder.mAutoScrollViewPager.clearOnPageChangeListeners();
        viewHolder.mAutoScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects the dot whose index equals the page position; dots and pages both come
                // from bannerBeanList, so their counts match.
                for (int i = 0; i < viewHolder.llPoint.getChildCount(); i++) {
                    View view = viewHolder.llPoint.getChildAt(i);
                    view.setSelected(position == i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // A null or empty name is shown as an empty string.
        viewHolder.nameView.setText(TextUtils.isEmpty(drawDetail.getGoods_name()) ? "" : drawDetail.getGoods_name());
        // A null ticket list counts as zero tickets and hides the my-lottery section.
        int myLottery = drawDetail.getMy_ticket_sn() == null ? 0 : drawDetail.getMy_ticket_sn().size();
        if (myLottery > 0) {
            viewHolder.myLotteryView.setVisibility(View.VISIBLE);
            viewHolder.lotteryNumberView.removeAllViews();
            for (int i = 0; i < myLottery; i++) {
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.draw_number_view, viewHolder.lotteryNumberView, false);
                textView.setText(drawDetail.getMy_ticket_sn().get(i));
                // A ticket is highlighted only when it equals the winning ticket; with no winning
                // ticket, none is.
                if (!TextUtils.isEmpty(drawDetail.getWin_ticket()))
                    textView.setSelected(drawDetail.getWin_ticket().equals(drawDetail.getMy_ticket_sn().get(i)));
                else
                    textView.setSelected(false);
                viewHolder.lotteryNumberView.addView(textView);
            }
        } else {
            viewHolder.myLotteryView.setVisibility(View.GONE);
        }
        // Both sections are hidden first, so a status outside 1 to 4 shows neither.
        viewHolder.openedView.setVisibility(View.GONE);
        viewHolder.drawingView.setVisibility(View.GONE);
        switch (drawDetail.getStatus()) {
            case 1://待开奖
                viewHolder.drawingView.setVisibility(View.VISIBLE);
                viewHolder.drawNumberView2.setText(drawDetail.getIssue_sn());
                // Progress is the points already taken: total minus surplus.
                int totalNumber = drawDetail.getTotal_yfintergral();
                int remainNumber = drawDetail.getSurplus_yfintergral();
                int progress = (drawDetail.getTotal_yfintergral() - drawDetail.getSurplus_yfintergral());
                NumberFormat fmt = NumberFormat.getInstance();
                fmt.setMaximumFractionDigits(2);
                // Float division, for example total 200 and surplus 50 gives 150/200 = 0.75, shown
                // as 75%; with at most two fraction digits, 1 of 3 shows as 33.33%.
                String ratioTxt = fmt.format((progress / (float) totalNumber) * 100) + "%";
                viewHolder.progressNumberView.setText(ratioTxt);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.progressRatioView.getLayoutParams();
                // The fill view's weight is the same fraction, 0.75 in the example, so the bar's
                // filled share follows the percentage.
                layoutParams.weight = progress / (float) totalNumber;
                viewHolder.progressRatioView.setLayoutParams(layoutParams);

                // The hint string resource is filled with the total first and then the remaining
                // points.
                viewHolder.progressHintView.setText(String.format(getString(R.string.draw_progress_hint), totalNumber, remainNumber));
                break;
            // A full draw shows a complete bar (weight 1) and 0 points remaining instead of a
            // percentage.
            case 2://已满员，待开奖
                viewHolder.drawingView.setVisibility(View.VISIBLE);
                viewHolder.drawNumberView2.setText(drawDetail.getIssue_sn());
                viewHolder.progressNumberView.setText("待开奖");
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) viewHolder.progressRatioView.getLayoutParams();
                layoutParams2.weight = 1;
                viewHolder.progressRatioView.setLayoutParams(layoutParams2);

                viewHolder.progressHintView.setText(String.format(getString(R.string.draw_progress_hint), drawDetail.getTotal_yfintergral(), 0));
                break;
            // A finished draw shows the winning ticket and winner; the win icon appears only when
            // isIs_winner is true for this user.
            case 3://开奖
                viewHolder.openedView.setVisibility(View.VISIBLE);
                viewHolder.winNumberParentView.setVisibility(View.VISIBLE);
                viewHolder.openFailView.setVisibility(View.GONE);
                viewHolder.drawNumberView.setText(drawDetail.getIssue_sn());
                viewHolder.winNumberView.setText(drawDetail.getWin_ticket());
                viewHolder.winnerNameView.setText(drawDetail.getWinner_name());
                // The winner's avatar is loaded into winnerFaceView through the shared ImageLoader
                // with a FaceImageConfigImpl config.
                ImageLoader.getInstance().loadImage(this, FaceImageConfigImpl.builder()
                        .url(drawDetail.getWinner_head_image())
                        .imageView(viewHolder.winnerFaceView)
                        .build());
                viewHolder.winIconView.setVisibility(drawDetail.isIs_winner() ? View.VISIBLE : View.GONE);
                break;
            // A failed draw hides the winner row and shows a reason built from the total points;
            // the second placeholder gets extra text only when isHad_buy is true and is empty
            // otherwise.
            case 4://流拍
                viewHolder.openedView.setVisibility(View.VISIBLE);
                viewHolder.winNumberParentView.setVisibility(View.GONE);
                viewHolder.openFailView.setVisibility(View.VISIBLE);
                viewHolder.drawNumberView.setText(drawDetail.getIssue_sn());
                String reason = String.format("抽奖时间到期总积分未到达%d分%s"
                        , drawDetail.getTotal_yfintergral()
                        , drawDetail.isHad_buy() ? "，积分已退回" : "");
                viewHolder.openFailReasonView.setText(reason);
                break;
        }
    }


    /**
     * The first subscribeOn(io) runs the network call; the later subscribeOn(mainThread) decides
     * where doOnSubscribe runs, so the dialog is shown on the UI thread. observeOn(mainThread)
     * keeps onNext and doFinally on the UI thread too.
     */
    private void requestBuyInfoData() {
        Observable<DrawBuyInfo> observable = drawBuyInfoModel.post(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                });
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progressDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<DrawBuyInfo>() {
                    @Override
                    public void onNext(DrawBuyInfo obj) {
                        // The dialog is built from the freshly fetched info and shown once per tap
                        // on join_view.
                        drawBuyInfo = obj;
                        JoinDrawDialog dialog = JoinDrawDialog.builder(IntegralDrawDetailActivity.this)
                                .setDataByBean(drawBuyInfo, new JoinDrawDialogCallBack() {
                                    @Override
                                    public void resultData(boolean isBuy, int buyIntegral) {
                                        // isBuy false does nothing; a count of zero or less only
                                        // shows a toast; any positive count is sent to
                                        // buyIssueTicket.
                                        if (isBuy) {
                                            if (buyIntegral <= 0) {
                                                ToastUtil.showToast(IntegralDrawDetailActivity.this, "购买张数不能为0");
                                            } else {
                                                buyIssueTicket(buyIntegral);
                                            }
                                        }
                                    }
                                })
                                .build();
                        dialog.show();
                    }
                });
    }

    /**
     * Same thread setup as requestBuyInfoData; each result replaces drawDetail and re-renders the
     * header.
     */
    private void requestData() {
        Observable<DrawDetail> observable = drawDetailModel.post(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                });
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progressDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<DrawDetail>() {
                    @Override
                    public void onNext(DrawDetail obj) {
                        drawDetail = obj;
                        initData(drawDetail);
                    }
                });
    }

    /**
     * refresh true asks for the first batch, with the dialog shown and load-more turned off until
     * doFinally turns it back on. refresh false appends a further batch without the dialog. The
     * refresh flag is passed to the model's post along with id.
     */
    private void requestMemberData(boolean refresh) {
        Observable<List<JoinDrawMember>> observable = joinDrawMemberListModel.post(refresh, id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (refresh) {
                        progressDialog.show();
                        mAdapter.setEnableLoadMore(false);
                    }

                });
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh) {
                        progressDialog.dismiss();
                        mAdapter.setEnableLoadMore(true);
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<JoinDrawMember>>() {
                    @Override
                    public void onNext(List<JoinDrawMember> obj) {
                        // A refresh clears the old rows first; when loading more, a non-empty
                        // batch finishes this load and an empty batch ends loading more.
                        if (refresh) {
                            list.clear();
                        } else if (obj.size() > 0) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        list.addAll(obj);
                        mAdapter.notifyDataSetChanged();
                        // When a refresh returns nothing, one placeholder member flagged with
                        // setIsEmptyView(1) is added for the adapter to render; the next refresh
                        // clears it.
                        if (refresh && list.size() == 0) {
                            JoinDrawMember joinDrawMember = new JoinDrawMember();
                            joinDrawMember.setIsEmptyView(1);
                            list.add(joinDrawMember);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Posts the draw id and ticket count; on success the header is reloaded and the member list
     * starts again from its first batch, so the new tickets and participants appear.
     */
    private void buyIssueTicket(int buy_num) {
        Observable<BuyIssueTicketResponse> observable = buyIssueTicketModel.post(id, buy_num)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog.show();
                });
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    progressDialog.dismiss();
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<BuyIssueTicketResponse>() {
                    @Override
                    public void onNext(BuyIssueTicketResponse obj) {
                        requestData();
                        requestMemberData(true);
                    }
                });
    }

    @OnClick({R.id.back_view, R.id.join_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                this.finish();
                break;
            // Only reachable while the draw is in status 1, since join_view is hidden otherwise.
            case R.id.join_view:
                requestBuyInfoData();
                break;
        }
    }

    private void setEmptyView() {
        // The null check keeps repeated calls from replacing an empty view that is already set.
        if (mAdapter.getEmptyView() == null) {
            View view = EmptyView.builder()
                    .setContext(this)
                    .setImage(R.drawable.empty_icon)
                    .setText("暂无参与记录")
                    .setIsShowGoView(false)
                    .build();
            mAdapter.setEmptyView(view);
        }
    }
}
