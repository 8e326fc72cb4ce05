/*
 * Lets the user set a display name and an avatar, and saves both through UpdateUserInfoModel. For
 * the name, the EditText is validated and a cloned session User carrying the new name is sent. For
 * the avatar, the flow runs through the photo picker, a square UCrop crop, Luban compression off
 * the main thread and an upload through OssUploader2, then reaches the same update with the
 * uploaded path as the head image. The steps hand off to each other through onActivityResult and
 * callbacks. They share one progressDialog, which is shown before the upload and dismissed when
 * the update finishes or the upload fails.
 */
package com.calnozo.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yalantis.ucrop.UCrop;
import com.calnozo.app.R;
import com.calnozo.app.app.ActivityCore;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.UpdateUserInfoModel;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.FileUtil;
import com.calnozo.app.utils.LogUtil;
import com.calnozo.app.utils.OssUploadCallback2;
import com.calnozo.app.utils.OssUploader2;
import com.calnozo.app.utils.RxLifecycleUtils;
import com.calnozo.app.utils.ToastUtil;
import com.calnozo.app.widget.MyProgressDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import top.zibin.luban.Luban;

public class FillInfoActivity extends BaseActivity {

    private static final String TAG = "FillInfoActivity";
    @BindView(R.id.save_view)
    TextView saveView;
    @BindView(R.id.title_bar_view)
    RelativeLayout titleBarView;
    @BindView(R.id.face_view)
    ImageView faceView;
    @BindView(R.id.name_title_view)
    TextView nameTitleView;
    @BindView(R.id.name_content_view)
    EditText nameContentView;
    @BindView(R.id.name_view)
    RelativeLayout nameView;

    /**
     * Created in initData before any click can arrive, since updateInfo and updateImage both rely
     * on it.
     */
    private UpdateUserInfoModel updateUserInfoModel;

    /**
     * Shared by the upload and update steps, which show and dismiss it at different points of the
     * avatar flow.
     */
    private  MyProgressDialog progressDialog;

    @Override
    public boolean isHome() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_fill_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        updateUserInfoModel = new UpdateUserInfoModel();

        progressDialog = new MyProgressDialog(this);

        setView();
    }

    /**
     * The first subscribeOn puts the request on the io scheduler, and the second makes
     * doOnSubscribe run on the main thread so the dialog can be shown there. Results and the
     * dismiss in doFinally also run on the main thread. bindDestroyEvent ends the subscription
     * when the activity is destroyed, and errors are left to ErrorHandlerObserver, so only success
     * is handled here.
     */
    private void updateInfo(User user) {
        updateUserInfoModel.update(user)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> progressDialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->progressDialog.dismiss())
                .compose(RxLifecycleUtils.bindDestroyEvent(this))
                .subscribe(new ErrorHandlerObserver<Object>()
                {

                    @Override
                    public void onNext(Object o) {
                        // After a successful save, the face and name are re-read from the session
                        // user, then ActivityCore takes over to continue after login.
                        setView();
                        ActivityCore.getInstance().doLoginNext(FillInfoActivity.this);
                    }
                });
    }

    /**
     * Used at start and after each successful update, so the screen shows whatever the session
     * user holds at that moment.
     */
    private void setView() {
        User userInfo = SessionManager.getInstance().getUserInfo();
        ImageLoader.getInstance().loadImage(this,
                FaceImageConfigImpl.builder()
                        .url(userInfo.getHeadImg())
                        .imageView(faceView)
                        .build());
        nameContentView.setText(userInfo.getUserName());
    }

    @OnClick({R.id.save_view, R.id.face_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_view:
                // 更新用户基本信息
                String name = nameContentView.getText().toString();

                // Length is counted on the untrimmed text in UTF-16 chars. An empty field, or one
                // with more than 10 chars (for example 11), shows a toast and nothing is sent.
                if (name.length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请输入真实姓名");
                } else if (name.length() > 10) {
                    ToastUtil.showToast(getApplicationContext(), "最多输入10个汉字字符");
                } else
                {
                    try {
                        // A clone of the session user is edited, not the session object itself. If
                        // cloning throws, the stack trace is printed and no request is made.
                        User user = SessionManager.getInstance().getUserInfo().clone();
                        user.setUserName(name);
                        updateInfo(user);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.face_view:
                // 打开相册选择头像
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(this, PhotoPicker.REQUEST_CODE);
                break;
        }
    }

    /**
     * The crop is square (1:1) with a circular dimmed overlay. Its output goes to a new jpg in the
     * personhead folder of the cache directory, named by the current time in milliseconds so each
     * crop gets its own file. UCrop returns it through onActivityResult under REQUEST_CROP.
     */
    public void startPhotoZoom(Uri uri) {
        File df = FileUtil.makeDirs(new File(FileUtil.getCacheFile(this),"personhead"));
        String fileName = df.getPath() + "/" + System.currentTimeMillis() + ".jpg";
        File f = new File(fileName);
        Uri destination = Uri.fromFile(f);

        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        UCrop.of(uri, destination)
                .withOptions(options)
                .withAspectRatio(1,1)
                .start(this);

    }

    /**
     * observeOn(io) moves the map, and so the compression, off the main thread, while the later
     * subscribeOn makes the dialog show on the main thread; onNext and onError run on the main
     * thread. Luban returns a list, and only its first file is uploaded. If compression throws, a
     * toast says so and the uncompressed crop is uploaded instead. A null uri does nothing.
     */
    private void getImageToView(Uri uri) {
        if (uri != null) {
            LogUtil.d(TAG, "裁剪之后，原图 = " + new File(uri.getPath()).length());
            Observable.just(uri.getPath())
                    .observeOn(Schedulers.io())
                    .map(s -> Luban.with(this)
                            .load(s)
                            .get()
                            .get(0))
                    .doOnSubscribe(disposable -> progressDialog.show())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<File>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(File file) {
                            updateImage(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast(FillInfoActivity.this,"压缩失败，上传原图中...");
                            updateImage(new File(uri.getPath()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * The file is sent as a one-element list. On errCode 200, the first returned path becomes the
     * head image of a cloned session user, and that user goes to updateInfo, whose doFinally
     * dismisses the dialog. Any other code dismisses the dialog here and shows an upload failure
     * toast.
     */
    private void updateImage(File file) {
        LogUtil.d(TAG, "裁剪之后，图 = " + file.length());
        List<String> list = new ArrayList<>();
        list.add(file.getPath());

        progressDialog.show();
        OssUploader2 ossUploader = new OssUploader2();
        ossUploader.putObjectFromLocalFile(this, list, new OssUploadCallback2() {

            @Override
            public void onGetResult(List<String> ossFilePath, int errCode) {
                if (errCode == 200) {
                    try {
                        User user = SessionManager.getInstance().getUserInfo().clone();
                        user.setHeadImg(String.valueOf(ossFilePath.get(0)));
                        updateInfo(user);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                } else {
                    progressDialog.dismiss();
                    ToastUtil.showToast(getApplicationContext(), "上传图片失败！");
                }
            }
        });
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or crop leaves the screen
     * unchanged. The picker result starts the crop with the first selected path, and the crop
     * result starts compression and upload. A missing output uri or an empty selection stops the
     * flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:// 从裁剪界面返回
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        getImageToView(resultUri);
                    }
                    break;
                case PhotoPicker.REQUEST_CODE:// 从相册选择返回
                    if (data != null) {
                        ArrayList<String> photos =
                                data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

                        if (photos != null && photos.size() > 0) {
                            startPhotoZoom(Uri.fromFile(new File(photos.get(0))));
                        }
                    }
                    break;
            }
        }
    }
}
