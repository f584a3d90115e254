/*
 * Sign-up request with one setter per form field and no getters; any field left unset stays null.
 * images holds the uploaded picture addresses joined by commas, so two uploads give "a.jpg,b.jpg".
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 活动报名提交参数；未显示的表单项不设置，也就不提交
 */
public class EnterNameParam extends BaseCommParam {
    /**
     * objectId ties the form to one activity; the other field names match the property keys
     * EnterNameEntity lists, such as name, mobile, qq, wechat and msg.
     */
    private String objectId;//活动ID
    private String name;//姓名
    private String mobile;//手机
    private String qq;
    private String wechat;//微信
    private String idNum;//身份证号
    private String address;//地址
    private String msg;//留言
    private String images;//上传图片地址，逗号分隔
    private String area;//所在区域
    private String school;//学校
    private String grade;//年级
    private String teacher;//指导老师

    public EnterNameParam(Context context) {
        super(context);
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Pass the comma-joined addresses as a single string; the list is not split or checked here.
     */
    public void setImages(String images) {
        this.images = images;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }
}
