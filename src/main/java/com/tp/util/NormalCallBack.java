package com.tp.util;

/***
 * 普通回调
 */
public interface NormalCallBack {

    /**
     * 普通的回调操作,适合于不需要参数
     */
    void doCallBack();
}
