/*
 * Builds the dependency-injection graph for the application: builder() creates the singleton
 * scope, and nested builders then create activity-retained, activity, fragment, view, view-model
 * and service scopes, each handing its parent scope objects down to the next. The singleton scope
 * owns one lazily created PrefsStore bound to the application context. The view-model scope builds
 * AuthViewModel and HomeViewModel with that shared PrefsStore, and PayToGlobalViewModel and
 * UpiGlobalViewModel with no arguments. Activities and fragments reach those view models through
 * the factory from getHiltInternalFactoryFactory, which pairs a class-name keyed map with a fresh
 * view-model builder. Every builder's required setter must be called before its build(), or
 * checkBuilderRequirement throws an IllegalStateException.
 */
package com.sysara.mahaplus.utils;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.cysazo.upi.psp.LaunchUiSDKActivity;
import com.cysazo.upi.psp.ui.fragment.AccountListFragment;
import com.cysazo.upi.psp.ui.fragment.AddBankAccountFragment;
import com.cysazo.upi.psp.ui.fragment.AddBeneficiaryFragment;
import com.cysazo.upi.psp.ui.fragment.AddMoneyToLiteFragment;
import com.cysazo.upi.psp.ui.fragment.BeneficiaryFragment;
import com.cysazo.upi.psp.ui.fragment.BeneficiaryPaymentFragment;
import com.cysazo.upi.psp.ui.fragment.BusinessDetailCompleteFragment;
import com.cysazo.upi.psp.ui.fragment.ChangeUpiPinFragment;
import com.cysazo.upi.psp.ui.fragment.CheckBalanceFragment;
import com.cysazo.upi.psp.ui.fragment.CollectMoneyFragment;
import com.cysazo.upi.psp.ui.fragment.ComplaintListFragment;
import com.cysazo.upi.psp.ui.fragment.ComplaintStatusFragment;
import com.cysazo.upi.psp.ui.fragment.CreateMandateFragment;
import com.cysazo.upi.psp.ui.fragment.CreateUpiFragment;
import com.cysazo.upi.psp.ui.fragment.CreateUpiNumberFragment;
import com.cysazo.upi.psp.ui.fragment.DashboardFragment;
import com.cysazo.upi.psp.ui.fragment.GenerateQrCodeFragment;
import com.cysazo.upi.psp.ui.fragment.GetStartedFragment;
import com.cysazo.upi.psp.ui.fragment.HomeFragment;
import com.cysazo.upi.psp.ui.fragment.ManageUpiNumberFragment;
import com.cysazo.upi.psp.ui.fragment.MandateDetailFragment;
import com.cysazo.upi.psp.ui.fragment.MandateHistoryFragment;
import com.cysazo.upi.psp.ui.fragment.MyMandateFragment;
import com.cysazo.upi.psp.ui.fragment.MyProfileFragment;
import com.cysazo.upi.psp.ui.fragment.MyQrCodeFragment;
import com.cysazo.upi.psp.ui.fragment.PayToContactFragment;
import com.cysazo.upi.psp.ui.fragment.PayToUpiNumberFragment;
import com.cysazo.upi.psp.ui.fragment.PayWithQRFragment;
import com.cysazo.upi.psp.ui.fragment.PaymentCompletedFragment;
import com.cysazo.upi.psp.ui.fragment.PaymentOptionFragment;
import com.cysazo.upi.psp.ui.fragment.PendingMandateFragment;
import com.cysazo.upi.psp.ui.fragment.PendingRequestFragment;
import com.cysazo.upi.psp.ui.fragment.RemoveAccountFragment;
import com.cysazo.upi.psp.ui.fragment.SafetyCheckPointsDialogFragment;
import com.cysazo.upi.psp.ui.fragment.ScanQrCodeFragment;
import com.cysazo.upi.psp.ui.fragment.ScanQrFromFileFragment;
import com.cysazo.upi.psp.ui.fragment.SendMoneyFragment;
import com.cysazo.upi.psp.ui.fragment.SetUpiPinFragment;
import com.cysazo.upi.psp.ui.fragment.SplashFragment;
import com.cysazo.upi.psp.ui.fragment.TermsConditionsFragment;
import com.cysazo.upi.psp.ui.fragment.TransactionHistoryFragment;
import com.cysazo.upi.psp.ui.fragment.UPIGlobalFragment;
import com.cysazo.upi.psp.ui.fragment.UPILITEStepsFragment;
import com.cysazo.upi.psp.ui.fragment.UPILiteEnableDialogFragment;
import com.cysazo.upi.psp.ui.fragment.UPINumberConsentDialogFragment;
import com.cysazo.upi.psp.ui.fragment.UPINumberStepsFragment;
import com.cysazo.upi.psp.ui.fragment.UnblockUPIFragment;
import com.cysazo.upi.psp.ui.fragment.UpiConfirmFragment;
import com.cysazo.upi.psp.ui.fragment.UpiSafetyFragment;
import com.cysazo.upi.psp.ui.fragment.VerifyMobileNumberFragment;
import com.cysazo.upi.psp.ui.fragment.WebViewFragment;
import com.cysazo.upi.psp.ui.fragment.WelcomeFragment;
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel;
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel_HiltModules;
import com.cysazo.upi.psp.ui.viewmodels.HomeViewModel;
import com.cysazo.upi.psp.ui.viewmodels.HomeViewModel_HiltModules;
import com.cysazo.upi.psp.ui.viewmodels.PayToGlobalViewModel;
import com.cysazo.upi.psp.ui.viewmodels.PayToGlobalViewModel_HiltModules;
import com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel;
import com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel_HiltModules;
import com.cysazo.upi.psp.utils.PrefsStore;
import com.cysazo.upi.ui.fragment.BeneficiaryDailogFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds every scope implementation and builder as a public static nested class, so parents create
 * children directly by constructor and pass themselves along instead of looking anything up.
 */
