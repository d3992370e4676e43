/*
 * Holds a GetConfigRequest and, each time apply runs, returns the result of
 * SynapseApi.bffBlockingStub.getConfig for it.
 */
package app.grpc.calls

import com.calrolin.synapse.grpc.function.RpcUnaryCallFunction
import com.calrolin.synapse.grpc.merchant.SynapseApi
import synapse.bff.v1.GetConfigRequest

class ConfigRequestFunction : RpcUnaryCallFunction {
    
    val request: GetConfigRequest

    constructor(request: GetConfigRequest) : super() {
        this.request = request
    }

    override fun apply(): Any? {
        return SynapseApi.bffBlockingStub.getConfig(request)
    }
}
