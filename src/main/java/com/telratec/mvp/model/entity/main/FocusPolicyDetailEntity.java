/*
 * Pairs one FocusTag with a list of GoverItemNews items. Both fields start null and are only
 * assigned through their setters, so callers must check both before reading them.
 */
package com.telratec.mvp.model.entity.main;

import java.util.List;

public class FocusPolicyDetailEntity {
    private FocusTag focusInfo;
    private List<GoverItemNews> gaNewsList;

    public FocusTag getFocusInfo() {
        return focusInfo;
    }

    public void setFocusInfo(FocusTag focusInfo) {
        this.focusInfo = focusInfo;
    }

    public List<GoverItemNews> getGaNewsList() {
        return gaNewsList;
    }

    public void setGaNewsList(List<GoverItemNews> gaNewsList) {
        this.gaNewsList = gaNewsList;
    }
}
