/*
 * A bottom-anchored dialog where the user picks one spec option per goods spec group and a
 * quantity, then gets back the quantity and the matching spec relation. The Builder collects
 * context, goods data, store type, an initial relation and quantity, and build() copies them in
 * and runs init. init seeds the selected ids from the relation key, inflates and binds the layout,
 * fills price and stock text, and creates one clickable label per spec option. Each label click
 * toggles an id in selectedSpecIds and reruns initSpecLogicData, which works out which ids are
 * still selectable and whether the selection matches one relation exactly; label states and header
 * text are then refreshed. Confirm requires a matched relation when the goods have specs, and a
 * quantity between 1 and the current stock, before it calls the listener and dismisses.
 */
package com.calnozo.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.DefaultImageConfigImpl;
import com.calnozo.app.model.entity.GoodsSpec;
import com.calnozo.app.model.entity.GoodsSpecRelation;
import com.calnozo.app.model.entity.GoodsSpecResponse;
import com.calnozo.app.model.entity.GoodsSpecType;
import com.calnozo.app.model.entity.StoreType;
import com.calnozo.app.utils.DensityUtils;
import com.calnozo.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopTagDialog extends Dialog {
    /**
     * Lowest quantity: init raises a non-positive starting quantity to it, and the minus button
     * stops at it.
     */
    private static final int MIN_GOODS_NUM = 1;
    private Context context;
    /**
     * Every spec label TextView across all groups, each tagged with its spec id as a String;
     * changeLabelStatus walks this list to set enabled and selected state.
     */
    private ArrayList<View> views = new ArrayList<>();
    /**
     * Ids that may still be picked: the selected ones plus every id from relations whose key
     * contains all selected ids; labels outside this list are disabled.
     */
    private List<String> canSelectSpecIds = new ArrayList<>();
    /**
     * Ids picked by the user, in click order, seeded from the initial relation key.
     */
    private List<String> selectedSpecIds = new ArrayList<>();
    private int mGoodsNum;
    /**
     * Stock of the matched relation, or of the default info when none matches; it is the upper
     * bound for the quantity.
     */
    private int mCurrentStock;
    private GoodsSpecResponse bean;
    private OnSelectListener onSelectListener;
    /**
     * The relation whose key ids equal the selection exactly, or null; this is what the listener
     * receives on confirm.
     */
    private GoodsSpecRelation relation;
    private StoreType storeType;
    @BindView(R.id.close_view)
    ImageView closeView;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.chaoying_score_view)
    TextView chaoyingScoreView;
    @BindView(R.id.chaoying_view)
    LinearLayout chaoyingView;
    @BindView(R.id.integral_score_view)
    TextView integralScoreView;
    @BindView(R.id.integral_view)
    LinearLayout integralView;
    @BindView(R.id.coupon_score_view)
    TextView couponScoreView;
    @BindView(R.id.coupon_price_view)
    TextView couponPriceView;
    @BindView(R.id.coupon_view)
    LinearLayout couponView;
    @BindView(R.id.stock_view)
    TextView stockView;
    @BindView(R.id.type_view)
    TextView typeView;
    @BindView(R.id.spec_layout)
    LinearLayout specLayout;
    @BindView(R.id.minus_num_view)
    TextView minusNumView;
    @BindView(R.id.num_view)
    TextView numView;
    @BindView(R.id.add_num_view)
    TextView addNumView;
    @BindView(R.id.goods_info_view)
    LinearLayout goodsInfoView;
    @BindView(R.id.dialog_root)
    RelativeLayout dialogRoot;
    @BindView(R.id.sure_view)
    TextView sureView;

    /**
     * Private so instances come only from the Builder, which sets the fields before init runs.
     */
    private ShopTagDialog(Context context) {
        super(context, R.style.ShopTabDialog);
        this.context = context;
    }

    private void init() {
        if (relation != null) {
            // A relation key is spec ids joined by underscores, e.g. "12_40" preselects ids "12"
            // and "40".
            String[] keys = relation.getKey().split("[_]");
            selectedSpecIds.addAll(Arrays.asList(keys));
        }

        // initView must come first so the bound views exist before initData writes to them.
        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.emption_dialog);
        ButterKnife.bind(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Anchors the dialog at the screen bottom and stretches it to full width, with height
        // following the content.
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void initData() {
        // Always loads the default image; changing the spec selection does not change it.
        ImageLoader.getInstance().loadImage(context,
                DefaultImageConfigImpl
                        .builder()
                        .url(bean.getDefault_info().getOriginal_img())
                        .imageView(imageView)
                        .build());

        // Only the price block for the given store type is made visible; the others keep the
        // visibility the layout gives them.
        switch (storeType) {
            case CHAOYING:
                chaoyingView.setVisibility(View.VISIBLE);
                break;
            case INTEGRAL:
                integralView.setVisibility(View.VISIBLE);
                break;
            case COUPON:
                couponView.setVisibility(View.VISIBLE);
                break;
        }

        setGoodsInfoData();

        // e.g. a builder quantity of 0 shows as 1.
        if (mGoodsNum <= 0)
            mGoodsNum = MIN_GOODS_NUM;

        numView.setText(String.valueOf(mGoodsNum));

        // Built last because its closing changeLabelStatus(null) calls setGoodsInfoData again, so
        // the header reflects the relation matched from the seeded ids.
        initSpecLayout();
    }

    /**
     * Fills prices and stock from the matched relation, or from the default info when none
     * matched, and resets mCurrentStock, which the quantity buttons and confirm check against.
     */
    private void setGoodsInfoData() {
        if (relation == null) {
            chaoyingScoreView.setText(bean.getDefault_info().getYfintergral());
            integralScoreView.setText(bean.getDefault_info().getIntergral());
            couponScoreView.setText(bean.getDefault_info().getCoupon());
            couponPriceView.setText(String.format(context.getString(R.string.coupon_price_num), bean.getDefault_info().getCoupon_sale()));
            mCurrentStock = bean.getDefault_info().getStore_count();
            stockView.setText("库存" + mCurrentStock + "件");
            typeView.setText("");
        } else {
            chaoyingScoreView.setText(relation.getYfintergral());
            integralScoreView.setText(relation.getIntergral());
            couponScoreView.setText(relation.getCoupon());
            couponPriceView.setText(String.format(context.getString(R.string.coupon_price_num), relation.getCoupon_sale()));
            mCurrentStock = relation.getStore_count();
            stockView.setText("库存" + mCurrentStock + "件");
            typeView.setText("");
        }
    }

    /**
     * Builds one row per spec group, each holding a flow of option labels; the spec id is stored
     * as a String tag so clicks and state checks compare strings.
     */
    private void initSpecLayout() {
        specLayout.removeAllViews();
        for (int i = 0; i < bean.getSpec_name().size(); i++) {
            GoodsSpec goodsSpec = bean.getSpec_name().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_spec_label, specLayout, false);
            TextView specNameView = view.findViewById(R.id.spec_name_view);
            OnlyShowFlowLayout labelView = view.findViewById(R.id.label_view);
            specNameView.setText(goodsSpec.getType_name());

            for (GoodsSpecType goodsSpecType : goodsSpec.getType_list()) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.goods_spec_label, labelView, false);
                textView.setTag(String.valueOf(goodsSpecType.getSpec_id()));
                textView.setText(goodsSpecType.getSpec_name());
                textView.setOnClickListener(v -> changeLabelStatus((String) v.getTag()));
                labelView.addView(textView);

                views.add(textView);
            }
            specLayout.addView(view);
        }
        // A null id toggles nothing; it only computes label states for the seeded selection.
        changeLabelStatus(null);

    }

    /**
     * For each relation, counts how many selected ids appear among its key ids. If all selected
     * ids appear and the key has exactly that many ids, it becomes the matched relation (the last
     * such one wins); if the key has more ids, its ids join the selectable list. Example: selected
     * ["12"] with relations "12_40" and "13_40": the first counts 1 of 1 with two keys, so 12 and
     * 40 are selectable and relation stays null; the second counts 0 and is skipped. With nothing
     * selected, every relation counts 0 of 0, so all its ids become selectable.
     */
    private void initSpecLogicData() {
        // Cleared first so a match from the previous selection does not survive a change.
        relation = null;
        canSelectSpecIds.clear();
        canSelectSpecIds.addAll(selectedSpecIds);
        for (GoodsSpecRelation goodsSpecRelation : bean.getSpec_relation()) {
            String[] keys = goodsSpecRelation.getKey().split("[_]");
            int containNum = 0;
            for (String selectedSpec : selectedSpecIds) {
                for (String key : keys) {
                    // Ids are compared ignoring case.
                    if (selectedSpec.equalsIgnoreCase(key)) {
                        containNum++;
                        break;
                    }
                }
            }
            if (containNum == selectedSpecIds.size()) {
                if (containNum == keys.length) {
                    relation = goodsSpecRelation;
                } else {
                    for (String key : keys) {
                        if (!canSelectSpecIds.contains(key))
                            canSelectSpecIds.add(key);
                    }
                }
            }
        }
    }

    private void changeLabelStatus(String specId) {
        if (specId != null) {
            // Clicking an already selected label deselects it.
            if (selectedSpecIds.contains(specId))
                selectedSpecIds.remove(specId);
            else
                selectedSpecIds.add(specId);
        }

        initSpecLogicData();

        for (View view : views) {
            String id = (String) view.getTag();
            // Labels not reachable from the current selection are both deselected and disabled.
            if (!canSelectSpecIds.contains(id)) {
                view.setSelected(false);
                view.setEnabled(false);
            } else {
                view.setEnabled(true);
                if (selectedSpecIds.contains(id))
                    view.setSelected(true);
                else
                    view.setSelected(false);
            }
        }

        // Refreshes prices and stock for the new match, or back to the default info.
        setGoodsInfoData();
    }

    @OnClick({R.id.minus_num_view, R.id.add_num_view, R.id.close_view, R.id.sure_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_view:
                if (onSelectListener != null) {
                    // A missing relation blocks confirm only when the goods have spec groups or
                    // relations; goods with neither confirm with a null relation.
                    if (relation == null) {
                        if (bean.getSpec_name().size() != 0 || bean.getSpec_relation().size() != 0) {
                            ToastUtil.showToast(getContext(), "请选择完整的商品规格");
                            return;
                        }
                    }
                    if (mGoodsNum < MIN_GOODS_NUM) {
                        ToastUtil.showToast(getContext(), "低于最低购买量");
                        return;
                    }
                    // Compares against the stock of the current match, which may have dropped
                    // after the quantity was raised.
                    if (mGoodsNum > mCurrentStock) {
                        ToastUtil.showToast(getContext(), "库存不足");
                        return;
                    }
                    // Without a listener, confirm neither reports nor dismisses.
                    onSelectListener.onSelect(mGoodsNum, relation);
                    dismiss();
                }
                break;
            case R.id.close_view:
                dismiss();
                break;
            case R.id.minus_num_view:
                gotoDeleteGoodNum();
                break;
            case R.id.add_num_view:
                gotoAddGoodNum();
                break;
        }
    }

    private void gotoDeleteGoodNum() {
        // Equality test, so the quantity never goes below 1 through this button.
        if (mGoodsNum == MIN_GOODS_NUM) {
            ToastUtil.showToast(context, "已是最低购买量");
        } else {
            mGoodsNum--;
            numView.setText(String.valueOf(mGoodsNum));
        }
    }

    private void gotoAddGoodNum() {
        // With stock 0 the quantity cannot be raised at all.
        if (mGoodsNum >= mCurrentStock) {
            ToastUtil.showToast(context, "购买量超过库存");
        } else {
            mGoodsNum++;
            numView.setText(String.valueOf(mGoodsNum));
        }
    }

    /**
     * Dismisses when the finger lifts more than 20dp above the top of the goods info block; always
     * returns true, so the root consumes every touch.
     */
    @OnTouch(R.id.dialog_root)
    public boolean onTouch(View v, MotionEvent event) {
        int[] location = new int[2];
        goodsInfoView.getLocationInWindow(location);
        // e.g. block top at 800px and 20dp = 60px at density 3: a lift at y 730 closes the dialog,
        // a lift at y 750 does not.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getY() + DensityUtils.dp2px(getContext(), 20) < location[1]) {
            dismiss();
        }

        return true;
    }

    public interface OnSelectListener {
        void onSelect(int num, GoodsSpecRelation relation);
    }

    public static Builder builder() {
        return new ShopTagDialog.Builder();
    }

    /**
     * All setters are optional, but build() runs init, which reads bean and switches on storeType,
     * so both must be set first.
     */
    public static class Builder {
        private Context context;
        private GoodsSpecResponse bean;
        private OnSelectListener onSelectListener;
        private GoodsSpecRelation relation;
        private int num;
        private StoreType storeType;

        private Builder() {
        }

        public ShopTagDialog.Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ShopTagDialog.Builder setStoreType(StoreType storeType) {
            this.storeType = storeType;
            return this;
        }

        public ShopTagDialog.Builder setBean(GoodsSpecResponse bean) {
            this.bean = bean;
            return this;
        }

        public ShopTagDialog.Builder setOnSelectListener(OnSelectListener onSelectListener) {
            this.onSelectListener = onSelectListener;
            return this;
        }

        public ShopTagDialog.Builder setRelation(GoodsSpecRelation relation) {
            this.relation = relation;
            return this;
        }

        public ShopTagDialog.Builder setNum(int num) {
            this.num = num;
            return this;
        }

        /**
         * Returns a fully populated dialog that has not been shown yet.
         */
        public ShopTagDialog build() {
            ShopTagDialog shopTagDialog = new ShopTagDialog(context);
            shopTagDialog.storeType = storeType;
            shopTagDialog.bean = bean;
            shopTagDialog.onSelectListener = onSelectListener;
            shopTagDialog.relation = relation;
            shopTagDialog.mGoodsNum = num;
            shopTagDialog.init();
            return shopTagDialog;
        }
    }
}
