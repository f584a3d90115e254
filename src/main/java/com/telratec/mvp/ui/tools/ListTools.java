/*
 * Static list helpers for intersection, union and difference that copy their inputs into new
 * ArrayLists, compare elements with equals, and return a new empty list when either argument is
 * null, plus null-tolerant isEmpty and size.
 */
package com.telratec.mvp.ui.tools;

import java.util.ArrayList;
import java.util.List;

public class ListTools {

    /**
     * 交集
     *
     * @param list1
     * @param list2
     * @return
     */
    public static <T> List<T> listIntersection(List<T> list1, List<T> list2) {
        if (list1 == null || list2 == null) return new ArrayList<>();
        List<T> listA = new ArrayList<>();
        listA.addAll(list1);
        List<T> listB = new ArrayList<>();
        listB.addAll(list2);
        for (T t : listA) {
            if (list2.contains(t)) {
                try {
                    listB.get(listB.indexOf(t));
                } catch (IndexOutOfBoundsException e) {
                }
            }
        }
        // Keeps list1's order and duplicates, e.g. [1,1,2] with [1,3] gives [1,1].
        listA.retainAll(listB);
        return listA;
    }

    /**
     * 并集
     *
     * @param list1
     * @param list2
     * @return
     */
    public static <T> List<T> listUnion(List<T> list1, List<T> list2) {
        if (list1 == null || list2 == null) return new ArrayList<>();
        List<T> listA = new ArrayList<>();
        listA.addAll(list1);
        List<T> listB = new ArrayList<>();
        listB.addAll(list2);
        // Elements of list2 already in list1 are dropped before appending, e.g. [1,2] with [2,3]
        // gives [1,2,3]; duplicates within list1 remain.
        listB.removeAll(listA);
        listA.addAll(listB);
        return listA;
    }

    /**
     * 求差集
     *
     * @param list1
     * @param list2
     * @return
     */
    public static <T> List<T> listDifferenceSet(List<T> list1, List<T> list2) {
        if (list1 == null || list2 == null) return new ArrayList<>();
        List<T> listA = new ArrayList<>();
        listA.addAll(list1);
        List<T> listB = new ArrayList<>();
        listB.addAll(list2);
        // Every occurrence of any list2 element is removed, e.g. [1,1,2] minus [1] gives [2].
        listA.removeAll(listB);
        return listA;

    }

    public static <T> boolean isEmpty(List<T> list) {
        return ((list == null) || (list.size() == 0));
    }

    public static <T> int size(List<T> list) {
        return isEmpty(list) ? 0 : list.size();
    }
}
