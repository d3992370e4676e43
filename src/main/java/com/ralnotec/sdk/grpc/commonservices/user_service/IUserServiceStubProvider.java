package com.ralnotec.sdk.grpc.commonservices.user_service;

/**
 * The blocking stub of the user service over the SDK's channel.
 */
public interface IUserServiceStubProvider {
    com.torverio.userservices.proto.services.UserServiceGrpc.UserServiceBlockingStub getUserServiceBlockingStub();
}
