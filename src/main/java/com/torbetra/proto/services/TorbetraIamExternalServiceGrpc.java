package com.torbetra.proto.services;

@io.grpc.stub.annotations.GrpcGenerated
public final class TorbetraIamExternalServiceGrpc {

  /**
   * Both ends route calls by this full name. A peer using any other name cannot reach these
   * methods.
   */
  public static final java.lang.String SERVICE_NAME = "com.torverio.iam.v1.TorbetraIamExternalService";

  // Static method descriptors that strictly reflect the proto.
  public static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.torverio.proto.message.Empty> getUpdateFcmTokenMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateFcmToken",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.torverio.proto.message.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.torverio.proto.message.Empty> getUpdateFcmTokenMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.torverio.proto.message.Empty> getUpdateFcmTokenMethod;
    // Double-checked locking. The volatile field lets a descriptor built under the lock be seen by
    // threads that read it without locking. The second check inside the lock stops two threads
    // from each building one. The local copy avoids a second volatile read on return.
    if ((getUpdateFcmTokenMethod = TorbetraIamExternalServiceGrpc.getUpdateFcmTokenMethod) == null) {
      synchronized (TorbetraIamExternalServiceGrpc.class) {
        if ((getUpdateFcmTokenMethod = TorbetraIamExternalServiceGrpc.getUpdateFcmTokenMethod) == null) {
          TorbetraIamExternalServiceGrpc.getUpdateFcmTokenMethod = getUpdateFcmTokenMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.torverio.proto.message.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateFcmToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.torverio.proto.message.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateFcmTokenMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TorbetraIamExternalServiceStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<TorbetraIamExternalServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TorbetraIamExternalServiceStub>() {
        @java.lang.Override
        public TorbetraIamExternalServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TorbetraIamExternalServiceStub(channel, callOptions);
        }
      };
    return TorbetraIamExternalServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TorbetraIamExternalServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<TorbetraIamExternalServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TorbetraIamExternalServiceBlockingStub>() {
        @java.lang.Override
        public TorbetraIamExternalServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TorbetraIamExternalServiceBlockingStub(channel, callOptions);
        }
      };
    return TorbetraIamExternalServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TorbetraIamExternalServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<TorbetraIamExternalServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TorbetraIamExternalServiceFutureStub>() {
        @java.lang.Override
        public TorbetraIamExternalServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TorbetraIamExternalServiceFutureStub(channel, callOptions);
        }
      };
    return TorbetraIamExternalServiceFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    default void updateFcmToken(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.torverio.proto.message.Empty> responseObserver) {
      // Without an override, the server still answers, with an UNIMPLEMENTED status, rather than
      // leaving the call open.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateFcmTokenMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service TorbetraIamExternalService.
   */
  public static abstract class TorbetraIamExternalServiceImplBase
      implements AsyncService, io.grpc.BindableService {

    /**
     * Final, so every subclass binds through the static bindService and gets the same method
     * table.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return TorbetraIamExternalServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service TorbetraIamExternalService.
   */
  public static final class TorbetraIamExternalServiceStub
      extends io.grpc.stub.AbstractAsyncStub<TorbetraIamExternalServiceStub> {
    public TorbetraIamExternalServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub's with* methods call this to produce a copy carrying new CallOptions. The original
     * stub keeps its options unchanged.
     */
    @java.lang.Override
    public TorbetraIamExternalServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TorbetraIamExternalServiceStub(channel, callOptions);
    }

    public void updateFcmToken(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.torverio.proto.message.Empty> responseObserver) {
      // Returns at once. The response, or the error status, arrives later through
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateFcmTokenMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TorbetraIamExternalService.
   */
  public static final class TorbetraIamExternalServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<TorbetraIamExternalServiceBlockingStub> {
    public TorbetraIamExternalServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public TorbetraIamExternalServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TorbetraIamExternalServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the reply arrives. A non-OK status is thrown as
     * StatusRuntimeException.
     */
    public com.torverio.proto.message.Empty updateFcmToken(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateFcmTokenMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service TorbetraIamExternalService.
   */
  public static final class TorbetraIamExternalServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<TorbetraIamExternalServiceFutureStub> {
    public TorbetraIamExternalServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public TorbetraIamExternalServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TorbetraIamExternalServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.torverio.proto.message.Empty> updateFcmToken(
        com.google.protobuf.Empty request) {
      // Returns without waiting. A non-OK status completes the future exceptionally.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateFcmTokenMethod(), getCallOptions()), request);
    }
  }

  public static final class EditTextEmptyCheck<Req, Resp>
      implements io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    public final AsyncService service;

    public EditTextEmptyCheck(AsyncService service) {
      this.service = service;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
        // These unchecked casts hold only because bindService pairs this handler with
        // getUpdateFcmTokenMethod, whose request and response types are exactly these. The two
        // Empty classes are distinct types, and swapping them would fail at the cast.
        this.service.updateFcmToken((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.torverio.proto.message.Empty>) responseObserver);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Never reached: bindService registers this handler only through asyncUnaryCall, so only the
      // unary invoke runs. Registering it as a streaming handler would fail here on the first
      // call.
      throw new AssertionError();
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getUpdateFcmTokenMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new EditTextEmptyCheck<
              com.google.protobuf.Empty,
              com.torverio.proto.message.Empty>(
                service)))
        .build();
  }

  public static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Same double-checked pattern. The descriptor must list exactly the methods added in
    // bindService, because ServerServiceDefinition rejects a definition whose bound methods and
    // descriptor entries differ.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TorbetraIamExternalServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getUpdateFcmTokenMethod())
              .build();
        }
      }
    }
    return result;
  }
}
