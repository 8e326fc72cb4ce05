/*
 * A placeholder view with an image and a hint text, inflated from integral_empty_view and bound by
 * ButterKnife. Builder stores the context, image and text, and build() creates the view and
 * applies both. The context must be set before build(), because the constructor inflates with it.
 */
package com.calnozo.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnozo.app.R;

/**
 * 包装的空缺界面
 */
public class IntegralEmptyView extends LinearLayout {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.hint_view)
    TextView hintView;

    public IntegralEmptyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.integral_empty_view, this);
        ButterKnife.bind(this);
    }



    public void setImage(int res) {
        imageView.setImageResource(res);
    }

    public void setText(String text) {
        hintView.setText(text);
    }



    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int imageRes;
        private String hintText;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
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


        public IntegralEmptyView build() {
            IntegralEmptyView emptyView = new IntegralEmptyView(context);
            emptyView.setText(hintText);
            // If no image was set, imageRes stays 0 and is passed to setImageResource unchanged.
            emptyView.setImage(imageRes);
            return emptyView;
        }
    }
}
