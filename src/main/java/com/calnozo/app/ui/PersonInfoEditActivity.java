/*
 * Screen for viewing and editing the session user's avatar, name, sex, signature and introduction.
 * setView fills the widgets from the session user. A change is made on a cloned copy of that user
 * and sent through updateInfo, which on success redraws the screen and posts event 6. Sex is
 * chosen in a single-choice dialog, and name, signature and introduction each open another
 * activity. A new avatar is picked, cropped to a square, compressed and uploaded, and its returned
 * path is then saved the same way; a User carried by a message with what 5 is also saved.
 */
package com.calnozo.app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yalantis.ucrop.UCrop;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.http.ErrorHandlerObserver;
import com.calnozo.app.http.imageloader.ImageLoader;
import com.calnozo.app.http.imageloader.config.FaceImageConfigImpl;
import com.calnozo.app.model.UpdateUserInfoModel;
import com.calnozo.app.model.entity.User;
import com.calnozo.app.model.manager.SessionManager;
import com.calnozo.app.utils.EventBusUtil;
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

public class PersonInfoEditActivity extends BaseActivity {

  private static final String TAG = "PersonInfoEditActivity";
  @BindView(R.id.back_view)
  ImageView backView;
  @BindView(R.id.title_bar_view)
  RelativeLayout titleBarView;
  @BindView(R.id.face_view)
  ImageView faceView;
  @BindView(R.id.name_content_view)
  TextView nameContentView;
  @BindView(R.id.name_view)
  RelativeLayout nameView;
  @BindView(R.id.sex_content_view)
  TextView sexContentView;
  @BindView(R.id.sex_view)
  RelativeLayout sexView;
  @BindView(R.id.signature_content_view)
  TextView signatureContentView;
  @BindView(R.id.signature_view)
  RelativeLayout signatureView;
  @BindView(R.id.introduce_content_view)
  TextView mIntroduceContentView;
  @BindView(R.id.introduce_view)
  RelativeLayout mIntroduceView;

  /**
   * Created in initData. Every profile change on this screen, whatever its source, is sent through
   * this model in updateInfo.
   */
  private UpdateUserInfoModel updateUserInfoModel;
  /**
   * Shared by the avatar chain and updateInfo. It is shown when work starts and dismissed in
   * updateInfo's doFinally or after a failed upload.
   */
  private MyProgressDialog progressDialog;
  /**
   * Row index i of this array is sex code i: the dialog stores which as a string, and setView maps
   * "0" and "1" back to these two labels.
   */
  private String[] sexItems;
  private AlertDialog.Builder dialogBuilder;
  private DialogInterface.OnClickListener onDialogClickListener;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.act_person_info_edit;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    updateUserInfoModel = new UpdateUserInfoModel();
    progressDialog = new MyProgressDialog(this);
    sexItems = new String[]{"男", "女"};
    dialogBuilder = new AlertDialog.Builder(this);
    // which is the index of the chosen row, so picking the second row sets sex "1" on the clone
    // and sends it. If clone throws, the dialog still closes but nothing is sent.
    onDialogClickListener = (dialog, which) -> {
      dialog.dismiss();
      try {
        User user = SessionManager.getInstance().getUserInfo().clone();
        user.setSex(String.valueOf(which));
        updateInfo(user);
      } catch (CloneNotSupportedException e) {
        e.printStackTrace();
      }
    };

