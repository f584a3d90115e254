/*
 * Builds SpecialDetailPresenter instances and places them into the three special-topic screens,
 * drawing shared services from an AppComponent and screen-specific bindings from a
 * SpecialDetailModule. A caller must go through builder(), set both the module and the
 * AppComponent, then call build(), which runs initialize() once to chain the providers. The
 * repository manager, Gson and Application adapters feed SpecialDetailModel_Factory, and its
 * result feeds the module's model binding. The model and view bindings are wrapped in DoubleCheck,
 * so every inject call on the same component instance shares one of each. Each inject call still
 * constructs a fresh presenter from those cached pieces plus objects read directly from the
 * AppComponent.
 */
package com.telratec.di.component.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.di.module.news.SpecialDetailModule;
import com.telratec.di.module.news.SpecialDetailModule_ProvideSpecialDetailModelFactory;
import com.telratec.di.module.news.SpecialDetailModule_ProvideSpecialDetailViewFactory;
import com.telratec.mvp.contract.news.SpecialDetailContract;
import com.telratec.mvp.model.data.news.SpecialDetailModel;
import com.telratec.mvp.model.data.news.SpecialDetailModel_Factory;
import com.telratec.mvp.presenter.news.SpecialDetailPresenter;
import com.telratec.mvp.ui.news.activity.LeaderSpecialAct;
import com.telratec.mvp.ui.news.activity.SpecialDetailActivity;
import com.telratec.mvp.ui.news.activity.SpecialSubActivity;
import com.dravator.xinhuasdk.base.activity.HBaseActivity_MembersInjector;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSpecialDetailComponent implements SpecialDetailComponent {
    /**
     * Kept for getSpecialDetailPresenter, which reads rxErrorHandler(), application() and
     * appManager() from it on every call rather than going through providers.
     */
    private AppComponent appComponent;
    /**
     * These three adapters forward to the AppComponent on each get() and reject a null result with
     * NullPointerException; their only use is as inputs to SpecialDetailModel_Factory in
     * initialize().
     */
    private com_dravator_xinhuasdk_di_component_AppComponent_repositoryManager repositoryManagerProvider;
    private com_dravator_xinhuasdk_di_component_AppComponent_gson gsonProvider;
    private com_dravator_xinhuasdk_di_component_AppComponent_application applicationProvider;
    /**
     * The concrete model, held at most once per component instance by DoubleCheck and consumed
     * only by the module's model binding below.
     */
    private Provider<SpecialDetailModel> specialDetailModelProvider;
    private Provider<SpecialDetailContract.Model> provideSpecialDetailModelProvider;
    private Provider<SpecialDetailContract.View> provideSpecialDetailViewProvider;

    private DaggerSpecialDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the three adapters must exist before SpecialDetailModel_Factory.create
     * receives them, and specialDetailModelProvider must exist before the module binding wraps it.
     * DoubleCheck defers each wrapped value until its first get(), so this method wires chains
     * rather than building the model or view.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new com_dravator_xinhuasdk_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.gsonProvider = new com_dravator_xinhuasdk_di_component_AppComponent_gson(builder.appComponent);
        this.applicationProvider = new com_dravator_xinhuasdk_di_component_AppComponent_application(builder.appComponent);
        this.specialDetailModelProvider = DoubleCheck.provider(SpecialDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideSpecialDetailModelProvider = DoubleCheck.provider(SpecialDetailModule_ProvideSpecialDetailModelFactory.create(builder.specialDetailModule , specialDetailModelProvider));
        this.provideSpecialDetailViewProvider = DoubleCheck.provider(SpecialDetailModule_ProvideSpecialDetailViewFactory.create(builder.specialDetailModule));
        this.appComponent = builder.appComponent;
    }

    /**
     * Each inject overload hands a newly built presenter to
     * HBaseActivity_MembersInjector.injectMPresenter; injecting the same screen twice builds a
     * second presenter but reuses the cached model and view.
     */
    @Override
    public void inject(SpecialDetailActivity activity) {
        injectSpecialDetailActivity(activity);
    }
    @Override
    public void inject(SpecialSubActivity activity) {
        injectSpecialSubActivity(activity);
    }
    @Override
    public void inject(LeaderSpecialAct act) {
        injectLeaderSpecialAct(act);
    }

    private SpecialDetailActivity injectSpecialDetailActivity(SpecialDetailActivity instance) {
        HBaseActivity_MembersInjector.injectMPresenter(instance, getSpecialDetailPresenter());
        return instance;
    }

    private SpecialSubActivity injectSpecialSubActivity(SpecialSubActivity instance) {
        HBaseActivity_MembersInjector.injectMPresenter(instance, getSpecialDetailPresenter());
        return instance;
    }

    private LeaderSpecialAct injectLeaderSpecialAct(LeaderSpecialAct instance) {
        HBaseActivity_MembersInjector.injectMPresenter(instance, getSpecialDetailPresenter());
        return instance;
    }

    /**
     * A null from any of the three AppComponent calls raises NullPointerException with the given
     * message before the presenter exists. The first call also triggers creation of the cached
     * model and view.
     */
    private SpecialDetailPresenter getSpecialDetailPresenter() {
        return new SpecialDetailPresenter(provideSpecialDetailModelProvider.get(), provideSpecialDetailViewProvider.get(), Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Collects the two required inputs; each setter rejects null at once with
     * NullPointerException, and calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private SpecialDetailModule specialDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder specialDetailModule(SpecialDetailModule specialDetailModule) {
            this.specialDetailModule = Preconditions.checkNotNull(specialDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so a builder with neither input set reports
         * SpecialDetailModule as missing, not AppComponent.
         */
        public SpecialDetailComponent build() {
            if (specialDetailModule == null) {
                throw new IllegalStateException(SpecialDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSpecialDetailComponent(this);
        }
    }

    /**
     * Re-reads application() from the AppComponent on each get() instead of caching it; the gson()
     * and repositoryManager() adapters below follow the same pattern.
     */
    private static class com_dravator_xinhuasdk_di_component_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        com_dravator_xinhuasdk_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_dravator_xinhuasdk_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_dravator_xinhuasdk_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class com_dravator_xinhuasdk_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_dravator_xinhuasdk_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
