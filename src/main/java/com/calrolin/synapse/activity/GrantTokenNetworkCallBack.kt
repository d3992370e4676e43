/*
 * Implements the grant-token network callback with all three handlers empty, so each outcome of
 * such a call is ignored.
 */
package com.calrolin.synapse.activity

import com.calrolin.synapse.grpc.NetworkCallBack
import synapse.merchant.v1.GrantToken

internal class GrantTokenNetworkCallBack : NetworkCallBack<GrantToken> {
  override fun noNetworkError() {
  }

  override fun onContent(grantToken: GrantToken) {
  }

  override fun onError() {
  }

}