@DaggerGenerated
public final class DaggerBOMApplication_HiltComponents_SingletonC {
  // Not meant to be instantiated; use builder().
  public DaggerBOMApplication_HiltComponents_SingletonC() {
    throw null;
  }

  /**
   * Each call returns a new Builder, and each build() on it creates an independent SingletonCImpl
   * with its own PrefsStore provider, so two graphs built this way never share a PrefsStore.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root scope needs; applicationContextModule is the only input and
   * is the source of the context given to PrefsStore.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull rejects a null module right here with a NullPointerException, rather than
      // leaving it to fail later when PrefsStore is first requested.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BOMApplication_HiltComponents.SingletonC build() {
      // If applicationContextModule(...) was never called, the field is still null and this throws
      // an IllegalStateException naming ApplicationContextModule, so the setter must come before
      // build().
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Obtained from SingletonCImpl.retainedComponentBuilder(); the saved-state holder must be set
   * before build(), but only its presence is checked, and the new component receives just the
   * singleton scope.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() creates a separate ActivityRetainedCImpl with its own memoized lifecycle
      // provider, so two retained components never share an ActivityRetainedLifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Obtained from ActivityRetainedCImpl.activityComponentBuilder(); it carries both ancestor
   * scopes so the new ActivityCImpl can hand them to fragment, view and view-model builders.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is required, yet only the two parent scopes are passed on; ActivityCImpl
      // keeps no reference to the Activity itself.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Obtained from ActivityCImpl.fragmentComponentBuilder(); it carries all three ancestor scopes
   * because FragmentCImpl delegates view-model factory lookups to its ActivityCImpl.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Only the scopes go into the new component; the fragment passed to fragment(...) is checked
      // for presence and not stored in FragmentCImpl.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Created by FragmentCImpl.viewWithFragmentComponentBuilder(); the constructor accepts all four
   * parent scopes but stores none, since ViewWithFragmentCImpl has no members that would use them.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is required to be non-null before build(), but the resulting empty component does
      // not receive it.
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder(); like the view-with-fragment builder, it
   * ignores its parent scopes because ViewCImpl has no members.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Created either by ActivityCImpl.getViewModelComponentBuilder() or inside the factory from
   * getHiltInternalFactoryFactory(); both savedStateHandle and viewModelLifecycle must be set
   * before build().
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // The handle is checked before the lifecycle, so when both are missing the
      // IllegalStateException names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Neither the handle nor the lifecycle reaches ViewModelCImpl; only the singleton scope is
      // used, as the source of PrefsStore for the view models that need it.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder(); the singleton scope passed in is not
   * stored, and the service only has to be non-null before build().
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public final ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /**
   * Has no bindings or injection methods of its own, so a component of this type exposes only what
   * its parent type declares.
   */
  public static final class ViewWithFragmentCImpl extends BOMApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * Per-fragment scope whose injection methods all have empty bodies, so injecting any listed
   * fragment leaves it unchanged; its real work is handing out the activity's view-model factory
   * and building view-with-fragment builders.
   */
  public static final class FragmentCImpl extends BOMApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Refers to itself under the same field name used by the other scopes, so it can be passed to
     * child builders in the same way its parents are.
     */
    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity scope, so a fragment resolves view models against the
      // same class-name key map and the same singleton PrefsStore as its activity; each call still
      // yields a new factory object.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body: this component sets no fields on BeneficiaryDailogFragment, and the same holds
     * for every inject method below in this class.
     */
    @Override
    public final void injectBeneficiaryDailogFragment(BeneficiaryDailogFragment beneficiaryDailogFragment) {
    }

