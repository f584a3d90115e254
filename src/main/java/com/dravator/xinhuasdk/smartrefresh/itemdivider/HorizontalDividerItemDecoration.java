/*
 * Fixes the base decoration to horizontal lines by passing true; all offset and drawing logic
 * lives in DividerItemDecorationBase. The constructor is private, so instances come only from
 * Builder.build.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;

/**
 * Horizontal lines between the rows of a RecyclerView:
 * {@code new HorizontalDividerItemDecoration.Builder(context).colorResId(..).sizeResId(..).build()}.
 */
public class HorizontalDividerItemDecoration extends DividerItemDecorationBase {

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder, true);
    }

    public static class Builder extends DividerItemDecorationBase.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
