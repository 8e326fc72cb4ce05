/*
 * Shows the user's orders in five tabs, one OrderFragment per order status, in the fixed order
 * all, awaiting payment, awaiting shipment, awaiting receipt and completed. The tab titles and
 * fragments are given to the pager adapter, and the TabLayout is linked to the ViewPager. An
 * optional OrderType extra chooses which tab opens first.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.model.entity.OrderType;
import com.calnozo.app.widget.TagFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * Intent extra key holding an OrderType, read back as Serializable.
     */
    public static final String KEY_ORDER_TYPE = "orderType";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_my_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        OrderType currentOrderType = null;
        if(getIntent().hasExtra(KEY_ORDER_TYPE)){
            currentOrderType = (OrderType) getIntent().getSerializableExtra(KEY_ORDER_TYPE);
        }
        // titleList and types are filled in step, so index i gives both the tab title and the
        // status of its fragment; the adapter and the start-tab lookup below rely on this.
        List<String> titleList = new ArrayList<>();
        List<OrderType> types = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titleList.add("全部");
        types.add(OrderType.ALL);
        titleList.add("待付款");
        types.add(OrderType.READY_PAY);
        titleList.add("待发货");
        types.add(OrderType.READY_SEND);
        titleList.add("待收货");
        types.add(OrderType.READY_GET);
        titleList.add("已完成");
        types.add(OrderType.COMPLETE);
        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)));
        }
        for (int i = 0; i < types.size(); i++) {
            OrderType orderType = types.get(i);
            fragmentList.add(OrderFragment.newInstance(orderType));
        }
        TagFragmentAdapter fragmentAdapter = new TagFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // Keeps two pages on each side of the current one alive, so from the middle tab (index 2)
        // all five fragments are retained.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        //显示当前页面
        if(currentOrderType != null){
            // Selects the tab whose status equals the extra; for example READY_SEND is at index 2.
            // A status not in the list leaves the first tab shown.
            for (int i = 0; i < types.size(); i++) {
                OrderType orderType = types.get(i);
                if(orderType == currentOrderType){
                    viewPager.setCurrentItem(i);
                }
            }
        }

    }

    @OnClick(R.id.back_view)
    public void onViewClicked() {
        finish();
    }

}
