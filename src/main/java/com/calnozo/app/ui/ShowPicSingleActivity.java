/*
 * Full-screen viewer that loads one image, named by the picUrl intent extra, into a zoomable
 * PhotoView with Glide.
 */
package com.calnozo.app.ui;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;

/**
 * 查看大图
 */

public class ShowPicSingleActivity extends BaseActivity {


    @BindView(R.id.photo_view)
    PhotoView photoView;

    /**
     * Stays empty when the intent carries no picUrl extra.
     */
    private String picUrl = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.show_pic_single_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("picUrl")) {
                picUrl = bundle.getString("picUrl");
            }
        }
        Glide.with(this)
                .load(picUrl)
                .into(photoView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields once super.onCreate has run.
        ButterKnife.bind(this);
    }
}
