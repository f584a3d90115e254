// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what a header may ask of its layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    /** Paints the area the pulled header uncovers with this colour (0 = nothing). */
    RefreshKernel requestDrawBackgroundForHeader(int backgroundColor);
}
