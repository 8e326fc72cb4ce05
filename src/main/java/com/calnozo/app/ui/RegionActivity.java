/*
 * Lets the user pick a province, city and district from three side-by-side wheel columns, then
 * posts the choice on the event bus and closes. requestData loads one flat region list. Provinces
 * are filtered from it by level 1, and each city or district list is rebuilt from it by level and
 * parent id whenever the column above changes. The selection listeners must rebuild the lower
 * lists before reading names from them, and each one updates mResultRegionArea to the deepest
 * region that exists for the current positions. Confirming sends the joined names and that
 * region's id.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.RegionModel;
import com.calnozo.app.model.entity.Region;
import com.calnozo.app.utils.EventBusUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.loopview.LoopView;
import com.calnozo.app.widget.loopview.OnItemSelectedListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域选择界面
 */
public class RegionActivity extends BaseActivity {

    /**
     * The three wheel columns are created lazily by the getXLoopView methods and then reused;
     * later calls only swap their items.
     */
    private LoopView mProvinceView;
    private LoopView mCityView;
    private LoopView mAreaView;

    private String mProvinceStr;//选中的省
    private String mCityStr;//选中的市
    private String mAreaStr;//选中的区

    /**
     * Holds the deepest region that exists for the current positions; its id becomes arg1 of the
     * posted message, and confirming does nothing while it is null.
     */
    private Region mResultRegionArea;//最终的结果区域

    private int mProvincePosition = 0;//选中省的位置
    private int mCityePosition = 0;//选中市的位置
    private int mAreaPosition = 0;//选中区的位置

    private int mWidth;//当前的宽度

    /**
     * Holds every region from the server with all levels mixed; provinces, cities and districts
     * are found by filtering this list rather than by nesting.
     */
    private ArrayList<Region> mAllRegions = new ArrayList<>();

    /**
     * Region lists for the current column contents; each stays index-aligned with the matching
     * name list below, so one wheel index picks both the label and the region.
     */
    private ArrayList<Region> mRegionProvinces = new ArrayList<>();
    private ArrayList<Region> mRegionCities = new ArrayList<>();
    private ArrayList<Region> mRegionAreas = new ArrayList<>();

    /**
     * Name lists given to the wheels through setItems; each is cleared and refilled together with
     * its region list.
     */
    private ArrayList<String> mProvinces = new ArrayList<>();
    private ArrayList<String> mCities = new ArrayList<>();
    private ArrayList<String> mAreas = new ArrayList<>();
    /**
     * Each column gets mWidth / mColumnCount pixels, for example 1080 / 3 = 360 on a screen 1080
     * pixels wide.
     */
    private int mColumnCount = 3;

    @BindView(R.id.region_layout_bg)
    View regionLayoutBg;
    @BindView(R.id.region_cancle)
    TextView regionCancle;
    @BindView(R.id.region_sure)
    TextView regionSure;
    @BindView(R.id.region_layout)
    LinearLayout regionLayout;
    @BindView(R.id.region_parent)
    LinearLayout regionParent;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    private RegionModel regionModel;


