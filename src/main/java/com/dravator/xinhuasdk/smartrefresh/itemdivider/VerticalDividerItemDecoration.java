/*
 * Fixes the base decoration to vertical lines by passing false; all offset and drawing logic lives
 * in DividerItemDecorationBase. The constructor is private, so instances come only from
 * Builder.build.
 */
package com.dravator.xinhuasdk.smartrefresh.itemdivider;

import android.content.Context;

/**
 * Vertical lines between the columns of a RecyclerView:
 * {@code new VerticalDividerItemDecoration.Builder(context).colorResId(..).sizeResId(..).build()}.
 */
public class VerticalDividerItemDecoration extends DividerItemDecorationBase {

    private VerticalDividerItemDecoration(Builder builder) {
        super(builder, false);
    }

    public static class Builder extends DividerItemDecorationBase.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
