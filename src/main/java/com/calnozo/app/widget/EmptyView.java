/*
 * A placeholder view with an image, a hint text and an optional "go" button, inflated from
 * empty_view into this LinearLayout. Builder collects the context, listener, image, text and
 * button visibility, and build() applies all of them. A tap on the go button is passed on to the
 * listener if one is set.
 */
package com.calnozo.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnozo.app.R;

/**
 * 包装的空缺界面
 */

public class EmptyView extends LinearLayout {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.hint_view)
    TextView hintView;
    @BindView(R.id.go_view)
    TextView goView;
    /**
     * The nested OnClickListener type, not View's, so the setter below overloads
     * View.setOnClickListener rather than overriding it. Clicks on the view as a whole are not
     * affected.
     */
    private OnClickListener onClickListener;

    public EmptyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.empty_view, this);
        ButterKnife.bind(this);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setImage(int res) {
        imageView.setImageResource(res);
    }

    public void setText(String text) {
        hintView.setText(text);
    }

    public void setGoViewVisibility(boolean isShow) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the button is hidden.
        goView.setVisibility(isShow ?VISIBLE:INVISIBLE);
    }

    @OnClick(R.id.go_view)
    public void onViewClicked() {
        // The listener may be null when the builder never set one.
        if (onClickListener != null) {
            onClickListener.onGoClick();
        }
    }

    public interface OnClickListener {
        void onGoClick();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private OnClickListener onClickListener;
        private int imageRes;
        private String hintText;
        /**
         * Defaults to false, so the go button stays hidden unless it is asked for.
         */
        private boolean isShowGoView;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setImage(int res) {
            this.imageRes = res;
            return this;
        }

        public Builder setText(String text) {
            this.hintText = text;
            return this;
        }

        public Builder setIsShowGoView(boolean isShowGoView) {
            this.isShowGoView = isShowGoView;
            return this;
        }


        /**
         * The context must be set before this call, because the constructor inflates with it. If
         * no image was set, imageRes stays 0 and is passed to setImageResource unchanged.
         */
        public EmptyView build() {
            EmptyView emptyView = new EmptyView(context);
            emptyView.setText(hintText);
            emptyView.setImage(imageRes);
            emptyView.setOnClickListener(onClickListener);
            emptyView.setGoViewVisibility(isShowGoView);
            return emptyView;
        }
    }
}