    private MyProgressDialog progressDialog;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_region;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        regionModel = new RegionModel();
        progressDialog = new MyProgressDialog(this);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        // Forces the root view to the full screen width so that three columns of width / 3 fill
        // it.
        mWidth = mDisplayMetrics.widthPixels;
        ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
        rootParams.width = mWidth;
        rootView.setLayoutParams(rootParams);
        requestData();
    }

    /**
     * 获取地址
     */
    private void requestData() {

        // The fetch runs on an io thread, while the second subscribeOn makes the progress dialog
        // show on the main thread; results and the dismiss in doFinally arrive on the main thread.
        // The chain is composed with RxLifecycleUtils.bindDestroyEvent for this activity.
        regionModel.get()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<List<Region>>() {
                    @Override
                    public void onNext(List<Region> regions) {
                        // Replaces any earlier list rather than appending to it, so a repeated
                        // response does not duplicate regions.
                        mAllRegions.clear();
                        mAllRegions.addAll(regions);
                        loopViewBindData(mAllRegions);
                    }
                });
    }

    /**
     * 监控点击事件
     */
    @OnClick({R.id.region_layout_bg, R.id.region_cancle, R.id.region_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the dimmed background and tapping cancel both close the screen without
            // posting anything.
            case R.id.region_layout_bg:
                finish();
                break;
            case R.id.region_cancle:
                finish();
                break;
            case R.id.region_sure:
                // The screen stays open while no region is chosen, for example when the server
                // returned no provinces.
                if (mResultRegionArea != null) {
                    Message msg = new Message();
                    // Receivers tell this message apart by what == 3.
                    msg.what = 3;

                    // The text includes only levels that have entries: with province A, city B and
                    // no districts it is "A B", and with no cities it is just "A".
                    if (mAreas.size() == 0) {
                        if (mCities.size() == 0) {
                            msg.obj = mProvinceStr;
                        } else {
                            msg.obj = mProvinceStr + " " + mCityStr;
                        }
                    } else {
                        msg.obj = mProvinceStr + " " + mCityStr + " " + mAreaStr;
                    }
                    msg.arg1 = mResultRegionArea.getId();
                    EventBusUtil.post(msg);
                    finish();
                }
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the push-up animation on every close path, including back and cancel, since each
        // of them goes through finish.
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    /**
     * 页面监听返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key, so no key reaches the default handling; only back closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    /**
     * 轮播数据
     */
    private void loopViewBindData(ArrayList<Region> regions) {
        // Clears the column container before the wheels are created and added below.
        regionParent.removeAllViews();

        // Must run before the wheels are built, because they take their items from the lists it
        // fills.
        initRegionData(regions);
        getProvinceLoopView();
        getCityLoopView();
        getAreaLoopView();
        mProvinceView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A new province resets city and district to their first entries. The city list is
                // rebuilt for this province and the district list for its first city, and
                // getProvinceResult runs last because it reads the rebuilt lists.
                mProvincePosition = index;
                mCityePosition = 0;
                mAreaPosition = 0;
                getCityData(index);
                getCityLoopView();

                getAreaData(0);
                getAreaLoopView();

                getProvinceResult(index);
                getResultRegion(mProvincePosition, mCityePosition, mAreaPosition);
            }
        });

        mCityView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A new city keeps the province, rebuilds the districts for this city and resets
                // the district position; getCityResult reads mAreas, so it must follow
                // getAreaData.
                mCityePosition = index;
                mAreaPosition = 0;
                getAreaData(index);
                getAreaLoopView();

                getCityResult(index);
                getResultRegion(mProvincePosition, mCityePosition, mAreaPosition);
            }
        });

        mAreaView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mAreaPosition = index;
                getAreaResult(index);
                getResultRegion(mProvincePosition, mCityePosition, mAreaPosition);
            }
        });
    }

    /**
     * 从地址信息当中查询 出所有的省份
     */
    private void getProvinceData() {
        // Scans only the flat list, so the province order follows the server order.
        mRegionProvinces.clear();
        mProvinces.clear();
        for (Region region : mAllRegions) {
            if (region.getLevel() == 1) {
                mRegionProvinces.add(region);
                mProvinces.add(region.getName());
            }
        }
    }

    /**
     * 从地址信息当中查询 出所有的城市
     */
    private void getCityData(int province) {
        mRegionCities.clear();
        mCities.clear();

        // An out-of-range index leaves the city lists empty, and a following getAreaData(0) then
        // empties the districts as well.
        if (province >= 0 && province < mRegionProvinces.size()) {

            for (Region region : mAllRegions) {
                if (region.getParent_id() == mRegionProvinces.get(province).getId() && region.getLevel() == 2) {
                    mRegionCities.add(region);
                    mCities.add(region.getName());
                }
            }
        }

    }

    /**
     * 从地址信息当中查询 出所有的区
     */
    private void getAreaData(int city) {
        mRegionAreas.clear();
        mAreas.clear();
        if (city >= 0 && city < mRegionCities.size()) {

            for (Region region : mAllRegions) {
                if (region.getParent_id() == mRegionCities.get(city).getId() && region.getLevel() == 3) {
                    mRegionAreas.add(region);
                    mAreas.add(region.getName());
                }
            }
        }

    }

    /**
     * 获取需要返回的结果
     */
    private void getResultRegion(int provinveIndex, int cityIndex, int areaIndex) {
        // Falls back to the deepest valid level. With a valid province and city but an empty
        // district list, areaIndex 0 fails its check and the city is returned; with no cities, the
        // province is returned.
        if (provinveIndex >= 0 && provinveIndex < mRegionProvinces.size()) {

            if (cityIndex >= 0 && cityIndex < mRegionCities.size()) {

                if (areaIndex >= 0 && areaIndex < mRegionAreas.size()) {
                    mResultRegionArea = mRegionAreas.get(areaIndex);
                } else {
                    mResultRegionArea = mRegionCities.get(cityIndex);
                }
            } else {
                mResultRegionArea = mRegionProvinces.get(provinveIndex);
            }
        } else {
            // An invalid province index falls back to the first province, or to null if there are
            // none.
            mResultRegionArea = mRegionProvinces.isEmpty() ? null : mRegionProvinces.get(0);
        }
    }

    /**
     * 获取轮播控件
     */
    private void getProvinceLoopView() {
        // The first call creates the wheel and adds it; later calls only replace its items, so the
        // view keeps its listener.
        if (mProvinceView == null) {
            mProvinceView = new LoopView(this);
            mProvinceView.setWidth(mWidth / mColumnCount);
            mProvinceView.setItems(mProvinces, false);
            mProvinceView.setTextSize(14);
            mProvinceView.setNotLoop();
            regionParent.addView(mProvinceView);
        } else {
            mProvinceView.setItems(mProvinces, false);
        }

    }

    private void getCityLoopView() {

        if (mCityView == null) {
            mCityView = new LoopView(this);
            mCityView.setWidth(mWidth / mColumnCount);
            mCityView.setItems(mCities, false);
            mCityView.setTextSize(14);
            mCityView.setNotLoop();
            regionParent.addView(mCityView);
        } else {
            mCityView.setItems(mCities, false);
        }

    }

    private void getAreaLoopView() {
        if (mAreaView == null) {
            mAreaView = new LoopView(this);
            mAreaView.setWidth(mWidth / mColumnCount);
            mAreaView.setItems(mAreas, false);
            mAreaView.setTextSize(14);
            mAreaView.setNotLoop();
            regionParent.addView(mAreaView);
        } else {
            mAreaView.setItems(mAreas, false);
        }

    }

    private void getAreaResult(int area) {

        // Resets to empty so that an out-of-range index leaves no stale district name.
        mAreaStr = "";
        if (area >= 0 && area < mAreas.size()) {
            mAreaStr = mAreas.get(area);
        }

        // When the index is out of range, the result becomes a new empty Region rather than the
        // previous selection.
        mResultRegionArea = new Region();
        if(area>=0&&area<mRegionAreas.size()){
            mResultRegionArea = mRegionAreas.get(area);
        }

    }

    private void getCityResult(int city) {
        mCityStr = "";
        if (city >= 0 && city < mCities.size()) {
            mCityStr = mCities.get(city);
        }

        // The district list was already rebuilt for this city, so its first name becomes the
        // district label.
        mAreaStr = "";
        if (mAreas.size() > 0) {
            mAreaStr = mAreas.get(0);
        }
    }

    private void getProvinceResult(int province) {
        //省的索引
        if (province >= 0 && province < mProvinces.size()) {
            // An out-of-range index leaves the previous province name in place.
            mProvinceStr = mProvinces.get(province);
        }

        // Cities and districts were rebuilt for this province just before, so their first names
        // become the defaults; empty lists keep the earlier names, which the confirm text then
        // leaves out.
        if (mCities.size() > 0) {
            mCityStr = mCities.get(0);
        }

        if (mAreas.size() > 0) {
            mAreaStr = mAreas.get(0);
        }
    }

    private void initRegionData(ArrayList<Region> regionArrayList) {
        // Sets the starting state as if index 0 were chosen in every column.
        getProvinceData();
        getCityData(0);
        getAreaData(0);
        getResultRegion(0, 0, 0);

        if (mProvinces.size() > 0) {
            mProvinceStr = mProvinces.get(0);
        }

        if (mCities.size() > 0) {
            mCityStr = mCities.get(0);
        }

        if (mAreas.size() > 0) {
            mAreaStr = mAreas.get(0);
        }
    }
}
