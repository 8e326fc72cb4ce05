/*
 * Shows the user's invite code, invite count, avatar, name and a QR code for the share link, and
 * lets the user share, copy or save that link. requestData loads InviteInfo once from initData and
 * stores the result in the shared inviteInfo field. refreshView then fills the views and draws the
 * QR code, while loadShareImage downloads the cover to imageFile for later shares. Each click
 * handler rechecks inviteInfo and its share info, since both stay null until a response arrives or
 * when the server sends none. Two overlays, the share card and its option panel, are toggled by
 * visibility alone.
 */
package com.calnozo.app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.InviteInfoModel;
import com.calnozo.app.model.entity.InviteInfo;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.sdk.umeng.UMengSocialUtil;
import com.calnozo.app.utils.ClipboardManagerUtil;
import com.calnozo.app.utils.DensityUtils;
import com.calnozo.app.utils.LogUtil;
import com.calnozo.app.utils.PictureUtil;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.utils.ZxingUtils;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 邀请码分享界面
 */

public class InviteActivity extends BaseActivity {

    private static final String TAG = "InviteActivity";

    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.code_image_view)
    ImageView codeImageView;
    @BindView(R.id.code_view)
    ImageView code_view;
    @BindView(R.id.invite_code_view)
    TextView inviteCodeView;
    @BindView(R.id.copy_link_view)
    ImageView copyLinkView;
    @BindView(R.id.wx_circle_view)
    ImageView wxCircleView;
    @BindView(R.id.sina_view)
    ImageView sinaView;
    @BindView(R.id.wx_view)
    ImageView wxView;
    @BindView(R.id.qq_view)
    ImageView qqView;
    @BindView(R.id.invite_count_view)
    TextView inviteCountView;
    @BindView(R.id.save_view)
    TextView saveView;


    @BindView(R.id.share_card_view)
    FrameLayout shareCardView;

    @BindView(R.id.face_view)
    ImageView faceView;
    @BindView(R.id.name_view)
    TextView nameView;
    @BindView(R.id.share_card_root_view)
    FrameLayout shareCardRootView;
    @BindView(R.id.share_code_option_root_view)
    FrameLayout shareCodeOptionRootView;
    @BindView(R.id.save_card_hint_view)
    TextView saveCardHintView;
    @BindView(R.id.cancel_view)
    TextView cancelView;


    /**
     * Null until the first successful response; every action that needs share data checks this
     * field and its share info first.
     */
    private InviteInfo inviteInfo;
    private InviteInfoModel inviteInfoModel;
    private MyProgressDialog progressDialog;
    /**
     * Cover image downloaded by Glide. It stays null until that download completes, and until then
     * share falls back to the cover URL.
     */
    private File imageFile;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_invite;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        progressDialog = new MyProgressDialog(this);
        inviteInfoModel = new InviteInfoModel();
        requestData();
    }

    private void requestData() {
        // The first subscribeOn runs the request on the io scheduler. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe above it, so the progress dialog
        // shows on the UI thread before the request starts. observeOn brings the result and
        // doFinally back to the UI thread.
        inviteInfoModel.post()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        progressDialog.show();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally dismisses the dialog on success, error or disposal alike, so a
                        // failed request does not leave it on screen.
                        progressDialog.dismiss();
                    }
                })
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<InviteInfo>() {
                    @Override
                    public void onNext(InviteInfo inviteInfo) {
                        // Stores the result before calling refreshView and loadShareImage, because
                        // both read the field rather than a parameter.
                        InviteActivity.this.inviteInfo = inviteInfo;
                        refreshView();
                        loadShareImage();
                    }
                });
    }

    private void refreshView() {
        // Does nothing when no info has arrived. The avatar and name come from the logged-in
        // session, not from inviteInfo.
        if (inviteInfo != null) {
            inviteCodeView.setText(inviteInfo.getInvite_code());
            // The count label is built by string concatenation around the invite count returned by
            // the server.
            inviteCountView.setText("已邀请" + inviteInfo.getInvite_count() + "人");
            ImageLoader.getInstance().loadImage(this, FaceImageConfigImpl.builder().url(SessionManager.getInstance().getUserInfo().getHeadImg()).imageView(faceView).build());
            nameView.setText(SessionManager.getInstance().getUserInfo().getUserName());

            if (inviteInfo.getShare_info() != null) {
                // Builds the QR bitmap off the UI thread from the share URL, at a side of 228 dp
                // converted to pixels, with the launcher icon bitmap passed as the third argument.
                // The bitmap is set on the image view back on the main thread; a failure leaves
                // the image view unchanged.
                Observable.just(inviteInfo.getShare_info().getUrl())
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, Bitmap>() {
                            @Override
                            public Bitmap apply(String s) throws Exception {
                                return ZxingUtils.createQRImage(s, DensityUtils.dp2px(InviteActivity.this, 228),
                                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindDestroyEvent(InviteActivity.this))
                        .subscribe(new Observer<Bitmap>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                codeImageView.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }
    }

    /**
     * Returning true consumes the long press, so the click handler bound to the same view is not
     * also fired for it.
     */
    @OnLongClick({R.id.code_view})
    public boolean onViewLongClicked(View view) {
        showCardOptionView();
        return true;
    }

    /**
     * Routes clicks from all bound views by id. Share buttons map to share with a platform
     * constant, while the overlay root views and the cancel button only change visibility.
     */
    @OnClick({R.id.back_view, R.id.wx_circle_view, R.id.sina_view, R.id.wx_view, R.id.qq_view, R.id.code_view, R.id.save_view
            , R.id.copy_link_view, R.id.invite_count_view, R.id.share_card_root_view, R.id.share_code_option_root_view
            , R.id.cancel_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.save_view:
                // Observable.just evaluates getQRCodeDrawCache at once on the UI thread when the
                // button is tapped, which the view capture needs. Only the map that writes the
                // file runs on the io scheduler.
                Observable.just(getQRCodeDrawCache()).observeOn(Schedulers.io())
                        .map(new Function<Bitmap, Boolean>() {
                            @Override
                            public Boolean apply(Bitmap bitmap) throws Exception {
                                // Success means PictureUtil.saveFile returned a non-null result. A
                                // thrown exception reaches onError and shows the same failure
                                // toast.
                                return PictureUtil.saveFile(InviteActivity.this, bitmap) != null;
                            }
                        })
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                progressDialog.show();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                progressDialog.dismiss();
                            }
                        })
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean isSuccess) {
                                if (isSuccess) {
                                    // On success both overlays are closed, returning the user to
                                    // the main invite screen.
                                    hideCardOptionView();
                                    hideCardView();
                                    ToastUtil.showToast(getApplicationContext(), "保存成功");
                                } else {
                                    ToastUtil.showToast(getApplicationContext(), "保存失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showToast(getApplicationContext(), "保存失败");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.wx_circle_view:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.sina_view:
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.wx_view:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.qq_view:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.code_view:
                // The card preview opens only when share data is present; otherwise a toast says
                // there is nothing to share.
                if (inviteInfo != null && inviteInfo.getShare_info() != null) {
                    showCardView();
                } else {
                    ToastUtil.showToast(getApplicationContext(), R.string.no_share_content);
                }
                break;
            case R.id.copy_link_view:
                if (inviteInfo != null && inviteInfo.getShare_info() != null) {
                    ClipboardManagerUtil.copy(this, inviteInfo.getShare_info().getUrl());
                    ToastUtil.showToast(getApplicationContext(), "链接已复制成功");
                } else {
                    ToastUtil.showToast(getApplicationContext(), R.string.no_share_content);
                }
                break;
            case R.id.invite_count_view:
                startActivity(new Intent(this, InviteListActivity.class));
                break;
            // Tapping the card's root container closes the card, and the option panel root and the
            // cancel button both close the option panel.
            case R.id.share_card_root_view:
                hideCardView();
                break;
            case R.id.share_code_option_root_view:
                hideCardOptionView();
                break;
            case R.id.cancel_view:
                hideCardOptionView();
                break;
        }
    }

    private Bitmap getQRCodeDrawCache() {
        // The hint is hidden only while the drawing cache is built, so the captured bitmap shows
        // the card without the hint. It is then made visible again for the on-screen view.
        saveCardHintView.setVisibility(View.GONE);
        shareCardView.buildDrawingCache();
        Bitmap bitmap = shareCardView.getDrawingCache();
        saveCardHintView.setVisibility(View.VISIBLE);
        return bitmap;
    }

    /**
     * The card and option overlays are independent: showing one does not hide the other, and only
     * a successful save closes both.
     */
    private void showCardView() {
        shareCardRootView.setVisibility(View.VISIBLE);
    }

    private void hideCardView() {
        shareCardRootView.setVisibility(View.GONE);
    }

    private void showCardOptionView() {
        shareCodeOptionRootView.setVisibility(View.VISIBLE);
    }

    private void hideCardOptionView() {
        shareCodeOptionRootView.setVisibility(View.GONE);
    }

    /**
     * Shares a web link made from the share info's URL, title and content to the given platform.
     * The thumbnail is the downloaded cover file once loadShareImage has finished, otherwise the
     * cover URL, so sharing still works before the download completes.
     */
    private void share(SHARE_MEDIA shareMedia) {
        if (inviteInfo != null && inviteInfo.getShare_info() != null) {
            UMImage thumb;
            if (imageFile != null) {
                LogUtil.d(TAG, "图片已下载");
                thumb = new UMImage(this, imageFile);
            } else {
                LogUtil.d(TAG, "图片未下载...");
                thumb = new UMImage(this, inviteInfo.getShare_info().getCover());
            }
            UMengSocialUtil.shareWeb(this, shareMedia, inviteInfo.getShare_info().getUrl(), inviteInfo.getShare_info().getTitle(), inviteInfo.getShare_info().getContent(), thumb, new UMengSocialUtil.MyUMShareListener(this));
        } else {
            ToastUtil.showToast(getApplicationContext(), R.string.no_share_content);
        }
    }

    private void loadShareImage() {
        if (inviteInfo != null && inviteInfo.getShare_info() != null) {
            LogUtil.d(TAG, "开始加载要分享的图片...");
            // Glide downloads the cover as a File into a target that only records it. This runs
            // after each successful response and sets imageFile when the download finishes.
            Glide.with(this)
                    .asFile()
                    .load(inviteInfo.getShare_info().getCover())
                    .into(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            LogUtil.d(TAG, "分享图片加载完成");
                            imageFile = resource;
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK receives the results of screens
        // it started during a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
