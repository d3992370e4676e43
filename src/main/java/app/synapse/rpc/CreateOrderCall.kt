/*
 * Bundles four callbacks in one object whose single target is cast to whatever each callback
 * needs. Only the callbacks that match target's real type run without ClassCastException.
 * subscribe starts location control into the Rx emitter, and the two permission callbacks forward
 * to DthController and MobileController. apply sends target as a CreateOrderRequest through
 * bffBlockingStub and returns the reply.
 */
package app.synapse.rpc

import com.ralnotec.gpsprovider.SmartLocation
import com.ralnotec.gpsprovider.rx.RxFactory
import com.ralnotec.permissionhelper.OnBlockedPermissionActionListener
import com.ralnotec.permissionhelper.OnPermissionResultListener
import com.ralnotec.recharge.controller.DthController
import com.ralnotec.recharge.controller.MobileController
import com.calrolin.synapse.grpc.function.RpcUnaryCallFunction
import com.calrolin.synapse.grpc.merchant.SynapseStubProvider
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.HashMap
import synapse.bff.v1.CreateOrderRequest

class CreateOrderCall(private val target: Any) :
    ObservableOnSubscribe<Any>,
    OnBlockedPermissionActionListener,
    OnPermissionResultListener,
    RpcUnaryCallFunction {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        RxFactory.startLocationControl(target as SmartLocation.LocationControl, emitter)
    }

    override fun onCancel() {
        (target as DthController).onContactPermissionDenied()
    }

    override fun onPermissionResult(permissionResult: HashMap<String, Int>?) {
        (target as MobileController).handleContactPermissionResult(permissionResult)
    }

    override fun apply(): Any? {
        return SynapseStubProvider.bffBlockingStub.createOrder(target as CreateOrderRequest)
    }
}
