/*
 * Gives typed access to the fifteen child views of the fragment_tab_news layout under a
 * ConstraintLayout root. Among them are a FixedViewPager, a SlidingTabLayout, a TabPickerView, two
 * nested ConstraintLayouts and six ImageViews. Both inflate overloads create the tree from the
 * layout and delegate to bind, which can also wrap a tree the caller built. bind looks each child
 * up once by id in constructor order and builds the binding only when all fifteen are found, so no
 * public field is null. The first lookup that fails stops the search and raises a
 * NullPointerException naming that field.
 */
package com.telratec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.mvp.ui.main.widget.TabPickerView;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

public final class FragmentTabNewsBinding implements ViewBinding {

    public final FrameLayout bottomContainer;

    public final ConstraintLayout clHead;

    public final ImageView imgChatEnter;

    public final ImageView imgChatEnterTop;

    public final ImageView imgHeadBg;

    public final ImageView ivArrowDown;

    public final ImageView ivNumPaper;

    public final ImageView ivTitle;

    public final FixedViewPager pagerHomeNews;

    public final ConstraintLayout rlNewTabTopbar;

    public final LinearLayout slidingTabContain;

    public final SlidingTabLayout tabHomeNewsSliding;

    public final TextView tvSearch;

    /**
     * Typed as plain View, so whatever widget carries the viewShapeGradient id is accepted.
     */
    public final View viewShapeGradient;

    public final TabPickerView viewTabPicker;

    /**
     * The view the binding was built on; getRoot returns it, and it is the same object that was
     * passed to bind.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which supplies every argument non-null.
     */
    private FragmentTabNewsBinding(ConstraintLayout rootView,
            FrameLayout bottomContainer, ConstraintLayout clHead,
            ImageView imgChatEnter, ImageView imgChatEnterTop,
            ImageView imgHeadBg, ImageView ivArrowDown,
            ImageView ivNumPaper, ImageView ivTitle,
            FixedViewPager pagerHomeNews,
            ConstraintLayout rlNewTabTopbar,
            LinearLayout slidingTabContain,
            SlidingTabLayout tabHomeNewsSliding,
            TextView tvSearch, View viewShapeGradient,
            TabPickerView viewTabPicker) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.clHead = clHead;
        this.imgChatEnter = imgChatEnter;
        this.imgChatEnterTop = imgChatEnterTop;
        this.imgHeadBg = imgHeadBg;
        this.ivArrowDown = ivArrowDown;
        this.ivNumPaper = ivNumPaper;
        this.ivTitle = ivTitle;
        this.pagerHomeNews = pagerHomeNews;
        this.rlNewTabTopbar = rlNewTabTopbar;
        this.slidingTabContain = slidingTabContain;
        this.tabHomeNewsSliding = tabHomeNewsSliding;
        this.tvSearch = tvSearch;
        this.viewShapeGradient = viewShapeGradient;
        this.viewTabPicker = viewTabPicker;
    }

    public static FragmentTabNewsBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the caller must add getRoot to
        // a container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentTabNewsBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; instead the root is attached by addView
        // below, so a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_tab_news, parent, false);
        if (attachToParent) {
            parent.addView(root);}
        return bind(root);
    }

    public static FragmentTabNewsBinding bind(View rootView) {
        // Name of the binding field whose view was not found
        String missingId;
        missingView:
        {
            // Lookups run in field order and missingId is set before each, so the message always
            // names the first absent view. If the first seven children exist and ivTitle is
            // absent, the break happens on the eighth lookup and the message ends in ivTitle.
            missingId = "bottomContainer";
            FrameLayout bottomContainer = rootView.findViewById(R.id.bottom_container);
            if (bottomContainer == null) {
                break missingView;
            }

            missingId = "clHead";
            // findViewById is generic, so if the view with this id is not a ConstraintLayout, the
            // assignment throws ClassCastException instead of breaking.
            ConstraintLayout clHead = rootView.findViewById(R.id.cl_head);
            if (clHead == null) {
                break missingView;
            }

            missingId = "imgChatEnter";
            ImageView imgChatEnter = rootView.findViewById(R.id.imgChatEnter);
            if (imgChatEnter == null) {
                break missingView;
            }

            missingId = "imgChatEnterTop";
            ImageView imgChatEnterTop = rootView.findViewById(R.id.imgChatEnterTop);
            if (imgChatEnterTop == null) {
                break missingView;
            }

            missingId = "imgHeadBg";
            ImageView imgHeadBg = rootView.findViewById(R.id.img_head_bg);
            if (imgHeadBg == null) {
                break missingView;
            }

            missingId = "ivArrowDown";
            ImageView ivArrowDown = rootView.findViewById(R.id.iv_arrow_down);
            if (ivArrowDown == null) {
                break missingView;
            }

            missingId = "ivNumPaper";
            ImageView ivNumPaper = rootView.findViewById(R.id.ivNumPaper);
            if (ivNumPaper == null) {
                break missingView;
            }

            missingId = "ivTitle";
            ImageView ivTitle = rootView.findViewById(R.id.ivTitle);
            if (ivTitle == null) {
                break missingView;
            }

            missingId = "pagerHomeNews";
            FixedViewPager pagerHomeNews = rootView.findViewById(R.id.pager_home_news);
            if (pagerHomeNews == null) {
                break missingView;
            }

            missingId = "rlNewTabTopbar";
            ConstraintLayout rlNewTabTopbar = rootView.findViewById(R.id.rlNewTabTopbar);
            if (rlNewTabTopbar == null) {
                break missingView;
            }

            missingId = "slidingTabContain";
            LinearLayout slidingTabContain = rootView.findViewById(R.id.slidingTabContain);
            if (slidingTabContain == null) {
                break missingView;
            }

            missingId = "tabHomeNewsSliding";
            SlidingTabLayout tabHomeNewsSliding = rootView.findViewById(R.id.tab_home_news_sliding);
            if (tabHomeNewsSliding == null) {
                break missingView;
            }

            missingId = "tvSearch";
            TextView tvSearch = rootView.findViewById(R.id.tvSearch);
            if (tvSearch == null) {
                break missingView;
            }

            missingId = "viewShapeGradient";
            View viewShapeGradient = rootView.findViewById(R.id.viewShapeGradient);
            if (viewShapeGradient == null) {
                break missingView;
            }

            missingId = "viewTabPicker";
            // viewTabPicker is the last lookup; control reaches the constructor call only when it
            // is found.
            TabPickerView viewTabPicker = rootView.findViewById(R.id.view_tab_picker);
            if (viewTabPicker == null) {
                break missingView;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after all fifteen lookups have succeeded.
            return new FragmentTabNewsBinding((ConstraintLayout) rootView, bottomContainer, clHead,
                    imgChatEnter, imgChatEnterTop, imgHeadBg, ivArrowDown, ivNumPaper, ivTitle,
                    pagerHomeNews, rlNewTabTopbar, slidingTabContain, tabHomeNewsSliding, tvSearch,
                    viewShapeGradient, viewTabPicker);
        }
        // Reached only through a break, so missingId always holds the name of a view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
