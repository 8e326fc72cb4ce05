/*
 * Shows one goods item in two swipeable tabs, a product page and a detail page, and handles cart,
 * purchase and favorite actions for it. initData reads the goods id, store type and an optional
 * preselected spec key from the intent, builds the tabs, then loads goods info and spec data; each
 * result is stored in the shared fields goodsInfo and goodsSpecResponse. Buttons that need goods
 * data do nothing until goodsInfo has arrived. Spec choices made in ShopTagDialog are kept in
 * specRelation and goodsNum, shown as a summary line by setSelectSpec, and passed to the order
 * screen by buy(). The cart badge is re-fetched on every resume and after each successful add.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.model.AddCartModel;
import com.calnozo.app.model.AddGoodsCollectModel;
import com.calnozo.app.model.CartCountModel;
import com.calnozo.app.model.GoodsInfoModel;
import com.calnozo.app.model.GoodsSpecModel;
import com.calnozo.app.model.entity.GoodsInfo;
import com.calnozo.app.model.entity.GoodsSpec;
import com.calnozo.app.model.entity.GoodsSpecRelation;
import com.calnozo.app.model.entity.GoodsSpecResponse;
import com.calnozo.app.model.entity.GoodsSpecType;
import com.calnozo.app.model.entity.OrderInfoRequest;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.ui.fragment.MallGoodsDetailFragment;
import com.calnozo.app.ui.fragment.MallGoodsProductFragment;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.IconTextLayout;
import com.calnozo.app.widget.MyProgressDialog;
import com.calnozo.app.widget.NoScrollViewPager;
import com.calnozo.app.widget.NumView;
import com.calnozo.app.widget.ShopTagDialog;
import com.calnozo.app.widget.SlideDetailsLayout;
import com.calnozo.app.widget.TagFragmentAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;
    @BindView(R.id.collection_view)
    IconTextLayout collectionView;
    @BindView(R.id.goods_detail_add_cart)
    TextView goodsDetailAddCart;
    @BindView(R.id.goods_detail_buy)
    TextView goodsDetailBuy;
    @BindView(R.id.card_num_view)
    NumView cardNumView;
    @BindView(R.id.cart_view)
    IconTextLayout cartView;

    private GoodsInfoModel goodsInfoModel;
    private AddCartModel addCartModel;
    private GoodsSpecModel goodsSpecModel;
    private AddGoodsCollectModel addGoodsCollectModel;
    private CartCountModel cartCountModel;

    private MallGoodsDetailFragment mMallGoodsDetailFragment;
    private MallGoodsProductFragment mMallGoodsProductFragment;

    private MyProgressDialog progressDialog;

    /**
     * Read from the intent; goodsId falls back to -1 when the extra is absent. A non-blank
     * specKeyName preselects the spec relation whose key matches it once spec data arrives, and is
     * then cleared.
     */
    private int goodsId;
    private StoreType storeType;
    private String specKeyName;

    /**
     * Spec data and goods info are filled in by requestData and read by the click handlers and
     * dialog callbacks.
     */
    private GoodsInfo goodsInfo;
    private GoodsSpecResponse goodsSpecResponse;
    /**
     * Selection shared by the dialog callbacks, setSelectSpec and buy(): specRelation is the
     * chosen spec combination (null means none chosen) and goodsNum the chosen quantity, where 0
     * means none picked yet.
     */
    private GoodsSpecRelation specRelation;
    private int goodsNum = 0;

    /**
     * Intent extra keys; GoodsListActivity puts the goods id and a StoreType under the first two.
     */
    public static final String KEY_GOODS_ID = "goodsId";
    public static final String KEY_STORE_TYPE = "storeType";
    public static final String KEY_STORE_SPEC_KEY_NAME = "storeSpecKeyName";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_goods_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        progressDialog = new MyProgressDialog(this);

        goodsInfoModel = new GoodsInfoModel();
        addCartModel = new AddCartModel();
        goodsSpecModel = new GoodsSpecModel();
        addGoodsCollectModel = new AddGoodsCollectModel();
        cartCountModel = new CartCountModel();

        goodsId = getIntent().getIntExtra(KEY_GOODS_ID, -1);
        storeType = (StoreType) getIntent().getSerializableExtra(KEY_STORE_TYPE);
        specKeyName = getIntent().getStringExtra(KEY_STORE_SPEC_KEY_NAME);

        // The fragments must exist before requestData, because its callbacks write into both of
        // them.
        initFragmentSetting();
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, so the count is fetched
        // again whenever the screen comes back to the foreground.
        getCartNum();
    }

    private void requestData() {

        Observable<GoodsInfo> goodsInfoObservable = goodsInfoModel.get(storeType, goodsId);
        Observable<GoodsSpecResponse> goodsSpecResponseObservable = goodsSpecModel.get(goodsId);

        // Both requests are merged into one stream, so one observer and one progress dialog cover
        // them, and onNext tells the results apart by type. The second subscribeOn moves
        // doOnSubscribe, and with it the dialog show, onto the main thread. doFinally hides the
        // dialog once the merged stream completes or fails.
        Observable.merge(goodsInfoObservable, goodsSpecResponseObservable)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .compose(RxLifecycleUtils.bindDestroyEvent(GoodsDetailActivity.this))
                .subscribe(new ErrorHandlerObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        // Goods info fills the product tab, loads goods_content into the detail
                        // tab and sets the favorite icon state.
                        if (object instanceof GoodsInfo) {
                            goodsInfo = (GoodsInfo) object;
                            mMallGoodsProductFragment.setData(goodsInfo);
                            mMallGoodsDetailFragment.loadUrl(goodsInfo.getGoods_content());
                            collectionView.setSelected(goodsInfo.getIs_collect());
                        } else if (object instanceof GoodsSpecResponse) {
                            goodsSpecResponse = (GoodsSpecResponse) object;
                            // Preselection: the first relation whose key equals specKeyName,
                            // ignoring case, becomes the current selection and is shown at once.
                            if (specKeyName != null && specKeyName.trim().length() != 0) {
                                if (goodsSpecResponse.getSpec_relation() != null && goodsSpecResponse.getSpec_name() != null) {
                                    for (int i = 0; i < goodsSpecResponse.getSpec_relation().size(); i++) {
                                        GoodsSpecRelation relation = goodsSpecResponse.getSpec_relation().get(i);
                                        if (specKeyName.equalsIgnoreCase(relation.getKey())) {
                                            specRelation = relation;
                                            setSelectSpec();
                                            break;
                                        }
                                    }
                                }
                                // Cleared whether or not a match was found, so the preselection is
                                // tried only once.
                                specKeyName = null;
                            }
                        }
                    }
                });
    }

    /**
     * Builds the summary text for the product tab. The relation key is split on underscores into
     * spec ids. Each spec type whose id is in that list adds its name in quotes, after a single
     * leading prefix. A positive goodsNum adds a quantity entry, and adds the prefix itself if no
     * spec matched. Example: key "3_7" matching the names Red and XL, with goodsNum 2, gives the
     * prefix followed by “Red” “XL” “数量×2”. With no relation and goodsNum 0 the text is empty.
     */
    private void setSelectSpec() {
        String str = "";
        if (goodsSpecResponse != null && specRelation != null) {
            String[] keys = specRelation.getKey().split("[_]");
            List<String> keyList = Arrays.asList(keys);
            for (GoodsSpec goodsSpec : goodsSpecResponse.getSpec_name()) {
                for (GoodsSpecType goodsSpecType : goodsSpec.getType_list()) {
                    if (keyList.contains(goodsSpecType.getSpec_id() + "")) {
                        if (str.length() == 0) {
                            str += "已选:";
                        }
                        str += " “";
                        str += goodsSpecType.getSpec_name();
                        str += "”";
                    }
                }
            }
        }

        if (goodsNum > 0) {
            if (str.length() > 0) {
                str += " “数量×" + goodsNum + "”";
            } else {
                str += "已选: “数量×" + goodsNum + "”";
            }
        }

        mMallGoodsProductFragment.setSelectedSpec(str);
    }

    /**
     * Fetches the cart item count and shows it on the badge; errors are left to
     * ErrorHandlerObserver.
     */
    private void getCartNum() {

        cartCountModel.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindDestroyEvent(GoodsDetailActivity.this))
                .subscribe(new ErrorHandlerObserver<Integer>() {
                    @Override
                    public void onNext(Integer num) {
                        cardNumView.setNum(num);
                    }
                });
    }

    /**
     * Tab 0 holds the product fragment and tab 1 the detail fragment. TagFragmentAdapter pairs
     * titles with fragments by index.
     */
    private void initFragmentSetting() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titleList.add("宝贝");
        titleList.add("详情");

        mMallGoodsProductFragment = MallGoodsProductFragment.newInstance(storeType);
        // When the product page's slide-details panel opens, the tabs are replaced by the plain
        // title and pager swiping is turned off. Any other status brings back the tabs and
        // swiping.
        mMallGoodsProductFragment.setOnSlideDetailsListener(status -> {
            if (status == SlideDetailsLayout.Status.OPEN) {
                titleBarTitleTextView.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                vpContent.setNoScroll(true);
            } else {
                titleBarTitleTextView.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                vpContent.setNoScroll(false);
            }
        });
        // A click inside the product page opens the spec dialog in select-only mode (type 2), but
        // only after goods info has loaded.
        mMallGoodsProductFragment.setOnFragmentClickListener(() -> {
            if (goodsInfo != null) gotoChooseGoodAttr(2);
        });
        mMallGoodsDetailFragment = MallGoodsDetailFragment.newInstance();

        fragmentList.add(mMallGoodsProductFragment);
        fragmentList.add(mMallGoodsDetailFragment);

        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)));
        }
        TagFragmentAdapter fragmentAdapter = new TagFragmentAdapter(getSupportFragmentManager(), titleList, fragmentList);
        vpContent.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both pages alive off screen once they have been created.
        vpContent.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(vpContent);
        vpContent.setCurrentItem(0);
    }

    /**
     * Actions that need goods data are ignored until goodsInfo has loaded.
     */
    @OnClick({R.id.back_view, R.id.goods_detail_add_cart, R.id.goods_detail_buy, R.id.collection_view, R.id.cart_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.collection_view:
                if (goodsInfo != null)
                    addCollect(goodsInfo.getGoods_id(), storeType);
                break;
            case R.id.cart_view:
                startActivity(new Intent(this, ShopCartActivity.class));
                break;
            case R.id.goods_detail_add_cart:
                if (goodsInfo != null)
                    gotoChooseGoodAttr(0);
                break;
            case R.id.goods_detail_buy:
                if (goodsInfo != null)
                    gotoChooseGoodAttr(1);
                break;
            default:
                break;
        }
    }

    private void gotoChooseGoodAttr(int type) {//0 加入购物车 1:立即购买 2:选择规格
        // Buy goes straight to the order screen only if a spec relation is selected, or if the
        // loaded spec data has no spec names or no relations. goodsNum > 0 sits outside the
        // grouped condition, so a quantity is needed in both cases. Every other case fetches the
        // spec data again and opens the dialog.
        if (type == 1 && (specRelation != null || goodsSpecResponse != null && (goodsSpecResponse.getSpec_name() == null || goodsSpecResponse.getSpec_name().size() == 0 || goodsSpecResponse.getSpec_relation() == null || goodsSpecResponse.getSpec_relation().size() == 0)) && goodsNum > 0) {
            buy();
        } else {
            goodsSpecModel.get(goodsId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> progressDialog.show())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(progressDialog::dismiss)
                    .compose(RxLifecycleUtils.bindDestroyEvent(GoodsDetailActivity.this))
                    .subscribe(new ErrorHandlerObserver<GoodsSpecResponse>() {
                        @Override
                        public void onNext(GoodsSpecResponse goodsSpecResponse) {
                            // Replaces the cached spec data with the fresh response before the
                            // dialog is built from it.
                            GoodsDetailActivity.this.goodsSpecResponse = goodsSpecResponse;
                            ShopTagDialog.builder()
                                    .setContext(GoodsDetailActivity.this)
                                    .setBean(goodsSpecResponse)
                                    .setStoreType(storeType)
                                    .setOnSelectListener((goodsNum, relation) -> {
                                        switch (type) {
                                            case 0://加入购物车
                                                addCart(goodsNum, relation);
                                                break;
                                            case 1://购买
                                                GoodsDetailActivity.this.specRelation = relation;
                                                GoodsDetailActivity.this.goodsNum = goodsNum;
                                                setSelectSpec();
                                                buy();
                                                break;
                                            case 2://选择规格
                                                GoodsDetailActivity.this.specRelation = relation;
                                                GoodsDetailActivity.this.goodsNum = goodsNum;
                                                setSelectSpec();
                                                break;
                                        }
                                    })
                                    .setRelation(specRelation)
                                    .setNum(GoodsDetailActivity.this.goodsNum)
                                    .build()
                                    .show();
                        }
                    });
        }
    }

    /**
     * Builds a one-item order request. rela_id is 0 when no relation is selected, and the quantity
     * is the goodsNum last chosen. The list is sent to ConfirmOrderActivity as a Serializable
     * extra under ORDER_REQUEST.
     */
    private void buy() {
        List<OrderInfoRequest> list = new ArrayList<>();
        list.add(new OrderInfoRequest(goodsId,
                specRelation != null ? specRelation.getRela_id() : 0,
                storeType.value(),
                goodsNum));
        startActivity(new Intent(this, ConfirmOrderActivity.class)
                .putExtra("ORDER_REQUEST", (Serializable) list));
    }

    /**
     * On success the badge count is fetched again and a toast confirms the addition.
     */
    private void addCart(int goodsNum, GoodsSpecRelation relation) {

        addCartModel.post(goodsId, goodsNum, relation, storeType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .compose(RxLifecycleUtils.bindDestroyEvent(GoodsDetailActivity.this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        getCartNum();
                        ToastUtil.showToast(getApplicationContext(), "成功加入购物车");
                    }
                });
    }

    /**
     * The same post is sent whether adding or removing a favorite. On success the local is_collect
     * flag is flipped and the icon follows it.
     */
    private void addCollect(int goodsId, StoreType storeType) {

        addGoodsCollectModel.post(goodsId, storeType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(progressDialog::dismiss)
                .compose(RxLifecycleUtils.bindDestroyEvent(GoodsDetailActivity.this))
                .subscribe(new ErrorHandlerObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        goodsInfo.setIs_collect(!goodsInfo.getIs_collect());
                        collectionView.setSelected(goodsInfo.getIs_collect());
                    }
                });
    }
}
