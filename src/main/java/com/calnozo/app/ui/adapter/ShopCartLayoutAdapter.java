/*
 * Supplies a single-item block for a vlayout DelegateAdapter that shows a shopping-cart icon with
 * a count badge. The caller stores the count through setCardNum, which triggers a rebind, and
 * onBindViewHolder shows or hides the badge container from it. A tap on the cart icon is forwarded
 * to OnRecyclerViewListener. The LayoutHelper given to the constructor decides how the block is
 * laid out.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;
import com.calnozo.app.widget.NumView;

public class ShopCartLayoutAdapter extends DelegateAdapter.Adapter<ShopCartLayoutAdapter.SecialTitleLayoutHolder> {

    private OnRecyclerViewListener onRecyclerViewListener;

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    private Context context;
    private LayoutHelper layoutHelper;

    /**
     * Starts at 0, so the badge container stays hidden until setCardNum is called with a positive
     * value.
     */
    private int cardNum = 0;

    public ShopCartLayoutAdapter(Context context, LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed in at construction unchanged; the DelegateAdapter uses it to
        // place this block.
        return layoutHelper;
    }

    @Override
    public SecialTitleLayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_shop_cart, parent, false);
        return new SecialTitleLayoutHolder(view);
    }

    @Override
    public void onBindViewHolder(SecialTitleLayoutHolder holder, int position) {
        // Only a positive count shows the container. A count of 3 sets the badge to 3 and makes
        // car_view visible, while 0 or a negative value sets car_view to GONE and leaves the badge
        // number as it was.
        if (cardNum>0){
            holder.card_num_view.setNum(cardNum);
            holder.car_view.setVisibility(View.VISIBLE);
        }else{
            holder.car_view.setVisibility(View.GONE);
        }
    }

    public void setCardNum(int cardNum) {
        this.cardNum = cardNum;
        // The rebind is what makes the new count appear, since onBindViewHolder reads cardNum only
        // when it runs.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The block always has exactly one item, so the position is never used when binding.
        return 1;
    }


    class SecialTitleLayoutHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout car_view;
        private ImageView iv_shop_car;
        private NumView card_num_view;

        public SecialTitleLayoutHolder(View itemView) {
            super(itemView);
            car_view = itemView.findViewById(R.id.car_view);
            iv_shop_car = itemView.findViewById(R.id.iv_shop_car);
            card_num_view = itemView.findViewById(R.id.card_num_view);
            // Only the cart icon gets this holder as its click listener; the default branch in
            // onClick ignores any other view id.
            iv_shop_car.setOnClickListener(this);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_shop_car:
                    onRecyclerViewListener.toShopCartClick(v);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnRecyclerViewListener {
        void toShopCartClick(View view);
    }

}
