/*
 * Describes an app version from the server's update check: its id, name, number, notes, client
 * type, download address and whether the update is forced. It has an empty constructor for
 * setter-based filling and one that sets every field at once.
 */
package com.calnozo.app.model.entity;

public class CheckVersionBean {
    /**
     "data": {
     "id": 32,    版本id
     "version_name": "测试用",     版本名称
     "version_no": "1.1.2",    版本号
     "version_desc": "123",   版本更新说明
     "client_type": 1,    客户端类型 1=安卓 2=ios
     "version_src": ""      安卓下载地址
     "version_type": 0,	版本更新类型 0=可选 1=强制
     }
     */
    private Integer id;
    /**
     * The sample keys above are snake_case while these fields are camelCase, so the JSON mapper
     * must match those names for the fields to fill.
     */
    private String versionName;
    private String versionNo; //版本号
    private String versionDesc;  //版本更新说明
    private Integer clientType; // 客户端类型
    private String versionSrc;  //下载地址
    /**
     * As a primitive, a missing value reads as 0, which the sample lists as an optional update, so
     * an absent flag never forces an update.
     */
    private int versionType;  //更新类型
    /**
     * Not part of the sample payload; it is kept as text with no format assumed.
     */
    private String created;


    /**
     * Needed by mappers that create an empty bean and then fill it through the setters.
     */
    public CheckVersionBean() {
    }

    /**
     * Arguments follow the field order; id and clientType may be null, versionType may not.
     */
    public CheckVersionBean(Integer id, String versionName, String versionNo, String versionDesc,
                            Integer clientType, String versionSrc, int versionType, String created) {
        this.id = id;
        this.versionName = versionName;
        this.versionNo = versionNo;
        this.versionDesc = versionDesc;
        this.clientType = clientType;
        this.versionSrc = versionSrc;
        this.versionType = versionType;
        this.created = created;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    /**
     * May return null because the field is boxed; unboxing it straight into an int would throw.
     */
    public Integer getClientType() {
        return clientType;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public String getVersionSrc() {
        return versionSrc;
    }

    public void setVersionSrc(String versionSrc) {
        this.versionSrc = versionSrc;
    }

    public int getVersionType() {
        return versionType;
    }

    public void setVersionType(int versionType) {
        this.versionType = versionType;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
