/*
 * Shows the device's photos in a grid, lets the user pick up to maxCount of them or take a new
 * one, and returns the chosen paths under "data". onCreate shows a progress dialog and starts a
 * background thread that loads images and folders through ImageInfo, sorts the folders newest
 * first and prepends an all-photos entry. The thread then messages the main-thread handler, which
 * binds the grid and builds the folder popup. Picks live in the static mSelectedImage shared with
 * the adapters, while currentCount tracks them for the label. Every exit path clears that list.
 */
package com.calnozo.app.ui.imageloader.imageloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.calnozo.app.R;
import com.calnozo.app.ui.imageloader.bean.ImageFloder;
import com.calnozo.app.utils.LogUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Deprecated
public class SelectPicMainActivity extends Activity implements ListImageDirPopupWindow.OnImageDirSelected
{
    /**
     * Request codes that onActivityResult uses to choose a branch.
     */
    private static final int CAMERA_REQUEST_CODE = 0X66;

    private static final int LOOK_PIC_REQUEST_CODE = 0X6D;

    private GridView mGridView;


    /**
     * Static, so it outlives this activity instance; this is why each exit path clears it before
     * the picker opens again.
     */
    public static ArrayList<String> mSelectedImage = new ArrayList<>();

    private TextView mChooseDir;
    private TextView mImageCount;
    private ProgressDialog mProgressDialog;
    private int mScreenHeight;
    private View mBottomLayout;
    private ImageView back;
    private TextView qd;

    /**
     * Defaults to 9 and is replaced by an int "maxCount" extra when the intent carries one.
     */
    private int maxCount = 9;
    /**
     * Counter kept only by the calculatePicCount overrides and shared by every adapter, so it
     * carries over when switching folders; it is not recomputed from mSelectedImage.
     */
    private int currentCount = 0;

    private ImageInfo imageInfo;

    private MyAllPicAdapter allAdapter;
    private List<String> mImgs = new ArrayList<>();
    /**
     * Map from folder name to its images, filled by ImageInfo on the loading thread and set to
     * null once the folder list is built.
     */
    private LinkedHashMap<String, List<ImageObject>> mDirNames = new LinkedHashMap<>();

    private List<ImageFloder> mImageFloders = new ArrayList<>();

    /**
     * 显示照相图片地址
     */
    private String imageFilePath;

    /**
     * 初始化展示文件夹的popupWindw
     */
    private ListImageDirPopupWindow mListImageDirPopupWindow;

