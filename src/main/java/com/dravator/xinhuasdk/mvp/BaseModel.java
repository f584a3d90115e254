/*
 * Gives each model the repository manager from its constructor, and drops that reference when the
 * owning presenter destroys the model.
 */
package com.dravator.xinhuasdk.mvp;

import com.dravator.xinhuasdk.integration.IRepositoryManager;

/**
 * Base of every model. Subclasses get their Retrofit services from mRepositoryManager, which is
 * null after onDestroy.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
