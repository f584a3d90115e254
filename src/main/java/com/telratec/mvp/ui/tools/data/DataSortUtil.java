/*
 * Sorts FindServiceEntity items for Comparator-based sorting, using orderType to pick the key.
 * With orderType 1 it orders by getJuli ascending. Any other value orders by getFreeType
 * ascending, then by getJuli within equal types. The type can be changed between sorts through the
 * setter.
 */
package com.telratec.mvp.ui.tools.data;

import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;

import java.util.Comparator;

/**
 * Raw Comparator: every argument is cast to FindServiceEntity, so other element types fail with
 * ClassCastException outside the try blocks.
 */
public class DataSortUtil implements Comparator {
    /**
     * =1按距离升序排序，其他按条件排序
     */
    private int orderType = 1;

    /**
     * Any value other than 1 selects the type-then-getJuli ordering.
     */
    public DataSortUtil(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        FindServiceEntity home1 = (FindServiceEntity) obj1;// 强制转换
        FindServiceEntity home2 = (FindServiceEntity) obj2;
        // Example: getJuli values 5 and 3 give 1, so the item with 3 sorts first; equal values
        // give 0.
        if (orderType == 1) {
            try {
                // 距离由近到远排列
                if (home2.getJuli() < home1.getJuli()) {
                    return 1;
                } else if (home2.getJuli() == home1.getJuli()) {
                    return 0;
                } else {
                    return -1;
                }
            } catch (Exception e) {
                // If reading getJuli throws, the exception is printed and control falls through to
                // the final return 0, treating the pair as equal.
                e.printStackTrace();
            }
        } else {
            // 先按类型升序排列，再按距离升序
            if (home2.getFreeType() < home1.getFreeType()) {
                return 1;
            } else if (home2.getFreeType() == home1.getFreeType()) {
                try {
                    // 距离由近到远排列
                    if (home2.getJuli() < home1.getJuli()) {
                        return 1;
                    } else if (home2.getJuli() == home1.getJuli()) {
                        return 0;
                    } else {
                        return -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return -1;
            }
        }
        return 0;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
