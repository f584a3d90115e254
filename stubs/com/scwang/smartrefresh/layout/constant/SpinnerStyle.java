// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): how a header moves while pulled; Translate = moves with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /**
     * SmartRefreshLayout 1.x also has Scale, FixedBehind, FixedFront and MatchLayout, which this
     * stub lacks.
     */
    Translate
}
