/*
 * Reads every image row from the device media store, keeps those whose file exists, groups them by
 * folder display name and also lists the ones of at least 10 KB in a flat list. initImageData must
 * run first to fill both collections. getAllImage and getDirFiles then return paths sorted newest
 * first by the date-added value. Images under 10 KB still appear in their folder but are left out
 * of the flat list.
 */
package com.calnozo.app.ui.imageloader.imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;

import com.calnozo.app.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

public class ImageInfo {
    /**
     * Holds images that exist on disk and are not small; its order is whatever the last sortByTime
     * call left.
     */
    private List<ImageObject> allImageObject = new ArrayList<ImageObject>();
    /**
     * LinkedHashMap keeps folders in the order their first image came from the cursor.
     */
    private LinkedHashMap<String, List<ImageObject>> mDirNames = new LinkedHashMap<>();

    /*
     * 初始化获取全部图片数据，以及对应的文件夹数据
     * */
    public void initImageData(Context content) {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = content.getContentResolver();
        // A null projection, selection and sort order return every column of every row, so the
        // named columns below can be read by name.
        Cursor mCursor = mContentResolver.query(mImageUri,null,null,null,null);
        if(mCursor!=null) {
            while(mCursor.moveToNext()) {
                String path = mCursor.getString(mCursor.getColumnIndex(Media.DATA));
                Long time = mCursor.getLong(mCursor.getColumnIndex(Media.DATE_ADDED));
                Long size = mCursor.getLong(mCursor.getColumnIndex(Media.SIZE));
                String parentDirName = mCursor.getString(mCursor.getColumnIndex(Media.BUCKET_DISPLAY_NAME));
                setImageObject(path,time,size,parentDirName);
            }
            mCursor.close();
        }
    }
    /*
     * 设置图片信息
     * */
    public void setImageObject(String path,Long time,long size,String parentDirName) {
        LogUtil.e("ImageInfo", "path="+path+",time="+time+",size"+size+",parentDirName"+parentDirName);
        ImageObject   imageObject = new ImageObject();
        imageObject.setPath(path);
        imageObject.setTime(time);
        imageObject.setSize(size);
        imageObject.setParentDirName(parentDirName);
        // 设置目录
        if (setDirNames(imageObject)){
            if (!isSmallPic(imageObject)){
                setAllImage(imageObject);
            }
        }

    }
    /*
     *获取所有的图片数据
     * */


    public List<String> getAllImage() {
        //所有照片排序输出
        sortByTime(allImageObject);
        // Sorting works in place, so the stored list keeps the newest-first order afterwards.
        List<String> allImage = new ArrayList<>();
        for (int i = 0;i < allImageObject.size();i++) {
            allImage.add(allImageObject.get(i).getPath());
        }
        return allImage;
    }
    /*
     *设置所有的图片数据
     * */
    public void setAllImage(ImageObject image) {
        allImageObject.add(image);
    }
    /*
     *设置文件夹
     * */
    public boolean setDirNames(ImageObject image) {
        if (TextUtils.isEmpty(image.getPath()))
            return false;
        File file = new File(image.getPath());
        if (!file.exists())
            return false;
        String dirPathName = image.getParentDirName();
        // Grouping is by display name, so two folders with the same name share one list.
        if (mDirNames.containsKey(dirPathName)){
            List<ImageObject> list = mDirNames.get(dirPathName);
            list.add(image);
        }else{
            List<ImageObject> list = new ArrayList<ImageObject>();
            list.add(image);
            mDirNames.put(dirPathName, list);
        }
        return true;
    }
    /*
     *获取文件夹名字
     * */
    public LinkedHashMap<String, List<ImageObject>> getmDirNames () {
        return mDirNames;
    }
    /*
     *获取文件夹图片路径
     * */
    public List<String> getDirFiles(String dirName) {
        List<String> dirFiles = new ArrayList<>();
        // dirName is expected to be a key from getmDirNames; that folder's list is sorted in place
        // before its paths are copied.
        List<ImageObject> list = mDirNames.get(dirName);
        sortByTime(list);
        for (int i = 0; i < list.size(); i++) {
            LogUtil.e("ImageInfo", "getDirFile"+list.get(i).getPath());
            dirFiles.add(list.get(i).getPath());
        }
        return dirFiles;
    }
    public void sortByTime(List<ImageObject> mImgs) {
        Collections.sort(mImgs, new Comparator<ImageObject>() {
            public int compare(ImageObject o1, ImageObject o2) {
                long t1 = o1.getTime();
                long t2 = o2.getTime();
                // Orders by descending time: for times 300 and 100 it returns -1, putting 300
                // first; equal times return 0 and keep their order.
                return t1 > t2 ? -1 : t1 < t2 ? 1 : 0;
            }
        });
    }

    /**
     * 小于10kb
     * @param imageObjects
     * @return
     */
    public Boolean isSmallPic(ImageObject imageObjects) {
        // The limit is 1024 * 10 = 10240 bytes, so an 8000-byte image counts as small; a null
        // object also counts as small.
        return imageObjects == null || imageObjects.getSize() < 1024 * 10;
    }

}
