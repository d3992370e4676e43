package com.common.master.proto.messages;

/**
 * Read access shared by HamburgerItem and its Builder, as protoc declares it for a message.
 */
public interface HamburgerItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getName();

    com.google.protobuf.ByteString getNameBytes();

    java.lang.String getDeepLink();

    com.google.protobuf.ByteString getDeepLinkBytes();

    java.lang.String getIconUrl();

    com.google.protobuf.ByteString getIconUrlBytes();

    java.util.List<HamburgerItem> getSubItemsList();

    HamburgerItem getSubItems(int index);

    int getSubItemsCount();
}