    setView();
  }

  /**
   * Sends user through the model. The progress dialog shows on subscribe and is dismissed when the
   * chain ends, whether it succeeds or fails. Results arrive on the main thread, errors are
   * handled by ErrorHandlerObserver, and only a successful result redraws the screen and posts
   * event 6.
   */
  private void updateInfo(User user) {
    updateUserInfoModel.update(user)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> progressDialog.show())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> progressDialog.dismiss())
        .compose(RxLifecycleUtils.bindDestroyEvent(this))
        .subscribe(new ErrorHandlerObserver<Object>() {
          @Override
          public void onNext(Object o) {
            // Redraws from the session user, not from the user that was sent, so new values appear
            // only if the session copy now holds them.
            setView();
            EventBusUtil.post(6);
          }
        });
  }

  private void setView() {
    // Reads every displayed value from the session user at the moment of the call.
    User userInfo = SessionManager.getInstance().getUserInfo();
    ImageLoader.getInstance().loadImage(this, FaceImageConfigImpl.builder()
        .url(userInfo.getHeadImg())
        .imageView(faceView).build());
    nameContentView.setText(userInfo.getUserName());
    signatureContentView.setText(userInfo.getSignature());
    mIntroduceContentView.setText(userInfo.getIntroduction());
    // Stays empty when sex is null or any code other than "0" or "1".
    String sex = "";
    if (userInfo.getSex() != null) {
      switch (userInfo.getSex()) {
        case "0":
          sex = "男";
          break;
        case "1":
          sex = "女";
          break;
      }
    }
    sexContentView.setText(sex);
  }

  @OnClick({R.id.back_view, R.id.face_view, R.id.name_view, R.id.signature_view, R.id.sex_view, R.id.introduce_content_view})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_view:
        finish();
        break;
      case R.id.face_view:
        // Picks one image, with the camera allowed and no preview; the result returns in
        // onActivityResult under PhotoPicker.REQUEST_CODE.
        PhotoPicker.builder()
            .setPhotoCount(1)
            .setShowCamera(true)
            .setShowGif(true)
            .setPreviewEnabled(false)
            .start(this, PhotoPicker.REQUEST_CODE);
        break;
      case R.id.name_view:
        startActivity(new Intent(this, EditUserNameActivity.class));
        break;
      case R.id.signature_view:
        startActivity(new Intent(this, EditSignatureActivity.class));
        break;
      case R.id.sex_view:
        // A checked item of -1 means no row starts selected. The builder is reused on every click,
        // and show builds a new dialog each time.
        dialogBuilder.setSingleChoiceItems(sexItems, -1, onDialogClickListener);
        dialogBuilder.show();
        break;
      case R.id.introduce_content_view:
        startActivity(new Intent(this, EditIntroductionActivity.class));
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  /**
   * Each crop goes to a new file in the personhead folder under the cache, named by the current
   * time in milliseconds. UCrop returns the result under UCrop.REQUEST_CROP, using a 1:1 ratio and
   * a circular dimmed overlay.
   */
  public void startPhotoZoom(Uri uri) {
    File f = FileUtil.makeDirs(new File(FileUtil.getCacheFile(this), "personhead"));
    String fileName = f.getPath() + "/" + System.currentTimeMillis() + ".jpg";
    File file = new File(fileName);
    Uri cropUri = Uri.fromFile(file);

    UCrop.Options options = new UCrop.Options();
    options.setCircleDimmedLayer(true);
    UCrop.of(uri, cropUri)
        .withOptions(options)
        .withAspectRatio(1, 1)
        .start(this);
  }

  /**
   * Compresses the cropped file with Luban, takes its first output file and uploads it. If
   * compression throws, a toast is shown and the uncompressed crop is uploaded instead. A null uri
   * does nothing.
   */
  private void getImageToView(Uri uri) {
    if (uri != null) {
      LogUtil.d(TAG, "裁剪之后，原图 = " + new File(uri.getPath()).length());
      Observable.just(uri.getPath())
          .observeOn(Schedulers.io())
          .map(s -> Luban.with(this).load(s).get().get(0))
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
              ToastUtil.showToast(PersonInfoEditActivity.this, "压缩失败，上传原图中...");
              updateImage(new File(uri.getPath()));
            }

            @Override
            public void onComplete() {

            }
          });
    }
  }

  /**
   * Uploads this single file. errCode 200 counts as success: the first returned path becomes the
   * user's head image and is saved through updateInfo. Any other code closes the dialog and shows
   * a failure toast.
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

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Nothing happens unless the result is RESULT_OK. The picker result starts cropping of the
    // first chosen path, and the crop result starts compression and upload. A missing or empty
    // selection does nothing.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PhotoPicker.REQUEST_CODE:
          if (data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null && photos.size() > 0) {
              startPhotoZoom(Uri.fromFile(new File(photos.get(0))));
            }
          }
          break;
        case UCrop.REQUEST_CROP:
          final Uri resultUri = UCrop.getOutput(data);
          if (resultUri != null) {
            getImageToView(resultUri);
          }
          break;
      }
    }
  }

  @Override
  public void onEvent(Message message) {
    super.onEvent(message);
    // Only what 5 carrying a non-null User starts a save; all other messages get only the base
    // handling above.
    if (message.what == 5) {
      User user = (User) message.obj;
      if (user != null) {
        updateInfo(user);
      }
    }
  }
}
