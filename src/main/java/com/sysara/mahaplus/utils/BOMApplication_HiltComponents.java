/*
 * Declares the Dagger component tree Hilt uses for this app, with SingletonC as the root and each
 * nested builder module making one subcomponent a child of whichever component lists it. The chain
 * runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each
 * component carries a scope annotation, so a binding with that scope exists once per instance of
 * that component, and a child sees its ancestors' bindings but never a sibling's. Classes are
 * injected through the injector interfaces each component implements. View models come from key
 * and binds modules split between ActivityRetainedC and ViewModelC.
 */
package com.sysara.mahaplus.utils;

import com.cysazo.upi.psp.LaunchUiSDKActivity_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.AccountListFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.AddBankAccountFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.AddBeneficiaryFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.AddMoneyToLiteFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.BeneficiaryFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.BeneficiaryPaymentFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.BusinessDetailCompleteFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.ChangeUpiPinFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.CheckBalanceFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.CollectMoneyFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.ComplaintListFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.ComplaintStatusFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.CreateMandateFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.CreateUpiFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.CreateUpiNumberFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.DashboardFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.GenerateQrCodeFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.GetStartedFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.HomeFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.ManageUpiNumberFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.MandateDetailFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.MandateHistoryFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.MyMandateFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.MyProfileFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.MyQrCodeFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.PayToContactFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.PayToUpiNumberFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.PayWithQRFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.PaymentCompletedFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.PaymentOptionFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.PendingMandateFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.PendingRequestFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.RemoveAccountFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.SafetyCheckPointsDialogFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.ScanQrCodeFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.ScanQrFromFileFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.SendMoneyFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.SetUpiPinFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.SplashFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.TermsConditionsFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.TransactionHistoryFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.UPIGlobalFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.UPILITEStepsFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.UPILiteEnableDialogFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.UPINumberConsentDialogFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.UPINumberStepsFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.UnblockUPIFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.UpiConfirmFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.UpiSafetyFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.VerifyMobileNumberFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.WebViewFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.fragment.WelcomeFragment_GeneratedInjector;
import com.cysazo.upi.psp.ui.viewmodels.AuthViewModel_HiltModules;
import com.cysazo.upi.psp.ui.viewmodels.HomeViewModel_HiltModules;
import com.cysazo.upi.psp.ui.viewmodels.PayToGlobalViewModel_HiltModules;
import com.cysazo.upi.psp.ui.viewmodels.UpiGlobalViewModel_HiltModules;
import com.cysazo.upi.ui.fragment.BeneficiaryDailogFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Holds no state of its own and is used only through its nested components and modules.
 */
public final class BOMApplication_HiltComponents{
  public BOMApplication_HiltComponents() {
    // throw null raises a NullPointerException, so any attempt to construct this holder fails at
    // run time.
    throw null;
  }

