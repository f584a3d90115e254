/*
 * Search screen with two swipeable pages, a keyword search and an AI search, switched either by
 * swiping or by tapping one of two tab labels. initWidget fills the fragment list, looks up the
 * views, attaches the pager adapter and page callback, wires the tab clicks, then colours the tabs
 * for page 0. The page-change callback is the one place that recolours tabs on later changes. A
 * tab tap only moves the pager, and the colour follows from the resulting page selection.
 */
package com.telratec.mvp.ui.search.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.telratec.R;
import com.telratec.mvp.ui.search.fragment.AiSearchFmg;
import com.telratec.mvp.ui.search.fragment.SearchFmg;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class NewSearchAct extends HBaseTitleActivity {
    private TextView tabKeyword, tabAiSearch;
    private ViewPager2 viewPager;
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Initialize fragments
        fragments.add(new SearchFmg());
        fragments.add(new AiSearchFmg());

        // Views must be found before the pager and tab listeners are set, since both use the
        // fields initViews assigns.
        initViews();
        initViewPager();
        initTabClick();
        updateTabState(0); // Set initial tab
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_search;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean needFullScreen() {
        return true;
    }

    private void initViews() {
        tabKeyword = findViewById(R.id.tabKeyword);
        tabAiSearch = findViewById(R.id.tabAiSearch);
        viewPager = findViewById(R.id.viewPager);
    }

    private void initViewPager() {
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances created in initWidget, so page 0 is the keyword search and
                // page 1 the AI search, matching the indices the tab clicks use.
                return fragments.get(position);
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateTabState(position);
            }
        });
    }

    private void initTabClick() {
        tabKeyword.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tabAiSearch.setOnClickListener(v -> viewPager.setCurrentItem(1));
    }

    private void updateTabState(int position) {
        int selectedColor = getResources().getColor(R.color.main_page_selected);
        int normalColor = getResources().getColor(R.color.gray);

        // Any position other than 0 highlights the AI tab.
        if (position == 0) {
            tabKeyword.setTextColor(selectedColor);
            tabAiSearch.setTextColor(normalColor);
        } else {
            tabKeyword.setTextColor(normalColor);
            tabAiSearch.setTextColor(selectedColor);
        }
    }
}
