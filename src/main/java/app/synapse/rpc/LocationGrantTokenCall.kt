/*
 * Either pushes location updates into an Rx emitter or sends a grant-token request, depending on
 * what target holds. The other method then fails its cast.
 */
package app.synapse.rpc

import android.location.Location
import com.ralnotec.gpsprovider.providers.listener.OnLocationUpdatedListener
import com.calrolin.synapse.grpc.function.RpcUnaryCallFunction
import com.calrolin.synapse.grpc.merchant.SynapseStubProvider
import io.reactivex.ObservableEmitter
import synapse.merchant.v1.GenerateGrantTokenRequest

class LocationGrantTokenCall(private val target: Any) :
    OnLocationUpdatedListener,
    RpcUnaryCallFunction {
    override fun onLocationUpdated(location: Location?) {
        // Null locations are dropped rather than emitted.
        location?.let { (target as ObservableEmitter<Location>).onNext(it) }
    }

    override fun apply(): Any? {
        return SynapseStubProvider.merchantBlockingStub.generateGrantToken(
            target as GenerateGrantTokenRequest
        )
    }
}
