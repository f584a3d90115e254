/*
 * Adds a GappConfigEntity under project_config to the shared BaseResult fields; project_config is
 * null until it is set.
 */
package com.telratec.mvp.model.entity.main;

import com.telratec.mvp.model.entity.base.BaseResult;

public class GappConfigResult extends BaseResult {
    GappConfigEntity project_config;

    public GappConfigEntity getProject_config() {
        return project_config;
    }

    public void setProject_config(GappConfigEntity project_config) {
        this.project_config = project_config;
    }
}
