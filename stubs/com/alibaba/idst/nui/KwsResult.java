/*
 * Stand-in for the Aliyun NUI speech SDK (com.alibaba.idst.nui): a wake-word result (only passed
 * through by the project).
 */
package com.alibaba.idst.nui;

public class KwsResult {
}