  /**
   * Activity-scoped component, made a child of ActivityRetainedC by ActivityCBuilderModule.
   * FragmentCBuilderModule and ViewCBuilderModule make it the parent of FragmentC and ViewC, so
   * fragments and views can draw on every activity and retained binding. The only activity
   * injector it implements is LaunchUiSDKActivity's, so any other activity that needs injection
   * must have its injector interface added here.
   */
  @Subcomponent(
      modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class}
  )
  @ActivityScoped
  public abstract static class ActivityC implements LaunchUiSDKActivity_GeneratedInjector,ActivityComponent,DefaultViewModelFactories.ActivityEntryPoint,HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,FragmentComponentManager.FragmentComponentBuilderEntryPoint,ViewComponentManager.ViewComponentBuilderEntryPoint,GeneratedComponent{
    // Hands out the builder for ViewModelC. The builder is reachable here because
    // ViewModelCBuilderModule is installed on the parent ActivityRetainedC, which makes ViewModelC
    // a sibling of this component rather than its child.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The key set is assembled from the KeyModule entries listed on ActivityRetainedC, one for
    // each of AuthViewModel, HomeViewModel, PayToGlobalViewModel and UpiGlobalViewModel. It is
    // visible here because this component is a child of that one.
    @HiltViewModelMap.KeySet
    @Override
    public abstract Map<Class<?>, Boolean> getViewModelKeys();
  }

  /**
   * Component retained across an activity's configuration changes, made a child of SingletonC by
   * ActivityRetainedCBuilderModule. Every view model appears twice: its KeyModule is listed here
   * and its BindsModule on ViewModelC. Adding a view model therefore means listing both; leaving
   * out the KeyModule keeps its class out of the key set that ActivityC reports. Through
   * ActivityCBuilderModule and ViewModelCBuilderModule it parents both ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules = {AuthViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class, HomeViewModel_HiltModules.KeyModule.class,
          PayToGlobalViewModel_HiltModules.KeyModule.class, UpiGlobalViewModel_HiltModules.KeyModule.class}
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,ActivityComponentManager.ActivityComponentBuilderEntryPoint,HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,GeneratedComponent{

  }

  /**
   * Fragment-scoped component. A fragment can be injected only if its injector interface is
   * implemented here. BeneficiaryDailogFragment is the one listed from com.cysazo.upi.ui.fragment
   * rather than the psp package. ViewWithFragmentCBuilderModule makes it the parent of
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AccountListFragment_GeneratedInjector,AddBankAccountFragment_GeneratedInjector,AddBeneficiaryFragment_GeneratedInjector,AddMoneyToLiteFragment_GeneratedInjector,BeneficiaryFragment_GeneratedInjector,BeneficiaryPaymentFragment_GeneratedInjector,BusinessDetailCompleteFragment_GeneratedInjector,ChangeUpiPinFragment_GeneratedInjector,CheckBalanceFragment_GeneratedInjector,CollectMoneyFragment_GeneratedInjector,ComplaintListFragment_GeneratedInjector,ComplaintStatusFragment_GeneratedInjector,CreateMandateFragment_GeneratedInjector,CreateUpiFragment_GeneratedInjector,CreateUpiNumberFragment_GeneratedInjector,DashboardFragment_GeneratedInjector,GenerateQrCodeFragment_GeneratedInjector,GetStartedFragment_GeneratedInjector,HomeFragment_GeneratedInjector,ManageUpiNumberFragment_GeneratedInjector,MandateDetailFragment_GeneratedInjector,MandateHistoryFragment_GeneratedInjector,MyMandateFragment_GeneratedInjector,MyProfileFragment_GeneratedInjector,MyQrCodeFragment_GeneratedInjector,PayToContactFragment_GeneratedInjector,PayToUpiNumberFragment_GeneratedInjector,PayWithQRFragment_GeneratedInjector,PaymentCompletedFragment_GeneratedInjector,PaymentOptionFragment_GeneratedInjector,PendingMandateFragment_GeneratedInjector,PendingRequestFragment_GeneratedInjector,RemoveAccountFragment_GeneratedInjector,SafetyCheckPointsDialogFragment_GeneratedInjector,ScanQrCodeFragment_GeneratedInjector,ScanQrFromFileFragment_GeneratedInjector,SendMoneyFragment_GeneratedInjector,SetUpiPinFragment_GeneratedInjector,SplashFragment_GeneratedInjector,TermsConditionsFragment_GeneratedInjector,TransactionHistoryFragment_GeneratedInjector,UPIGlobalFragment_GeneratedInjector,UPILITEStepsFragment_GeneratedInjector,UPILiteEnableDialogFragment_GeneratedInjector,UPINumberConsentDialogFragment_GeneratedInjector,UPINumberStepsFragment_GeneratedInjector,UnblockUPIFragment_GeneratedInjector,UpiConfirmFragment_GeneratedInjector,UpiSafetyFragment_GeneratedInjector,VerifyMobileNumberFragment_GeneratedInjector,WebViewFragment_GeneratedInjector,WelcomeFragment_GeneratedInjector,BeneficiaryDailogFragment_GeneratedInjector,FragmentComponent,DefaultViewModelFactories.FragmentEntryPoint,ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,GeneratedComponent{

  }

  /**
   * Service-scoped component under SingletonC via ServiceCBuilderModule. It implements no service
   * injector interface, so it adds only ServiceComponent bindings and the service scope.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,GeneratedComponent{

  }

  @Component(
      modules = {ApplicationContextModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class}
  )
  @Singleton
  public abstract static class SingletonC implements BOMApplication_GeneratedInjector,FragmentGetContextFix.FragmentGetContextFixEntryPoint,HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,ServiceComponentManager.ServiceComponentBuilderEntryPoint,SingletonComponent,GeneratedComponent{

  }

  /**
   * View-scoped component for views attached directly to an activity, made a child of ActivityC by
   * ViewCBuilderModule. Views created inside a fragment use ViewWithFragmentC instead and so can
   * also reach fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,GeneratedComponent{

  }

  @Subcomponent(
      modules = {AuthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class, HomeViewModel_HiltModules.BindsModule.class,
          PayToGlobalViewModel_HiltModules.BindsModule.class, UpiGlobalViewModel_HiltModules.BindsModule.class}
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,HiltViewModelFactory.ViewModelFactoriesEntryPoint,GeneratedComponent{

  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,GeneratedComponent{

  }

  @dagger.Module(
      subcomponents = BOMApplication_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule{

  }

  /**
   * Listed on ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(
      subcomponents = BOMApplication_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule{

  }

  /**
   * Also listed on ActivityRetainedC, which is why ViewModelC sees retained bindings but no
   * activity-scoped ones.
   */
  @dagger.Module(
      subcomponents = BOMApplication_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule{

  }

  /**
   * Listed on ActivityC, so FragmentC inherits activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = BOMApplication_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule{

  }

  /**
   * Listed on ActivityC, making ViewC its child beside FragmentC.
   */
  @dagger.Module(
      subcomponents = BOMApplication_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule{

  }

  /**
   * FragmentC is the only component that lists this module.
   */
  @dagger.Module(
      subcomponents = BOMApplication_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule{

  }

  /**
   * Listed on SingletonC, so services reach only singleton bindings and nothing from the activity
   * branch.
   */
  @dagger.Module(
      subcomponents = BOMApplication_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule{

  }
}
