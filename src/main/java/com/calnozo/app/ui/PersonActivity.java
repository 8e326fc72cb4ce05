/*
 * Shows the signed-in user's profile screen. The header comes from SessionManager's user info,
 * while counts, agent labels, links and the address come from PersonDataModel and are fetched
 * again on each onResume. initData creates the model and draws the header. onResume calls
 * requestData, which stores the response in personData and then calls setData to fill the rows.
 * Clicks on the bound views open other screens, and event 6 redraws the header from the session.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.PersonDataModel;
import com.calnozo.app.model.entity.OrderType;
import com.calnozo.app.model.entity.PersonData;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.widget.IconTextLayout;
import com.calnozo.app.widget.NumView;
import com.calnozo.app.widget.OnlyShowFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PersonActivity extends BaseActivity {
    @BindView(R.id.back_view) ImageView backView;
    @BindView(R.id.collection_view) RelativeLayout collectionView;
    @BindView(R.id.set_view) ImageView setView;
    @BindView(R.id.person_view) LinearLayout personView;
    @BindView(R.id.face_view) ImageView faceView;
    @BindView(R.id.title_bar_view) RelativeLayout titleBarView;
    @BindView(R.id.name_view) TextView nameView;
    @BindView(R.id.signature_view) TextView signatureView;
    @BindView(R.id.agent_label_view) OnlyShowFlowLayout agentLabelView;
    @BindView(R.id.agent_league_view) RelativeLayout agentLeagueView;
    @BindView(R.id.agent_league_count_content_view) TextView agentLeagueCountContentView;
    @BindView(R.id.car_buy_view) RelativeLayout carBuyView;
    @BindView(R.id.earnings_view) RelativeLayout earningsView;
    @BindView(R.id.team_view) RelativeLayout teamView;
    @BindView(R.id.team_count_content_view) TextView teamCountContentView;
    @BindView(R.id.team_count_parent_view) LinearLayout teamCountParentView;
    @BindView(R.id.team_left_count_view) TextView teamLeftCountView;
    @BindView(R.id.team_right_count_view) TextView teamRightCountView;
    @BindView(R.id.order_view) RelativeLayout orderView;
    @BindView(R.id.ready_pay_num_view) NumView readyPayNumView;
    @BindView(R.id.ready_pay_view) IconTextLayout readyPayView;
    @BindView(R.id.ready_send_num_view) NumView readySendNumView;
    @BindView(R.id.ready_send_view) IconTextLayout readySendView;
    @BindView(R.id.ready_get_num_view) NumView readyGetNumView;
    @BindView(R.id.ready_get_view) IconTextLayout readyGetView;
    @BindView(R.id.address_view) RelativeLayout addressView;
    @BindView(R.id.address_content_view) TextView addressContentView;
    @BindView(R.id.invite_view) RelativeLayout inviteView;
    @BindView(R.id.invite_content_view) TextView inviteContentView;

    /**
     * Latest server response, null until the first request succeeds. The agent and cart clicks
     * check it, so they do nothing before then.
     */
    private PersonData personData;
    private PersonDataModel personDataModel;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_person;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        personDataModel = new PersonDataModel();
        setView();
    }

    /**
     * Reads the session's user info, not the server, and is called from initData and again on
     * event 6.
     */
    private void setView() {
        User userInfo = SessionManager.getInstance().getUserInfo();
        ImageLoader.getInstance().loadImage(this, FaceImageConfigImpl.builder().url(userInfo.getHeadImg()).imageView(faceView).build());
        nameView.setText(userInfo.getUserName());
        signatureView.setText(userInfo.getSignature());
    }

    /**
     * Fetching on every resume refreshes the counts each time the user comes back, for example
     * from MyOrderActivity or AddressActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * team_view and team_count_parent_view both open TeamActivity. The order rows pass an
     * OrderType under OrderFragment.KEY_ORDER_TYPE: ALL for the order row, and READY_PAY,
     * READY_SEND or READY_GET for the three status counters.
     */
    @OnClick({R.id.back_view, R.id.set_view, R.id.person_view, R.id.order_view, R.id.ready_pay_view, R.id.ready_send_view,
            R.id.ready_get_view, R.id.collection_view, R.id.address_view, R.id.earnings_view, R.id.team_view, R.id.invite_view,
            R.id.team_count_parent_view, R.id.agent_league_view, R.id.car_buy_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.collection_view:
                startActivity(new Intent(this, CollectionActivity.class));
                break;
            case R.id.set_view:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.person_view:
                startActivity(new Intent(this, PersonInfoEditActivity.class));
                break;
            case R.id.agent_league_view:
                // The two link rows open WebViewActivity with a URL taken from personData, so they
                // are ignored until data has loaded.
                if (personData != null)
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("URL", personData.getAgencyLink()));
                break;
            case R.id.car_buy_view:
                if (personData != null)
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("URL", personData.getShopingCartLink()));
                break;
            case R.id.team_view:
                startActivity(new Intent(this, TeamActivity.class));
                break;
            case R.id.team_count_parent_view:
                startActivity(new Intent(this, TeamActivity.class));
                break;
            case R.id.order_view:
                startActivity(new Intent(this, MyOrderActivity.class).putExtra(OrderFragment.KEY_ORDER_TYPE, OrderType.ALL));
                break;
            case R.id.ready_pay_view:
                startActivity(new Intent(this, MyOrderActivity.class).putExtra(OrderFragment.KEY_ORDER_TYPE, OrderType.READY_PAY));
                break;
            case R.id.ready_send_view:
                startActivity(new Intent(this, MyOrderActivity.class).putExtra(OrderFragment.KEY_ORDER_TYPE, OrderType.READY_SEND));
                break;
            case R.id.ready_get_view:
                startActivity(new Intent(this, MyOrderActivity.class).putExtra(OrderFragment.KEY_ORDER_TYPE, OrderType.READY_GET));
                break;
            case R.id.address_view:
                startActivity(new Intent(this, AddressActivity.class));
                break;
            case R.id.invite_view:
                startActivity(new Intent(this, InviteActivity.class));
                break;
        }
    }

    /**
     * Fetches without a progress dialog. The result is stored in the field before setData runs
     * because the click handlers read it too.
     */
    private void requestData() {
        personDataModel
                .post()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<PersonData>() {
                    @Override
                    public void onNext(PersonData personData) {
                        PersonActivity.this.personData = personData;
                        setData();
                    }
                });
    }

    /**
     * Fills the data rows; a null personData changes nothing on screen.
     */
    private void setData() {
        if (personData != null) {
            if (personData.getAgency() != null && personData.getAgency().size() > 0) {
                agentLabelView.setVisibility(View.VISIBLE);
                // Labels are rebuilt from scratch because setData runs after every resume; without
                // removeAllViews, each resume would append another copy. For example, agency [A,
                // B] with agencySum 5 gives two labels and the text 5人.
                agentLabelView.removeAllViews();
                for (String localItem : personData.getAgency()) {
                    View localView = LayoutInflater.from(this).inflate(R.layout.agent_label_view, agentLabelView, false);
                    TextView agentNameView = (TextView) localView.findViewById(R.id.agent_name_view);
                    agentNameView.setText(localItem);
                    agentLabelView.addView(localView);
                }
                agentLeagueView.setVisibility(View.VISIBLE);
                agentLeagueCountContentView.setText(personData.getAgencySum() + "人");
            } else {
                agentLabelView.setVisibility(View.GONE);
                agentLeagueView.setVisibility(View.GONE);
            }

            // The cart link row shows only when ShopingCartSum is positive.
            if (personData.getShopingCartSum() > 0)
                carBuyView.setVisibility(View.VISIBLE);
            else
                carBuyView.setVisibility(View.GONE);

            // The team and order-status blocks are skipped when the response leaves them null, and
            // whatever was shown before stays.
            if (personData.getTeam_num() != null) {
                teamCountContentView.setText(personData.getTeam_num().getNum() + "人");
                teamLeftCountView.setText(personData.getTeam_num().getLeft() + "人");
                teamRightCountView.setText(personData.getTeam_num().getRight() + "人");
            }
            if (personData.getOrder_status() != null) {
                readyPayNumView.setNum(personData.getOrder_status().getWait_pay());
                readySendNumView.setNum(personData.getOrder_status().getWait_send());
                readyGetNumView.setNum(personData.getOrder_status().getWait_goods());
            }
            addressContentView.setText(personData.getUser_address());
            // The invite text stays empty when the count is zero; a count of 3 gives 已邀请3人.
            String inviteStr = "";
            if (personData.getInvite_num() > 0)
                inviteStr = "已邀请" + personData.getInvite_num() + "人";
            inviteContentView.setText(inviteStr);
        }
    }

    /**
     * After super.onEvent, only event 6 is handled here, and it redraws the header from the
     * session.
     */
    @Override
    public void onEvent(Message event) {
        super.onEvent(event);
        if (event.what == 6)
            setView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
