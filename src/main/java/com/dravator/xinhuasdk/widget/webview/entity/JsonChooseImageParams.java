/*
 * The field name matches the JSON key, so renaming it changes what the page reads.
 */
package com.dravator.xinhuasdk.widget.webview.entity;

import java.util.List;

/**
 * The picked pictures sent to the page as {"imgDatas":[..]}.
 */
public class JsonChooseImageParams {
    private List<String> imgDatas;

    public void setImgDatas(List<String> imgDatas) {
        this.imgDatas = imgDatas;
    }
}