    /**
     * Created on the main thread with the default constructor, so handleMessage runs there and can
     * touch views. The message code is not checked.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // The dialog is shown before the loading thread starts and cleared in onDestroy, so
            // null here means the activity is already gone.
            if (mProgressDialog == null)
            {
                return;
            }
            mProgressDialog.dismiss(); // 关闭ProgressDialog
            // 为View绑定数据
            data2View();
            // 初始化展示文件夹的popupWindw
            initListDirPopupWindow();
        }
    };

    private void data2View()
    {

        // Inserts the sentinel that makes the adapter draw its camera tile at position 0, into the
        // same list later used for the all-photos view.
        mImgs.add(0, "camera");
        allAdapter = new MyAllPicAdapter(this, mImgs, R.layout.grid_item, maxCount)
        {
            @Override
            public void chooseImage(int position)
            {
                super.chooseImage(position);
                // 激活相机
                Intent intentFromCapture = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // 判断存储卡是否可以用，可用进行存储
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED))
                {
                    DateFormat df = new DateFormat();
                    String name = df.format("yyyyMMdd_kkmmss",
                            Calendar.getInstance(Locale.CHINA))
                            + ".jpg";

                    ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
                    values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "From hljClient@Android " + name);
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                    // The path is kept in a field for onActivityResult to read and is saved in
                    // onSaveInstanceState, so it survives if the activity is recreated while the
                    // camera is open. mkdirs creates the folder under external storage first.
                    imageFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/hlj/" + name;
                    File file = new File(imageFilePath);
                    file.getParentFile().mkdirs();
                    Uri imageFileUri = Uri.fromFile(file);
                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);


                    // Launches the camera with EXTRA_OUTPUT so it writes the photo to the file
                    // chosen above; the result arrives under CAMERA_REQUEST_CODE.
                    startActivityForResult(intentFromCapture,
                            CAMERA_REQUEST_CODE);

                } else
                {

                    LogUtil.i("TestFile",
                            "SD card is not avaiable/writeable right now.");
                }
            }

            /**
             * 计算照片总数
             */
            @Override
            public void calculatePicCount(int type)
            {
                // Type 1 increments the counter and any other value decrements it; for example, 2
                // selected of 9 followed by a selection shows "已选择(3/9张)".
                super.calculatePicCount(type);
                if (type == 1)
                {
                    currentCount++;
                } else
                {
                    currentCount--;
                }

                mImageCount.setText("已选择(" + currentCount + "/" + maxCount + "张)");
            }
        };
        mGridView.setAdapter(allAdapter);

    }

    /**
     * 为View获取初始化数据
     */
    @SuppressLint("NewApi")
    private void getAllView(File directory)
    {
        File mImgDir;
        if (directory == null)
        {
            Toast.makeText(getApplicationContext(), "未找到照片！",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        mImgDir = directory;
        mImgDir.lastModified();
        // 扫描该文件夹下的所有图片
        String[] mImgDirs = mImgDir.list(new FilenameFilter()
        {
            @Override
            public boolean accept(File dir, String filename)
            {
                if (filename.endsWith(".jpg") || filename.endsWith(".png")
                        || filename.endsWith(".jpeg") || filename.endsWith(".webp") || filename.endsWith(".gif"))
                    return true;
                return false;
            }
        });
        for (String imgPath : mImgDirs)
        {
            mImgs.add(mImgDir + "/" + imgPath);
        }
    }

    /**
     * 初始化展示文件夹的popupWindw
     */
    private void initListDirPopupWindow()
    {
        // The popup is full width and 70% of the screen height, for example 1344 px on a 1920 px
        // screen. It lists mImageFloders in its sorted order.
        mListImageDirPopupWindow = new ListImageDirPopupWindow(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (mScreenHeight * 0.7),
                mImageFloders, LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.list_dir, null));

        mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {

            @Override
            public void onDismiss()
            {
                // Restores full opacity, undoing the 0.3 dimming applied when the folder button
                // opened the popup.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置选择文件夹的回调
        mListImageDirPopupWindow.setOnImageDirSelected(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
        {
            imageFilePath = savedInstanceState.getString("imageFilePath");
        }
        setContentView(R.layout.activity_select_pic_main);

        imageInfo = new ImageInfo();
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mScreenHeight = outMetrics.heightPixels;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("maxCount"))
        {
            maxCount = bundle.getInt("maxCount");
        }

        // initView must come first: getImages' handler and initEvent both use the views it looks
        // up.
        initView();
        getImages();
        initEvent();

    }

    /**
     * 在子线程中加载图片及文件夹数据，完成后通知主线程绑定View
     */
    private void getImages()
    {
        // Without mounted external storage the method returns before the dialog and thread, so the
        // grid stays empty and the folder popup is never built.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))
        {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mProgressDialog == null)
        {
            mProgressDialog = ProgressDialog.show(this, null, "正在加载...");
        }

        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                imageInfo.initImageData(SelectPicMainActivity.this);

                mDirNames = imageInfo.getmDirNames();

                Iterator<Map.Entry<String, List<ImageObject>>> it = mDirNames
                        .entrySet().iterator();
                while (it.hasNext())
                {
                    Map.Entry<String, List<ImageObject>> entry = it.next();
                    String dirName = entry.getKey();
                    int count = entry.getValue().size();
                    // Each folder's cover path and time come from the last image in its list.
                    String firstImagePath = entry.getValue().get(count - 1)
                            .getPath();
                    Long firstImageTime = entry.getValue().get(count - 1)
                            .getTime();
                    ImageFloder mImageFloder = new ImageFloder();
                    mImageFloder.setName(dirName);
                    mImageFloder.setCount(count);
                    mImageFloder.setFirstImagePath(firstImagePath);
                    mImageFloder.setFirstImageTime(firstImageTime);
                    mImageFloders.add(mImageFloder);

                }

                // 对文件夹进行时间排序
                Collections.sort(mImageFloders, new Comparator<ImageFloder>()
                {
                    @Override
                    public int compare(ImageFloder o1, ImageFloder o2)
                    {
                        // Sorts by cover time, newest first; for example, times 200 and 100 order
                        // as 200 then 100. Comparing rather than subtracting avoids overflowing
                        // the int result with long times.
                        long t1 = o1.getFirstImageTime();
                        long t2 = o2.getFirstImageTime();

                        if (t1 > t2)
                        {
                            return -1;
                        }
                        if (t1 < t2)
                        {
                            return 1;
                        }
                        return 0;
                    }
                });

                // The all-photos entry is inserted after sorting, so it always sits at index 0,
                // which is what selected treats as position 0. It gets a cover and count only, and
                // only when images exist.
                ImageFloder folderFirst = new ImageFloder();
                // 获取全部照片
                mImgs = imageInfo.getAllImage();

                if (mImgs != null && mImgs.size() > 0)
                {
                    folderFirst.setFirstImagePath(mImgs.get(0));
                    folderFirst.setCount(mImgs.size());
                    mImageFloders.add(0, folderFirst);
                }

                mDirNames = null;

                // Hands control to the main-thread handler, which binds the grid and popup.
                mHandler.sendEmptyMessage(0x110);

            }
        }).start();

    }

    private void initView()
    {
        mGridView = (GridView) findViewById(R.id.id_gridView);
        mChooseDir = (TextView) findViewById(R.id.id_choose_dir);
        mImageCount = (TextView) findViewById(R.id.id_total_count);

        mBottomLayout = findViewById(R.id.mBottomLayout);
        back = (ImageView) findViewById(R.id.back_view);
        qd = (TextView) findViewById(R.id.tv_qd);

        mImageCount.setText("已选择(" + currentCount + "/" + maxCount + "张)");
    }

    private void initEvent()
    {
        /**
         * 为选择文件夹设置点击事件，弹出popupWindow
         */
        mChooseDir.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The popup exists only after loading finishes, so taps made earlier are ignored.
                if (mListImageDirPopupWindow == null)
                {
                    return;
                }
                mListImageDirPopupWindow
                        .setAnimationStyle(R.style.anim_popup_dir);
                mListImageDirPopupWindow.showAsDropDown(mBottomLayout, 0, 0);

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = .3f;
                getWindow().setAttributes(lp);
            }
        });
        /**
         * 已选择数量的点击事件
         */
        mImageCount.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });
        /**
         * 返回键的点击事件
         */
        back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // finish does not destroy the activity at once, so the static selection is cleared
                // here as well, ready for the next launch.
                finish();
                mSelectedImage.clear();
            }
        });
        /**
         * 确定键的点击事件
         */
        qd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent mIntent = new Intent();
                // Returns the current selection to the caller under "data" with RESULT_OK.
                mIntent.putStringArrayListExtra("data", mSelectedImage);
                setResult(RESULT_OK, mIntent);
                finish();
                mSelectedImage.clear();
            }
        });
    }

    /**
     * 选择文件夹的回调
     */
    @Override
    public void selected(ImageFloder floder, int position)
    {
        // Position 0 reuses allAdapter, keeping the camera tile. Any other folder gets a new
        // adapter over that folder's files, and currentCount continues from its current value.
        if (position == 0)
        {// 全部照片
            mGridView.setAdapter(allAdapter);
        } else
        {
            mImgs = imageInfo.getDirFiles(floder.getName());
            MyAdapter mAdapter = new MyAdapter(this, mImgs,
                    R.layout.grid_item, maxCount)
            {
                /**
                 * 计算照片张数
                 */
                @Override
                public void calculatePicCount(int type)
                {
                    super.calculatePicCount(type);
                    if (type == 1)
                    {
                        currentCount++;
                    } else
                    {
                        currentCount--;
                    }

                    mImageCount.setText("已选择(" + currentCount + "/" + maxCount + "张)");
                }
            };
            mGridView.setAdapter(mAdapter);
        }
        if (position == 0)
        {// 全部照片
            mChooseDir.setText("全部照片");
        } else
        {
            mChooseDir.setText(floder.getName());
        }

        // Dismissing the popup also triggers its dismiss listener, which restores the window
        // alpha.
        mListImageDirPopupWindow.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // A cancelled camera or preview changes nothing.
        if (resultCode == RESULT_CANCELED)
        {
            return;
        }
        // A captured photo is added to the current picks, and the whole selection is returned at
        // once instead of going back to the grid.
        if (requestCode == CAMERA_REQUEST_CODE)
        {
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inSampleSize = 4;
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFilePath, op);
            Intent mIntent = new Intent();

            if (!TextUtils.isEmpty(imageFilePath))
            {
                mSelectedImage.add(imageFilePath);
            }

            mIntent.putStringArrayListExtra("data", mSelectedImage);
            setResult(RESULT_OK, mIntent);
            finish();
            mSelectedImage.clear();
        } else if (requestCode == LOOK_PIC_REQUEST_CODE)
        {
            // Replaces the static list with the "urls" list from the returned intent before
            // passing it back as "data".
            mSelectedImage = data.getStringArrayListExtra("urls");
            Intent mIntent = new Intent();
            mIntent.putStringArrayListExtra("data", mSelectedImage);
            setResult(RESULT_OK, mIntent);
            finish();
            mSelectedImage.clear();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Keeps the camera output path in case the activity is recreated while the camera app is
        // in front.
        outState.putString("imageFilePath", imageFilePath);
    }

    @Override
    protected void onDestroy()
    {
        if (mProgressDialog != null)
        {
            mProgressDialog.dismiss();
            // Setting the field to null is what the handler checks to skip binding after the
            // activity is gone.
            mProgressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back clears the shared selection before finishing, so no picks remain for the next
        // launch.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            mSelectedImage.clear();
            finish();
        }
        return false;
    }

}
