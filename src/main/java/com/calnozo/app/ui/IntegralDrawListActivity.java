/*
 * Builds a three-page tabbed screen of draw lists, one IntegralDrawListFragment per
 * IntegralDrawViewType, and opens a rules web page in WebViewActivity from the title bar. initData
 * pairs titles, view types and fragments by list index. It hands them to TagFragmentAdapter and
 * then links the tab strip to the pager.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.model.entity.IntegralDrawViewType;
import com.calnozo.app.ui.fragment.IntegralDrawListFragment;
import com.calnozo.app.widget.TagFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分抽奖列表
 */

public class IntegralDrawListActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.rule_tv)
    TextView mRuleTv;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_integral_draw_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // titleList and types are filled in step, so index i gives both the tab label and the view
        // type of the fragment on page i. Adding a tab means adding to both lists at the same
        // position.
        List<String> titleList = new ArrayList<>();
        List<IntegralDrawViewType> types = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titleList.add("抽奖中");
        types.add(IntegralDrawViewType.ING);
        titleList.add("往期开奖");
        types.add(IntegralDrawViewType.END);
        titleList.add("我的抽奖");
        types.add(IntegralDrawViewType.MY);

        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)));
        }

        for (int i = 0; i < types.size(); i++) {
            IntegralDrawViewType viewType = types.get(i);
            fragmentList.add(IntegralDrawListFragment.newInstance(viewType));
        }
        TagFragmentAdapter fragmentAdapter = new TagFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        // With three pages, a limit of 2 keeps both other pages alive from any position. For
        // example, on page 0 pages 1 and 2 stay created, so switching tabs does not rebuild a
        // fragment or reload its list.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        /**抽奖规则H5页面*/
        mRuleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://web.app-host.example/html/jifenchoujiang.html";
                // Passes the rule page address under the "URL" extra key for WebViewActivity.
                startActivity(new Intent(IntegralDrawListActivity.this,WebViewActivity.class).putExtra("URL",url));
            }
        });
    }


    @OnClick(R.id.back_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
