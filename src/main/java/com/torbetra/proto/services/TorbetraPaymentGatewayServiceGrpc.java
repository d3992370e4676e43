/*
 * Supplies the client and server wiring for a two-method unary RPC service, Payment and Payload,
 * on top of grpc-java. Each method has a MethodDescriptor that is built lazily and cached in a
 * volatile static field. The async, blocking and future client stubs pass that descriptor, with
 * their channel and call options, to ClientCalls. On the server side, bindService connects an
 * AsyncService implementation to the same descriptors through MethodHandlers, which dispatches on
 * an integer method id. Requests and responses are serialized by protobuf-lite marshallers, so
 * client and server share one method name and one wire format for each RPC.
 */
package com.torbetra.proto.services;

@io.grpc.stub.annotations.GrpcGenerated
public final class TorbetraPaymentGatewayServiceGrpc {

  /**
   * The wire name comes from the service declaration, not from this Java package. The full Payment
   * name becomes "com.torverio.paymentgateway.v1.TorbetraPaymentGatewayService/Payment". Renaming
   * it breaks calls between peers that still use the old name.
   */
  public static final java.lang.String SERVICE_NAME = "com.torverio.paymentgateway.v1.TorbetraPaymentGatewayService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest,
      com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse> getPaymentMethod;

  /**
   * Returns the Payment descriptor and builds it on first use with double-checked locking. After
   * the first call, the unsynchronized volatile read is the only cost; the second check inside the
   * class lock means two racing threads still publish one instance. The full name joins
   * SERVICE_NAME and "Payment" with a slash, the same value the annotation states, and UNARY means
   * exactly one request and one response per call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Payment",
      requestType = com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest.class,
      responseType = com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest,
      com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse> getPaymentMethod() {
    // The volatile field is read once into a local, so the fast path costs a single volatile read
    // and the value returned is the one that was checked.
    io.grpc.MethodDescriptor<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest, com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse> getPaymentMethod;
    if ((getPaymentMethod = TorbetraPaymentGatewayServiceGrpc.getPaymentMethod) == null) {
      synchronized (TorbetraPaymentGatewayServiceGrpc.class) {
        // This is checked again under the lock because another thread may have built and stored
        // the descriptor while this one waited for the lock.
        if ((getPaymentMethod = TorbetraPaymentGatewayServiceGrpc.getPaymentMethod) == null) {
          // The chained assignment stores the new descriptor in both the field and the local, so
          // this call returns exactly the instance it published. Each marshaller takes the
          // message's default instance, which it uses to obtain that type's parser.
          TorbetraPaymentGatewayServiceGrpc.getPaymentMethod = getPaymentMethod =
              io.grpc.MethodDescriptor.<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest, com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Payment"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPaymentMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest,
      com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse> getPayloadMethod;

  /**
   * Uses the same double-checked construction as getPaymentMethod but with its own volatile field,
   * so each descriptor is built independently and only when first asked for.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Payload",
      requestType = com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest.class,
      responseType = com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest,
      com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse> getPayloadMethod() {
    io.grpc.MethodDescriptor<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest, com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse> getPayloadMethod;
    if ((getPayloadMethod = TorbetraPaymentGatewayServiceGrpc.getPayloadMethod) == null) {
      synchronized (TorbetraPaymentGatewayServiceGrpc.class) {
        if ((getPayloadMethod = TorbetraPaymentGatewayServiceGrpc.getPayloadMethod) == null) {
          TorbetraPaymentGatewayServiceGrpc.getPayloadMethod = getPayloadMethod =
              io.grpc.MethodDescriptor.<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest, com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Payload"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPayloadMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TorbetraPaymentGatewayServiceStub newStub(io.grpc.Channel channel) {
    // Wraps the private constructor in a StubFactory so that AbstractStub.newStub can create the
    // stub with default CallOptions. Later copies with changed options are made through build(),
    // not through this factory.
    io.grpc.stub.AbstractStub.StubFactory<TorbetraPaymentGatewayServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TorbetraPaymentGatewayServiceStub>() {
        @java.lang.Override
        public TorbetraPaymentGatewayServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TorbetraPaymentGatewayServiceStub(channel, callOptions);
        }
      };
    return TorbetraPaymentGatewayServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TorbetraPaymentGatewayServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Follows the same factory pattern as newStub; the resulting stub's calls block the caller
    // until a response or an error arrives.
    io.grpc.stub.AbstractStub.StubFactory<TorbetraPaymentGatewayServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TorbetraPaymentGatewayServiceBlockingStub>() {
        @java.lang.Override
        public TorbetraPaymentGatewayServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TorbetraPaymentGatewayServiceBlockingStub(channel, callOptions);
        }
      };
    return TorbetraPaymentGatewayServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TorbetraPaymentGatewayServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Follows the same factory pattern again; calls made on this stub return ListenableFutures
    // instead of blocking.
    io.grpc.stub.AbstractStub.StubFactory<TorbetraPaymentGatewayServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TorbetraPaymentGatewayServiceFutureStub>() {
        @java.lang.Override
        public TorbetraPaymentGatewayServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TorbetraPaymentGatewayServiceFutureStub(channel, callOptions);
        }
      };
    return TorbetraPaymentGatewayServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Each default method answers with UNIMPLEMENTED status through the response observer. An
   * implementation therefore overrides only the RPCs it serves, and clients calling any other
   * method receive that status.
   */
  public interface AsyncService {