    @Override
    public final void injectChangeUpiPinFragment(ChangeUpiPinFragment changeUpiPinFragment) {
    }

    @Override
    public final void injectBusinessDetailCompleteFragment(
        BusinessDetailCompleteFragment businessDetailCompleteFragment) {
    }

    @Override
    public final void injectGetStartedFragment(GetStartedFragment getStartedFragment) {
    }

    @Override
    public final void injectTermsConditionsFragment(TermsConditionsFragment termsConditionsFragment) {
    }

    @Override
    public final void injectVerifyMobileNumberFragment(
        VerifyMobileNumberFragment verifyMobileNumberFragment) {
    }

    @Override
    public final void injectScanQrFromFileFragment(ScanQrFromFileFragment scanQrFromFileFragment) {
    }

    @Override
    public final void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public final void injectRemoveAccountFragment(RemoveAccountFragment removeAccountFragment) {
    }

    @Override
    public final void injectCollectMoneyFragment(CollectMoneyFragment collectMoneyFragment) {
    }

    @Override
    public final void injectAccountListFragment(AccountListFragment accountListFragment) {
    }

    @Override
    public final void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    @Override
    public final void injectComplaintStatusFragment(ComplaintStatusFragment complaintStatusFragment) {
    }

    @Override
    public final void injectComplaintListFragment(ComplaintListFragment complaintListFragment) {
    }

    @Override
    public final void injectMandateDetailFragment(MandateDetailFragment mandateDetailFragment) {
    }

    @Override
    public final void injectPaymentCompletedFragment(PaymentCompletedFragment paymentCompletedFragment) {
    }

    @Override
    public final void injectBeneficiaryFragment(BeneficiaryFragment beneficiaryFragment) {
    }

    @Override
    public final void injectAddBankAccountFragment(AddBankAccountFragment addBankAccountFragment) {
    }

    @Override
    public final void injectAddBeneficiaryFragment(AddBeneficiaryFragment addBeneficiaryFragment) {
    }

    @Override
    public final void injectUpiConfirmFragment(UpiConfirmFragment upiConfirmFragment) {
    }

    @Override
    public final void injectDashboardFragment(DashboardFragment dashboardFragment) {
    }

    @Override
    public final void injectAddMoneyToLiteFragment(AddMoneyToLiteFragment addMoneyToLiteFragment) {
    }

    @Override
    public final void injectMandateHistoryFragment(MandateHistoryFragment mandateHistoryFragment) {
    }

    @Override
    public final void injectMyMandateFragment(MyMandateFragment myMandateFragment) {
    }

    @Override
    public final void injectPendingMandateFragment(PendingMandateFragment pendingMandateFragment) {
    }

    @Override
    public final void injectCreateMandateFragment(CreateMandateFragment createMandateFragment) {
    }

    @Override
    public final void injectPaymentOptionFragment(PaymentOptionFragment paymentOptionFragment) {
    }

    @Override
    public final void injectPayWithQRFragment(PayWithQRFragment payWithQRFragment) {
    }

    @Override
    public final void injectTransactionHistoryFragment(
        TransactionHistoryFragment transactionHistoryFragment) {
    }

    @Override
    public final void injectBeneficiaryPaymentFragment(
        BeneficiaryPaymentFragment beneficiaryPaymentFragment) {
    }

    @Override
    public final void injectCheckBalanceFragment(CheckBalanceFragment checkBalanceFragment) {
    }

    @Override
    public final void injectManageUpiNumberFragment(ManageUpiNumberFragment manageUpiNumberFragment) {
    }

    @Override
    public final void injectUnblockUPIFragment(UnblockUPIFragment unblockUPIFragment) {
    }

    @Override
    public final void injectGenerateQrCodeFragment(GenerateQrCodeFragment generateQrCodeFragment) {
    }

