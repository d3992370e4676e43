/*
 * Builds the recharge object graph. A Builder collects two modules and a parent Graph. build()
 * supplies default modules when none are set but requires the Graph, and initialize wires the
 * providers so that the API, the stub provider and the service are each created once, on first
 * request. Retrofit and the gRPC control room come from the parent Graph through two small adapter
 * providers. The service depends on the stub provider, which depends on the control room, so
 * asking for the service first also creates and caches the stub provider.
 */
package com.ralnotec.recharge.di;

import com.ralnotec.recharge.grpc.rpc.IRechargeService;
import com.ralnotec.recharge.grpc.stub.IRechargeStubProvider;
import com.ralnotec.recharge.network.RechargeApi;
import com.ralnotec.recharge.network.RechargeNetworkModule;
import com.ralnotec.recharge.network.RechargeNetworkModule_ProvideRechargeApiFactory;
import com.ralnotec.sdk.dagger.component.Graph;
import com.ralnotec.sdk.grpc.control_room.IGrpcControlRoom;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerRechargeGraph implements RechargeGraph {
  /**
   * Unscoped adapter: every get() asks the parent Graph again. Only the API provider built on top
   * of it caches a result.
   */
  private Provider<Retrofit> baseRetrofitProvider;

  private Provider<RechargeApi> provideRechargeApiProvider;

  /**
   * Also unscoped, so every get() asks the parent Graph again. Caching happens only in the stub
   * provider that wraps it.
   */
  private Provider<IGrpcControlRoom> getGrpcControlRoomProvider;

  private Provider<IRechargeStubProvider> providerRechargeStubProvider;

  private Provider<IRechargeService> providerRechargeServiceProvider;

  private DaggerRechargeGraph(
      RechargeNetworkModule rechargeNetworkModuleParam,
      RechargeModule rechargeModuleParam,
      Graph graphParam) {

    initialize(rechargeNetworkModuleParam, rechargeModuleParam, graphParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final RechargeNetworkModule rechargeNetworkModuleParam,
      final RechargeModule rechargeModuleParam,
      final Graph graphParam) {
    // Order matters. Each provider field must be assigned before the factory that takes it is
    // created, because the factory keeps the reference it is given, and a still-null field would
    // be captured as null.
    this.baseRetrofitProvider = new BaseRetrofitProvider(graphParam);
    // DoubleCheck memoizes the factory. The first get() builds RechargeApi from the Retrofit
    // instance, and later calls return that same object.
    this.provideRechargeApiProvider =
        DoubleCheck.provider(
            RechargeNetworkModule_ProvideRechargeApiFactory.create(
                rechargeNetworkModuleParam, baseRetrofitProvider));
    this.getGrpcControlRoomProvider = new GrpcControlRoomProvider(graphParam);
    this.providerRechargeStubProvider =
        DoubleCheck.provider(
            RechargeModule_ProviderRechargeStubProviderFactory.create(
                rechargeModuleParam, getGrpcControlRoomProvider));
    // The service factory receives the memoized stub provider, not a fresh factory, so the service
    // and getRechargeStubProvider() share one stub provider instance.
    this.providerRechargeServiceProvider =
        DoubleCheck.provider(
            RechargeModule_ProviderRechargeServiceFactory.create(
                rechargeModuleParam, providerRechargeStubProvider));
  }

  @Override
  public final RechargeApi getRechargeApi() {
    return provideRechargeApiProvider.get();
  }

  @Override
  public final IRechargeService getRechargeService() {
    return providerRechargeServiceProvider.get();
  }

  @Override
  public final IRechargeStubProvider getRechargeStubProvider() {
    return providerRechargeStubProvider.get();
  }

  public static final class Builder {
    private RechargeNetworkModule rechargeNetworkModule;

    private RechargeModule rechargeModule;

    private Graph graph;

    private Builder() {}

    /**
     * Modules are optional and get a default instance when unset. The Graph has no default, so a
     * missing one fails here with an IllegalStateException rather than later, on the first get().
     */
    public RechargeGraph build() {
      if (rechargeNetworkModule == null) {
        this.rechargeNetworkModule = new RechargeNetworkModule();
      }
      if (rechargeModule == null) {
        this.rechargeModule = new RechargeModule();
      }
      Preconditions.checkBuilderRequirement(graph, Graph.class);
      return new DaggerRechargeGraph(rechargeNetworkModule, rechargeModule, graph);
    }

    /**
     * Passing null fails at once with a NullPointerException instead of falling back to the
     * default module in build().
     */
    public Builder rechargeNetworkModule(RechargeNetworkModule rechargeNetworkModule) {
      this.rechargeNetworkModule = Preconditions.checkNotNull(rechargeNetworkModule);
      return this;
    }

    public Builder rechargeModule(RechargeModule rechargeModule) {
      this.rechargeModule = Preconditions.checkNotNull(rechargeModule);
      return this;
    }

    public Builder graph(Graph graph) {
      this.graph = Preconditions.checkNotNull(graph);
      return this;
    }
  }

  public static final class BaseRetrofitProvider implements Provider<Retrofit> {
    public final Graph graph;

    public BaseRetrofitProvider(Graph graph) {
      this.graph = graph;
    }

    @Override
    public Retrofit get() {
      // A null from the parent Graph throws a NullPointerException with this message. Because the
      // providers are lazy, that happens at the first get() of a dependent object, not in build().
      return Preconditions.checkNotNull(
          graph.baseRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class GrpcControlRoomProvider implements Provider<IGrpcControlRoom> {
    public final Graph graph;

    public GrpcControlRoomProvider(Graph graph) {
      this.graph = graph;
    }

    @Override
    public IGrpcControlRoom get() {
      return Preconditions.checkNotNull(
          graph.getGrpcControlRoom(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
