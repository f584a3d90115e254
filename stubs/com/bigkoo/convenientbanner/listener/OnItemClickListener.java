// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner): a tap on a banner page, with the page's data position.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