    @Override
    public final void injectScanQrCodeFragment(ScanQrCodeFragment scanQrCodeFragment) {
    }

    @Override
    public final void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
    }

    @Override
    public final void injectMyQrCodeFragment(MyQrCodeFragment myQrCodeFragment) {
    }

    @Override
    public final void injectPendingRequestFragment(PendingRequestFragment pendingRequestFragment) {
    }

    @Override
    public final void injectCreateUpiFragment(CreateUpiFragment createUpiFragment) {
    }

    @Override
    public final void injectPayToUpiNumberFragment(PayToUpiNumberFragment payToUpiNumberFragment) {
    }

    @Override
    public final void injectCreateUpiNumberFragment(CreateUpiNumberFragment createUpiNumberFragment) {
    }

    @Override
    public final void injectPayToContactFragment(PayToContactFragment payToContactFragment) {
    }

    @Override
    public final void injectSendMoneyFragment(SendMoneyFragment sendMoneyFragment) {
    }

    @Override
    public final void injectSetUpiPinFragment(SetUpiPinFragment setUpiPinFragment) {
    }

    @Override
    public final void injectSafetyCheckPointsDialogFragment(
        SafetyCheckPointsDialogFragment safetyCheckPointsDialogFragment) {
    }

    @Override
    public final void injectUPILiteEnableDialogFragment(
        UPILiteEnableDialogFragment uPILiteEnableDialogFragment) {
    }

    @Override
    public final void injectUPINumberConsentDialogFragment(
        UPINumberConsentDialogFragment uPINumberConsentDialogFragment) {
    }

    @Override
    public final void injectUPINumberStepsFragment(UPINumberStepsFragment uPINumberStepsFragment) {
    }

    @Override
    public final void injectUPILITEStepsFragment(UPILITEStepsFragment uPILITEStepsFragment) {
    }

    @Override
    public final void injectUpiSafetyFragment(UpiSafetyFragment upiSafetyFragment) {
    }

    @Override
    public final void injectUPIGlobalFragment(UPIGlobalFragment uPIGlobalFragment) {
    }

    @Override
    public final void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder carrying this fragment scope and its three ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Has no bindings or injection methods, so views injected through it get nothing extra from this
   * graph.
   */
  public static final class ViewCImpl extends BOMApplication_HiltComponents.ViewC {
  }

  /**
   * Per-activity scope that exposes the view-model key map and factory, and builds fragment, view
   * and view-model builders that inherit its singleton and retained scopes.
   */
  public static final class ActivityCImpl extends BOMApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final void injectLaunchUiSDKActivity(LaunchUiSDKActivity launchUiSDKActivity) {
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory combines the four view-model keys with a new ViewModelCBuilder, so every view
      // model created through it gets a fresh ViewModelCImpl and therefore fresh
      // SwitchingProviders.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
      // The local is never read again; only the access to the static field matters here.
      int keyIndex = LazyClassKeyProvider.keyIndex;
      // Keys are fully qualified class-name strings that LazyClassKeyMap matches against a
      // requested Class by its name, so each string must equal its view model's name exactly; the
      // four names are the same as in ViewModelCImpl.getHiltViewModelMap.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>of("com.cysazo.upi.psp.ui.viewmodels.AuthViewModel", AuthViewModel_HiltModules.KeyModule.provide(), "com.cysazo.upi.psp.ui.viewmodels.HomeViewModel", HomeViewModel_HiltModules.KeyModule.provide(), "com.cysazo.upi.psp.ui.viewmodels.PayToGlobalViewModel", PayToGlobalViewModel_HiltModules.KeyModule.provide(), "com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel", UpiGlobalViewModel_HiltModules.KeyModule.provide()));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call builds a new ViewModelCBuilder bound to this activity's singleton and retained
      // scopes; the caller must still set the handle and lifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call builds a new FragmentCBuilder sharing this activity's scope objects, so all
      // fragments of one activity see the same parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      // Each call builds a new ViewCBuilder; the scopes passed in are not kept by it.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    // Loaded before the class-name keyed view model map is built.
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static final int keyIndex;

      static {
        // Always zero; the value is never used for anything, only the class initialization it
        // triggers.
        keyIndex = 0;
      }
    }
  }

  /**
   * Per-view-model scope that maps each of the four view-model class names to a provider; ids 0 to
   * 3 set in the constructor select which view model SwitchingProvider.get() constructs.
   */
  public static final class ViewModelCImpl extends BOMApplication_HiltComponents.ViewModelC {
    /**
     * Raw SwitchingProvider fields, not wrapped in DoubleCheck, so every get() on one of them
     * constructs a new view-model instance.
     */
    public SwitchingProvider authViewModelProvider;

    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider payToGlobalViewModelProvider;

    public SwitchingProvider upiGlobalViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      // Id 0 is AuthViewModel, 1 HomeViewModel, 2 PayToGlobalViewModel and 3 UpiGlobalViewModel;
      // these ids must match the cases in SwitchingProvider.get().
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.payToGlobalViewModelProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.upiGlobalViewModelProvider = new SwitchingProvider<>(singletonCImpl, 3);
    }

    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      int keyIndex = LazyClassKeyProvider.keyIndex;
      // For example, a lookup for HomeViewModel.class matches the second key by name and returns
      // homeViewModelProvider, whose get() builds HomeViewModel with the singleton PrefsStore.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>of("com.cysazo.upi.psp.ui.viewmodels.AuthViewModel", authViewModelProvider, "com.cysazo.upi.psp.ui.viewmodels.HomeViewModel", homeViewModelProvider, "com.cysazo.upi.psp.ui.viewmodels.PayToGlobalViewModel", payToGlobalViewModelProvider, "com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel", upiGlobalViewModelProvider));
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so none of the four view models is created through an
      // assisted-injection factory; all are built through getHiltViewModelMap.
      return ImmutableMap.<Class<?>, Object>of();
    }

    // Loaded before the class-name keyed view model map is built.
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static final int keyIndex;

      static {
        // Always zero; like the activity's copy, it exists only so the class is initialized before
        // the map is built.
        keyIndex = 0;
      }
    }

    /**
     * One provider class serves all four view models, with id choosing which constructor runs; the
     * unchecked cast means a caller must ask for the type that matches its id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // For example, a provider with id 1 calls prefsStoreProvider.get(), which creates
        // PrefsStore on its first call and returns that same instance afterwards, so AuthViewModel
        // and HomeViewModel share one store.
        switch (id) {
          case 0: // com.cysazo.upi.psp.ui.viewmodels.AuthViewModel
          return (T) new AuthViewModel(singletonCImpl.prefsStoreProvider.get());

          case 1: // com.cysazo.upi.psp.ui.viewmodels.HomeViewModel
          return (T) new HomeViewModel(singletonCImpl.prefsStoreProvider.get());

          case 2: // com.cysazo.upi.psp.ui.viewmodels.PayToGlobalViewModel
          return (T) new PayToGlobalViewModel();

          case 3: // com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel
          return (T) new UpiGlobalViewModel();

          // Only ids 0 to 3 are assigned in the ViewModelCImpl constructor; any other id throws an
          // AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope that outlives a single activity instance; it holds the retained lifecycle and builds
   * activity components that share this scope and the singleton.
   */
  public static final class ActivityRetainedCImpl extends BOMApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck memoizes the provider with double-checked locking, so the lifecycle is created
      // on the first getActivityRetainedLifecycle() call and that same object is returned on every
      // later call for this component.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Has no fields and calls the lifecycle factory on every get(); reuse of one lifecycle per
     * component comes only from the DoubleCheck wrapper.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Has no bindings or injection methods, so services injected through it receive nothing from
   * this graph.
   */
  public static final class ServiceCImpl extends BOMApplication_HiltComponents.ServiceC {
  }

  /**
   * Root scope built by Builder.build(); it owns the application context module and the memoized
   * PrefsStore provider that view-model scopes read through their singletonCImpl reference.
   */
  public static final class SingletonCImpl extends BOMApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    public Provider<PrefsStore> prefsStoreProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Wrapping in DoubleCheck makes PrefsStore lazy and single per SingletonCImpl: nothing is
      // constructed until the first get(), and every later get() returns the same instance.
      this.prefsStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefsStore>(this));
    }

    @Override
    public final void injectBOMApplication(BOMApplication bOMApplication) {
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no binding here contributes a value to this option.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder; each retained component built from it shares this one
      // singleton scope and therefore one PrefsStore.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder; the ServiceCBuilder does not keep the singleton scope it
      // is given.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Serves the single PrefsStore binding, so unlike the view-model provider it needs no id to
     * pick what to build.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public SwitchingProvider(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Runs only once per SingletonCImpl because the provider sits inside DoubleCheck; the
        // context comes from the module passed to Builder.applicationContextModule.
        return (T) new PrefsStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }
    }
  }
}
