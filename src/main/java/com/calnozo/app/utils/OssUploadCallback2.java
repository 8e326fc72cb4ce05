package com.calnozo.app.utils;

import java.util.List;

/**
 * Result of OssUploader2, called once on the main thread.
 */
public interface OssUploadCallback2 {

    /**
     * @param ossFilePath the URLs of the uploaded files, in input order
     * @param errCode     200 on success; any other value is a failure
     */
    void onGetResult(List<String> ossFilePath, int errCode);

}
