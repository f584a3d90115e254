/*
 * Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui): a recognition result (JSON text).
 */
package com.alibaba.idst.nui;

public class AsrResult {
    public String asrResult;
}