    default void payment(com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest request,
        io.grpc.stub.StreamObserver<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse> responseObserver) {
      // The request is ignored; asyncUnimplementedUnaryCall closes the call with an UNIMPLEMENTED
      // status that names the Payment method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPaymentMethod(), responseObserver);
    }

    default void payload(com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest request,
        io.grpc.stub.StreamObserver<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPayloadMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service TorbetraPaymentGatewayService.
   */
  public static abstract class TorbetraPaymentGatewayServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * This method is final so subclasses cannot change the wiring. It delegates to the static
     * bindService, so overrides of payment and payload are reached through MethodHandlers.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return TorbetraPaymentGatewayServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service TorbetraPaymentGatewayService.
   */
  public static final class TorbetraPaymentGatewayServiceStub
      extends io.grpc.stub.AbstractAsyncStub<TorbetraPaymentGatewayServiceStub> {
    /**
     * The constructor is private, so instances come only from the static newStub or, for copies
     * with new options, from build().
     */
    private TorbetraPaymentGatewayServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever it needs a copy with different CallOptions, such as a
     * deadline or added interceptors, and the copy keeps this concrete stub type.
     */
    @java.lang.Override
    protected TorbetraPaymentGatewayServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TorbetraPaymentGatewayServiceStub(channel, callOptions);
    }

    public void payment(com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest request,
        io.grpc.stub.StreamObserver<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse> responseObserver) {
      // Starts the call and returns without waiting. The response arrives later on
      // responseObserver through onNext and onCompleted, and a failure arrives through onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPaymentMethod(), getCallOptions()), request, responseObserver);
    }

    public void payload(com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest request,
        io.grpc.stub.StreamObserver<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPayloadMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TorbetraPaymentGatewayService.
   */
  public static final class TorbetraPaymentGatewayServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<TorbetraPaymentGatewayServiceBlockingStub> {
    private TorbetraPaymentGatewayServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected TorbetraPaymentGatewayServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TorbetraPaymentGatewayServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the single response arrives; a failed call is thrown as a
     * StatusRuntimeException instead of being returned.
     */
    public com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse payment(com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPaymentMethod(), getCallOptions(), request);
    }

    public com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse payload(com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPayloadMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service TorbetraPaymentGatewayService.
   */
  public static final class TorbetraPaymentGatewayServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<TorbetraPaymentGatewayServiceFutureStub> {
    private TorbetraPaymentGatewayServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected TorbetraPaymentGatewayServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TorbetraPaymentGatewayServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse> payment(
        com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest request) {
      // Returns at once with a future that completes with the response or fails with the call's
      // status exception. Cancelling the future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPaymentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse> payload(
        com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPayloadMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids are used for dispatch in MethodHandlers. Each must be unique and have a case in the
   * unary invoke, because an unknown id reaches the AssertionError default.
   */
  private static final int METHODID_PAYMENT = 0;
  private static final int METHODID_PAYLOAD = 1;

  /**
   * A single handler class serves every method, and the id chosen at construction selects which
   * service method runs. It implements all four call shapes so it fits any ServerCalls adapter,
   * but bindService wraps it only with asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold only because bindService pairs each id with the descriptor of the
      // matching request type. Pairing METHODID_PAYLOAD with the Payment descriptor would make the
      // request cast throw ClassCastException when a call arrives.
      switch (methodId) {
        case METHODID_PAYMENT:
          serviceImpl.payment((com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest) request,
              (io.grpc.stub.StreamObserver<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse>) responseObserver);
          break;
        case METHODID_PAYLOAD:
          serviceImpl.payload((com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest) request,
              (io.grpc.stub.StreamObserver<com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service declares no streaming methods, so this streaming entry point has no cases and
      // any call to it ends in an AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition on getServiceDescriptor, so the methods added here must match
   * that descriptor's list. If a method is added in one place but not the other, build() throws.
   * Each method is wrapped by asyncUnaryCall around a MethodHandlers that carries the same service
   * object and that method's id.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getPaymentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentRequest,
              com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PaymentResponse>(
                service, METHODID_PAYMENT)))
        .addMethod(
          getPayloadMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadRequest,
              com.torbetra.proto.messages.TorbetraPaymentGatewayMessages.PayloadResponse>(
                service, METHODID_PAYLOAD)))
        .build();
  }

  /**
   * Holds the cached service descriptor, which is built once under the class lock in the same way
   * as the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TorbetraPaymentGatewayServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Lists both method descriptors under SERVICE_NAME. ServiceDescriptor rejects any method
          // whose full name does not begin with that service name.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getPaymentMethod())
              .addMethod(getPayloadMethod())
              .build();
        }
      }
    }
    return result;
  }
}
