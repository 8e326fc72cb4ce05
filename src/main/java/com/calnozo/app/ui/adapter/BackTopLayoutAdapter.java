/*
 * Supplies a single-item section for a vlayout DelegateAdapter that shows a back-to-top button.
 * The LayoutHelper passed to the constructor is returned as this section's layout, and each holder
 * inflates layout_back_top. A click on the image is forwarded to the OnRecyclerViewListener set
 * through setOnRecyclerViewListener.
 */
package com.calnozo.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calnozo.app.R;

public class BackTopLayoutAdapter extends DelegateAdapter.Adapter<BackTopLayoutAdapter.SecialTitleLayoutHolder>{

    private Context context;
    private OnRecyclerViewListener onRecyclerViewListener;

    private LayoutHelper layoutHelper;

    /**
     * Must be set before the button can be tapped, because onClick calls the listener without a
     * null check.
     */
    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    public BackTopLayoutAdapter(Context context,LayoutHelper layoutHelper) {
        this.context = context;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given at construction, so the caller decides how this section is
        // placed.
        return layoutHelper;
    }

    @Override
    public SecialTitleLayoutHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_back_top, parent, false);
        return new SecialTitleLayoutHolder(view);
    }

    /**
     * Nothing is bound per position; the view is static, and its click handler is attached once in
     * the holder's constructor.
     */
    @Override
    public void onBindViewHolder(SecialTitleLayoutHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one item.
        return 1;
    }

    /**
     * Holds the back-to-top image and acts as its click listener.
     */
    class SecialTitleLayoutHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView iv_back_top;

        public SecialTitleLayoutHolder(View itemView) {
            super(itemView);
            iv_back_top =  itemView.findViewById(R.id.iv_back_top);
            iv_back_top.setOnClickListener(this);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back_top:
                    onRecyclerViewListener.toBackToTopClick(v);
                    break;
            }
        }
    }



    /**
     * Callback for a tap on back-to-top; it receives the tapped image view.
     */
    public interface OnRecyclerViewListener {
        void toBackToTopClick(View view);
    }
}
